/*
 * Home list for one category id: each page request fetches a list of titled cards, and page 1 also
 * fetches the banner, which goes straight to the TypeCardAdapter. Before the cards reach the
 * adapter, onSuccess filters and edits them in place. Cards whose title contains the first literal
 * are dropped, the second literal in a title is replaced by the app name, and rows whose item
 * count is not a multiple of three are padded with ad items taken from App.hhInfos. Both the
 * search view and the download view open the search screen.
 */
package com.lannolio.movie.ui.mh;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.lannolio.movie.App;
import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseAbstractAdapter;
import com.lannolio.movie.base.BaseRefreshListFragment;
import com.lannolio.movie.bean.BannerList;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.bean.TypeCard;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.net.IDataListener;
import com.lannolio.movie.ui.search.SearchActivity;
import com.lannolio.movie.utils.ToastHelper;
import com.hz.yl.b.HhInfo;

import java.util.Random;

public class MHHomeFragment extends BaseRefreshListFragment<TypeCard.DataBean> {
    private String mId;

    public static MHHomeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        MHHomeFragment fragment = new MHHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getFragmentArguments() {
        // Requires the fragment to be created through newInstance; without arguments getArguments
        // returns null and this line throws.
        mId = getArguments().getString("id");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragmeng_mh_home;
    }

    @Override
    protected void getData(int page) {
        // The banner is requested only for the first page, so loading more items does not fetch it
        // again.
        if (page == 1) {
            bindLifecycle(HttpMethod.getBannerList(mId, new IDataListener<BannerList>() {
                // The cast relies on createAdapter building mAdapter as a TypeCardAdapter.
                @Override
                public void onSuccess(BannerList datas) {
                    ((TypeCardAdapter)mAdapter).setBanner(datas.getData());
                }

                @Override
                public void onFail(int errCode, String about) {
                    ToastHelper.showToastMessage(about);
                }
            }));
        }

        bindLifecycle(HttpMethod.getTypeList(mId, page, new IDataListener<TypeCard>() {
            @Override
            public void onSuccess(TypeCard datas) {
                // Walks the list from the end so that removing index i does not shift any entry
                // not yet visited.
                for (int i = datas.getData().size()-1; i >= 0; i--) {
                    if (!TextUtils.isEmpty(datas.getData().get(i).getTitle())
                            && datas.getData().get(i).getTitle().contains("剪辑")) {
                        datas.getData().remove(i);
                    } else {
                        if (!TextUtils.isEmpty(datas.getData().get(i).getTitle())
                                && datas.getData().get(i).getTitle().contains("麻花")) {
                            datas.getData().get(i).setTitle(datas.getData().get(i).getTitle().replace("麻花",getString(R.string.app_name)));
                        }
                        // Pad the row with ads so its size becomes a multiple of 3
                        if (datas.getData().get(i)!=null&&datas.getData().get(i).getQueryList()!=null&&datas.getData().get(i).getQueryList().size()%3!=0&&App.hhInfos!=null&&App.hhInfos.size()>0){
                            // The remainder decides how many ads are added. Remainder 1 enters
                            // case 1 and falls through, adding two (4 items become 6); remainder 2
                            // adds one (5 becomes 6). Each ad is picked at random from
                            // App.hhInfos, so the same ad can appear twice in a row.
                            switch (datas.getData().get(i).getQueryList().size()%3){
                                case 1:
                                    HhInfo hhInfo = App.hhInfos.get(new Random().nextInt(App.hhInfos.size()));
                                    QueryListBean queryListBean = new QueryListBean();
                                    // An ad entry carries the HhInfo itself, plus its text as the
                                    // title and its image as the cover.
                                    queryListBean.setAD(true);
                                    queryListBean.setTitle(hhInfo.getWenzi());
                                    queryListBean.setCoverUrl(hhInfo.getImgurl());
                                    queryListBean.setHhInfo(hhInfo);
                                    datas.getData().get(i).getQueryList().add(queryListBean);
                                    // falls through to add a second ad
                                case 2:
                                    HhInfo hhInfo2 = App.hhInfos.get(new Random().nextInt(App.hhInfos.size()));
                                    QueryListBean queryListBean2 = new QueryListBean();
                                    queryListBean2.setAD(true);
                                    queryListBean2.setTitle(hhInfo2.getWenzi());
                                    queryListBean2.setCoverUrl(hhInfo2.getImgurl());
                                    queryListBean2.setHhInfo(hhInfo2);
                                    datas.getData().get(i).getQueryList().add(queryListBean2);
                                    break;
                            }
                        }


                    }

                }
                // The inherited pageNo decides whether this response replaces the list or is
                // appended to it.
                if (pageNo == 1) {
                    mAdapter.clearItems();
                }
                mAdapter.addItems(datas.getData());
            }

            @Override
            public void onFail(int errCode, String about) {
                ToastHelper.showToastMessage(about);
                // Stops both the refresh and the load-more indicators so neither keeps running
                // after the error.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        }));
    }

    @Override
    protected BaseAbstractAdapter<TypeCard.DataBean> createAdapter() {
        return new TypeCardAdapter(getContext());
    }

    @OnClick(R.id.tv_search)
    void search() {
        SearchActivity.startActivity(getContext());
    }

    @OnClick(R.id.iv_down_or_screen)
    void download() {
        SearchActivity.startActivity(getContext());
    }
}
