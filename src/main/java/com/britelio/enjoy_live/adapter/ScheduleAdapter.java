/*
 * Feeds an ExpandableListView from a list of ScheduleGroup objects. Each group row shows the
 * group's name and each child row shows one Match from it. Counts, items and views are all read
 * live from items, so any change to that list needs setItems or notifyDataSetChanged before it
 * shows. IDs are plain positions, and hasStableIds returns false.
 */
package com.britelio.enjoy_live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.model.ScheduleGroup;

import java.util.ArrayList;

/**
 * ExpandableListView adapter for the schedule: one group row per series or month, one child row
 * per match of that group.
 */
public final class ScheduleAdapter extends BaseExpandableListAdapter {
    /**
     * Not copied: the caller's list is the adapter's data, and it is read on every count and view
     * call.
     */
    private ArrayList<ScheduleGroup> items;
    Context context;

    public ScheduleAdapter(Context c, ArrayList<ScheduleGroup> items) {
        this.items = items;
        this.context = c;
    }

    /**
     * Keeps the caller's list reference without copying it, then asks the list to redraw.
     */
    public void setItems(ArrayList<ScheduleGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).getMatches().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getMatches().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs repeat across groups; for example, the first match of every group has ID 0.
        // With hasStableIds false, the list does not rely on them being unique.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View v, ViewGroup parent) {
        // Inflates only when no recycled view is passed in. A recycled view is reused, and its
        // text is overwritten below.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_schedule_group, parent, false);
        }
        TextView nameView = (TextView) v.findViewById(R.id.tv_group_name);
        nameView.setText(items.get(groupPosition).getName());
        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View v, ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_schedule_item, parent, false);
        }
        Match match = items.get(groupPosition).getMatches().get(childPosition);
        TextView teamsView = (TextView) v.findViewById(R.id.tv_match_teams);
        TextView descView = (TextView) v.findViewById(R.id.tv_match_desc);
        TextView dateVenueView = (TextView) v.findViewById(R.id.tv_match_date_venue);
        // Produces lines such as "A vs B" and "<start date> at <ground>".
        teamsView.setText(match.getTeamOne().getName() + " vs " + match.getTeamTwo().getName());
        descView.setText(match.getMatchDescription());
        dateVenueView.setText(match.getStartDate() + " at " + match.getGround());
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Match rows are reported as not selectable for every position.
        return false;
    }
}
