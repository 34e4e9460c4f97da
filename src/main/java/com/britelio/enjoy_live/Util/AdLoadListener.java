/*
 * Makes the given banner container visible once its ad finishes loading; a failed load leaves the
 * container's visibility unchanged.
 */
package com.britelio.enjoy_live.Util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
	final LinearLayout adContainer;

	AdLoadListener(LinearLayout mAdContainer) {
		adContainer = mAdContainer;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		adContainer.setVisibility(View.VISIBLE);
	}

}
