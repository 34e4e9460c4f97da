/*
 * Gesture callbacks for a RecyclerView. Every single tap is reported as consumed, which
 * RecyclerTouchListener reads as an item click. A long press only looks up the child under the
 * finger.
 */
package com.britelio.enjoy_live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    final ItemClickCallback listener;
    final RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;

    GestureTapListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, ItemClickCallback itemClickCallback) {
        this.touchListener = recyclerTouchListener;
        this.recyclerView = recyclerView;
        this.listener = itemClickCallback;
    }

    // Reporting single taps as handled lets the touch listener treat them as item clicks
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.listener != null) {
            // The position is looked up and then discarded, so a long press reaches no callback.
            this.recyclerView.getChildPosition(child);
        }
    }
}
