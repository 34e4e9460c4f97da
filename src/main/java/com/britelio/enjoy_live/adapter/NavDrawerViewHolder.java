/*
 * Holds a drawer row's title view for NavDrawerAdapter; the adapter reference is stored but
 * unused, and the row has no click handling of its own.
 */
package com.britelio.enjoy_live.adapter;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.britelio.enjoy_live.R;

final class NavDrawerViewHolder extends ViewHolder {

	final NavDrawerAdapter adapter;
	TextView titleView;

	public NavDrawerViewHolder(NavDrawerAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		titleView = (TextView) view.findViewById(R.id.title);
		
	}

}
