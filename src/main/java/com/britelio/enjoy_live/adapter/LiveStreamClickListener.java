/*
 * Handles taps on a stream row's button by dispatching on the stream's type code and passing its
 * URL as the "url" extra. Types "0" and "2" start their screens with HomeActivity.requestCode, "3"
 * and "1" use request code 0, and "4" hands the URL to any app that can view it. Any other code,
 * including "5", does nothing.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.britelio.enjoy_live.activity.DMWebActivity;
import com.britelio.enjoy_live.activity.FullScreenYoutubeActivity;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.activity.LiveStreamingWebActivity;
import com.britelio.enjoy_live.activity.VideoViewActivity;
import com.britelio.enjoy_live.model.LiveStream;

 final class LiveStreamClickListener implements android.view.View.OnClickListener {
    final LiveStreamAdapter adapter;
    final LiveStream item;

     LiveStreamClickListener(LiveStreamAdapter livestreamadapter, LiveStream stream) {
        adapter = livestreamadapter;
        item = stream;
    }

    // stream types: 0 video, 1 youtube, 2 web, 3 dailymotion, 4 external browser
    public void onClick(View view) {
        String type = item.getType();
        // The type is compared with literals, so a null type throws NullPointerException before
        // any screen opens.
        if(type.equals("0")) {
            Intent intent = new Intent(adapter.activity, VideoViewActivity.class);
            intent.putExtra("url", item.getUrl());
            adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        } else
        if(type.equals("2")) {
            Intent intent1 = new Intent(adapter.activity, LiveStreamingWebActivity.class);
            intent1.putExtra("url", item.getUrl());
            adapter.activity.startActivityForResult(intent1, HomeActivity.requestCode);
        } else
        if(type.equals("3")) {
            Intent intent2 = new Intent(adapter.activity, DMWebActivity.class);
            intent2.putExtra("url", item.getUrl());
            adapter.activity.startActivityForResult(intent2, 0);
        } else
        if(type.equals("1")) {
            Intent intent3 = new Intent(adapter.activity, FullScreenYoutubeActivity.class);
            intent3.putExtra("url", item.getUrl());
            adapter.activity.startActivityForResult(intent3, 0);
        } else
        if(type.equals("4")) {
            // This implicit ACTION_VIEW intent needs some installed app that accepts the URI; if
            // none does, startActivity throws ActivityNotFoundException.
            Intent intent4 = new Intent("android.intent.action.VIEW");
            intent4.setData(Uri.parse(item.getUrl()));
            adapter.activity.startActivity(intent4);
        }
    }
}
