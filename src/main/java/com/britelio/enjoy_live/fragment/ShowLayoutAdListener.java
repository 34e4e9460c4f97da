/*
 * Banner listener for the fixture screen that, after the base handler has run, sets the container
 * passed in to visible once an ad loads; other ad events are left to the base class.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class ShowLayoutAdListener extends AdListener {
    final LinearLayout adLayout;
    final FixtureFragment owner;

    ShowLayoutAdListener(FixtureFragment fixtureFragment, LinearLayout linearLayout) {
        this.owner = fixtureFragment;
        this.adLayout = linearLayout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
