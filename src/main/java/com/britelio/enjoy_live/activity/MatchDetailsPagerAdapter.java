/*
 * Supplies pages to a view pager: fragments and their tab titles are appended in pairs and served
 * back by index. addFragment is the only place either list grows, so the two lists stay parallel
 * and page i's title is titles[i].
 */
package com.britelio.enjoy_live.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class MatchDetailsPagerAdapter extends FragmentPagerAdapter {
    private final List fragments;
    private final List titles;

    // Fragment shown on the given page
    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    /**
     * Each call appends one page; call order sets page order, so the first call becomes page 0
     * with its title on tab 0.
     */
    public final void addFragment(Fragment fragment, String s) {
        fragments.add(fragment);
        titles.add(s);
    }

    // Number of pages
    @Override
    public final int getCount() {
        return fragments.size();
    }

    // Title of the given page
    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) titles.get(i);
    }

    final MatchDetailsActivity activity;

    public MatchDetailsPagerAdapter(MatchDetailsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        fragments = new ArrayList();
        titles = new ArrayList();
    }
}
