/*
 * Ad listener bound to a DMWebActivity and the LinearLayout holding its banner. The layout is made
 * visible from onAdLoaded, and every other ad event falls through to AdListener's defaults.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class DMWebAdListener extends AdListener
{
    DMWebAdListener(DMWebActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Reveals the banner container only after an ad loads.
     */
    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }

    final DMWebActivity activity;
    final LinearLayout layout;
}
