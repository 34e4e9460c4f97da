/*
 * Asks the parent fragment to show its interstitial as soon as the ad has loaded; a closed ad
 * triggers nothing further.
 */
package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class InterstitialListener extends AdListener {

    final LiveStreamFragment parent;

    InterstitialListener(LiveStreamFragment parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdLoaded() {
        parent.showInterstitial();
    }

    @Override
    public final void onAdClosed() {
        // Not need.
    }
}
