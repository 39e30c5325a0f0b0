/*
 * Shows the detail page for one video id: it fills the text fields from the detail response, lists
 * recommended titles in a grid, builds an episode strip when the detail has more than one video,
 * and plays the chosen episode. Data flows from the detail response to the chapter adapter to
 * setPlayView, which asks for the play addresses and hands them to the player. Episode pages are
 * fetched one at a time, each request starting only after the previous one answers. The player is
 * created in setViewComponent, and the activity's lifecycle and back-press callbacks are passed on
 * to it. Sharing copies the app-wide share message to the clipboard and opens a share chooser.
 */
package com.lannolio.movie.ui.mh;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;

import com.lannolio.movie.App;
import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseActivity;
import com.lannolio.movie.bean.Chapter;
import com.lannolio.movie.bean.PlayUrl;
import com.lannolio.movie.bean.ShouldLike;
import com.lannolio.movie.bean.VideoDetail;
import com.lannolio.movie.bean.VideoPage;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.net.IDataListener;
import com.lannolio.movie.utils.ToastHelper;
import com.lannolio.movie.widget.ChooseChapterDialog;

import java.util.List;

/**
 * The activity is itself the listener for the detail request, so its onSuccess and onFail below
 * receive that response.
 */
public class MHVideoDetailActivity extends BaseActivity implements IDataListener<VideoDetail> {


    private String mName;
    private String mId;
    // Position in ms to seek to after playback starts; 0 means play from the beginning
    private int startTime = 0;
    /**
     * Adapter for the recommendation grid, filled by the should-like request.
     */
    private MovieItemAdapter mAdapter;
    /**
     * onPause, onResume, onDestroy and onBackPressed call this without a null check, so it has to
     * exist before they run.
     */
    private ExoUserPlayer mExoPlayerManager;
    /**
     * Stays null when the detail has no videos or only one; showChapter relies on that null check.
     */
    private ChapterAdapter mChapterAdapter;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.rv_chapter)
    RecyclerView mRvChapter;
    @BindView(R.id.ll_chapter)
    View mLlChapter;
    @BindView(R.id.tv_chapter_describe)
    TextView mTvChapterDescribe;
    @BindView(R.id.tv_should)
    TextView mTvShould;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_starts)
    TextView mTvStarts;

    /**
     * The extra keys "name" and "id" must match the ones read back in getIntentArgus.
     */
    public static void startActivity(@NonNull Context context, @NonNull String name, String id) {
        Intent intent = new Intent(context, MHVideoDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void setViewComponent() {
        setStatusBar(Color.BLACK);
        // Expects mName and mId to have been read from the intent already; the title starts as the
        // passed name and is replaced once an episode plays.
        mExoPlayerManager = new ManualPlayer(this, R.id.vp_video);
        mExoPlayerManager.setTitle(mName);

        // Three columns; nested scrolling is turned off so the grid does not run its own nested
        // scroll inside the page.
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MovieItemAdapter(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setNestedScrollingEnabled(false);
        // Starts the detail and recommendation requests together; the detail result arrives in
        // this activity's onSuccess or onFail.
        bindLifecycle(HttpMethod.getVideoDetail(mId, this));
        bindLifecycle(HttpMethod.getShouldLike(mId, new IDataListener<ShouldLike>() {
            @Override
            public void onSuccess(ShouldLike data) {
                mAdapter.addItems(data.getData());
                // The recommendation header is hidden when the list is empty, e.g. 0 items gives
                // GONE.
                mTvShould.setVisibility(data.getData().size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int code, String message) {

            }
        }));


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mh_video;
    }

    @Override
    protected void getIntentArgus(Intent intent) {
        super.getIntentArgus(intent);
        mName = intent.getStringExtra("name");
        mId = intent.getStringExtra("id");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mExoPlayerManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mExoPlayerManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mExoPlayerManager.onDestroy();
    }

    @Override
    public void onSuccess(VideoDetail data) {
        // An unsuccessful response shows the server's description and closes the screen, unlike
        // onFail, which leaves it open.
        if (!data.isSuccess()) {
            ToastHelper.showToastMessage(data.getDescription());
            finish();
            return;
        } else {
            if (data.getData().getType() == 1) {
                // Type 1 sets a 10 * 1000 = 10000 ms start offset; it is never reset, so every
                // later episode switch also seeks to 10 s.
                startTime = 10 * 1000;
            }
        }
        mTvTitle.setText(data.getData().getTitle());
        mTvScore.setText(data.getData().getDoubanScore());
        mTvDetail.setText(data.getData().getKeywords());
        mTvStarts.setText(data.getData().getStaring());
        List<VideoDetail.DataBean.VideoListBean> videoList = data.getData().getVideoList();
        // With no playable video the text fields stay filled, but the chapter bar and player are
        // left untouched.
        if (videoList == null || videoList.size() == 0) {
            ToastHelper.showToastMessage("没有合适的播放资源");
            return;
        }
        if (videoList.size() == 1) {
            // With a single video the chapter bar is hidden and mChapterAdapter stays null.
            mLlChapter.setVisibility(View.GONE);
        } else {
            mChapterAdapter = new ChapterAdapter(this);
            mChapterAdapter.setOnClickListener(new ChapterAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, VideoDetail.DataBean.VideoListBean bean) {
                    setPlayView(bean);
                }
            });
            // The episode strip scrolls horizontally.
            mRvChapter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mRvChapter.setAdapter(mChapterAdapter);
            // Fills the strip from videoList first; page 0, if it loads, clears these items and
            // replaces them.
            mChapterAdapter.addItems(videoList);

            List<VideoDetail.DataBean.VideoPageListBean> videoPageList = data.getData().getVideoPageList();
            // With paging info, e.g. 3 page entries, pages 0, 1 and 2 are requested in turn and
            // the episode count is written after the last one; without it, the count comes from
            // videoList.
            if (videoPageList != null && videoPageList.size() != 0) {
                getChapterPage(videoPageList, 0);
            } else {
                mTvChapterDescribe.setText("共" + mChapterAdapter.getItemCount() + "集");
            }

        }
        // Always starts with the first entry of videoList, whether or not pages are still loading.
        setPlayView(videoList.get(0));
    }

    // Loads the chapter pages one after another, continuing with the next page even if one fails
    private void getChapterPage(final List<VideoDetail.DataBean.VideoPageListBean> videoPageList, final int index) {
        // An index past the end does nothing, which ends the chain.
        if (index < videoPageList.size()) {
            final VideoDetail.DataBean.VideoPageListBean bean = videoPageList.get(index);

            bindLifecycle(HttpMethod.getVideoPage(mId, bean.getCurrentPage(), bean.getPageSize(), new IDataListener<VideoPage>() {
                @Override
                public void onSuccess(VideoPage data) {

                    // Only a successful page 0 clears the strip; if page 0 fails, the videoList
                    // items stay and later pages are appended after them.
                    if (index == 0) {
                        mChapterAdapter.clearItems();
                    }
                    mChapterAdapter.addItems(data.getData());
                    // The next page is requested only after this one returns, so pages are
                    // appended in order.
                    if (videoPageList.size() > index + 1) {
                        getChapterPage(videoPageList, index + 1);
                    } else {
                        mTvChapterDescribe.setText("共" + mChapterAdapter.getItemCount() + "集");
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    ToastHelper.showToastMessage("部分集数加载失败");
                    if (videoPageList.size() > index + 1) {
                        getChapterPage(videoPageList, index + 1);
                    }
                }
            }));
        }

    }

    /**
     * Each call makes a new play-address request for the given episode, and only a successful
     * answer changes what the player shows.
     */
    private void setPlayView(final VideoDetail.DataBean.VideoListBean videoListBean) {
        bindLifecycle(HttpMethod.getPlayUrl(videoListBean.getId(), new IDataListener<PlayUrl>() {
            @Override
            public void onSuccess(PlayUrl data) {
                // A null or unsuccessful answer leaves the current playback as it was.
                if (data == null || !data.isSuccess()) {
                    ToastHelper.showToastMessage("服务器异常，重新打开 app，或者休息片刻");
                    return;
                }
                Chapter chapter = data.getChapter();
                // The title is the episode title followed by its sort number, e.g. sortNum 3 gives
                // the third-episode label.
                mExoPlayerManager.setTitle(videoListBean.getTitle() + "  第" + videoListBean.getSortNum() + "集");
                // Chapter urls and names are parallel lists of alternative sources; playback
                // starts at index 0, and the switch control lets the user pick another.
                mExoPlayerManager.setPlaySwitchUri(0, chapter.getUrls(), chapter.getNames());
                mExoPlayerManager.setShowVideoSwitch(true);
                mExoPlayerManager.startPlayer();
                // The seek comes after startPlayer so it applies to the new source.
                if (startTime != 0) {
                    mExoPlayerManager.seekTo(startTime);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToastMessage("获取播放地址失败，请重试");
            }
        }));


    }


    @OnClick(R.id.ll_chapter)
    void showChapter() {
        // No chapter adapter means a one-video detail, so the tap does nothing.
        if (mChapterAdapter == null) {
            return;
        }
        // The dialog shows the current list and selection; picking an item scrolls the strip to
        // it, marks it chosen and plays it.
        ChooseChapterDialog.builder(this, mName, mChapterAdapter.getDataList(), mChapterAdapter.getCurrentChoose(), new ChapterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, VideoDetail.DataBean.VideoListBean bean) {
                mRvChapter.scrollToPosition(index);
                mChapterAdapter.setCurrentChoose(index);
                setPlayView(bean);
            }
        }).show();
    }


    @Override
    public void onBackPressed() {
        // The activity handles back only when the player returns true; otherwise the player has
        // consumed the press.
        if (mExoPlayerManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tv_share)
    void share() {
        // Without the app-wide info there is no share message, so only a toast is shown.
        if (App.info != null) {

            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(ClipData.newPlainText("Label", App.info.getShareMsg()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, App.info.getShareMsg());
            startActivity(Intent.createChooser(intent, "分享"));
        } else {
            ToastHelper.showToastMessage("分享信息获取失败~");
        }
    }

    @Override
    public void onFail(int code, String message) {
        // A failed detail request only shows the message; the screen stays open.
        ToastHelper.showToastMessage(message);
    }
}
