/*
 * Interstitial listener for the fixture screen that asks the owning fragment to show the
 * interstitial as soon as it finishes loading; closing the ad triggers nothing.
 */
package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class FixtureInterstitialListener extends AdListener {
    final FixtureFragment owner;

    FixtureInterstitialListener(FixtureFragment fixtureFragment) {
        this.owner = fixtureFragment;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
        this.owner.showInterstitial();
    }
}
