/*
 * Turns a JSON array of match summaries into CurrentMatch objects, one per element and in array
 * order. For each element it reads the ids, header fields, an optional miniscore and both teams.
 * Any required key missing in any element throws JSONException and discards the whole list. Only
 * the miniscore is optional, and its failures are swallowed without logging.
 */
package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.CurrentMatch;
import com.britelio.enjoy_live.model.Team;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchListParser {
	// parses the match list JSON array from the server
	public static ArrayList<CurrentMatch> parseMatchList(String jsonObj) throws JSONException {
		ArrayList<CurrentMatch> cricList = new ArrayList<CurrentMatch>();

		// The input must be JSON array text. Object text or malformed text throws here, and an
		// empty array yields an empty list.
		JSONArray jarrayUpcomings = new JSONArray(jsonObj);
		
		for (int i = 0; i < jarrayUpcomings.length(); i++) {
			CurrentMatch mb = new CurrentMatch();

			JSONObject jObjectData = jarrayUpcomings.getJSONObject(i);
			Log.i("tag", ">>>jObjectData:" + jObjectData);
			mb.setMatchId(jObjectData.getString("matchId"));
			// The series id comes from "srsid" and the series name from "srs".
			mb.setSeriesId(jObjectData.getString("srsid"));
			mb.setSeriesName(jObjectData.getString("srs"));
			mb.setDataPath(jObjectData.getString("datapath"));

			JSONObject headerObjet = jObjectData.getJSONObject("header");
			
			mb.setStartDate(headerObjet.getString("startdt"));
			mb.setStartTime(headerObjet.getString("stTme"));
			mb.setStartTimeGmt(headerObjet.getString("stTmeGMT"));
			mb.setEndDate(headerObjet.getString("enddt"));
			mb.setMatchNumber(headerObjet.getString("mnum"));
			mb.setType(headerObjet.getString("type"));
			mb.setMatchDescription(headerObjet.getString("mchDesc"));
			mb.setMatchState(headerObjet.getString("mchState"));
			mb.setTossWinner(headerObjet.getString("TW"));
			mb.setDecision(headerObjet.getString("decisn"));
			mb.setGround(headerObjet.getString("grnd"));
			mb.setVenueCity(headerObjet.getString("vcity"));
			mb.setVenueCountry(headerObjet.getString("vcountry"));
			mb.setMatchStatus(headerObjet.getString("status"));
			mb.setAdditionalStatus(headerObjet.getString("addnStatus"));
			mb.setManOfMatch(headerObjet.getString("MOM"));
			mb.setInningsCount(headerObjet.getString("NoOfIngs"));
			
			Log.i("tag", ">>>headerObjet:" + headerObjet);
			
				// Setters run one by one, so a partial miniscore keeps whatever was set before the
				// failure. If "overs" is missing, for example, the batting team id and score stay
				// set and the remaining miniscore fields stay unset.
				try{
					JSONObject miniscoreObjet = jObjectData.getJSONObject("miniscore");
					mb.setBatTeamId(miniscoreObjet.getString("batteamid"));
					mb.setBatTeamScore(miniscoreObjet.getString("batteamscore"));
					mb.setOvers(miniscoreObjet.getString("overs"));
					mb.setBowlTeamId(miniscoreObjet.getString("bowlteamid"));
					mb.setBowlTeamScore(miniscoreObjet.getString("bowlteamscore"));
					mb.setBowlTeamOvers(miniscoreObjet.getString("bowlteamovers"));
					Log.i("tag", ">>>miniscoreObjet:" + miniscoreObjet);
				}catch(Exception e){}
			
			// A new Team is built per element, so matches never share Team objects.
			Team teamOne = new Team();
			
			JSONObject teamOneObj = jObjectData.getJSONObject("team1");
			teamOne.setId(teamOneObj.getString("id"));
			teamOne.setName(teamOneObj.getString("name"));
			teamOne.setFullName(teamOneObj.getString("fName"));
			teamOne.setShortName(teamOneObj.getString("sName"));
			
			mb.setTeamOne(teamOne);
			
			// Logs the Team through its toString, not its fields.
			Log.i("tag", ">>>teamOne:" + teamOne);
			
			
			Team teamTwo = new Team();
			
			JSONObject teamTwoObj = jObjectData.getJSONObject("team2");
			teamTwo.setId(teamTwoObj.getString("id"));
			teamTwo.setName(teamTwoObj.getString("name"));
			teamTwo.setFullName(teamTwoObj.getString("fName"));
			teamTwo.setShortName(teamTwoObj.getString("sName"));

			Log.i("tag", ">>>teamTwo:" + teamTwo);
			
			mb.setTeamTwo(teamTwo);

			// Added only after both teams parse, so the list never holds a half-built match.
			cricList.add(mb);
		}
		Log.i("tag", ">>>cricScore:" + cricList.size());
		return cricList;
	}
}
