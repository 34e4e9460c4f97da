/*
 * Applies a web video's fullscreen state to LiveStreamingWebActivity's window; the activity
 * registers this listener on its chrome client through setFullscreenListener. Entering fullscreen
 * hides the status bar, keeps the screen on and dims the system bars to low profile, and leaving
 * undoes all three.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;
import android.view.WindowManager;

import com.britelio.enjoy_live.Util.FullscreenListener;

final class FullscreenStateListener implements FullscreenListener {
FullscreenStateListener(LiveStreamingWebActivity activity)
{
this.activity = activity;
}

@Override
public final void onFullscreenChanged(boolean fullscreen)
{
        // Toggle fullscreen and keep-screen-on window flags
        WindowManager.LayoutParams layoutparams;
        // True ORs in both flags. False ANDs with their complements, so other flags stay as they
        // were.
        if(fullscreen)
{
        // The attributes are read, edited and written back with setAttributes, because changing
        // the flags on the returned object alone does not update the window.
        layoutparams = activity.getWindow().getAttributes();
        layoutparams.flags = layoutparams.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutparams.flags = layoutparams.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(layoutparams);
        // The low-profile and visible system UI flags need API 14 (ICE_CREAM_SANDWICH) or later,
        // so older devices get only the window flag changes.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else
        {
        layoutparams = activity.getWindow().getAttributes();
        layoutparams.flags = layoutparams.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutparams.flags = layoutparams.flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(layoutparams);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        }

final LiveStreamingWebActivity activity;
}
