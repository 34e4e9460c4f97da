/*
 * Banner listener for LiveStreamingWebActivity: it unhides the banner's LinearLayout once an ad
 * loads, after running AdListener's default onAdLoaded.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class LiveAdListener extends AdListener {

    LiveAdListener(LiveStreamingWebActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }


    final LiveStreamingWebActivity activity;
    final LinearLayout layout;
}
