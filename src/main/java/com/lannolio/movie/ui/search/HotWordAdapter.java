/*
 * Renders ranked hot words, each with a title and an optional coloured tag. The adapter holds a
 * single word-click listener. Each row holder reads that listener through its adapter reference at
 * tap time, so setting or replacing it also affects rows that already exist.
 */
package com.lannolio.movie.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractAdapter;
import com.lannolio.movie.base.BaseViewHolder;
import com.lannolio.movie.bean.HotWords;

public class HotWordAdapter extends BaseAbstractAdapter<HotWords.DataBean.RankListBean> {

    /**
     * May be null, in which case taps are ignored.
     */
    private HotListFragment.OnWordsClickListener mOnWordsClickListener;

    public HotWordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<HotWords.DataBean.RankListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_mh_hot_word, parent, false), this);
    }

    public void setOnItemClickListener(HotListFragment.OnWordsClickListener onWordsClickListener) {
        mOnWordsClickListener = onWordsClickListener;
    }

    static class Holder extends BaseViewHolder<HotWords.DataBean.RankListBean> {
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        private HotWords.DataBean.RankListBean mData;

        HotWordAdapter mAdapter;

        Holder(View itemView, HotWordAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        @Override
        public void bindViewData(HotWords.DataBean.RankListBean data) {
            // Kept so that a tap reports the word shown at that moment.
            mData = data;
            mTvTitle.setText(data.getTitle());
            // A null or empty flag hides the tag. Otherwise the tag's text and background come
            // from the item, and Color.parseColor parses the background string, for example
            // "#FF0000" for red.
            if (!TextUtils.isEmpty(data.getFlag())) {
                mTvTag.setVisibility(View.VISIBLE);
                mTvTag.setText(data.getFlag());
                mTvTag.setBackgroundColor(Color.parseColor(data.getBackgroundColor()));
            } else {
                // Resetting to GONE matters because a recycled row may still show the previous
                // word's tag.
                mTvTag.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.ll_root)
        void watchMovie() {
            if (mAdapter.mOnWordsClickListener != null) {
                mAdapter.mOnWordsClickListener.onClick(mData);
            }
        }
    }
}
