/*
 * Turns taps on RecyclerView rows into item clicks. Each intercepted event goes to a
 * GestureDetector. When the detector reports a consumed gesture over a child, which
 * GestureTapListener does for single taps, the child's position is passed to the callback.
 */
package com.britelio.enjoy_live.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnItemTouchListener;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerTouchListener implements OnItemTouchListener {
    private ItemClickCallback listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickCallback listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureTapListener(this, recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Order matters: the detector sees only events that land on a child while a listener is
        // set, so touches on empty space never reach it.
        if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
            this.listener.onItemClick(recyclerView.getChildPosition(child));
        }
        // Returning false means the touch stream is never taken over, so the RecyclerView keeps
        // scrolling as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
