/*
 * Shows one ranking of hot search words as a vertical list. newInstance stores the data as a
 * serializable argument, and getFragmentArguments reads it back into mData. setUpViewComponent
 * needs mData already read: it fills a HotWordAdapter with it and passes on the click listener.
 * The listener must be set before the view is built, because it is handed over only at that point.
 */
package com.lannolio.movie.ui.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseFragment;
import com.lannolio.movie.bean.HotWords;

public class HotListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private HotWords.DataBean mData;

    private OnWordsClickListener mOnWordsClickListener;

    public static HotListFragment newInstance(HotWords.DataBean data) {
        Bundle args = new Bundle();
        // The key "data" must match the one read in getFragmentArguments.
        args.putSerializable("data", data);
        HotListFragment hotDramaFragment = new HotListFragment();
        hotDramaFragment.setArguments(args);
        return hotDramaFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mh_hot_word;
    }

    @Override
    protected void setUpViewComponent() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HotWordAdapter adapter = new HotWordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.addItems(mData.getRankList());
        adapter.setOnItemClickListener(mOnWordsClickListener);
    }

    /**
     * Nothing is loaded lazily; all content comes from the arguments.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void getFragmentArguments() {
        mData = (HotWords.DataBean) getArguments().getSerializable("data");
    }

    public void setOnWordsClickListener(OnWordsClickListener onWordsClickListener) {
        mOnWordsClickListener = onWordsClickListener;
    }

    public interface OnWordsClickListener {
        void onClick(HotWords.DataBean.RankListBean data);
    }
}
