/*
 * Interstitial listener for MatchDetailsActivity: when the ad finishes loading it calls
 * showInterstitialAd, and the ad closing does nothing.
 */
package com.britelio.enjoy_live.activity;

import com.google.android.gms.ads.AdListener;

final class MatchAdListener extends AdListener {

    MatchAdListener(MatchDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded()
    {
        activity.showInterstitialAd();
    }

    @Override
    public final void onAdClosed()
    {
    }

    final MatchDetailsActivity activity;
}
