/*
 * Enables the scoreboard's swipe-to-refresh only while its scroll view is at the very top and
 * disables it otherwise. It runs on each scroll change the view tree reports and reads the
 * fragment's scrollView and refreshLayout, so both must be set before any scrolling.
 */
package com.britelio.enjoy_live.fragment;

import android.util.Log;
import android.view.ViewTreeObserver;

final class  ScoreBoardScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    final ScoreBoardFragment scoreBoard;

   ScoreBoardScrollListener(ScoreBoardFragment scoreBoard) {
        this.scoreBoard = scoreBoard;
    }

    @Override
    public void onScrollChanged() {
        // Pull-to-refresh is only allowed while scrolled to the top
        if (scoreBoard.scrollView.getScrollY() == 0) {
            scoreBoard.refreshLayout.setEnabled(true);
            Log.i("tag", ">>>refreshView enable");
        } else {
            scoreBoard.refreshLayout.setEnabled(false);
            Log.i("tag", ">>>refreshView disable");
        }
    }
}
