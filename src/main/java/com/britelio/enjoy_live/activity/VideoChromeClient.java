/*
 * VideoEnabledChromeClient subclass for LiveStreamingWebActivity. The constructor passes the
 * non-video and video containers, the loading view and the web view up to the base class.
 * onProgressChanged is overridden with an empty body and no super call, so load progress triggers
 * no action and any base handling of it is skipped.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.britelio.enjoy_live.Util.VideoEnabledChromeClient;
import com.britelio.enjoy_live.Util.VideoEnabledWebView;

final class VideoChromeClient extends VideoEnabledChromeClient {
VideoChromeClient(LiveStreamingWebActivity activity, View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView)
{
        super(nonVideoLayout, videoLayout, loadingView, webView);
        this.activity = activity;
}
@Override
public final void onProgressChanged(WebView webView, int i) {
}

final LiveStreamingWebActivity activity;
        }
