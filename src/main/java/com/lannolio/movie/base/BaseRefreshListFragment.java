/*
 * Fragment counterpart of the paged refresh list. It sets the same refresh and load-more paging
 * and installs the adapter and layout manager during view setup. It defers the first load to
 * onLazyLoad, so data is requested only once the fragment is both prepared and visible.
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

public abstract class BaseRefreshListFragment<T> extends BaseFragment {

    protected BaseAbstractAdapter<T> mAdapter;

    protected int pageNo = 0;

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_list)
    protected RecyclerView mRvList;

    @Override
    protected int getLayoutResource() {
        return R.layout.include_refresh_rv;
    }

    @Override
    protected void setUpViewComponent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout r) {
                // Pages start at 1. A refresh resets the counter and requests page 1, and each
                // load-more requests the following page.
                pageNo = 0;
                getData(++pageNo);
                // The indicators close when getData returns.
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

        // The adapter is created anew each time the view is set up.
        mAdapter = createAdapter();
        mRvList.setLayoutManager(createLayoutManager());
        mRvList.setAdapter(mAdapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected abstract BaseAbstractAdapter<T> createAdapter();

    @Override
    protected void onLazyLoad() {
        // BaseFragment calls this only after setUpViewComponent, so the listeners that autoRefresh
        // triggers are already registered.
        mRefreshLayout.autoRefresh();
    }

    protected abstract void getData(int pageNo);

}
