/*
 * RecyclerView adapter for highlight rows: each row gets a title, a time and a remotely loaded
 * thumbnail. Clicks reach one static listener shared by every instance through
 * HighLightViewHolder. setItems swaps the whole list and redraws, and getItem lets a click handler
 * map a position back to its Highlight.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.model.Highlight;

import java.util.ArrayList;

public final class HighLightAdapter extends Adapter{
	 private static String TAG = "HomeNewsListAdapter";
	    private ArrayList<Highlight> items;
	    Context context;
	    /**
	     * Static, so the listener set last applies to every adapter; HighLightViewHolder reads it
	     * directly on each tap.
	     */
	    static HighLightClickListener clickListener;
	    public HighLightAdapter(Context c, ArrayList<Highlight> items) {
	    	this.items = items;
	        this.context = c;
	    }
	    public static void setOnItemClickListener(HighLightClickListener clickListener) {
	    	HighLightAdapter.clickListener = clickListener;
	    }
	    
	    public Highlight getItem(int position) {
            return items.get(position);
        }

        public void setItems(ArrayList<Highlight> items) {
            this.items=items;
            notifyDataSetChanged();
        }

	    @Override
	    public int getItemCount() {
	        return items.size();
	    }

	    @Override
		public void onBindViewHolder(ViewHolder holder, final int i) {
            HighLightViewHolder mainViewHolder = (HighLightViewHolder) holder;
            mainViewHolder.titleView.setText(items.get(i).getTitle());
            mainViewHolder.timeView.setText(items.get(i).getTime());
try {
	// The thumbnail fits into 100x60 dp and is center-cropped, but is never enlarged. With
	// noPlaceholder, a recycled row keeps its old image until the new one arrives. Any exception
	// in the load chain is caught and ignored, leaving the row's text in place.
	com.squareup.picasso.Picasso.with(context).load(items.get(i).getImageUrl()).noPlaceholder().noFade().resize(AppUtils.dpToPx(context, 100), AppUtils.dpToPx(context, 60)).centerCrop().onlyScaleDown().into(mainViewHolder.imageView,  new HighLightImageCallback(this,mainViewHolder));
}catch (Exception e){}
	    }

	    @Override
	    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
	        // Passing the parent with attach=false gives the row correct layout params while
	        // letting the RecyclerView attach it itself.
	        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_high_light_list_item, viewGroup, false);
	        return new HighLightViewHolder(view);
	    }

}
