/*
 * Makes the given layout visible once an ad finishes loading; the activity reference is stored but
 * not read here.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class MatchDetailsAdListener extends AdListener {

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Runs after the superclass hook; a failed load is not handled here, so the layout keeps
        // whatever visibility it had.
        this.layout.setVisibility(View.VISIBLE);
    }

    final MatchDetailsActivity activity;
    final LinearLayout layout;

     MatchDetailsAdListener(MatchDetailsActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
}
