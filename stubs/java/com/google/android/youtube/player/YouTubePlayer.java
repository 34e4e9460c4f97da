// Stand-in for the YouTube player API's player: keeps the video it is told to play and shows its id.
package com.google.android.youtube.player;

import android.widget.TextView;

public final class YouTubePlayer {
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
