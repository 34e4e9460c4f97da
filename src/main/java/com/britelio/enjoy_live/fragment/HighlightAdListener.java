package com.britelio.enjoy_live.fragment;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the banner container hidden until an ad loads; 0 is View.VISIBLE.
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
        this.adLayout.setVisibility(0);
    }
}
