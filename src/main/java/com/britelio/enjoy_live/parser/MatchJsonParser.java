package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.Notice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchJsonParser {
	// parses the news JSON array from the server
	public static ArrayList<Notice> parseMatchJson(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of {"title", "subtitle", "description", "time",
		// "image"} objects. A missing key in any element throws and discards the whole list.
		ArrayList<Notice> newsList = new ArrayList<Notice>();

		JSONArray jarrayNews = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayNews.length(); i++) {
			JSONObject jObjectData = jarrayNews.getJSONObject(i);
			Notice news = new Notice();
			news.setTitle(jObjectData.getString("title"));
			news.setSubtitle(jObjectData.getString("subtitle"));
			news.setDescription(jObjectData.getString("description"));
			news.setTime(jObjectData.getString("time"));
			news.setImageUrl(jObjectData.getString("image"));

			newsList.add(news);
		}
		Log.i("tag", ">>>news:" + newsList.size());
		return newsList;
	}
}
