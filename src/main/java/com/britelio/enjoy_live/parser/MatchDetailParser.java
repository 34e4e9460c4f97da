/*
 * Turns one match-detail JSON document into a Match holding header fields, numbered innings, both
 * teams with squads, and the player list. Keys read outside a try block are required: a missing or
 * wrongly typed one throws JSONException to the caller and no Match is returned. Within each
 * innings, the extras, fall-of-wicket and total blocks are each guarded separately. A failure in
 * one of them logs a stack trace, leaves that part of the Innings unset and lets parsing go on. A
 * single index j, declared at the top, is reused by every inner loop.
 */
package com.britelio.enjoy_live.parser;

import android.util.Log;

import com.britelio.enjoy_live.model.Batsman;
import com.britelio.enjoy_live.model.Bowler;
import com.britelio.enjoy_live.model.Extras;
import com.britelio.enjoy_live.model.FallOfWicket;
import com.britelio.enjoy_live.model.Innings;
import com.britelio.enjoy_live.model.InningsTotal;
import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.model.Player;
import com.britelio.enjoy_live.model.Team;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchDetailParser {
	
	// parses the match details JSON from the server
		public static Match parseMatchDetails(String jsonObj) throws JSONException {
			int j;
			Match match = null;
			
			JSONObject jObj;
		
		// Logs the whole raw response at error level before parsing.
		Log.e("tag", ">>>responseCricDetails:" + jsonObj);
		match = new Match();
		// Malformed text throws JSONException here, before any field is read.
		jObj = new JSONObject(jsonObj);
		match.setMatchId(jObj.getString("matchId"));
		match.setSeriesId(jObj.getString("srs"));
		
		// getString converts non-string values to text, so a numeric value such as 2 is stored as
		// "2".
		JSONObject headerObj = jObj.getJSONObject("header");
		match.setStartDate(headerObj.getString("startdt"));
		match.setStartTime(headerObj.getString("stTme"));
		match.setStartTimeGmt(headerObj.getString("stTmeGMT"));
		match.setEndDate(headerObj.getString("enddt"));
		match.setMatchNumber(headerObj.getString("mnum"));
		match.setType(headerObj.getString("type"));
		match.setMatchDescription(headerObj.getString("mchDesc"));
		match.setMatchState(headerObj.getString("mchState"));
		match.setTossWinner(headerObj.getString("TW"));
		match.setDecision(headerObj.getString("decisn"));
		match.setGround(headerObj.getString("grnd"));
		match.setVenueCity(headerObj.getString("vcity"));
		match.setVenueCountry(headerObj.getString("vcountry"));
		match.setStatus(headerObj.getString("status"));
		match.setAdditionalStatus(headerObj.getString("addnStatus"));
		match.setManOfMatch(headerObj.getString("MOM"));
		match.setInningsCount(headerObj.getString("NoOfIngs"));
		

		ArrayList<Innings> inningsList = new ArrayList<Innings>();
		JSONObject innningObj = jObj.getJSONObject("Innings");
		// Innings is a JSON object keyed "1", "2" and so on, not an array, and its key count sets
		// the loop bound. With keys "1" and "3", length is 2, so the lookup of "2" throws and the
		// whole parse fails.
		for (int i = 0; i < innningObj.length(); i++) {
			JSONObject headObj = innningObj.getJSONObject(""+(i + 1));
			Innings innings = new Innings();
			innings.setBattingTeamId(headObj.getString("battingteamid"));
			innings.setBattingTeam(headObj.getString("battingteam"));
			innings.setBowlingTeamId(headObj.getString("bowlingteamid"));
			innings.setBowlingTeam(headObj.getString("bowlingteam"));
			innings.setRuns(headObj.getString("runs"));
			innings.setWickets(headObj.getString("wickets"));
			
			Log.i("tag", ">>>score innings:" + (i + 1));
			
			innings.setOvers(headObj.getString("overs"));
			innings.setInningsDescription(headObj.getString("innDesc"));
			innings.setRunRate(headObj.getString("RR"));
			
			JSONArray batsmanlist = headObj.getJSONArray("batsmen");
			ArrayList<Batsman>batsmenList = new ArrayList<Batsman>();
			Log.i("tag", ">>>score batsman:" + batsmanlist.length());
			
			// j is reset by each loop, so its value after one loop does not affect the next.
			for (j = 0; j < batsmanlist.length(); j++) {
				JSONObject batsObj = batsmanlist.getJSONObject(j);
				Batsman batsman = new Batsman();
				batsman.setBatsmanId(batsObj.getString("batsmanId"));
				batsman.setOutDescription(batsObj.getString("outdescription"));
				batsman.setRuns(batsObj.getString("run"));
				batsman.setBalls(batsObj.getString("ball"));
				batsman.setFours(batsObj.getString("four"));
				batsman.setSixes(batsObj.getString("six"));
				
				Log.i("tag", ">>>score batsmanId:" + batsObj.getString("batsmanId"));
				
				batsman.setStrikeRate(batsObj.getString("sr"));
				
				batsmenList.add(batsman);
			}
			// An empty batsmen array still yields an empty list, never an absent one.
			innings.setBatsmen(batsmenList);
			
			innings.setNextBatsman(headObj.getString("nextbatsman"));
			
			JSONArray bowlerlist = headObj.getJSONArray("bowlers");
			ArrayList<Bowler>bowlersList = new ArrayList<Bowler>();
			Log.i("tag", ">>>score bowlers:" + bowlerlist.length());
			
			for (j = 0; j < bowlerlist.length(); j++) {
				JSONObject bowlObj = bowlerlist.getJSONObject(j);
				Bowler bInfo = new Bowler();
				bInfo.setBowlerId(bowlObj.getString("bowlerId"));
				bInfo.setOvers(bowlObj.getString("over"));
				bInfo.setMaidens(bowlObj.getString("maiden"));
				bInfo.setRuns(bowlObj.getString("run"));
				bInfo.setWickets(bowlObj.getString("wicket"));
				bInfo.setNoBalls(bowlObj.getString("noball"));
				bInfo.setWideBalls(bowlObj.getString("wideball"));
				bInfo.setStrikeRate(bowlObj.getString("sr"));
				
				
				bowlersList.add(bInfo);
				
				Log.i("tag", ">>>score bowlerId:" + bowlObj.getString("bowlerId"));
				
			}
			
			Log.i("tag", ">>>score extra start:" );
			
			innings.setBowlers(bowlersList);
			
			// A missing extras object or any missing field throws inside this block. Because
			// setExtras runs last, a partly filled Extras is dropped, and the innings has no
			// extras.
			try{	
			JSONObject extraobj = headObj.getJSONObject("extras");
			
			if(extraobj != null){
			
				Extras extra = new Extras();
				extra.setTotal(extraobj.getString("total"));
				
				Log.i("tag", ">>>score extra total:" + extraobj.getString("total"));
				
				extra.setByes(extraobj.getString("byes"));
				extra.setLegByes(extraobj.getString("legByes"));
				extra.setWideBalls(extraobj.getString("wideBalls"));
				extra.setNoBalls(extraobj.getString("noBalls"));
				extra.setPenalty(extraobj.getString("penalty"));
				
				Log.i("tag", ">>>score extra penalty:" + extraobj.getString("penalty"));
				
				innings.setExtras(extra);
				
			}
		
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			// The list is attached only after every entry parses, so one bad entry discards all
			// fall-of-wicket data for this innings.
			try{
			JSONArray fowlist = headObj.getJSONArray("fow");
			ArrayList<FallOfWicket>fallOfwickt = new ArrayList<FallOfWicket>();
			
			if(fowlist != null){
				Log.i("tag", ">>>score fow length:" + fowlist.length());
				Log.i("tag", ">>>score fallOfwickt:" + fowlist.length());
			
				for (j = 0; j < fowlist.length(); j++) {
					JSONObject f = fowlist.getJSONObject(j);
					
					FallOfWicket fow = new FallOfWicket();
					
					fow.setOutBatsmanId(f.getString("outBatsmanId"));
					fow.setRuns(f.getString("run"));
					fow.setWicketNumber(f.getString("wicketnbr"));
					fow.setOverNumber(f.getString("overnbr"));
					
					fallOfwickt.add(fow);
					
					Log.i("tag", ">>>score outBatsmanId:" + f.getString("outBatsmanId"));

				}
				
			}
			innings.setFallOfWickets(fallOfwickt);
						
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			try{
			// The innings total's run rate comes from the key "rurrate". As with extras, a missing
			// field leaves the total unset, because setTotal comes last.
			JSONObject totalobj = headObj.getJSONObject("total");
			
			InningsTotal tObj = new InningsTotal();
			tObj.setRuns(totalobj.getString("runs"));
			tObj.setWickets(totalobj.getString("wickets"));
			tObj.setOvers(totalobj.getString("overs"));
			tObj.setRunRate(totalobj.getString("rurrate"));
			
			innings.setTotal(tObj);
			
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			// The innings is added even when its optional blocks failed, so the list order follows
			// the keys "1" to n.
			inningsList.add(innings);
		}
		
		match.setInnings(inningsList);
		
		

				// The team and player reads are unguarded, so a missing team1, team2 or players
				// entry, or any of their fields, fails the whole parse.
				Team tOne = new Team();
				
				JSONObject teamOneObj = jObj.getJSONObject("team1");
				
				tOne.setId(teamOneObj.getString("id"));
				tOne.setName(teamOneObj.getString("name"));
				tOne.setFullName(teamOneObj.getString("fName"));
				tOne.setShortName(teamOneObj.getString("sName"));
				
				Log.e("tag", ">>>teamOneSname:" + teamOneObj.getString("sName"));
				
				JSONArray squadlist = teamOneObj.getJSONArray("squad");

				ArrayList<String>squadArray = new ArrayList<String>();

					for (j = 0; j < squadlist.length(); j++) {
						// Squad entries are read as strings, so non-string elements are converted
						// to text.
						String str = squadlist.getString(j);
						squadArray.add(str);
					}

				
				tOne.setSquad(squadArray);
				
				Log.e("tag", ">>>score squadSize:" + squadArray.size());
				
				match.setTeamOne(tOne);
				
				Team tTwo = new Team();
				
				JSONObject teamTwoObj = jObj.getJSONObject("team2");
				
				tTwo.setId(teamTwoObj.getString("id"));
				tTwo.setName(teamTwoObj.getString("name"));
				tTwo.setFullName(teamTwoObj.getString("fName"));
				tTwo.setShortName(teamTwoObj.getString("sName"));
				
				JSONArray squadTwolist = teamTwoObj.getJSONArray("squad");

				ArrayList<String>squadArray2 = new ArrayList<String>();

					for (j = 0; j < squadTwolist.length(); j++) {
						String str2 = squadTwolist.getString(j);
						squadArray2.add(str2);

					}

				tTwo.setSquad(squadArray2);
				match.setTeamTwo(tTwo);
				
				
				ArrayList<Player>playersList = new ArrayList<Player>();
				
				// Players form one flat list for the match, in array order, each with an id, names
				// and role.
				JSONArray playerslist = jObj.getJSONArray("players");
				
					for (j = 0; j < playerslist.length(); j++) {
						JSONObject playerObj = playerslist.getJSONObject(j);
						
						Player player = new Player();
						
						player.setId(playerObj.getString("id"));
						player.setFullName(playerObj.getString("fName"));
						player.setName(playerObj.getString("name"));
						player.setRole(playerObj.getString("role"));
						
						playersList.add(player);

					}
					
				match.setPlayers(playersList);

		// The result is never null: the method either returns a filled Match or throws.
		return match;
	}
}
