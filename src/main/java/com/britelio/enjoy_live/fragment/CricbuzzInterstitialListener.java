/*
 * Interstitial listener for CricbuzzFragment that asks the fragment to show the ad as soon as it
 * loads. Closing the ad does nothing.
 */
package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class CricbuzzInterstitialListener extends AdListener
{

    final CricbuzzFragment fragment;

    CricbuzzInterstitialListener(CricbuzzFragment cricbuzzfragment)
    {
        fragment = cricbuzzfragment;
    }

    @Override
    public final void onAdClosed()
    {
    }

    @Override
    public final void onAdLoaded()
    {
        fragment.showInterstitial();
    }
}
