/*
 * Click handler for the match list that opens MatchDetailsActivity for the tapped row. It passes
 * that match's data path as an Intent extra.
 */
package com.britelio.enjoy_live.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.britelio.enjoy_live.activity.MatchDetailsActivity;

final class MatchClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    final CricbuzzFragment fragment;

    MatchClickListener(CricbuzzFragment cricbuzzfragment)
    {
        fragment = cricbuzzfragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // The Intent uses the fragment's activity as its context, and the fragment starts the
        // activity, so a click needs the fragment to be attached.
        Intent intent = new Intent(fragment.getActivity(), MatchDetailsActivity.class);
        // position indexes the adapter's scores; the extra key must match the one
        // MatchDetailsActivity reads.
        intent.putExtra("match_datapath", fragment.adapter.getScore(position).getDataPath());
        fragment.startActivity(intent);
    }
}
