/*
 * Caches a highlight row's title, time and image views and forwards taps on the whole row to
 * HighLightAdapter's static listener.
 */
package com.britelio.enjoy_live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.britelio.enjoy_live.R;

public final class HighLightViewHolder extends RecyclerView.ViewHolder implements OnClickListener{
	
	TextView titleView ;
	TextView timeView ;
	ImageView imageView ;
	
	public HighLightViewHolder(View itemView) {
	    super(itemView);
	    titleView = (TextView) itemView.findViewById(R.id.textView);
	    timeView = (TextView) itemView.findViewById(R.id.txt_time);
	    imageView = (ImageView) itemView.findViewById(R.id.img);
	    itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// A null listener throws here, so setOnItemClickListener has to run before any tap. The
		// position can be NO_POSITION (-1) while the row is being removed.
		HighLightAdapter.clickListener.onItemClick(getAdapterPosition());
	}

}
