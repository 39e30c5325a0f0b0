/*
 * Drives MainActivity and the screens it opens under Robolectric against the local ApiServer, on a
 * 2400dp-tall screen so every home card is laid out at once. start() builds the screen and waits
 * until the list holds the banner and at least one card and has laid them out; card() and grid()
 * then find views by adapter position. Pull-to-refresh is done with Host.drag: dragging up loads
 * the next page and dragging down reloads page one. tearDown resets the static ad state
 * (App.hhInfos, AdhubAbstractAdapter.isShowAd) that some tests turn on, so it cannot reach the
 * others.
 */
package com.lannolio.movie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hz.yl.b.HhInfo;
import com.hz.yl.b.mian.UpLoadPay;
import com.lannolio.movie.App;
import com.lannolio.movie.Host;
import com.lannolio.movie.R;
import com.lannolio.movie.base.AdhubAbstractAdapter;
import com.lannolio.movie.bean.QueryListBean;
import com.lannolio.movie.ui.mh.BannerMoreActivity;
import com.lannolio.movie.ui.mh.MHVideoDetailActivity;
import com.lannolio.movie.ui.mh.MovieItemAdapter;
import com.lannolio.movie.ui.search.SearchActivity;
import com.lannolio.movie.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MainActivityTest {

    /**
     * Set by start(); tests that build the screen themselves assign it directly.
     */
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Host.useStandIn();
    }

    @After
    public void tearDown() {
        // Both are static and outlive a test, so ads added by one test would otherwise show in the
        // next.
        App.hhInfos.clear();
        AdhubAbstractAdapter.isShowAd = false;
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_list);
        // Waits on both counts because the data arrives first and the rows are laid out on a later
        // frame.
        Host.await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
    }

    /** The card at adapter position (the banner is position 0). */
    private View card(int position) {
        // Throws a NullPointerException when that position has no laid-out holder, which is why
        // the screen is tall and some tests wait for a holder first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView grid(int position) {
        // Each type card nests its own RecyclerView of films.
        return card(position).findViewById(R.id.recyclerView);
    }

    @Test
    public void homeShowsBannerAndTypeCards() throws Exception {
        start();

        // 4 = the banner at position 0 plus the 3 type cards of page one.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(Host.shown(card(0)).startsWith("长河落日\n"));
        assertEquals("热播电视剧", ((TextView) card(1).findViewById(R.id.tv_title)).getText().toString());
        // Counts laid-out rows, so 6 means all six films of the first card are on screen.
        assertEquals(6, grid(1).getChildCount());
        // shown joins the visible texts with newlines, so this checks the order of tag, score,
        // title and subtitle as well as their values.
        assertTrue(Host.shown(grid(1).getChildAt(0)).contains("独播\n8.6\n长河落日\n一座城的十二个时辰"));
        assertEquals(4, grid(2).getAdapter().getItemCount());
        assertEquals(3, grid(3).getAdapter().getItemCount());
    }

    @Test
    public void startHandsHotWordsAndVersionToApp() throws Exception {
        // Clears the version info App holds before the screen starts, so a value left by another
        // test does not settle the wait below.
        App.setVersionInfo(null);
        start();
        Host.await(() -> App.getInstance().getHotWords() != null && App.info != null);

        assertEquals(3, App.getInstance().getHotWords().getData().size());
    }

    @Test
    public void editedCardTitlesAndDroppedClips() throws Exception {
        start();
        assertEquals("Lannolio独播电影", ((TextView) card(2).findViewById(R.id.tv_title)).getText().toString());

        // page 2 holds the clips column, dropped, and one more
        StringBuilder inserted = Host.inserted(list.getAdapter());
        // Dragging up from 1500 to 200 pulls at the list's end and loads page 2; of its two
        // columns one is dropped, so the count goes from 4 to 5.
        Host.drag(activity.findViewById(R.id.refreshLayout), 1500, 200);
        Host.await(() -> list.getAdapter().getItemCount() == 5);
        // One insert of one item at position 4, right after the three cards of page one and the
        // banner.
        assertEquals(" 4+1", inserted.toString());
        // The inserted card is laid out on a later frame than the insert, so card(4) waits for its
        // holder.
        Host.await(() -> list.findViewHolderForAdapterPosition(4) != null);
        assertEquals("综艺", ((TextView) card(4).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pullDownReloadsPageOne() throws Exception {
        start();
        Host.drag(activity.findViewById(R.id.refreshLayout), 1500, 200);
        Host.await(() -> list.getAdapter().getItemCount() == 5);

        // Dragging down from 200 to 1500 reloads page one, which replaces the five items with the
        // four of page one.
        Host.drag(activity.findViewById(R.id.refreshLayout), 200, 1500);
        Host.await(() -> list.getAdapter().getItemCount() == 4);
    }

    /** On a phone's screen the cards are recycled: after a load-more, a reload shows page one in order. */
    @Test
    @Config(qualifiers = "w411dp-h700dp")
    public void reloadedCardsShowTheirOwnTitles() throws Exception {
        // At 700dp only some cards fit, so scrolling 5000 reaches the end before the upward drag
        // loads more, and scrolling back 10000 returns to the top before the downward drag
        // reloads.
        start();
        list.scrollBy(0, 5000);
        Host.drag(activity.findViewById(R.id.refreshLayout), 900, 100);
        Host.await(() -> list.getAdapter().getItemCount() == 5);
        list.scrollBy(0, -10000);
        Host.drag(activity.findViewById(R.id.refreshLayout), 100, 900);
        Host.await(() -> list.getAdapter().getItemCount() == 4);
        // After the reload card 1 is a recycled view that has to be bound again, so the test waits
        // for its holder before reading its title.
        Host.await(() -> list.findViewHolderForAdapterPosition(1) != null);

        assertEquals("热播电视剧", ((TextView) card(1).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The titles of grid's rows by adapter position, "ad" for an ad row. */
    private static String rows(RecyclerView grid) {
        // Writes "?" for a position with no laid-out row and "ad" for a row with no tv_title, each
        // followed by a space.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.tv_title);
            rows.append(row == null ? "?" : title == null ? "ad" : title.getText()).append(' ');
        }
        return rows.toString();
    }

    @Test
    public void adRowsKeepTheirSlotsAsTheColumnGridChanges() throws Exception {
        // Ads are turned on before the grid screen is built; tearDown turns them off again.
        AdhubAbstractAdapter.isShowAd = true;
        Activity home = Robolectric.buildActivity(Activity.class).get();
        BannerMoreActivity.startActivity(home, "热播电视剧", "11");
        // BannerMoreActivity.startActivity is called from a bare activity so the test starts the
        // screen with exactly the intent that method builds.
        BannerMoreActivity more = Robolectric.buildActivity(BannerMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        final RecyclerView grid = more.findViewById(R.id.rv_list);
        // 7 rows = six films plus one ad row.
        Host.await(() -> grid.getChildCount() == 7);
        StringBuilder inserted = Host.inserted(grid.getAdapter());
        Host.drag(more.findViewById(R.id.refreshLayout), 1500, 200);
        // After the load-more the ad holds adapter position 5, between the fifth and sixth films.
        Host.await(() -> rows(grid).equals("长河落日 山海之间 云端来信 北城往事 青石巷 ad 星河旅人 旧时光 "));

        MovieItemAdapter adapter = (MovieItemAdapter) grid.getAdapter();
        QueryListBean added = new QueryListBean();
        added.setTitle("新片");
        // addItem(added, 6) lands at adapter position 7, one past 6, because the ad holds position
        // 5; the first two inserts reported below are the load-more and this one.
        adapter.addItem(added, 6);
        Host.await(() -> rows(grid).equals("长河落日 山海之间 云端来信 北城往事 青石巷 ad 星河旅人 新片 旧时光 "));
        adapter.removeItem(6);
        Host.await(() -> rows(grid).equals("长河落日 山海之间 云端来信 北城往事 青石巷 ad 星河旅人 旧时光 "));
        // Removes the films at indexes 6, 5 and 4, going down so that each index still names the
        // film intended; with only four films left the ad row disappears.
        for (int i = 6; i >= 4; i--) {
            adapter.removeItem(i);
        }
        Host.await(() -> rows(grid).equals("长河落日 山海之间 云端来信 北城往事 "));
        adapter.addItem(added);
        // Appending a fifth film gives " 4+1", and the ad row coming back after it gives " 5+1".
        Host.await(() -> rows(grid).equals("长河落日 山海之间 云端来信 北城往事 新片 ad "));
        assertEquals(" 7+1 7+1 4+1 5+1", inserted.toString());
    }

    @Test
    public void refusedRequestShowsItsMessage() throws Exception {
        String appKey = Utils.appKey;
        Utils.appKey = "another key";
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The refusal arrives asynchronously, so the test runs the looper until a toast
            // appears.
            Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            Utils.appKey = appKey;
        }
        // The message of the server's 401 answer is what the screen shows.
        assertEquals("签名校验失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheColumnGrid() throws Exception {
        start();
        Host.click(card(1).findViewById(R.id.fl_more));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BannerMoreActivity.class.getName(), intent.getComponent().getClassName());

        BannerMoreActivity more = Robolectric.buildActivity(BannerMoreActivity.class, intent).setup().get();
        final RecyclerView grid = more.findViewById(R.id.rv_list);
        assertEquals("热播电视剧", ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
        // 6 films and no ad row, because tearDown leaves isShowAd false; the drag then loads one
        // more.
        Host.await(() -> grid.getChildCount() == 6);
        Host.drag(more.findViewById(R.id.refreshLayout), 1500, 200);
        Host.await(() -> grid.getChildCount() == 7);
    }

    @Test
    public void searchBarAndIconOpenSearch() throws Exception {
        start();
        Host.click(activity.findViewById(R.id.tv_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the intent it returns, so this check sees only the
        // icon's click.
        Host.click(activity.findViewById(R.id.iv_down_or_screen));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void movieCardOpensItsDetail() throws Exception {
        start();
        // Child 1 of the first card's grid is its second film, id 1002.
        Host.click(grid(1).getChildAt(1).findViewById(R.id.ll_root));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MHVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("山海之间", intent.getStringExtra("name"));
        assertEquals("1002", intent.getStringExtra("id"));
    }

    @Test
    public void bannerPageOpensItsDetail() throws Exception {
        start();
        // Clicks the banner's first page, the film with id 1001.
        Host.click(((android.view.ViewGroup) card(0)).getChildAt(0));

        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void adCardReportsItsClick() throws Exception {
        HhInfo ad = new HhInfo("广告", null);
        // The ad is added before start so the home adapters can place it among the films.
        App.hhInfos.add(ad);
        start();
        // 4 films are made 6 with two ads
        assertEquals(6, grid(2).getAdapter().getItemCount());
        // Position 5 of the second card's grid holds an ad row.
        Host.click(grid(2).getChildAt(5).findViewById(R.id.ll_root));

        // The click hands this same HhInfo instance to UpLoadPay, and no screen is started.
        assertSame(ad, UpLoadPay.getInstance().clicks.get(UpLoadPay.getInstance().clicks.size() - 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
