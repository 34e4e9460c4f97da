package com.britelio.enjoy_live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.britelio.enjoy_live.Util.VideoEnabledChromeClient;
import com.britelio.enjoy_live.Util.VideoEnabledWebView;

final class VideoChromeClient extends VideoEnabledChromeClient {
/**
 * Arguments are passed on in the order non-video layout, video layout, loading view, web view.
 */
VideoChromeClient(LiveStreamingWebActivity activity, View view, ViewGroup viewgroup, View view1, VideoEnabledWebView videoenabledwebview)
{
        super(view, viewgroup, view1,videoenabledwebview);
        this.activity = activity;
}
/**
 * The empty body without super means page progress triggers nothing here.
 */
@Override
public final void onProgressChanged(WebView webView, int i) {
}

final LiveStreamingWebActivity activity;
        }
