/*
 * Picasso callback for a news thumbnail; both methods are empty, so a finished or failed load
 * triggers nothing here.
 */
package com.britelio.enjoy_live.adapter;

import com.squareup.picasso.Callback;

 final class NewsImageCallback implements Callback {
    final NewsListAdapter adapter;
    final NewsViewHolder holder;

     NewsImageCallback(NewsListAdapter adapter, NewsViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;

    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError() {
    }
}
