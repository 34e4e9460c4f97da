/*
 * RecyclerView adapter for news cards: each card binds a title, a subtitle and a remote image.
 * Taps reach one static NewsClickListener shared across instances through NewsViewHolder. setItems
 * swaps the list and redraws, and getItem maps a tapped position back to its News.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.model.News;

import java.util.ArrayList;

public final class NewsListAdapter extends Adapter {
    private static String TAG = "HomeNewsListAdapter";
    private ArrayList<News> items;
    Context context;
    /**
     * Static, so setting it replaces the listener for every NewsListAdapter at once.
     */
    static NewsClickListener clickListener;
    public NewsListAdapter(Context c, ArrayList<News> items) {
    	this.items = items;
        this.context = c;
    }
    public static void setOnItemClickListener(NewsClickListener clickListener) {
    	NewsListAdapter.clickListener = clickListener;
    }
    
    public News getItem(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<News> items) {
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        NewsViewHolder mainViewHolder = (NewsViewHolder) holder;
        mainViewHolder.titleView.setText(items.get(i).getTitle());
        mainViewHolder.subtitleView.setText(items.get(i).getSubtitle());
try {
// The image fits into 200x150 dp and is center-cropped, never enlarged. With noPlaceholder, a
// recycled card keeps its old image until the new one arrives, and any exception from the request
// is ignored.
Picasso.with(context).load(items.get(i).getImageUrl()).noPlaceholder().noFade().resize(AppUtils.dpToPx(context, 200), AppUtils.dpToPx(context, 150)).centerCrop().onlyScaleDown().into(mainViewHolder.imageView,  new NewsImageCallback(this,mainViewHolder));
}catch (Exception e){}
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_news_item, viewGroup, false);
        return new NewsViewHolder(view);
    }

}
