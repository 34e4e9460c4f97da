// Stand-in for the YouTube player API's player: keeps the video it is told to play and shows its id.
// OnInitializedListener: onInitializationFailure reports a failure, onInitializationSuccess a player ready
// to use. Provider: initialize(key, listener) initialises a player and reports it to the listener.
package com.google.android.youtube.player;

import android.widget.TextView;

public final class YouTubePlayer {
    public interface OnInitializedListener {
        void onInitializationFailure(YouTubeInitializationResult errorReason);

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    private final TextView screen;
    private String videoId;

    YouTubePlayer(TextView screen) {
        this.screen = screen;
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
        screen.setText("Playing video " + videoId);
    }

    public String getVideoId() {
        return videoId;
    }
}
