/*
 * Listener attached to a banner AdView so that the LinearLayout holding the banner is made visible
 * only after the ad has loaded.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener
{

    final CricbuzzFragment fragment;
    final LinearLayout layout;

    AdLoadedListener(CricbuzzFragment cricbuzzfragment, LinearLayout linearlayout)
    {
        fragment = cricbuzzfragment;
        layout = linearlayout;
    }

    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        // The banner container is revealed once an ad has loaded.
        layout.setVisibility(View.VISIBLE);
    }
}
