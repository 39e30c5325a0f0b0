/*
 * Launcher screen: setViewComponent puts the home channel's fragment into the pager and starts two
 * background requests whose results are stored on App for other screens. Both requests are bound
 * to this activity's lifecycle, so they are cancelled when it is destroyed. Their failures are
 * ignored, which leaves App's values as they were.
 */
package com.lannolio.movie.ui;

import com.lannolio.movie.App;
import com.lannolio.movie.R;
import com.lannolio.movie.base.BaseActivity;
import com.lannolio.movie.base.BaseFragment;
import com.lannolio.movie.base.BaseViewPagerAdapter;
import com.lannolio.movie.bean.HotWords;
import com.lannolio.movie.bean.VersionInfo;
import com.lannolio.movie.net.HttpMethod;
import com.lannolio.movie.net.IDataListener;
import com.lannolio.movie.ui.mh.MHHomeFragment;
import com.lannolio.movie.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the home channel's page, and the hot words and version notice handed to App.
 */
public class MainActivity extends BaseActivity {

    /** The catalogue's home channel. */
    public static final String HOME_CHANNEL_ID = "1";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void setViewComponent() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(MHHomeFragment.newInstance(HOME_CHANNEL_ID));
        // The pager marks its page user-visible, which starts the fragment's first load.
        CustomViewPager viewPager = findViewById(R.id.view_pager);
        // With one fragment in the list, the pager holds only the home page.
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), null, fragments));

        // The result is only stored on App; nothing on this screen shows it.
        bindLifecycle(HttpMethod.getHotWords(new IDataListener<HotWords>() {
            @Override
            public void onSuccess(HotWords data) {
                App.getInstance().setHotWords(data);
            }

            // A failed load is dropped silently, with no retry.
            @Override
            public void onFail(int code, String message) {
            }
        }));
        bindLifecycle(HttpMethod.getVersionInfo(new IDataListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo data) {
                // Stored through a static setter, unlike the hot words, which go through the App
                // instance.
                App.setVersionInfo(data);
            }

            @Override
            public void onFail(int code, String message) {
            }
        }));
    }
}
