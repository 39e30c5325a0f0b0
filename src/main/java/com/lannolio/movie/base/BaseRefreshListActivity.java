/*
 * Base activity for a paged list with pull-to-refresh. It wires the refresh layout so that pulling
 * down restarts at page 1 and loading more requests the next page. It installs the subclass's
 * adapter and layout manager, then starts the first load through autoRefresh. Subclasses provide
 * the adapter and getData.
 */
package com.lannolio.movie.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannolio.movie.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshListActivity<T> extends BaseActivity {

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_list)
    protected RecyclerView mRvList;

    protected BaseAbstractAdapter<T> mAdapter;

    protected int pageNo = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.include_refresh_rv;
    }

    @Override
    protected void setViewComponent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout r) {
                // Reset to 0 and then pre-incremented, so a refresh always requests page 1. Two
                // load-mores after that request pages 2 and 3.
                pageNo = 0;
                getData(++pageNo);
                // The indicator closes as soon as getData returns.
                r.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout r) {
                getData(++pageNo);
                r.finishLoadmore();
            }
        });

        // mAdapter stays null until this method has run.
        mAdapter = createAdapter();

        mRvList.setLayoutManager(createLayoutManager());
        mRvList.setAdapter(mAdapter);

        // autoRefresh goes through the refresh listener, so the listener and adapter must be set
        // before this call.
        mRefreshLayout.autoRefresh();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected abstract BaseAbstractAdapter<T> createAdapter();

    protected abstract void getData(int pageNo);

}
