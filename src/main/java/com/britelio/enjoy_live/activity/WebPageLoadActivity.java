/*
 * Shows the page from the "url" intent extra in a WebView with JavaScript, fit-to-width layout and
 * pinch zoom, and hands page events to WebPageClient. After starting the load it checks the
 * network through AppUtils.isNetworkAvailable. If the network is down, it dismisses the progress
 * dialog and tells the user to connect.
 */
package com.britelio.enjoy_live.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;

public class WebPageLoadActivity extends AppCompatActivity {

    private WebView webView;
    ProgressDialog progressDialog;
    boolean loadStarted =false;
    public void onClickBack(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        progressDialog=new ProgressDialog(this);
        // setCancelable(true) lets the user dismiss the loading dialog with the back key.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading data.....");


        String  url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.page_load);
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its full width and
        // zooms out so it fits the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setBuiltInZoomControls(true);


        // WebPageClient receives this activity, so it can reach the progress dialog and
        // loadStarted.
        webView.setWebViewClient(new WebPageClient(this));

        // The load starts before the network check, so when offline the WebView still attempts it
        // and the toast appears alongside.
        webView.loadUrl(url);

        if(!AppUtils.isNetworkAvailable(this)) {
            progressDialog.dismiss();
            Toast.makeText(WebPageLoadActivity.this, "Please Connect internet", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
