// Stand-in for the YouTube player API's player view: no player service is reached; initialising always
// succeeds with a YouTubePlayer that shows, in this view, the video it is told to play.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        TextView screen = new TextView(getContext());
        addView(screen);
        listener.onInitializationSuccess(this, new YouTubePlayer(screen), false);
    }
}
