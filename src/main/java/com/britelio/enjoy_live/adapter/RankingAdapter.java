/*
 * RecyclerView adapter for ranking rows: it binds rank, player name, average, country and points,
 * and hides the average column when mode is 3. Mode is static and changed only through setItems,
 * so it applies to every RankingAdapter and stays 0 until the first setItems call.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.Ranking;

import java.util.ArrayList;

public final class RankingAdapter extends Adapter {
    private static String TAG = "HomeNewsListAdapter";
    private ArrayList<Ranking> items;
    Context context;
    /**
     * Shared across all instances; any value other than 3 shows the average column.
     */
    private static int mode=0;
    public RankingAdapter(Context c, ArrayList<Ranking> items) {
    	this.items = items;
        this.context = c;
    }
    

    public void setItems(ArrayList<Ranking> items,int mode) {
        this.items=items;
        RankingAdapter.mode=mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int i) {
        RankingViewHolder mainViewHolder = (RankingViewHolder) holder;
        // Prefixing "" makes the argument a String, so setText treats it as text and never as a
        // resource id.
        mainViewHolder.rankView.setText(""+items.get(i).getRank());
        mainViewHolder.nameView.setText(items.get(i).getPlayerName());
        mainViewHolder.averageView.setText(items.get(i).getAverage());
        mainViewHolder.countryView.setText(items.get(i).getCountry());
        mainViewHolder.pointsView.setText(items.get(i).getPoints());
        // Visibility is set in both branches because a recycled row may still carry GONE from an
        // earlier mode.
        if(mode==3){
            mainViewHolder.averageView.setVisibility(View.GONE);
        }else{
            mainViewHolder.averageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_rangking_item, viewGroup, false);
        return new RankingViewHolder(view);
    }

}
