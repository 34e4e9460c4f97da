/*
 * ListView adapter for live stream entries. Each row shows a title and a button; the button is
 * hidden for type "5" and otherwise wired to a LiveStreamClickListener built for that row's
 * stream. Rows are recycled through a LiveStreamViewHolder kept as the view's tag. setItems
 * replaces the list and redraws.
 */
package com.britelio.enjoy_live.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.LiveStream;

import java.util.ArrayList;

public final class LiveStreamAdapter extends BaseAdapter {
    private static String TAG = "LiveScoreNewAdapter";
    private ArrayList<LiveStream> items=new ArrayList<LiveStream>();
    /**
     * Package-visible so LiveStreamClickListener can start screens from this activity.
     */
    Activity activity;
    /**
     * Type codes are compared as strings with LiveStream.getType(); of these constants, only
     * typeHidden is read in this class.
     */
    private final String typeVideo = "0";
    private final String typeYoutube = "1";
    private final String typeWeb = "2";
    private final String typeDm = "3";
    private final String typeExternal = "4";
    private final String typeHidden = "5";

    public LiveStreamAdapter(Activity c, ArrayList<LiveStream> items) {
    	this.items =  items;
        this.activity = c;
    }

    private LiveStream getStream(int pos) {
        return items.get(pos);
    }

    public void setItems(ArrayList<LiveStream> items) {
        Log.i("tag", ">>>live score size set 1: "+items.size());
        this.items =  items;
        notifyDataSetChanged();
        Log.i("tag", ">>>live score size set: "+this.items.size());
        Log.i("tag", ">>>live score size set: "+items.size());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getStream(i);
    }

    @Override
    public long getItemId(int i) {
        return i ;
    }

    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        final LiveStream item = getStream(i);

        LiveStreamViewHolder mainViewHolder;

        if(v==null){
            mainViewHolder = new LiveStreamViewHolder(this);
            v = LayoutInflater.from(this.activity).inflate(R.layout.live_stream_new_list, null);
            mainViewHolder.titleView = (TextView) v.findViewById(R.id.tv_title);
            mainViewHolder.button=(Button)v.findViewById(R.id.btn_live);
            v.setTag(mainViewHolder);
        }else{
            mainViewHolder =(LiveStreamViewHolder) v.getTag();
        }
        // Calling equals on getType() means a stream with a null type throws here. Visibility is
        // set in both branches because a recycled row may still be hidden from an earlier stream.
        if(item.getType().equals(typeHidden)){
            mainViewHolder.button.setVisibility(View.GONE);
        }else{
            mainViewHolder.button.setVisibility(View.VISIBLE);
        }

Log.i("tag", ">>>tour: ");

        mainViewHolder.titleView.setText(items.get(i).getTitle());
        // A new listener replaces the one a recycled row held, so the button always opens the
        // stream now at this position.
        mainViewHolder.button.setOnClickListener(new LiveStreamClickListener(this,item));

        return v;
    }
}
