package com.britelio.enjoy_live.fragment;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the banner container hidden until an ad loads; 0 is View.VISIBLE.
 */
final class NewsAdListener extends AdListener {
    final LinearLayout adLayout;
    final NewsListFragment owner;

    NewsAdListener(NewsListFragment newsListFragment, LinearLayout linearLayout) {
        this.owner = newsListFragment;
        this.adLayout = linearLayout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.adLayout.setVisibility(0);
    }
}
