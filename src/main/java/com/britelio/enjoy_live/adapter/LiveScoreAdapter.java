/*
 * ListView adapter for match score cards built on the view-holder pattern. getView inflates a row
 * once, caches its five TextViews in a LiveScoreViewHolder stored as the view's tag, and rebinds
 * them from the CurrentMatch at that position. setScores replaces the list wholesale and triggers
 * a redraw. The two team lines are chosen by comparing team ids with fields of the match, inside a
 * try block whose exceptions are ignored.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.CurrentMatch;
import com.britelio.enjoy_live.model.Team;

import java.util.ArrayList;

public final class LiveScoreAdapter extends BaseAdapter {
    private static String TAG = "LiveScoreNewAdapter";
    /**
     * This initial list is replaced in the constructor, so the adapter always starts with the
     * caller's list.
     */
    private ArrayList<CurrentMatch> items=new ArrayList<CurrentMatch>();
    Context context;
    public LiveScoreAdapter(Context c, ArrayList<CurrentMatch> items) {
    	this.items =  items;
        this.context = c;
    }

    public CurrentMatch getScore(int pos) {
        return items.get(pos);
    }

    /**
     * The list is kept by reference, not copied; later changes to it appear only after another
     * notifyDataSetChanged.
     */
    public void setScores(ArrayList<CurrentMatch> items) {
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
        return getScore(i);
    }

    @Override
    public long getItemId(int i) {
        // A row's id is simply its position.
        return i ;
    }

    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        LiveScoreViewHolder mainViewHolder;

        // A null convertView means there is no recycled row to reuse, so a new one is inflated and
        // its views are looked up once.
        if(v==null){
            mainViewHolder = new LiveScoreViewHolder(this);
            // With a null parent, the layout params of the row's root in the layout file are not
            // applied.
            v = LayoutInflater.from(context).inflate(R.layout.layout_live_score_new_item, null);
            mainViewHolder.tourNameView = (TextView) v.findViewById(R.id.tv_tour_name);
            mainViewHolder.venueTimeView = (TextView) v.findViewById(R.id.tv_venue_time);
            mainViewHolder.team1View = (TextView) v.findViewById(R.id.tv_team1);
            mainViewHolder.team2View = (TextView) v.findViewById(R.id.tv_team2);
            mainViewHolder.statusView = (TextView) v.findViewById(R.id.tv_status);
            v.setTag(mainViewHolder);
        }else{
            mainViewHolder =(LiveScoreViewHolder) v.getTag();
        }
Log.i("tag", ">>>tour: ");


        // The tour-name view is filled with the match id.
        mainViewHolder.tourNameView.setText(items.get(i).getMatchId());
        // Builds series name + " at " + data path; a null value prints as "null".
        mainViewHolder.venueTimeView.setText(items.get(i).getSeriesName()+" at "+items.get(i).getDataPath());
        // Everything up to the catch is guarded. If a team, an id or a name lookup throws, both
        // team lines keep whatever text the recycled row last held.
        try{
            String endDate,startDate;
            // These two values serve as team ids, not dates. For example, when team one's id
            // equals startDate, team1 is team one; otherwise it is team two.
            endDate=items.get(i).getEndDate();
            startDate = items.get(i).getStartDate();
        Team team1,team2;

            // pick the teams whose ids match the match's team ids
            team1 = (items.get(i).getTeamOne().getId().equals(startDate)) ? items.get(i).getTeamOne() : items.get(i).getTeamTwo();
            // team2 is the away entry only when its id equals getEndDate(); any other value falls
            // back to the home entry.
            team2 = (items.get(i).getTeamTwo().getId().equals(endDate)) ? items.get(i).getTeamTwo() : items.get(i).getTeamOne();
        // Appends "startTime(startTimeGmt)*" only when startTime is non-null; otherwise the line
        // ends after the name and spaces.
        mainViewHolder.team1View.setText(team1.getName()  +"   "+ (items.get(i).getStartTime() != null ? items.get(i).getStartTime()+"("+items.get(i).getStartTimeGmt()+")*" : ""));
        // The match number is appended only when present. For example, name "A" and number "5"
        // give "A   5", while a null number leaves "A   ".
        mainViewHolder.team2View.setText(team2.getName() +"   "+ (items.get(i).getMatchNumber() != null ? items.get(i).getMatchNumber() : ""));

    }catch (Exception e){}
        // Placed outside the try, so the status still updates when the team lines fail.
        mainViewHolder.statusView.setText(items.get(i).getMatchStatus());

        return v;
    }
}
