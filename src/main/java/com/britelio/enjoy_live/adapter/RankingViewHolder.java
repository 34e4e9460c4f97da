/*
 * Caches the five TextViews of a ranking row. It implements OnClickListener with an empty onClick
 * and never registers itself on the row, so taps on a ranking row do nothing through this class.
 */
package com.britelio.enjoy_live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.britelio.enjoy_live.R;

public final class RankingViewHolder extends RecyclerView.ViewHolder implements OnClickListener{
	
	TextView rankView,nameView,averageView,countryView,pointsView ;
	
	
	public RankingViewHolder(View itemView) {
	    super(itemView);
	    rankView = (TextView) itemView.findViewById(R.id.rank);
	    nameView = (TextView) itemView.findViewById(R.id.player_name);
	    averageView = (TextView) itemView.findViewById(R.id.average);
	    countryView = (TextView) itemView.findViewById(R.id.country);
	    pointsView   = (TextView) itemView.findViewById(R.id.points);
	}

	@Override
	public void onClick(View view) {
	}

}
