/*
 * Interstitial listener for the highlight screen: when the ad finishes loading, it asks the
 * fragment to show it, and closing the ad triggers nothing.
 */
package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class HighlightInterstitialListener extends AdListener {
    final HighlightFragment fragment;

    HighlightInterstitialListener(HighlightFragment highlightFragment) {
        this.fragment = highlightFragment;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
        this.fragment.showInterstitial();
    }
}
