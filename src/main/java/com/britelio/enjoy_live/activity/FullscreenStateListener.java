package com.britelio.enjoy_live.activity;

import android.view.WindowManager;

import com.britelio.enjoy_live.Util.FullscreenListener;

final class FullscreenStateListener implements FullscreenListener {
FullscreenStateListener(LiveStreamingWebActivity activity)
{
this.activity = activity;
}

@Override
public final void onFullscreenChanged(boolean flag)
{
        // Toggle fullscreen and keep-screen-on window flags
        WindowManager.LayoutParams layoutparams;
        // True ORs in bits 0x400 and 0x80. False ANDs with 0xfffffbff and 0xffffff7f, which are
        // the complements of those bits, so other flags stay as they were.
        if(flag)
{
        layoutparams = activity.getWindow().getAttributes();
        layoutparams.flags = layoutparams.flags | 0x400;
        layoutparams.flags = layoutparams.flags | 0x80;
        // The attributes are written back, because changing the fetched copy alone does not update
        // the window.
        activity.getWindow().setAttributes(layoutparams);
        // The system UI visibility call is made only on API level 14 and above.
        if(android.os.Build.VERSION.SDK_INT >= 14)
        activity.getWindow().getDecorView().setSystemUiVisibility(1);
        } else
        {
        layoutparams = activity.getWindow().getAttributes();
        layoutparams.flags = layoutparams.flags & 0xfffffbff;
        layoutparams.flags = layoutparams.flags & 0xffffff7f;
        activity.getWindow().setAttributes(layoutparams);
        if(android.os.Build.VERSION.SDK_INT >= 14)
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
        }

final LiveStreamingWebActivity activity;
}
