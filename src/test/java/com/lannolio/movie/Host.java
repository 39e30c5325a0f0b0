package com.lannolio.movie;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.lannolio.movie.net.HttpMethod;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * What the tests share: the API stand-in, started once on a free port, and the host's main thread.
 */
public class Host {

    private static ApiServer server;

    /** Points the app at the stand-in, which is started on first use. */
    public static void useStandIn() throws Exception {
        if (server == null) {
            server = new ApiServer(0, Paths.get("stubs/apiserver/catalogue.json"));
        }
        HttpMethod.baseUrl = "http://localhost:" + server.getPort();
    }

    /** Runs the main thread, frames included, until condition holds; the answers come from other threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
        }
    }

    /** Notes each range that adapter reports inserted, as " start+count". */
    public static StringBuilder inserted(RecyclerView.Adapter<?> adapter) {
        final StringBuilder inserted = new StringBuilder();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.append(' ').append(positionStart).append('+').append(itemCount);
            }
        });
        return inserted;
    }

    /** Clicks view and lets the main thread run what the click posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged from fromY to toY down the middle of view. */
    public static void drag(View view, float fromY, float toY) {
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** The texts of the shown TextViews under view, in layout order, one a line. */
    public static String shown(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
