/*
 * Moves a page's full-screen video into videoLayout and back out again. onShowCustomView keeps the
 * view and its callback, hides nonVideoLayout and adds the video to videoLayout. onHideCustomView
 * undoes this: it tells the callback, clears both fields and reports false to the listener. A
 * non-null videoView is the shared state that marks full screen, and onBackPressed reads it to
 * decide whether back should leave full screen.
 */
package com.britelio.enjoy_live.Util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Chrome client that shows a page's full-screen video in the video layout, hiding the non-video
 * layout meanwhile, and tells the FullscreenListener each time that changes.
 */
public class VideoEnabledChromeClient extends WebChromeClient {

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    /**
     * Must be set through setFullscreenListener before a video goes full screen, because both
     * custom-view callbacks call it without a null check.
     */
    private FullscreenListener fullscreenListener;
    private View videoView;
    private CustomViewCallback videoViewCallback;

    public VideoEnabledChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        nonVideoLayout.setVisibility(View.INVISIBLE);
        // MATCH_PARENT on both sides makes the video fill videoLayout.
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        fullscreenListener.onFullscreenChanged(true);
    }

    @Override
    public void onHideCustomView() {
        // Returns at once when nothing is full screen, so a repeated hide call changes nothing and
        // never reaches removeView or the callback.
        if (videoView == null) {
            return;
        }
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        // The callback is told before the fields are cleared because it is read from
        // videoViewCallback, which is set to null on the next lines.
        videoViewCallback.onCustomViewHidden();
        videoView = null;
        videoViewCallback = null;
        fullscreenListener.onFullscreenChanged(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView;
    }

    /**
     * Leaves full screen if a video is shown there; returns whether it did.
     */
    public boolean onBackPressed() {
        if (videoView == null) {
            return false;
        }
        onHideCustomView();
        return true;
    }
}
