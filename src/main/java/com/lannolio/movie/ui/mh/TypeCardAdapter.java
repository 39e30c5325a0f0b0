/*
 * Lists category cards below one banner header. The adapter keeps the banner list itself, and the
 * header holder reads it back through its adapter reference on each bind, hiding itself when the
 * list is null or empty. Each card holder shows a title and a three-column grid of that card's
 * query list. Its "more" tap opens a further list for that card's title and id. No bottom view is
 * created.
 */
package com.lannolio.movie.ui.mh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractMultipleItemAdapter;
import com.lannolio.movie.base.BaseViewHolder;
import com.lannolio.movie.bean.BannerList;
import com.lannolio.movie.bean.TypeCard;
import com.lannolio.movie.widget.viewpage.BannerPagerView;

import java.util.List;

public class TypeCardAdapter extends BaseAbstractMultipleItemAdapter<TypeCard.DataBean> {

    private List<BannerList.DataBean> mBanner;

    public TypeCardAdapter(Context context) {
        super(context);
        // Reserves one header slot, the row that setBanner refreshes at position 0.
        mHeaderCount = 1;
    }


    @Override
    public BaseViewHolder<TypeCard.DataBean> onCreateHeaderView(ViewGroup parent) {
        return new Header(mLayoutInflater.inflate(R.layout.item_mh_type_header, parent, false), this);
    }

    @Override
    public BaseViewHolder<TypeCard.DataBean> onCreateContentView(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_mh_type_card, parent, false), this);
    }

    @Override
    public BaseViewHolder<TypeCard.DataBean> onCreateBottomView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<TypeCard.DataBean> holder, int position) {
        // Card holders get their item from getItemData; any other holder, such as the header, is
        // bound by the base class.
        if (holder instanceof Holder) {
            holder.bindViewData(getItemData(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void setBanner(List<BannerList.DataBean> banner) {
        mBanner = banner;
        // Only the header row is redrawn; a null or empty list makes it hide itself on that bind.
        notifyItemChanged(0);
    }


    static class Header extends BaseViewHolder<TypeCard.DataBean> {

        @BindView(R.id.spike_pager_view)
        BannerPagerView mBannerPagerView;
        TypeCardAdapter mAdapter;

        Header(View itemView, TypeCardAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        @Override
        public void bindViewData(TypeCard.DataBean data) {
            // 部分数据为空,隐藏view
            if (mAdapter.mBanner == null || mAdapter.mBanner.size() == 0) {
                // The header stays in the adapter while hidden, so the card positions do not
                // shift.
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                mBannerPagerView.bindPagers(mAdapter.mBanner);
            }
        }
    }

    static class Holder extends BaseViewHolder<TypeCard.DataBean> {

        private MovieItemAdapter mMovieItemAdapter;
        private TypeCard.DataBean mData;

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;

        TypeCardAdapter mAdapter;

        Holder(View itemView, TypeCardAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        @Override
        public void bindViewData(TypeCard.DataBean data) {
            mTvTitle.setText(data.getTitle());
            // Kept so that more() can pass this card's title and id.
            mData = data;
            // 只在首次绑定时设置
            if (mMovieItemAdapter == null) {
                mMovieItemAdapter = new MovieItemAdapter(mAdapter.mContext);
                // Nested scrolling is turned off so the inner grid takes no part in nested
                // scrolling with the outer list.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mAdapter.mContext, 3));
                mRecyclerView.setAdapter(mMovieItemAdapter);
            }
            // A recycled holder shows another card, so every bind refills the grid.
            mMovieItemAdapter.clearItems();
            mMovieItemAdapter.addItems(data.getQueryList());
        }

        @OnClick(R.id.fl_more)
        void more() {
            // Uses the card from the latest bind, so after recycling the tap follows the card now
            // shown.
            BannerMoreActivity.startActivity(mAdapter.mContext, mData.getTitle(), mData.getId());
        }
    }
}
