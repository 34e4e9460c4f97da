/*
 * Listens to the highlight screen's banner ad and, after the base handler has run, sets the
 * container passed in at construction to visible.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the banner container hidden until an ad loads.
 */
final class HighlightAdListener extends AdListener {
    final LinearLayout adLayout;
    final HighlightFragment fragment;

    HighlightAdListener(HighlightFragment highlightFragment, LinearLayout linearLayout) {
        this.fragment = highlightFragment;
        this.adLayout = linearLayout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // A successful load is the only event that reveals the container; a failed load leaves it
        // as the layout set it.
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
