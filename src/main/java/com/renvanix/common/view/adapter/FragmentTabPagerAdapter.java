/*
 * Feeds fragments and their tab titles to a FragmentPagerAdapter, page for page by index. The two
 * lists are the caller's and are read in place.
 */
package com.renvanix.common.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, titled for a tab strip; used by the tab base screens.
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none is already attached for this
        // position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone; titles may be fewer.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of titles get no title instead of throwing.
        return position < titles.size() ? titles.get(position) : null;
    }
}
