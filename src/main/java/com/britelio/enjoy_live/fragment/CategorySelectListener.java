/*
 * Handles a pick from the ranking category spinner by storing the position in the fragment,
 * showing either the team layout or the player layout, and rebuilding the list for that category.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.AdapterView;

final class CategorySelectListener implements AdapterView.OnItemSelectedListener {
    final RankingFragment rankings;

    CategorySelectListener(RankingFragment rankingFragment) {
        this.rankings = rankingFragment;
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.rankings.selectedCategory = position;
        // Position 0 is the team category and every other position is a player category, matching
        // how refreshList chooses between teamRanks and playerRanks.
        if (position == 0) {
            this.rankings.teamLayout.setVisibility(View.VISIBLE);
            this.rankings.playerLayout.setVisibility(View.GONE);
        } else {
            this.rankings.teamLayout.setVisibility(View.GONE);
            this.rankings.playerLayout.setVisibility(View.VISIBLE);
        }
        this.rankings.refreshList();
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
