/*
 * Supplies a ViewPager from a caller-supplied list of fragments, so that page i shows fragment i
 * and takes its tab title from the same index of the titles array.
 */
package com.lannolio.movie.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> mFragments;
    private String[] mTitles;

    public BaseViewPagerAdapter(FragmentManager fm, String[] titles, List<BaseFragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share the fragments' index, so the array must be at least as long as the list, or
        // this throws; a null array gives every tab an empty title.
        return mTitles == null ? "": mTitles[position];
    }
}
