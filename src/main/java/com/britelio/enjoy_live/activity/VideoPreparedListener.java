/*
 * Hides the video screen's progress bar once the media player reports it is prepared to play; the
 * player argument itself is not used.
 */
package com.britelio.enjoy_live.activity;

import android.media.MediaPlayer;
import android.view.View;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final void onPrepared(MediaPlayer mediaplayer) {
        activity.progressBar.setVisibility(View.GONE);
    }

    final VideoViewActivity activity;

     VideoPreparedListener(VideoViewActivity videoviewactivity) {
        activity = videoviewactivity;
    }
}
