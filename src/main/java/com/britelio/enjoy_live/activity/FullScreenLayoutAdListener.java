package com.britelio.enjoy_live.activity;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class FullScreenLayoutAdListener extends AdListener
{
    FullScreenLayoutAdListener(FullScreenYoutubeActivity activity, LinearLayout layout1)
    {
        this.activity = activity;
        layout = layout1;
    }

    /**
     * The container becomes visible only once an ad loads. The value 0 is View.VISIBLE.
     */
    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        layout.setVisibility(0);
    }

    final FullScreenYoutubeActivity activity;
    final LinearLayout layout;
}
