package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.LiveStream;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveStreamParser {
	// parses the live stream list JSON array from the server
	public static ArrayList<LiveStream> parseStreams(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of {"type", "title", "url"} objects. type is a
		// code "0".."5" (see LiveStreamAdapter). A missing key in any element throws and discards
		// the whole list.
		ArrayList<LiveStream> streamList = new ArrayList<LiveStream>();

		JSONArray jarrayStreams = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayStreams.length(); i++) {
			JSONObject jObjectData = jarrayStreams.getJSONObject(i);
			LiveStream stream = new LiveStream();
			stream.setType(jObjectData.getString("type"));
			stream.setTitle(jObjectData.getString("title"));
			stream.setUrl(jObjectData.getString("url"));

			streamList.add(stream);
		}
		Log.i("tag", ">>>live streams:" + streamList.size());
		return streamList;
	}
}
