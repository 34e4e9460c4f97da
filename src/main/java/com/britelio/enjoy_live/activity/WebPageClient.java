/*
 * Keeps link navigation inside the web view and ties the activity's progress dialog to page
 * loading: it is shown when a page starts and dismissed when it finishes.
 */
package com.britelio.enjoy_live.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in this same view and returning true keeps the link from being handed to
        // an outside browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView webview, String s, Bitmap bitmap) {
        activity.progressDialog.show();
    }

    @Override
    public final void onPageFinished(WebView webview, String s) {
        activity.progressDialog.dismiss();
    }


    final WebPageLoadActivity activity;

     WebPageClient(WebPageLoadActivity webpageloadactivity) {
        activity = webpageloadactivity;
    }
}
