/*
 * Interstitial listener for HomeActivity: a loaded ad is shown at once through showInterstitialAd,
 * and closing it leads to no further action.
 */
package com.britelio.enjoy_live.activity;

import com.google.android.gms.ads.AdListener;

final class HomeAdListener extends AdListener {
HomeAdListener(HomeActivity homeActivity)
        {
        this.homeActivity = homeActivity;
        }

@Override
public final void onAdLoaded()
        {
        homeActivity.showInterstitialAd();
        }

@Override
public final void onAdClosed()
        {
        }

final HomeActivity homeActivity;
        }
