package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.Util.ItemComparator;
import com.britelio.enjoy_live.model.Ranking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerRankParser {
	// parses the player rankings JSON object from the server
	public static HashMap<String, HashMap<String, ArrayList<Ranking>>> parse(String jsonObj) throws JSONException {
		// The input must be an object with the objects "TEST", "ODI" and "T20", each holding the
		// arrays "batsmen", "bowlers" and "allrounders" (keys of R.array.rangking_category_key) of
		// {"rank", "name", "country", "avg", "points"} objects. allrounders carry "avg" too, though
		// it is not shown. A missing format, category or key throws and discards the whole result.
		String[] formats = {"TEST", "ODI", "T20"};
		String[] categories = {"batsmen", "bowlers", "allrounders"};
		HashMap<String, HashMap<String, ArrayList<Ranking>>> rankMap = new HashMap<String, HashMap<String, ArrayList<Ranking>>>();

		JSONObject jObj = new JSONObject(jsonObj);

		for (int i = 0; i < formats.length; i++) {
			JSONObject formatObj = jObj.getJSONObject(formats[i]);
			HashMap<String, ArrayList<Ranking>> categoryMap = new HashMap<String, ArrayList<Ranking>>();

			for (int k = 0; k < categories.length; k++) {
				JSONArray playerlist = formatObj.getJSONArray(categories[k]);
				ArrayList<Ranking> playerList = new ArrayList<Ranking>();

				for (int j = 0; j < playerlist.length(); j++) {
					JSONObject playerObj = playerlist.getJSONObject(j);
					Ranking player = new Ranking();
					player.setRank(playerObj.getString("rank"));
					player.setPriority(playerObj.getInt("rank"));
					player.setPlayerName(playerObj.getString("name"));
					player.setCountry(playerObj.getString("country"));
					player.setAverage(playerObj.getString("avg"));
					player.setPoints(playerObj.getString("points"));

					playerList.add(player);
				}
				// The server order is not trusted: rows are shown by ascending rank.
				Collections.sort(playerList, new ItemComparator());

				categoryMap.put(categories[k], playerList);

				Log.i("tag", ">>>player ranks " + formats[i] + " " + categories[k] + ":" + playerList.size());
			}
			rankMap.put(formats[i], categoryMap);
		}
		return rankMap;
	}
}
