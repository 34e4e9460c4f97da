/*
 * Gathers one innings: team ids and names, the score as strings, the lists of batsmen, bowlers and
 * fallen wickets, plus attached Extras and InningsTotal objects. Values are only stored and
 * returned. Nothing ties the runs, wickets and overs held here to the copies in InningsTotal, so
 * whoever updates one must update the other. The list getters hand back the stored ArrayList
 * itself, so a caller that adds to it changes this innings.
 */
package com.britelio.enjoy_live.model;

import java.util.ArrayList;

/**
 * One innings of a match scorecard.
 */
public class Innings {
	/**
	 * Ids and names are set separately and never cross-checked, so an id and a name can disagree.
	 */
	private String battingTeamId;
	private String battingTeam;
	private String bowlingTeamId;
	private String bowlingTeam;
	private String runs;
	private String wickets;
	/**
	 * Overs stay as text, so a value such as 32.4 (32 overs and 4 balls) is kept exactly and not
	 * turned into a decimal fraction.
	 */
	private String overs;
	private String inningsDescription;
	private String runRate;
	private ArrayList<Batsman> batsmen;
	/**
	 * A single string, unlike the batsmen list, so it holds at most one incoming batsman.
	 */
	private String nextBatsman;
	private ArrayList<Bowler> bowlers;
	private Extras extras;
	private ArrayList<FallOfWicket> fallOfWickets;
	private InningsTotal total;

	public void setBattingTeamId(String battingTeamId) {
		this.battingTeamId = battingTeamId;
	}

	public String getBattingTeam() {
		return battingTeam;
	}

	public void setBattingTeam(String battingTeam) {
		this.battingTeam = battingTeam;
	}

	public void setBowlingTeamId(String bowlingTeamId) {
		this.bowlingTeamId = bowlingTeamId;
	}

	public void setBowlingTeam(String bowlingTeam) {
		this.bowlingTeam = bowlingTeam;
	}

	public String getRuns() {
		return runs;
	}

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getWickets() {
		return wickets;
	}

	public void setWickets(String wickets) {
		this.wickets = wickets;
	}

	public String getOvers() {
		return overs;
	}

	public void setOvers(String overs) {
		this.overs = overs;
	}

	public void setInningsDescription(String inningsDescription) {
		this.inningsDescription = inningsDescription;
	}

	public void setRunRate(String runRate) {
		this.runRate = runRate;
	}

	/**
	 * Returns the field itself, which is null until setBatsmen has been called.
	 */
	public ArrayList<Batsman> getBatsmen() {
		return batsmen;
	}

	public void setBatsmen(ArrayList<Batsman> batsmen) {
		this.batsmen = batsmen;
	}

	public String getNextBatsman() {
		return nextBatsman;
	}

	public void setNextBatsman(String nextBatsman) {
		this.nextBatsman = nextBatsman;
	}

	public ArrayList<Bowler> getBowlers() {
		return bowlers;
	}

	public void setBowlers(ArrayList<Bowler> bowlers) {
		this.bowlers = bowlers;
	}

	public Extras getExtras() {
		return extras;
	}

	public void setExtras(Extras extras) {
		this.extras = extras;
	}

	public ArrayList<FallOfWicket> getFallOfWickets() {
		return fallOfWickets;
	}

	public void setFallOfWickets(ArrayList<FallOfWicket> fallOfWickets) {
		this.fallOfWickets = fallOfWickets;
	}

	public void setTotal(InningsTotal total) {
		this.total = total;
	}
}
