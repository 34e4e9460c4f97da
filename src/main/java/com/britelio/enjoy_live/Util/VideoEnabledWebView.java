package com.britelio.enjoy_live.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean jsInterfaceAdded = false;

    /**
     * Registers the bridge under "_VideoEnabledWebView" at most once per instance, and only from
     * API 17, where page scripts reach no method that lacks @JavascriptInterface; below it they
     * could reach any public method through reflection. Every load method calls this before
     * loading, so page scripts can reach the bridge on the first page too.
     */
    private void addJsInterfaceOnce() {
        if (!jsInterfaceAdded && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            addJavascriptInterface(new JavascriptBridge(this), "_VideoEnabledWebView");
            jsInterfaceAdded = true;
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        addJsInterfaceOnce();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        addJsInterfaceOnce();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        addJsInterfaceOnce();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map additionalHttpHeaders) {
        addJsInterfaceOnce();
        super.loadUrl(url, additionalHttpHeaders);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebChromeClient(android.webkit.WebChromeClient client) {
        // JavaScript is switched on whenever any chrome client is set, not only a
        // VideoEnabledChromeClient.
        getSettings().setJavaScriptEnabled(true);

        // Only a VideoEnabledChromeClient is kept; setting another client type leaves the
        // previously stored fullscreenClient unchanged.
        if (client instanceof VideoEnabledChromeClient) {
            this.fullscreenClient = (VideoEnabledChromeClient) client;
        }

        super.setWebChromeClient(client);
    }

    private VideoEnabledChromeClient fullscreenClient;

}
