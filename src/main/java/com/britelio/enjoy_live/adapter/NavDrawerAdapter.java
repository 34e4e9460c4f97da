/*
 * RecyclerView adapter for navigation drawer rows. Each row shows a NavDrawerItem's name and gets
 * a gray background when its position equals selectedPosition or lastPosition, and a transparent
 * one otherwise. setSelectedPosition moves the highlight by rebinding only the old and new rows.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.NavDrawerItem;

import java.util.Collections;
import java.util.List;

public final class NavDrawerAdapter extends RecyclerView.Adapter {
	List items;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts at -1 so it matches no row; nothing shown here changes it.
	 */
	private int lastPosition;
	/**
	 * Defaults to 0, so the first row is highlighted before any selection is made.
	 */
	private int selectedPosition;

	public NavDrawerAdapter(Context context, List list) {
		lastPosition = -1;
		// This empty list is replaced two lines later by the caller's list.
		items =Collections.<NavDrawerItem>emptyList();
		this.context = context;
		inflater = LayoutInflater.from(context);
		items=list;

	}

	public final void setSelectedPosition(int position) {
		int currentPosition = this.selectedPosition;
		this.selectedPosition = position;
		// Rebinding the old position clears its highlight; for example, moving from 2 to 5 redraws
		// only rows 2 and 5. When both are equal, the same row is simply notified twice.
		notifyItemChanged(currentPosition);
		notifyItemChanged(position);
	}

	 public int getItemCount() {
		return items.size();
	 }

	public void onBindViewHolder(final ViewHolder viewholder, final int position) {
		NavDrawerViewHolder vholder=(NavDrawerViewHolder)viewholder;
		NavDrawerItem current = (NavDrawerItem)items.get(position);
		vholder.titleView.setText(current.getName());
		if(selectedPosition == position || lastPosition == position) {
			vholder.itemView.setBackgroundColor(viewholder.itemView.getContext().getResources().getColor(R.color.selected_gray));
		} else {
			// Transparent clears any highlight a recycled row carried.
			vholder.itemView.setBackgroundColor(Color.TRANSPARENT);
		}

	}

	 public ViewHolder onCreateViewHolder( ViewGroup viewgroup, int i) {

		View view = inflater.inflate(R.layout.nav_drawer_row, viewgroup, false);
		return new NavDrawerViewHolder(this,view);
	 }

}
