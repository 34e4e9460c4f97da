/*
 * Routes a tapped highlight to a viewer chosen by the item's type code. Types 0 to 3 open an
 * in-app activity for result, with the item's URL as the "url" extra. Type 4 hands the URL to the
 * system VIEW intent, and any other code does nothing.
 */
package com.britelio.enjoy_live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.britelio.enjoy_live.activity.DMWebActivity;
import com.britelio.enjoy_live.activity.FullScreenYoutubeActivity;
import com.britelio.enjoy_live.activity.LiveStreamingWebActivity;
import com.britelio.enjoy_live.activity.VideoViewActivity;
import com.britelio.enjoy_live.adapter.HighLightClickListener;

final class HighlightClickListener implements HighLightClickListener {
    final HighlightFragment fragment;

    HighlightClickListener(HighlightFragment highlightFragment) {
        this.fragment = highlightFragment;
    }

    @Override
    public final void onItemClick(int position) {
        // The type is read from the fragment's adapter item at the tapped position and compared
        // with the fragment's TYPE_* codes: 0 video, 1 YouTube, 2 live, 3 DM, 4 web.
        String type = this.fragment.adapter.getItem(position).getType();
        Log.i("tag", ">>>type: " + type);
        if (type.equals("0")) {
            Intent intent = new Intent(this.fragment.context, VideoViewActivity.class);
            intent.putExtra("url", this.fragment.adapter.getItem(position).getUrl());
            this.fragment.startActivityForResult(intent, 0);
        } else if (type.equals("2")) {
            Intent intent = new Intent(this.fragment.context, LiveStreamingWebActivity.class);
            intent.putExtra("url", this.fragment.adapter.getItem(position).getUrl());
            this.fragment.startActivityForResult(intent, 0);
        } else if (type.equals("3")) {
            Intent intent = new Intent(this.fragment.context, DMWebActivity.class);
            intent.putExtra("url", this.fragment.adapter.getItem(position).getUrl());
            this.fragment.startActivityForResult(intent, 0);
        } else if (type.equals("1")) {
            Intent intent = new Intent(this.fragment.context, FullScreenYoutubeActivity.class);
            intent.putExtra("url", this.fragment.adapter.getItem(position).getUrl());
            this.fragment.startActivityForResult(intent, 0);
        } else if (type.equals("4")) {
            // No result is requested here; the system picks the app that handles the parsed URI.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.fragment.adapter.getItem(position).getUrl()));
            this.fragment.startActivity(intent);
        }
    }
}
