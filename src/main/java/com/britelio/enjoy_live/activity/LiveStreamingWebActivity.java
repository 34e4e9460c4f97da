/*
 * Shows the page named by the "url" intent extra in a VideoEnabledWebView, together with a banner
 * ad and a help overlay. onCreate wires a VideoChromeClient and its fullscreen listener to the web
 * view before loading the page, then builds the banner. Back presses go first to the chrome
 * client, then to the web history, and only then close the activity; onDestroy releases the ad and
 * the web view.
 */
package com.britelio.enjoy_live.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.VideoEnabledChromeClient;
import com.britelio.enjoy_live.Util.VideoEnabledWebView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;

public class LiveStreamingWebActivity extends AppCompatActivity {


    private VideoEnabledWebView webView;
    /**
     * Package-private so LayoutClickListener can hide the overlay and read tutorialShown.
     */
    RelativeLayout tutorialLayout;
    ImageView tutorialImage;
    /**
     * Set to true the first time the help image is shown; nothing in this class sets it back to
     * false.
     */
    boolean tutorialShown;
    private VideoEnabledChromeClient videoChromeClient;
    private AdView adView;
	boolean fullScreen=false;
    @Override
    public void onBackPressed() {
        // A false return means the chrome client did not consume the press, so navigation falls
        // back to the web history.
        if (!videoChromeClient.onBackPressed()) {
            if (webView.canGoBack())
                webView.goBack();
            else {
                // Pause the web view's playback before leaving
                try {
                    // onPause is looked up by reflection and any failure is ignored, so leaving
                    // the screen still proceeds when the call cannot be made.
                    Method method = WebView.class.getMethod("onPause");
                    method.invoke(webView);
                } catch (Exception e) {
                }
                super.onBackPressed();
            }
        }
    }

	public void onClickBack(View view){
	finish();
	}

    public void onClickShowTutorial(View view){

        // Once tutorialShown is true, every call takes this branch and only hides the layout; the
        // image is not animated in again.
        if(tutorialShown)
            tutorialLayout.setVisibility(View.GONE);
        else {



            tutorialImage.setVisibility(View.VISIBLE);

            // Grows the image from zero to full size on both axes around its own center (pivot
            // 0.5, 0.5 relative to itself) over 500 ms.
            ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
            scale.setDuration(500);
            tutorialImage.startAnimation(scale);

            tutorialShown=true;
        }




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webpage_streaming);

        tutorialLayout= (RelativeLayout) findViewById(R.id.layout_tutorial);
        tutorialImage= (ImageView) findViewById(R.id.txt_tutorial);

        String url = getIntent().getStringExtra("url");
        RelativeLayout layoutParent= (RelativeLayout) findViewById(R.id.layout_parent);
        // Taps on the background go to LayoutClickListener, which dismisses the overlay once it
        // has been shown.
        layoutParent.setOnClickListener(new LayoutClickListener(this));
		webView = (VideoEnabledWebView) findViewById(R.id.webView);
		final View nonVideoLayout = findViewById(R.id.nonVideoLayout);
	ViewGroup videoLayout = (ViewGroup)findViewById(R.id.videoLayout);
	// Inflated without a parent and handed to the chrome client along with the non-video and video
	// containers.
	View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
	videoChromeClient = new VideoChromeClient(this,nonVideoLayout,videoLayout,loadingView, webView);
	// The listener is attached before the client is set on the web view and before loadUrl, so the
	// first fullscreen change already reaches the window flags.
	videoChromeClient.setFullscreenListener(new FullscreenStateListener(this));
			webView.setWebChromeClient(videoChromeClient);

		webView.loadUrl(url);
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_addview);

		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.add_mov_id));

		adView.setAdSize(AdSize.BANNER);

		adView.setAdListener(new LiveAdListener(this,layout));

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Clearing the container first leaves a single AdView in it; LiveAdListener shows the
		// container only after an ad loads.
		layout.removeAllViews();
		layout.addView(adView);


		Toast.makeText(LiveStreamingWebActivity.this,
				"Please wait, video is loading. Also click on Help button.", Toast.LENGTH_LONG).show();



	}

	@Override
	protected void onDestroy() {
		// The ad and the web view are destroyed before super.onDestroy(), while the activity is
		// still intact.
		adView.destroy();
		webView.destroy();
		super.onDestroy();
	}
}
