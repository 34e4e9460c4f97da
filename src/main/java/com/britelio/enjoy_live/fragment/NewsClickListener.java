/*
 * Opens the news details screen for a tapped row and passes the adapter's item at that position as
 * the "news_obj" extra; no result is requested.
 */
package com.britelio.enjoy_live.fragment;

import android.content.Intent;

import com.britelio.enjoy_live.activity.NewsDetailsActivity;

final class NewsClickListener implements com.britelio.enjoy_live.adapter.NewsClickListener {
    final NewsListFragment fragment;

    NewsClickListener(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override
    public final void onItemClick(int position) {
        Intent i = new Intent(this.fragment.getActivity(), NewsDetailsActivity.class);
        i.putExtra("news_obj", this.fragment.adapter.getItem(position));
        this.fragment.startActivity(i);
    }
}
