/*
 * Shows search results as rows with a cover image, title, play count and score. A tap on a row
 * depends on the item's ad flag. For an ad it reports an ad click with the item's ad info;
 * otherwise it opens the video detail screen with the item's title and id. Both paths use the
 * context held by the adapter.
 */
package com.lannolio.movie.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractAdapter;
import com.lannolio.movie.base.BaseViewHolder;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.ui.mh.MHVideoDetailActivity;
import com.lannolio.movie.utils.ImageDisplayHelper;
import com.hz.yl.b.mian.UpLoadPay;

public class SearchResultAdapter extends BaseAbstractAdapter<QueryListBean> {

    public SearchResultAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public BaseViewHolder<QueryListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_mh_search, parent, false), this);
    }

    static class Holder extends BaseViewHolder<QueryListBean> {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_douban)
        TextView mTvDouban;

        /**
         * Set on every bind so that a tap on a recycled row acts on the item now shown.
         */
        private QueryListBean mData;

        SearchResultAdapter mAdapter;

        Holder(View itemView, SearchResultAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        @Override
        public void bindViewData(QueryListBean data) {
            mData = data;
            mTvTitle.setText(data.getTitle());
            ImageDisplayHelper.displayImageDef(data.getCoverUrl(), mIvImg);
            // The count sits between the two labels, so a play count of 120 gives 播放：120次.
            mTvCount.setText("播放：" + data.getPlayCount() + "次");
            // The score is appended directly to the label with no space or formatting, so a score
            // of 8.5 shows as the label followed by 8.5.
            mTvDouban.setText("豆瓣" + data.getDoubanScore());
        }

        @OnClick(R.id.rl_root)
        void root(){
            // Ad items never open the detail screen.
            if (mData.isAD()) {
                // 广告点击
                UpLoadPay.getInstance().upLoadNativeClick(mAdapter.mContext, mData.getHhInfo());
            } else {
                MHVideoDetailActivity.startActivity(mAdapter.mContext, mData.getTitle(), mData.getVideoInfoId());
            }
        }
    }
}
