package com.britelio.enjoy_live.adapter;

import com.a.a.m;

 /**
  * Keeps the adapter and the row that started this image request.
  */
 final class NewsImageCallback implements m {
    final NewsListAdapter adapter;
    final NewsViewHolder holder;

     NewsImageCallback(NewsListAdapter adapter, NewsViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;

    }
}
