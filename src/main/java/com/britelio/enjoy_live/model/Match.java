/*
 * Serves both as a full scorecard and as one schedule entry. ScheduleParser fills only startDate,
 * matchDescription, ground, teamOne and teamTwo and leaves every other field null, so code showing
 * schedule matches may read only those. A scorecard adds innings, the player list, toss, result
 * and venue details. All scalar values are strings, and the list and team getters return the
 * stored objects themselves.
 */
package com.britelio.enjoy_live.model;

import java.util.ArrayList;

/**
 * A match scorecard, or one match of the schedule.
 */
public class Match {
	private String matchId;
	private String seriesId;
	/**
	 * Stored as the feed gives it, for example the "startdt" text of a schedule entry; no date
	 * parsing happens here.
	 */
	private String startDate;
	private String startTime;
	/**
	 * Kept next to startTime, and neither value is converted here, so which zone a value is in
	 * depends on whoever sets it.
	 */
	private String startTimeGmt;
	private String endDate;
	private String matchNumber;
	private String type;
	private String matchDescription;
	private String matchState;
	private String tossWinner;
	private String decision;
	private String ground;
	private String venueCity;
	private String venueCountry;
	private String status;
	private String additionalStatus;
	private String manOfMatch;
	/**
	 * Set on its own and never derived from innings.size(), so the two can disagree.
	 */
	private String inningsCount;
	/**
	 * Null for schedule entries, because the schedule parser never sets it.
	 */
	private ArrayList<Innings> innings;
	/**
	 * In a schedule entry this Team carries only a name; its id and squad stay null.
	 */
	private Team teamOne;
	private Team teamTwo;
	private ArrayList<Player> players;

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartTimeGmt(String startTimeGmt) {
		this.startTimeGmt = startTimeGmt;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setMatchNumber(String matchNumber) {
		this.matchNumber = matchNumber;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMatchDescription() {
		return matchDescription;
	}

	public void setMatchDescription(String matchDescription) {
		this.matchDescription = matchDescription;
	}

	public void setMatchState(String matchState) {
		this.matchState = matchState;
	}

	public void setTossWinner(String tossWinner) {
		this.tossWinner = tossWinner;
	}

	public void setDecision(String decision) {
		this.decision = decision;
	}

	public String getGround() {
		return ground;
	}

	public void setGround(String ground) {
		this.ground = ground;
	}

	public void setVenueCity(String venueCity) {
		this.venueCity = venueCity;
	}

	public void setVenueCountry(String venueCountry) {
		this.venueCountry = venueCountry;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAdditionalStatus(String additionalStatus) {
		this.additionalStatus = additionalStatus;
	}

	public void setManOfMatch(String manOfMatch) {
		this.manOfMatch = manOfMatch;
	}

	public void setInningsCount(String inningsCount) {
		this.inningsCount = inningsCount;
	}

	public ArrayList<Innings> getInnings() {
		return innings;
	}

	public void setInnings(ArrayList<Innings> innings) {
		this.innings = innings;
	}

	public Team getTeamOne() {
		return teamOne;
	}

	public void setTeamOne(Team teamOne) {
		this.teamOne = teamOne;
	}

	public Team getTeamTwo() {
		return teamTwo;
	}

	public void setTeamTwo(Team teamTwo) {
		this.teamTwo = teamTwo;
	}

	public ArrayList<Player> getPlayers() {
		return players;
	}

	public void setPlayers(ArrayList<Player> players) {
		this.players = players;
	}
}
