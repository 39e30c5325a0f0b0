/*
 * A ViewPager with only the XML constructor, so it can be inflated from layouts such as
 * activity_main but not built directly in code.
 */
package com.lannolio.movie.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's pager of fragments.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
