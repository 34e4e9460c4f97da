/*
 * Makes the banner ad's container layout visible once an ad finishes loading; until then the
 * container keeps whatever visibility the layout resource gives it.
 */
package com.britelio.enjoy_live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdLayoutListener extends AdListener {
    final RankingFragment rankings;
    final LinearLayout adLayout;

    AdLayoutListener(RankingFragment rankingFragment, LinearLayout linearLayout) {
        this.rankings = rankingFragment;
        this.adLayout = linearLayout;
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        // The container is revealed only on a successful load, so a failed request leaves it as it
        // was.
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
