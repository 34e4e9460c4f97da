/*
 * Plays the stream at the "url" intent extra full screen in a VideoView with standard media
 * controls, and adds a banner ad. Playback setup is attempted first, and failures are only logged.
 * The prepared callback goes to VideoPreparedListener, and the banner is freed in onDestroy.
 */
package com.britelio.enjoy_live.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.britelio.enjoy_live.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class VideoViewActivity extends Activity {

    private VideoView videoView;
    ProgressBar progressBar;
    private int playbackPosition = 0;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the no-title feature and the fullscreen flag are set before setContentView, since a
        // window feature request must precede the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_view);

        String url=getIntent().getStringExtra("url");

        videoView = (VideoView) findViewById(R.id.video_view);
        progressBar= (ProgressBar) findViewById(R.id.progressBarLoading);

        Toast.makeText(this,"please wait video is loading",Toast.LENGTH_SHORT).show();

        try {
            videoView.setVideoURI(Uri.parse(url));
            videoView.setMediaController(new MediaController(this));
            videoView.requestFocus();

            // start() is called right after the URI is set, before the stream is prepared;
            // VideoView begins playback once preparation finishes.
            videoView.start();


        } catch (Exception e) {
           // Any setup exception is printed and onCreate continues, so the prepared listener and
           // the banner are still set up.
           e.printStackTrace();

        }

        // Registered after start(); VideoPreparedListener receives this activity.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_addview);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.add_mov_id));

        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new VideoViewAdListener(this,layout));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Clearing first leaves the new AdView as the container's only child; VideoViewAdListener
        // receives the same layout.
        layout.removeAllViews();
        layout.addView(adView);

    }


    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
