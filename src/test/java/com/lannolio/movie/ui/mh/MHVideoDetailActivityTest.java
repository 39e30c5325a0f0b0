/*
 * Opens MHVideoDetailActivity through the intent its startActivity builds and checks what the
 * player, the details, the episode list and the share button show for videos in the local
 * catalogue. The player view vp_video is read as text: open() waits until it shows "▶", meaning
 * something plays, or until the screen finishes, as it does for an unknown id. The tests cover one
 * source against several, episodes loaded page after page, picking an episode from the list or
 * from the dialog, and failures shown as toasts.
 */
package com.lannolio.movie.ui.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannolio.movie.App;
import com.lannolio.movie.Host;
import com.lannolio.movie.R;
import com.lannolio.movie.bean.VersionInfo;
import com.lannolio.movie.net.HttpMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MHVideoDetailActivityTest {

    private MHVideoDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.useStandIn();
    }

    /** Opens the screen as a movie card does, and waits for what it plays. */
    private void open(String name, String id) throws Exception {
        Activity card = Robolectric.buildActivity(Activity.class).get();
        MHVideoDetailActivity.startActivity(card, name, id);
        Intent intent = shadowOf(card).getNextStartedActivity();
        // Starts the screen with the intent captured from the bare activity above, so its extras
        // are those startActivity writes.
        activity = Robolectric.buildActivity(MHVideoDetailActivity.class, intent).setup().get();
        // Without the isFinishing check the unknown-video test would time out, since nothing ever
        // plays.
        Host.await(() -> player().contains("▶") || activity.isFinishing());
    }

    private String player() {
        return text(R.id.vp_video);
    }

    private String text(int id) {
        // Assumes the view with that id is a TextView; vp_video is read the same way.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView chapters() {
        return activity.findViewById(R.id.rv_chapter);
    }

    @Test
    public void showsTheVideoAndRelatedOnes() throws Exception {
        open("北城往事", "1004");
        final RecyclerView related = activity.findViewById(R.id.rv_list);
        // The related videos arrive after the player starts, hence the separate wait for their six
        // rows.
        Host.await(() -> related.getChildCount() == 6);

        assertEquals("北城往事", text(R.id.tv_title));
        assertEquals("8.8", text(R.id.tv_score));
        assertEquals("年代,家庭", text(R.id.tv_detail));
        assertEquals("赵北,孙南", text(R.id.tv_starts));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_should).getVisibility());
    }

    @Test
    public void noRelatedHidesTheirHeading() throws Exception {
        open("夜航 精彩片段", "4001");
        // The heading is hidden only once the empty answer for related videos has come, so this
        // waits rather than asserts.
        Host.await(() -> activity.findViewById(R.id.tv_should).getVisibility() == View.GONE);
    }

    @Test
    public void oneSourcePlaysAtTenSecondsWithItsQualities() throws Exception {
        open("夜航", "2001");

        // With a single source the episode bar stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_chapter).getVisibility());
        // The player text is the title and episode on one line, then "▶", the URL and the start
        // second, then the qualities in brackets.
        assertTrue(player(), player().startsWith("夜航  第1集\n▶ http://localhost:"));
        // Video 2001 starts at 10 seconds and offers three qualities.
        assertTrue(player(), player().contains("/media/2001-1/1080P.m3u8 @10s\n[1080P, 720P, 480P]"));
    }

    @Test
    public void severalSourcesAreListedAndCounted() throws Exception {
        open("山海之间", "1002");

        // Six sources give six episodes both in the count text and in the chapter adapter.
        assertEquals("共6集", text(R.id.tv_chapter_describe));
        assertEquals(6, chapters().getAdapter().getItemCount());
        assertTrue(player(), player().contains("/media/1002-1/1080P.m3u8 @0s\n[1080P, 720P, 480P, 360P, free]"));
    }

    @Test
    public void pagedSourcesLoadPageAfterPage() throws Exception {
        open("长河落日", "1001");
        // The episodes of 1001 come in several pages, so this waits until the count text reaches
        // the last of them.
        Host.await(() -> text(R.id.tv_chapter_describe).equals("共24集"));

        assertEquals(24, chapters().getAdapter().getItemCount());
    }

    @Test
    public void tappedEpisodePlays() throws Exception {
        open("山海之间", "1002");
        // Position 2 is the third episode, whose URL holds 1002-3.
        Host.click(chapters().findViewHolderForAdapterPosition(2).itemView);

        Host.await(() -> player().startsWith("山海之间  第3集\n▶ ") && player().contains("/media/1002-3/"));
        // The playing episode takes colorPrimary, and the others keep basic_primary_text.
        assertEquals(colour(R.color.colorPrimary), ((TextView) chapters().getChildAt(2)).getCurrentTextColor());
        assertEquals(colour(R.color.basic_primary_text), ((TextView) chapters().getChildAt(0)).getCurrentTextColor());
    }

    private int colour(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void episodePickedInTheDialogPlays() throws Exception {
        open("山海之间", "1002");
        // Clicking the episode bar opens a dialog with its own list, in which the episode playing
        // is already marked.
        Host.click(activity.findViewById(R.id.ll_chapter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        final RecyclerView list = dialog.findViewById(R.id.recyclerView);
        Host.await(() -> list.getChildCount() == 6);
        assertEquals("山海之间", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(colour(R.color.colorPrimary), ((TextView) list.getChildAt(0)).getCurrentTextColor());

        // Picking position 4 plays episode 5, closes the dialog and marks the same episode in the
        // screen's list.
        Host.click(list.getChildAt(4));
        Host.await(() -> player().startsWith("山海之间  第5集\n▶ "));
        assertFalse(dialog.isShowing());
        assertEquals(colour(R.color.colorPrimary), ((TextView) chapters().getChildAt(4)).getCurrentTextColor());
    }

    @Test
    public void unknownVideoShowsWhyAndCloses() throws Exception {
        open("?", "404");

        // An unknown id makes the screen show the server's description as a toast and finish.
        assertTrue(activity.isFinishing());
        assertEquals("该视频不存在或已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDetailShowsItsMessage() throws Exception {
        // Port 1 has no listener; the intent is built by hand because the screen only needs its
        // name and id extras.
        HttpMethod.baseUrl = "http://localhost:1";
        Intent intent = new Intent().putExtra("name", "夜航").putExtra("id", "2001");
        activity = Robolectric.buildActivity(MHVideoDetailActivity.class, intent).setup().get();

        Host.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareCopiesTheMessageAndOffersIt() throws Exception {
        // Share text comes from App's version info, set here before the screen opens.
        VersionInfo info = new VersionInfo();
        info.setShareMsg("来看片");
        App.setVersionInfo(info);
        open("夜航", "2001");
        Host.click(activity.findViewById(R.id.tv_share));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("来看片", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share starts a chooser that wraps a send intent carrying the same text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来看片", send.getStringExtra(Intent.EXTRA_TEXT));

        // Without version info the share click shows a toast instead of starting anything.
        App.setVersionInfo(null);
        Host.click(activity.findViewById(R.id.tv_share));
        assertEquals("分享信息获取失败~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backCloses() throws Exception {
        open("夜航", "2001");
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
