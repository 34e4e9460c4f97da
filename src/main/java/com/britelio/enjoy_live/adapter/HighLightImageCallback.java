/*
 * Picasso completion callback for a highlight thumbnail; onSuccess and onError are both empty, so
 * a finished or failed load triggers nothing here.
 */
package com.britelio.enjoy_live.adapter;

import com.squareup.picasso.Callback;

 final class HighLightImageCallback implements Callback {
    final HighLightAdapter adapter;
    final HighLightViewHolder holder;

     HighLightImageCallback(HighLightAdapter adapter, HighLightViewHolder holder) {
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
