/*
 * Banner listener for FullScreenYoutubeActivity that reveals the banner's LinearLayout when an ad
 * arrives; the layout is the only field its callback touches.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class FullScreenLayoutAdListener extends AdListener
{
    FullScreenLayoutAdListener(FullScreenYoutubeActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * The container becomes visible only once an ad loads.
     */
    @Override
    public final void onAdLoaded()
    {
        // AdListener's own onAdLoaded runs before the visibility change, so the base handling is
        // kept.
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }

    final FullScreenYoutubeActivity activity;
    final LinearLayout layout;
}
