package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.Highlight;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HighlightParser {
	// parses the highlights JSON array from the server
	public static ArrayList<Highlight> parseHighlights(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of {"title", "time", "image", "type", "url"}
		// objects. type is a code "0".."4" (see fragment/HighlightClickListener). A missing key in
		// any element throws and discards the whole list.
		ArrayList<Highlight> highlightList = new ArrayList<Highlight>();

		JSONArray jarrayHighlights = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayHighlights.length(); i++) {
			JSONObject jObjectData = jarrayHighlights.getJSONObject(i);
			Highlight highlight = new Highlight();
			highlight.setTitle(jObjectData.getString("title"));
			highlight.setTime(jObjectData.getString("time"));
			highlight.setImageUrl(jObjectData.getString("image"));
			highlight.setType(jObjectData.getString("type"));
			highlight.setUrl(jObjectData.getString("url"));

			highlightList.add(highlight);
		}
		Log.i("tag", ">>>highlights:" + highlightList.size());
		return highlightList;
	}
}
