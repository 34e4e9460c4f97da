/*
 * Per-row cache of a score card's five TextViews, stored as the row's tag by LiveScoreAdapter so
 * recycled rows skip findViewById.
 */
package com.britelio.enjoy_live.adapter;

import android.widget.TextView;

public final class LiveScoreViewHolder {

    TextView tourNameView;
    TextView venueTimeView;
    TextView team1View;
    TextView team2View;
    TextView statusView;

    final LiveScoreAdapter adapter;

    public LiveScoreViewHolder(LiveScoreAdapter adapter) {
        this.adapter = adapter;
    }
}
