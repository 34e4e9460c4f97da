/*
 * Drawer toggle bound to one toolbar. It asks the activity to rebuild its options menu whenever
 * the drawer finishes opening or closing, and it fades a second toolbar while the drawer slides.
 */
package com.britelio.enjoy_live.fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.britelio.enjoy_live.R;

final class DrawerToggle extends ActionBarDrawerToggle {
    final FragmentDrawer drawer;
    final Toolbar toolbar;

    /**
     * boundToolbar is the one the toggle is bound to; fadedToolbar is the one faded while the
     * drawer slides.
     */
    DrawerToggle(FragmentDrawer fragmentDrawer, Activity activity, DrawerLayout drawerLayout, Toolbar boundToolbar, Toolbar fadedToolbar) {
        super(activity, drawerLayout, boundToolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawer = fragmentDrawer;
        this.toolbar = fadedToolbar;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // The activity rebuilds its options menu once the drawer has settled closed; the open
        // callback below does the same.
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Alpha falls linearly with the slide offset, from 1.0 when closed to 0.5 when fully open;
        // for example, an offset of 0.4 gives 1.0 - 0.2 = 0.8.
        this.toolbar.setAlpha(1.0f - (slideOffset / 2.0f));
    }
}
