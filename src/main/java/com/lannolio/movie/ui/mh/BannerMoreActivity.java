/*
 * Shows a paged, three-column grid of items for one banner column, with a title passed in by the
 * caller. startActivity puts the name and column id into the intent, getIntentArgus reads them
 * back, and setViewComponent puts the name in the title view. getData requests a page for the
 * column with this activity as the listener. onSuccess replaces the grid contents on page 1 and
 * appends to them otherwise, while onFail only shows the message.
 */
package com.lannolio.movie.ui.mh;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractAdapter;
import com.lannolio.movie.base.BaseRefreshListActivity;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.bean.ShouldLike;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.net.IDataListener;
import com.lannolio.movie.utils.ToastHelper;

public class BannerMoreActivity extends BaseRefreshListActivity<QueryListBean> implements IDataListener<ShouldLike> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String mName;
    private String mColumnId;


    /**
     * Both extras are keyed "name" and "columnId", and getIntentArgus must read them with the same
     * keys.
     */
    public static void startActivity(@NonNull Context context, @NonNull String name,String columnId) {
        Intent intent = new Intent(context, BannerMoreActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("columnId", columnId);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentArgus(Intent intent) {
        super.getIntentArgus(intent);
        mName = intent.getStringExtra("name");
        mColumnId = intent.getStringExtra("columnId");
    }

    @Override
    protected void setViewComponent() {
        super.setViewComponent();
        mTvTitle.setText(mName);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mh_banner_more;
    }

    @Override
    protected void getData(int page) {
        bindLifecycle(HttpMethod.getBannerListMore(mColumnId,page,this));
    }

    @Override
    protected BaseAbstractAdapter<QueryListBean> createAdapter() {
        return new MovieItemAdapter(this);
    }

    @Override
    public void onSuccess(ShouldLike datas) {
        // pageNo is the inherited field, not the page argument of getData; when it is 1 the old
        // items are cleared so a refresh replaces the list instead of appending to it.
        if (pageNo == 1) {
            mAdapter.clearItems();
        }
        mAdapter.addItems(datas.getData());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this,3);
    }

    @Override
    public void onFail(int errCode, String about) {
        ToastHelper.showToastMessage(about);
    }
}
