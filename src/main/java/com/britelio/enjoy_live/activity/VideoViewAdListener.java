/*
 * Reveals the given layout on the video screen once an ad has loaded; a failed load leaves the
 * layout unchanged, and the activity reference is kept but unused.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class VideoViewAdListener extends AdListener {

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.layout.setVisibility(View.VISIBLE);
    }


    final VideoViewActivity activity;
    final LinearLayout layout;

     VideoViewAdListener(VideoViewActivity videoviewactivity, LinearLayout linearlayout) {
        activity = videoviewactivity;
        layout = linearlayout;
    }
}
