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

public final class TeamRankParser {
	// parses the team rankings JSON object from the server
	public static HashMap<String, HashMap<String, ArrayList<Ranking>>> parse(String jsonObj) throws JSONException {
		// The input must be an object with the arrays "TEST", "ODI" and "T20" of
		// {"rank", "name", "rating", "points"} objects. Each format maps to a single category
		// "teams", the first key of R.array.rangking_category_key. A missing format or key throws
		// and discards the whole result.
		String[] formats = {"TEST", "ODI", "T20"};
		HashMap<String, HashMap<String, ArrayList<Ranking>>> rankMap = new HashMap<String, HashMap<String, ArrayList<Ranking>>>();

		JSONObject jObj = new JSONObject(jsonObj);

		for (int i = 0; i < formats.length; i++) {
			JSONArray teamlist = jObj.getJSONArray(formats[i]);
			ArrayList<Ranking> teamList = new ArrayList<Ranking>();

			for (int j = 0; j < teamlist.length(); j++) {
				JSONObject teamObj = teamlist.getJSONObject(j);
				Ranking team = new Ranking();
				team.setRank(teamObj.getString("rank"));
				team.setPriority(teamObj.getInt("rank"));
				team.setPlayerName(teamObj.getString("name"));
				team.setAverage(teamObj.getString("rating"));
				team.setCountry("");
				team.setPoints(teamObj.getString("points"));

				teamList.add(team);
			}
			// The server order is not trusted: rows are shown by ascending rank.
			Collections.sort(teamList, new ItemComparator());

			HashMap<String, ArrayList<Ranking>> categoryMap = new HashMap<String, ArrayList<Ranking>>();
			categoryMap.put("teams", teamList);
			rankMap.put(formats[i], categoryMap);

			Log.i("tag", ">>>team ranks " + formats[i] + ":" + teamList.size());
		}
		return rankMap;
	}
}
