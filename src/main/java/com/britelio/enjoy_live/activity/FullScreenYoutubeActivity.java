/*
 * Plays a YouTube video with a banner and an interstitial ad. onCreate starts player
 * initialisation and loads both ads. The player reports back through onInitializationSuccess,
 * which takes the video ID from the "url" extra. getYouTubePlayerProvider gives the base class the
 * player view that onCreate initialised.
 */
package com.britelio.enjoy_live.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.britelio.enjoy_live.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the YouTube video that the "url" extra names (its "v" parameter, else its last path
 * segment), with a banner and an interstitial ad.
 */
public class FullScreenYoutubeActivity extends YouTubeFailureRecoveryActivity {

    private YouTubePlayerView playerView;
    private InterstitialAd interstitialAd;

    /**
     * Does nothing while the interstitial is still loading, so it may be called at any point after
     * onCreate has created interstitialAd.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_youtube);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_addview);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.add_mov_id));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new FullScreenLayoutAdListener(this, layout));
        adView.loadAd(new AdRequest.Builder().build());
        layout.removeAllViews();
        layout.addView(adView);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
        interstitialAd.setAdListener(new FullScreenAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Only a fresh player is given a video; a restored player keeps what it already has.
        if (!wasRestored) {
            Uri uri = Uri.parse(getIntent().getStringExtra("url"));
            String videoId = uri.getQueryParameter("v");
            player.loadVideo(videoId != null ? videoId : uri.getLastPathSegment());
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return playerView;
    }
}
