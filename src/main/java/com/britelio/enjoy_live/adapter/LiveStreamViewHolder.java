/*
 * Row cache holding a live stream's title view and button, kept as the row view's tag by
 * LiveStreamAdapter.
 */
package com.britelio.enjoy_live.adapter;

import android.widget.Button;
import android.widget.TextView;

public final class LiveStreamViewHolder {

    TextView titleView;
    Button button;

    final LiveStreamAdapter adapter;

    public LiveStreamViewHolder(LiveStreamAdapter adapter) {
        this.adapter = adapter;
    }
}
