/*
 * Holds the web view that this object is exposed to as a script interface.
 */
package com.britelio.enjoy_live.Util;

public final class JavascriptBridge {

    final VideoEnabledWebView webView;

    public JavascriptBridge(VideoEnabledWebView webView) {
        this.webView = webView;
    }

}
