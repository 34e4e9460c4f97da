package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps the spinner position onto RankingFragment.selectedCategory and switches between the team
 * and player header layouts.
 */
final class CategorySelectListener implements AdapterView.OnItemSelectedListener {
    final RankingFragment rankings;

    CategorySelectListener(RankingFragment rankingFragment) {
        this.rankings = rankingFragment;
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.rankings.selectedCategory = position;
        // 0 is VISIBLE and 8 is GONE.
        if (position == 0) {
            this.rankings.teamLayout.setVisibility(0);
            this.rankings.playerLayout.setVisibility(8);
        } else {
            this.rankings.teamLayout.setVisibility(8);
            this.rankings.playerLayout.setVisibility(0);
        }
        this.rankings.refreshList();
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
