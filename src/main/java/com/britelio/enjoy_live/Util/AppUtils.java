/*
 * Static helpers for dp-to-pixel conversion, Base64 handling of the cached app key, banner ad
 * setup and a connectivity check. loadAdBanner works with AdLoadListener, which shows the
 * container only after an ad arrives. The key helpers read ListCache.appKey.
 */
package com.britelio.enjoy_live.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.britelio.enjoy_live.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.UnsupportedEncodingException;

public final class AppUtils {
	
	/**
	 * Scales by the screen's horizontal physical dpi over 160. For example, xdpi 320 gives a
	 * factor of 2.0, so 10 dp becomes 20 px, and Math.round rounds halves up.
	 */
	public static int dpToPx(Context context, int dp) {
		float fpixels = context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
		return Math.round(dp * fpixels);
		
	}	
       // Base64-encodes the app key
	 public static String encodeAppKey(){
		 String encodeSmallString="";
	      try {               
	    	  byte[] keyBytes = ListCache.appKey.getBytes("UTF-8");
	    	      // Base64.DEFAULT wraps long output and ends it with a newline, so the result
	    	      // carries a trailing line break.
	    	      encodeSmallString = Base64.encodeToString(keyBytes,Base64.DEFAULT);
	      }catch (UnsupportedEncodingException e) { e.printStackTrace(); }
	       return encodeSmallString;
	    }
	 
    // Base64-decodes a string, returns "" on failure
	  public static String decodeBase64(String encodeSmallString) {
	       String DecodeString="";
	       try {
	    	   // Malformed input makes decode throw IllegalArgumentException, which the broad
	    	   // catch also absorbs.
	    	   byte[] decodedBytes = Base64.decode(encodeSmallString, Base64.DEFAULT);
	    	    DecodeString = new String(decodedBytes, "UTF-8");
	      } catch (Exception e) {e.printStackTrace();}
	       return DecodeString;
	  }
	public static void loadAdBanner(Activity context,
			LinearLayout mAdContainer) {
		AdView adView = new AdView(context);
		adView.setAdUnitId(context.getString(R.string.add_mov_id));
		adView.setAdSize(AdSize.SMART_BANNER);
		// The listener is attached before loadAd, so a successful load reveals the container.
		adView.setAdListener(new AdLoadListener(mAdContainer));
		adView.loadAd(new AdRequest.Builder().build());
		// Clearing first means repeated calls leave only the newest banner in the container.
		mAdContainer.removeAllViews();
		mAdContainer.addView(adView);
	}

	// The token that the live streaming, highlights and news feeds take as api_token
	public static String getApiToken() {
		return "YOUR_API_TOKEN";
	}

	public static boolean isNetworkAvailable(Context context) {
		// A null context is reported as connected without querying the system.
		if (context == null)
			return true;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = (activeNetwork != null)
				&& activeNetwork.isConnectedOrConnecting();

		return isConnected;
	}	
}
