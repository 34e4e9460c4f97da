package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.CompetitionGroup;
import com.britelio.enjoy_live.model.DayInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListParser {
	// parses the schedule JSON array from the server
	public static ArrayList<CompetitionGroup> parseList(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of groups (a series or a month):
		// {"name", "matches": [{"startdt", "mchDesc", "grnd", "team1", "team2"}]}, where team1 and
		// team2 are team names. A missing key anywhere throws and discards the whole list.
		ArrayList<CompetitionGroup> groupList = new ArrayList<CompetitionGroup>();

		JSONArray jarrayGroups = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayGroups.length(); i++) {
			JSONObject groupObj = jarrayGroups.getJSONObject(i);
			CompetitionGroup group = new CompetitionGroup();
			group.setName(groupObj.getString("name"));

			JSONArray matchlist = groupObj.getJSONArray("matches");
			ArrayList<DayInfo> matchList = new ArrayList<DayInfo>();

			for (int j = 0; j < matchlist.length(); j++) {
				JSONObject matchObj = matchlist.getJSONObject(j);
				DayInfo match = new DayInfo();
				match.setStartDate(matchObj.getString("startdt"));
				match.setMatchDescription(matchObj.getString("mchDesc"));
				match.setGround(matchObj.getString("grnd"));

				CompetitionGroup teamOne = new CompetitionGroup();
				teamOne.setName(matchObj.getString("team1"));
				match.setTeamOne(teamOne);

				CompetitionGroup teamTwo = new CompetitionGroup();
				teamTwo.setName(matchObj.getString("team2"));
				match.setTeamTwo(teamTwo);

				matchList.add(match);
			}
			group.setMatches(matchList);

			groupList.add(group);
		}
		Log.i("tag", ">>>schedule groups:" + groupList.size());
		return groupList;
	}
}
