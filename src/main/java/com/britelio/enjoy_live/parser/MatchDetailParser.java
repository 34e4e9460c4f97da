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
			// Any missing required key throws JSONException and discards the whole result. Only
			// the extras, fow and total blocks of each innings may fail on their own. j is shared
			// by every inner loop.
			int j;
			Match pg = null;
			
			JSONObject jObj;
		
		// Logs the entire response body at error level on each call.
		Log.e("tag", ">>>responseCricDetails:" + jsonObj);
		pg = new Match();
		jObj = new JSONObject(jsonObj);
		pg.setMatchId(jObj.getString("matchId"));
		pg.setSeriesId(jObj.getString("srs"));
		
		JSONObject headerObj = jObj.getJSONObject("header");
		pg.setStartDate(headerObj.getString("startdt"));
		pg.setStartTime(headerObj.getString("stTme"));
		pg.setStartTimeGmt(headerObj.getString("stTmeGMT"));
		pg.setEndDate(headerObj.getString("enddt"));
		pg.setMatchNumber(headerObj.getString("mnum"));
		pg.setType(headerObj.getString("type"));
		pg.setMatchDescription(headerObj.getString("mchDesc"));
		pg.setMatchState(headerObj.getString("mchState"));
		pg.setTossWinner(headerObj.getString("TW"));
		pg.setDecision(headerObj.getString("decisn"));
		pg.setGround(headerObj.getString("grnd"));
		pg.setVenueCity(headerObj.getString("vcity"));
		pg.setVenueCountry(headerObj.getString("vcountry"));
		pg.setStatus(headerObj.getString("status"));
		pg.setAdditionalStatus(headerObj.getString("addnStatus"));
		pg.setManOfMatch(headerObj.getString("MOM"));
		pg.setInningsCount(headerObj.getString("NoOfIngs"));
		

		ArrayList<Innings> hList = new ArrayList<Innings>();
		// "Innings" is an object keyed "1".."n", not an array. Keys must run consecutively from
		// "1": with keys "1" and "2", length() is 2 and both are read. A gap or any other key
		// makes getJSONObject throw.
		JSONObject innningObj = jObj.getJSONObject("Innings");
		for (int i = 0; i < innningObj.length(); i++) {
			JSONObject headObj = innningObj.getJSONObject(""+(i + 1));
			Innings rBean = new Innings();
			// Numeric values are kept as text; getString converts numbers to their string form.
			rBean.setBattingTeamId(headObj.getString("battingteamid"));
			rBean.setBattingTeam(headObj.getString("battingteam"));
			rBean.setBowlingTeamId(headObj.getString("bowlingteamid"));
			rBean.setBowlingTeam(headObj.getString("bowlingteam"));
			rBean.setRuns(headObj.getString("runs"));
			rBean.setWickets(headObj.getString("wickets"));
			
			Log.i("tag", ">>>score innings:" + (i + 1));
			
			rBean.setOvers(headObj.getString("overs"));
			rBean.setInningsDescription(headObj.getString("innDesc"));
			rBean.setRunRate(headObj.getString("RR"));
			
			JSONArray batsmanlist = headObj.getJSONArray("batsmen");
			ArrayList<Batsman>batsmenList = new ArrayList<Batsman>();
			Log.i("tag", ">>>score batsman:" + batsmanlist.length());
			
			for (j = 0; j < batsmanlist.length(); j++) {
				JSONObject batsObj = batsmanlist.getJSONObject(j);
				Batsman tInfo = new Batsman();
				tInfo.setBatsmanId(batsObj.getString("batsmanId"));
				tInfo.setOutDescription(batsObj.getString("outdescription"));
				tInfo.setRuns(batsObj.getString("run"));
				tInfo.setBalls(batsObj.getString("ball"));
				tInfo.setFours(batsObj.getString("four"));
				tInfo.setSixes(batsObj.getString("six"));
				
				Log.i("tag", ">>>score batsmanId:" + batsObj.getString("batsmanId"));
				
				tInfo.setStrikeRate(batsObj.getString("sr"));
				
				batsmenList.add(tInfo);
			}
			rBean.setBatsmen(batsmenList);
			
			rBean.setNextBatsman(headObj.getString("nextbatsman"));
			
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
			
			rBean.setBowlers(bowlersList);
			
			// Extras are optional. Because setExtras runs last, a missing key inside the block
			// leaves the innings with no extras rather than a partial set.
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
				
				rBean.setExtras(extra);
				
			}
		
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			// Fall of wickets is optional. Any failure before setFallOfWickets leaves the innings
			// with no list at all, not a partly filled one.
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
			rBean.setFallOfWickets(fallOfwickt);
						
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			// The innings total is optional and is set only when all four fields are present.
			try{
			JSONObject totalobj = headObj.getJSONObject("total");
			
			InningsTotal tObj = new InningsTotal();
			tObj.setRuns(totalobj.getString("runs"));
			tObj.setWickets(totalobj.getString("wickets"));
			tObj.setOvers(totalobj.getString("overs"));
			tObj.setRunRate(totalobj.getString("rurrate"));
			
			rBean.setTotal(tObj);
			
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			// The innings is added even when its optional blocks failed, so callers must expect
			// extras, fall of wickets or total to be unset.
			hList.add(rBean);
		}
		
		pg.setInnings(hList);
		
		

				// team1, team2 and players are required. Unlike the innings blocks, a failure here
				// aborts the whole parse.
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
						// Squad entries are read as plain strings in server order; an empty array
						// gives an empty squad.
						String str = squadlist.getString(j);
						squadArray.add(str);
					}

				
				tOne.setSquad(squadArray);
				
				Log.e("tag", ">>>score squadSize:" + squadArray.size());
				
				pg.setTeamOne(tOne);
				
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
				pg.setTeamTwo(tTwo);
				
				
				ArrayList<Player>playersList = new ArrayList<Player>();
				
				JSONArray playerslist = jObj.getJSONArray("players");
				
					for (j = 0; j < playerslist.length(); j++) {
						JSONObject cobj = playerslist.getJSONObject(j);
						
						Player chnl = new Player();
						
						chnl.setId(cobj.getString("id"));
						chnl.setFullName(cobj.getString("fName"));
						chnl.setName(cobj.getString("name"));
						chnl.setRole(cobj.getString("role"));
						
						playersList.add(chnl);

					}
					
				pg.setPlayers(playersList);

		return pg;
	}
}
