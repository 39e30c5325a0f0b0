/*
 * Exercises SearchActivity as the home screen opens it: setUp starts MainActivity so the hot words
 * reach App, then builds the search screen from the intent that SearchActivity.startActivity
 * produces. The hot words sit in a ViewPager holding one RecyclerView per category, under a
 * TabLayout; a key is searched on the keyboard's search action, and the results list then replaces
 * the hot-word panel fl_hot. The tests check word tags, taps that open details, the reporting of
 * ad clicks, blank and cleared keys, and the toast shown when no server answers.
 */
package com.lannolio.movie.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hz.yl.b.HhInfo;
import com.hz.yl.b.mian.UpLoadPay;
import com.lannolio.movie.App;
import com.lannolio.movie.Host;
import com.lannolio.movie.R;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.ui.MainActivity;
import com.lannolio.movie.ui.mh.MHVideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SearchActivityTest {

    private SearchActivity activity;
    private EditText box;
    private RecyclerView results;

    /** The start puts the hot words into App; the search screen is opened as the home page opens it. */
    @Before
    public void setUp() throws Exception {
        Host.useStandIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the hot words before the search screen is built, so the words are in App by
        // then.
        Host.await(() -> App.getInstance().getHotWords() != null);
        SearchActivity.startActivity(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        box = activity.findViewById(R.id.et_search);
        results = activity.findViewById(R.id.rv_list);
        // A condition that is always true runs the main looper once for 20ms, letting the tab
        // pages be laid out.
        Host.await(() -> true);
    }

    private RecyclerView words() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Takes the pager child at the current item's index as the word list of the selected tab.
        return (RecyclerView) pager.getChildAt(pager.getCurrentItem());
    }

    private void search(String key) throws Exception {
        box.setText(key);
        // Sends the keyboard's search action the way the IME would when its search key is pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the looper only once; tests that read results wait for the rows themselves.
        Host.await(() -> true);
    }

    @Test
    public void tabsShowTheRankedWordsOfEachCategory() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("电影", tabs.getTabAt(1).getText().toString());
        // Words that carry a tag are followed by the tag's text, so the tags appear on their own
        // lines.
        assertEquals("长河落日\n热\n云端来信\n新\n北城往事\n", Host.shown(words()));
        TextView tag = words().getChildAt(1).findViewById(R.id.tv_tag);
        assertEquals(0xFF2E86DE, ((ColorDrawable) tag.getBackground()).getColor());

        tabs.getTabAt(1).select();
        // Selecting a tab switches the pager page on a later frame, hence the wait.
        Host.await(() -> Host.shown(words()).equals("夜航\n热\n归途\n"));
    }

    @Test
    public void tappedWordIsSearched() throws Exception {
        // Tapping a word puts it in the box and searches it at once, hiding the hot-word panel.
        Host.click(words().getChildAt(1));

        assertEquals("云端来信", box.getText().toString());
        Host.await(() -> results.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_hot).getVisibility());
    }

    @Test
    public void searchKeyListsTheResults() throws Exception {
        StringBuilder inserted = Host.inserted(results.getAdapter());
        search("夜航");
        Host.await(() -> results.getChildCount() == 2);
        // Both results are reported as one insert of two items at position 0.
        assertEquals(" 0+2", inserted.toString());

        assertEquals("夜航\n播放：980001次\n豆瓣8.3\n", Host.shown(results.getChildAt(0)));
        assertEquals(View.VISIBLE, results.getVisibility());
    }

    @Test
    public void blankKeyIsRefused() throws Exception {
        // A key of spaces only counts as blank: a toast is shown and the results list stays
        // hidden.
        search("   ");

        assertEquals("搜索关键词不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void clearedBoxShowsTheHotWordsAgain() throws Exception {
        search("夜航");
        // Emptying the box brings the hot words back without any editor action.
        box.setText("");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_hot).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void resultOpensItsDetail() throws Exception {
        search("归途");
        Host.await(() -> results.getChildCount() == 1);
        Host.click(results.getChildAt(0));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MHVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2003", intent.getStringExtra("id"));
    }

    @Test
    public void adResultReportsItsClick() throws Exception {
        search("归途");
        Host.await(() -> results.getChildCount() == 1);
        QueryListBean ad = new QueryListBean();
        ad.setAD(true);
        ad.setHhInfo(new HhInfo("广告", null));
        ((SearchResultAdapter) results.getAdapter()).addItem(ad, 0);
        Host.await(() -> results.getChildCount() == 2);
        Host.click(results.getChildAt(0));

        // The ad row's click hands its HhInfo to UpLoadPay.
        assertSame(ad.getHhInfo(), UpLoadPay.getInstance().clicks.get(UpLoadPay.getInstance().clicks.size() - 1));
    }

    @Test
    public void closeFinishes() {
        Host.click(activity.findViewById(R.id.iv_close));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSearchShowsItsMessage() throws Exception {
        // Port 1 has no listener, so the search fails and its message is shown as a toast.
        HttpMethod.baseUrl = "http://localhost:1";
        search("夜航");

        Host.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
