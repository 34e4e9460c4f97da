package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.model.ScheduleGroup;
import com.britelio.enjoy_live.model.Team;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScheduleParser {
	// parses the schedule JSON array from the server
	public static ArrayList<ScheduleGroup> parseSchedule(String jsonObj) throws JSONException {
		// The input must be a top-level JSON array of groups (a series or a month):
		// {"name", "matches": [{"startdt", "mchDesc", "grnd", "team1", "team2"}]}, where team1 and
		// team2 are team names. A missing key anywhere throws and discards the whole list.
		ArrayList<ScheduleGroup> groupList = new ArrayList<ScheduleGroup>();

		JSONArray jarrayGroups = new JSONArray(jsonObj);

		for (int i = 0; i < jarrayGroups.length(); i++) {
			JSONObject groupObj = jarrayGroups.getJSONObject(i);
			ScheduleGroup group = new ScheduleGroup();
			group.setName(groupObj.getString("name"));

			JSONArray matchlist = groupObj.getJSONArray("matches");
			ArrayList<Match> matchList = new ArrayList<Match>();

			for (int j = 0; j < matchlist.length(); j++) {
				JSONObject matchObj = matchlist.getJSONObject(j);
				Match match = new Match();
				match.setStartDate(matchObj.getString("startdt"));
				match.setMatchDescription(matchObj.getString("mchDesc"));
				match.setGround(matchObj.getString("grnd"));

				Team teamOne = new Team();
				teamOne.setName(matchObj.getString("team1"));
				match.setTeamOne(teamOne);

				Team teamTwo = new Team();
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
