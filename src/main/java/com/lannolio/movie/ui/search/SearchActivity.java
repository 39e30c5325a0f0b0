/*
 * Runs a search screen with two states: a tabbed pager of hot-word rankings and a list of results.
 * The rankings come from data already held by App. Every tab's fragment gets the same click
 * listener, which copies the tapped word into the search box and searches. A search hides the
 * rankings, shows the result list and replaces its items when the request succeeds. Clearing the
 * box brings the rankings back.
 */
package com.lannolio.movie.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannolio.movie.App;
import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseActivity;
import com.lannolio.movie.base.BaseFragment;
import com.lannolio.movie.base.BaseViewPagerAdapter;
import com.lannolio.movie.bean.HotWords;
import com.lannolio.movie.bean.ShouldLike;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.net.IDataListener;
import com.lannolio.movie.utils.ToastHelper;
import com.lannolio.movie.utils.Util;
import com.lannolio.movie.widget.CustomViewPager;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.fl_hot)
    FrameLayout mFlHot;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private SearchResultAdapter mAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mh_search;
    }

    @Override
    protected void setViewComponent() {
        // Without hot words held by App, no ranking tabs are built.
        if (App.getInstance().getHotWords() != null) {
            showHotWords();
        }
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMovie();
                }
                // Returning true consumes every editor action, not only the search action.
                return true;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only an emptied box switches back to the rankings; editing it to other text keeps
            // the old results shown until the next search.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清空输入框显示热门
                if (s.toString().length() == 0) {
                    mFlHot.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAdapter = new SearchResultAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    private void showHotWords() {
        mFlHot.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        HotWords words = App.getInstance().getHotWords();
        String[] titles = words.getTitles();
        ArrayList<BaseFragment> fragments = createFragments(words.getData());
        // Keeps every page alive: with N tabs, a limit of N - 1 keeps all other pages attached.
        // For example, 3 tabs give a limit of 2.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private ArrayList<BaseFragment> createFragments(ArrayList<HotWords.DataBean> data) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (HotWords.DataBean d : data) {
            HotListFragment fragment = HotListFragment.newInstance(d);
            fragments.add(fragment);
            // Set here, before the fragments reach the pager, because HotListFragment hands the
            // listener to its adapter only when its view is set up.
            fragment.setOnWordsClickListener(mOnWordsClickListener);
        }
        return fragments;
    }

    /**
     * Initialized at construction, so it is already non-null when createFragments reads it.
     */
    HotListFragment.OnWordsClickListener mOnWordsClickListener = new HotListFragment.OnWordsClickListener() {
        @Override
        public void onClick(HotWords.DataBean.RankListBean data) {
            // Setting the text fires the watcher; searchMovie then reads the same text back from
            // the box.
            mEtSearch.setText(data.getTitle());
            searchMovie();
        }
    };

    private void searchMovie() {
        Util.hideSoftInput(this);
        // The keyword is trimmed, so input of only spaces counts as empty and shows a toast
        // instead of searching.
        String key = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastHelper.showToastMessage("搜索关键词不能为空");
        } else {
            mFlHot.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
            bindLifecycle(HttpMethod.search(key, new IDataListener<ShouldLike>() {
                @Override
                public void onSuccess(ShouldLike data) {
                    // Each successful response replaces the list rather than appending to it.
                    mAdapter.clearItems();
                    mAdapter.addItems(data.getData());
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // On failure the previous results stay, and only the error message is shown.
                    ToastHelper.showToastMessage(errorMsg);
                }
            }));
        }
    }

    @OnClick(R.id.iv_close)
    void close(){
        finish();
    }
}
