package com.britelio.enjoy_live.fragment;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener2 extends AdListener
{

    final CricbuzzFragment fragment;

    InterstitialAdListener2(CricbuzzFragment cricbuzzfragment)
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
        // Shows the ad as soon as it loads; onAdClosed requests no new one.
        fragment.showInterstitial();
    }
}
