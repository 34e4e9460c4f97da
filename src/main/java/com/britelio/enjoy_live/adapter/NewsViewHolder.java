/*
 * Caches a news card's title, subtitle and image views and sends taps on the whole card to
 * NewsListAdapter's static listener.
 */
package com.britelio.enjoy_live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.britelio.enjoy_live.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder implements OnClickListener{
	
	TextView titleView ;
	TextView subtitleView ;
	ImageView imageView ;
	
	public NewsViewHolder(View itemView) {
	    super(itemView);
	    titleView = (TextView) itemView.findViewById(R.id.textView);
	    subtitleView = (TextView) itemView.findViewById(R.id.textView2);
	    imageView = (ImageView) itemView.findViewById(R.id.img);
	    itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// A null listener throws on tap, so setOnItemClickListener has to run first. The position
		// may be NO_POSITION (-1) while the card is being removed.
		NewsListAdapter.clickListener.onItemClick(getAdapterPosition());
	}

}
