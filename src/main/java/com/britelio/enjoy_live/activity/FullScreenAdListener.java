/*
 * Interstitial listener for FullScreenYoutubeActivity: once the ad loads it asks the activity to
 * show it, and closing the ad triggers nothing further.
 */
package com.britelio.enjoy_live.activity;

import com.google.android.gms.ads.AdListener;

final class FullScreenAdListener extends AdListener
{

    FullScreenAdListener(FullScreenYoutubeActivity activity)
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

    final FullScreenYoutubeActivity activity;
}
