/*
 * Checks each HttpMethod request against the local ApiServer that Host starts, collecting every
 * asynchronous answer in an Answer listener and waiting for it by running the main looper. setUp
 * calls Host.useStandIn before each test, which points baseUrl at that server again; this matters
 * because badSignAndNoServerFail overwrites baseUrl with a port where nothing listens. The tests
 * check the parsed beans, the failure codes (401 when the app key is changed, -1 when no server
 * answers), and that a request observed by a destroyed activity's lifecycle never calls back.
 */
package com.lannolio.movie.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannolio.movie.Host;
import com.lannolio.movie.bean.Chapter;
import com.lannolio.movie.bean.HotWords;
import com.lannolio.movie.bean.PlayUrl;
import com.lannolio.movie.bean.ShouldLike;
import com.lannolio.movie.bean.TypeCard;
import com.lannolio.movie.bean.VideoDetail;
import com.lannolio.movie.bean.VideoPage;
import com.lannolio.movie.ui.MainActivity;
import com.lannolio.movie.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HttpMethodTest {

    /** Keeps the answer of one call. */
    static class Answer<T> implements IDataListener<T> {
        /**
         * Stays null until onSuccess runs; together with code it tells await whether any answer
         * has come.
         */
        T data;
        /**
         * An Integer rather than an int, so null means no failure yet, while a failure code of 0
         * would still count as an answer.
         */
        Integer code;
        String message;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFail(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Runs the main looper through Host.await until either callback has fired, failing after
         * 10 seconds, and returns this so a call can chain straight into its data.
         */
        Answer<T> await() throws Exception {
            Host.await(() -> data != null || code != null);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so a baseUrl left pointing at port 1 by an earlier test is reset
        // here.
        Host.useStandIn();
    }

    @Test
    public void channelCallsPageTheTypeCards() throws Exception {
        Answer<TypeCard> page1 = new Answer<>();
        Answer<TypeCard> page3 = new Answer<>();
        Answer<com.lannolio.movie.bean.BannerList> banner = new Answer<>();
        // All three requests are sent before any await, so they run together and each Answer is
        // waited for on its own.
        HttpMethod.getTypeList(MainActivity.HOME_CHANNEL_ID, 1, page1);
        // Page 3 is past the cards the catalogue holds, so it still reaches onSuccess, with an
        // empty list (checked below).
        HttpMethod.getTypeList(MainActivity.HOME_CHANNEL_ID, 3, page3);
        HttpMethod.getBannerList(MainActivity.HOME_CHANNEL_ID, banner);

        // page1 is awaited first; the next lines read page1.data directly because it is filled by
        // then.
        assertEquals(3, page1.await().data.getData().size());
        assertEquals("热播电视剧", page1.data.getData().get(0).getTitle());
        assertEquals(6, page1.data.getData().get(0).getQueryList().size());
        assertEquals("1001", page1.data.getData().get(0).getQueryList().get(0).getVideoInfoId());
        assertEquals(0, page3.await().data.getData().size());
        assertEquals("长河落日", banner.await().data.getData().get(0).getTitle());
    }

    @Test
    public void listCallsAnswerVideos() throws Exception {
        Answer<ShouldLike> column = new Answer<>();
        Answer<ShouldLike> like = new Answer<>();
        Answer<ShouldLike> search = new Answer<>();
        HttpMethod.getBannerListMore("11", 2, column);
        HttpMethod.getShouldLike("2001", like);
        HttpMethod.search("时光", search);

        assertEquals("旧时光", column.await().data.getData().get(0).getTitle());
        assertEquals(3, like.await().data.getData().size());
        assertEquals(1, search.await().data.getData().size());
        assertEquals(12003, search.data.getData().get(0).getPlayCount());
    }

    @Test
    public void videoCallsAnswerDetailEpisodesAndPlayAddress() throws Exception {
        Answer<VideoDetail> detail = new Answer<>();
        Answer<VideoPage> page = new Answer<>();
        Answer<PlayUrl> play = new Answer<>();
        HttpMethod.getVideoDetail("1001", detail);
        HttpMethod.getVideoPage("1001", 3, 10, page);
        HttpMethod.getPlayUrl("2002-1", play);

        VideoDetail.DataBean data = detail.await().data.getData();
        assertEquals("8.6", data.getDoubanScore());
        assertEquals(10, data.getVideoList().size());
        assertEquals(3, data.getVideoPageList().size());
        assertEquals("24", page.await().data.getData().get(3).getSortNum());
        Chapter chapter = play.await().data.getChapter();
        assertEquals(Arrays.asList("720P", "free"), chapter.getNames());
        // Index 1 of the URLs pairs with "free", index 1 of the names, so the lists are read in
        // the same order.
        assertTrue(chapter.getUrls().get(1).endsWith("/media/2002-1/free.m3u8"));
    }

    @Test
    public void startCallsAnswerHotWordsAndVersion() throws Exception {
        Answer<HotWords> words = new Answer<>();
        Answer<com.lannolio.movie.bean.VersionInfo> version = new Answer<>();
        HttpMethod.getHotWords(words);
        HttpMethod.getVersionInfo(version);

        // getTitles returns an array, so it is wrapped in a list for assertEquals to compare by
        // content.
        assertEquals(Arrays.asList("电视剧", "电影", "动漫"), Arrays.asList(words.await().data.getTitles()));
        assertTrue(version.await().data.getShareMsg().startsWith("一起来看片吧"));
    }

    @Test
    public void unknownVideoAnswersItsDescription() throws Exception {
        Answer<VideoDetail> detail = new Answer<>();
        Answer<PlayUrl> play = new Answer<>();
        HttpMethod.getVideoDetail("404", detail);
        HttpMethod.getPlayUrl("2001-2", play);

        // An unknown id still arrives through onSuccess; the refusal shows as isSuccess false plus
        // a description, not through onFail.
        assertFalse(detail.await().data.isSuccess());
        assertEquals("该视频不存在或已下架", detail.data.getDescription());
        assertFalse(play.await().data.isSuccess());
    }

    @Test
    public void badSignAndNoServerFail() throws Exception {
        Answer<ShouldLike> refused = new Answer<>();
        String appKey = Utils.appKey;
        // Utils.appKey is static and shared by every test in the process, so it is restored in
        // finally even when the await times out.
        Utils.appKey = "another key";
        try {
            HttpMethod.search("夜航", refused);
            assertEquals(401, (int) refused.await().code);
        } finally {
            Utils.appKey = appKey;
        }
        // Read after the restore, which is safe because refused.message was set together with the
        // code awaited above.
        assertEquals("签名校验失败", refused.message);

        Answer<ShouldLike> down = new Answer<>();
        // Nothing listens on port 1, so the connection fails and onFail gets -1 while data stays
        // null.
        HttpMethod.baseUrl = "http://localhost:1";
        HttpMethod.search("夜航", down);
        assertEquals(-1, (int) down.await().code);
        assertNull(down.data);
    }

    @Test
    public void destroyedScreenGetsNoAnswer() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Answer<ShouldLike> answer = new Answer<>();
        Answer<ShouldLike> later = new Answer<>();
        // search returns the observer that is added to the activity's lifecycle, tying that
        // request to this screen.
        screen.get().getLifecycle().addObserver(HttpMethod.search("夜航", answer));
        screen.pause().stop().destroy();
        HttpMethod.search("夜航", later);

        // The later request serves as a barrier: once it has answered, the earlier one has had the
        // same time to call back, so the nulls below mean its answer was dropped rather than still
        // on its way.
        later.await();
        assertNull(answer.data);
        assertNull(answer.code);
    }
}
