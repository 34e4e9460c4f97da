package com.britelio.enjoy_live.adapter;

import com.a.a.m;

 /**
  * Keeps the adapter and the row that started this image request.
  */
 final class HighLightImageCallback implements m {
    final HighLightAdapter adapter;
    final HighLightViewHolder holder;

     HighLightImageCallback(HighLightAdapter adapter, HighLightViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;

    }
}
