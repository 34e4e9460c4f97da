/*
 * Reads and writes single int and string values in the default SharedPreferences for a context,
 * using the public key names below. Each call fetches the preferences afresh. Writes use commit,
 * which blocks until the value is stored, and the returned success flag is not checked here.
 */
package com.britelio.enjoy_live.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
	 	public static String tokenKey="key_token";
	 	public static String notificationKey="key_notification";
	    public static String fixtureKey="key_fixture";
	    public static String rankingKey="key_rangking";
	    public static String highlightKey="key_highlight";
	    public static String liveScoreKey="key_livescore";
	    public static String youtubeKey="key_youtube";
	 	
	 	public static String liveStreamingKey="key_live_streaming";
	 	public static String liveStreamingVideoKey="key_live_streaming_video";
	 	
	 	
	    /*for score details*/
	    public static String scoreDetailsKey="key_score_details";
	    
	    

	public static void putInt(Context ctx, String key, int value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, value);
		// commit persists synchronously before returning, so a read that follows immediately sees
		// the new value.
		edit.commit();
	}
	public static void putString(Context ctx, String key, String value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		edit.commit();
	}
	/**
	 * Returns defaultValue when the key is absent. A value stored under the key as another type
	 * makes getInt throw ClassCastException.
	 */
	public static int getInt(Context ctx, String key, int defaultValue) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getInt(key, defaultValue);
	}
	/**
	 * Returns defaultValue only when the key is absent, so a stored null or empty string comes
	 * back as stored.
	 */
	public static String getString(Context ctx, String key,
			String defaultValue) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		return prefs.getString(key, defaultValue);
	}

}
