/*
 * Click handler for the streaming screen's parent layout: any tap hides the tutorial overlay, but
 * only once the tutorial has been shown.
 */
package com.britelio.enjoy_live.activity;

import android.view.View;

final class LayoutClickListener implements View.OnClickListener{

    LayoutClickListener(LiveStreamingWebActivity activity)
    {
       this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
       if(activity.tutorialShown)
         activity.tutorialLayout.setVisibility(View.GONE);
    }

    final LiveStreamingWebActivity activity;
}
