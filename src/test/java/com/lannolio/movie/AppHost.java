package com.lannolio.movie;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Not a test: starts the app from its launcher in its host, against the API server at -Dapi.url
 * (HttpMethod.baseUrl by default), and prints what the home screen shows (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AppHost {

    @Test
    public void run() throws Exception {
        HttpMethod.baseUrl = System.getProperty("api.url", HttpMethod.baseUrl);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_list);
        Host.await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        System.out.println(Host.shown(activity.getWindow().getDecorView()));
        assertTrue(list.getChildCount() > 1);
    }
}
