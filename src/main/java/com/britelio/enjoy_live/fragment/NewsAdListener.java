/*
 * Listens to the news screen's banner ad and, after the base handler has run, sets the container
 * passed in at construction to visible.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the banner container hidden until an ad loads.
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
        // A successful load is the only event that reveals the container.
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
