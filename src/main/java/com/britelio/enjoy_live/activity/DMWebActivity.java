/*
 * Opens the page named by the intent's "url" extra in a WebView with JavaScript enabled. It then
 * builds a banner ad whose AdListener is DMWebAdListener and places it in layout_addview.
 */
package com.britelio.enjoy_live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.britelio.enjoy_live.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Shows the page from the "url" extra in a web view, with a banner ad.
 */
public class DMWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dm_web);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_addview);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.add_mov_id));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new DMWebAdListener(this, layout));
        adView.loadAd(new AdRequest.Builder().build());
        // Empties the layout first, so the banner ends up as its only child.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
