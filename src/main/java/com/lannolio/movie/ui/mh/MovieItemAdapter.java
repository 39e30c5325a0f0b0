/*
 * Supplies the recommendation grid cards for the detail page from QueryListBean items. Each card
 * is inflated from one layout, and its Holder fills the tag, score, title, focus text and cover
 * image. A tap on a card either reports an ad click through UpLoadPay for ad entries or opens
 * MHVideoDetailActivity for that entry's title and video id. The holder keeps a reference to the
 * adapter so it can reach the adapter's context.
 */
package com.lannolio.movie.ui.mh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.R;
import com.lannolio.movie.base.AdhubAbstractAdapter;
import com.lannolio.movie.base.BaseViewHolder;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.utils.ImageDisplayHelper;
import com.lannolio.movie.utils.StringHelper;
import com.lannolio.movie.widget.RatioImageView;
import com.hz.yl.b.mian.UpLoadPay;

public class MovieItemAdapter extends AdhubAbstractAdapter<QueryListBean> {

    public MovieItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<QueryListBean> createContentHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView adds the view itself.
        View view = mLayoutInflater.inflate(R.layout.item_mh_movei_card, parent, false);
        // The holder receives this adapter so root() can use its context.
        return new Holder(view, this);
    }


    static class Holder extends BaseViewHolder<QueryListBean> {

        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_tag2)
        TextView mTvTag2;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.iv_img)
        RatioImageView mIvImg;

        /**
         * The item bound last; root() reads it, so a click refers to whatever this holder shows
         * now.
         */
        private QueryListBean mData;

        MovieItemAdapter mAdapter;

        Holder(View itemView, MovieItemAdapter mAdapter) {
            super(itemView);
            this.mAdapter = mAdapter;
        }

        @Override
        public void bindViewData(QueryListBean object) {
            mData = object;
            StringHelper.setTextView(mTvTag, object.getTagName());
            // The score is turned into text with String.valueOf before it is shown.
            StringHelper.setTextView(mTvTag2, String.valueOf(object.getDoubanScore()));
            StringHelper.setTextView(mTvTitle, String.valueOf(object.getTitle()));
            StringHelper.setTextView(mTvDetail, object.getFocus());
            ImageDisplayHelper.displayImageDef(object.getCoverUrl(), mIvImg);
        }

        @OnClick(R.id.ll_root)
        void root() {
            // Ad entries report the click with their ad info instead of opening a detail page.
            if (mData.isAD()) {
                UpLoadPay.getInstance().upLoadNativeClick(mAdapter.mContext, mData.getHhInfo());
            } else {
                MHVideoDetailActivity.startActivity(mAdapter.mContext, mData.getTitle(), mData.getVideoInfoId());
            }
        }
    }

}
