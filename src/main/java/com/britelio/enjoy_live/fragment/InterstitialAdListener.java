/*
 * Calls back into the ranking fragment to show the interstitial as soon as it loads; closing the
 * ad does nothing.
 */
package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final RankingFragment rankings;

    InterstitialAdListener(RankingFragment rankingFragment) {
        this.rankings = rankingFragment;
    }

    public final void onAdLoaded() {
        this.rankings.showInterstitial();
    }

    public final void onAdClosed() {
    }
}
