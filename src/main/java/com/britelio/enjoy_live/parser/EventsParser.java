package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.Venue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventsParser {
	// parses the live stream list JSON array from the server
	public static ArrayList<Venue> parseMatches(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of {"type", "title", "url"} objects. type is a
		// code "0".."5" (see LiveStreamAdapter). A missing key in any element throws and discards
		// the whole list.
		ArrayList<Venue> streamList = new ArrayList<Venue>();

		JSONArray jarrayStreams = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayStreams.length(); i++) {
			JSONObject jObjectData = jarrayStreams.getJSONObject(i);
			Venue stream = new Venue();
			stream.setType(jObjectData.getString("type"));
			stream.setTitle(jObjectData.getString("title"));
			stream.setUrl(jObjectData.getString("url"));

			streamList.add(stream);
		}
		Log.i("tag", ">>>live streams:" + streamList.size());
		return streamList;
	}
}
