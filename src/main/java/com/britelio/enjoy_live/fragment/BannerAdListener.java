/*
 * Reveals the given banner container once its ad finishes loading; until then the container keeps
 * whatever visibility its layout gave it.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {

    final LiveStreamFragment parent;
    final LinearLayout banner;

    BannerAdListener(LiveStreamFragment parent, LinearLayout banner) {
        this.parent = parent;
        this.banner = banner;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        banner.setVisibility(View.VISIBLE);
    }
}
