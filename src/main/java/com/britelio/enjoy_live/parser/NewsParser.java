package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.News;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsParser {
	// parses the news JSON array from the server
	public static ArrayList<News> parseNews(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of {"title", "subtitle", "description", "time",
		// "image"} objects. A missing key in any element throws and discards the whole list.
		ArrayList<News> newsList = new ArrayList<News>();

		JSONArray jarrayNews = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayNews.length(); i++) {
			JSONObject jObjectData = jarrayNews.getJSONObject(i);
			News news = new News();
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
