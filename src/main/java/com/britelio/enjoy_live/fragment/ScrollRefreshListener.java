/*
 * Turns swipe-to-refresh on only while the fragment's scroll view is at its very top (scrollY 0),
 * so a downward drag elsewhere scrolls the content instead of reloading the match.
 */
package com.britelio.enjoy_live.fragment;

import android.util.Log;
import android.view.ViewTreeObserver;

final class ScrollRefreshListener implements ViewTreeObserver.OnScrollChangedListener {

    final PlayingXIFragment fragment;

    ScrollRefreshListener(PlayingXIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        if (fragment.scrollView.getScrollY() == 0) {
            fragment.refreshLayout.setEnabled(true);
            Log.i("tag", ">>>refreshView enable");
        } else {
            fragment.refreshLayout.setEnabled(false);
            Log.i("tag", ">>>refreshView disable");
        }
    }
}
