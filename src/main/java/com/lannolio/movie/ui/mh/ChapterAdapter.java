/*
 * Lists the chapters of a video and highlights one of them, the current choice, by drawing its
 * name in the primary color and every other name in the normal text color. A tap on a row first
 * reports the position and item to the registered listener. It then moves the highlight to that
 * row by redrawing the old and new positions. The choice is an index into the adapter and is reset
 * to 0 whenever the items are cleared.
 */
package com.lannolio.movie.ui.mh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractAdapter;
import com.lannolio.movie.base.BaseViewHolder;
import com.lannolio.movie.bean.VideoDetail;

public class ChapterAdapter extends BaseAbstractAdapter<VideoDetail.DataBean.VideoListBean> {


    @Override
    public void clearItems() {
        // Reset before clearing so that the first item of the next list starts highlighted,
        // instead of keeping an index from the old list.
        mCurrentChoose = 0;
        super.clearItems();
    }

    private int mCurrentChoose = 0;

    public int getCurrentChoose() {
        return mCurrentChoose;
    }

    public void setCurrentChoose(int currentChoose) {
        // The old row is redrawn first so it loses the highlight; for example, moving from 0 to 3
        // redraws rows 0 and 3, which rebind with textColor and colorPrimary.
        notifyItemChanged(mCurrentChoose);
        mCurrentChoose = currentChoose;
        notifyItemChanged(mCurrentChoose);
    }

    static class Holder extends BaseViewHolder<VideoDetail.DataBean.VideoListBean> {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindColor(R.color.basic_primary_text)
        int textColor;
        @BindColor(R.color.colorPrimary)
        int colorPrimary;
        ChapterAdapter mAdapter;
        private VideoDetail.DataBean.VideoListBean mData;

        Holder(View itemView, ChapterAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        @Override
        public void bindViewData(VideoDetail.DataBean.VideoListBean data) {
            mData = data;
            mTvName.setText(data.getSortNum());
            mTvName.setTextColor(mAdapter.mCurrentChoose == getAdapterPosition() ? colorPrimary : textColor);
        }

        @OnClick(R.id.tv_name)
        void watchMovie() {
            if (mAdapter.mListener != null) {
                // The listener runs before the highlight moves, so getCurrentChoose called inside
                // it still returns the previous choice.
                mAdapter.mListener.onItemClick(getLayoutPosition(),mData);
            }
            mAdapter.notifyItemChanged(mAdapter.mCurrentChoose);
            mAdapter.mCurrentChoose = getAdapterPosition();
            mAdapter.notifyItemChanged(mAdapter.mCurrentChoose);
        }
    }

    public ChapterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<VideoDetail.DataBean.VideoListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_mh_movei_chapter, parent, false),this);
    }

    private OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position, VideoDetail.DataBean.VideoListBean data);
    }
}
