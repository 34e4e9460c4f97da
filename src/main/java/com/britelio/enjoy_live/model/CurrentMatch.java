package com.britelio.enjoy_live.model;

/**
 * One entry of the current matches list, filled as MatchListParser maps the keys.
 */
public class CurrentMatch {
	private String homeTeam;
	private String awayTeam;
	private String venue;
	private String referee;
	private String endTime;
	private String league;
	private String season;
	private String round;
	private String status;
	private String score;
	private String broadcaster;
	private String weather;
	private String tossWinner;
	private String decision;
	private String ground;
	private String venueCity;
	private String venueCountry;
	private String matchStatus;
	private String additionalStatus;
	private String manOfMatch;
	private String inningsCount;
	private String batTeamId;
	private String batTeamScore;
	private String overs;
	private String bowlTeamId;
	private String bowlTeamScore;
	private String matchUrl;
	private Team teamOne;
	private Team teamTwo;

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public void setAwayTeam(String awayTeam) {
		this.awayTeam = awayTeam;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getReferee() {
		return referee;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public String getRound() {
		return round;
	}

	public void setRound(String round) {
		this.round = round;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setBroadcaster(String broadcaster) {
		this.broadcaster = broadcaster;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public void setTossWinner(String tossWinner) {
		this.tossWinner = tossWinner;
	}

	public void setDecision(String decision) {
		this.decision = decision;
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

	public String getMatchStatus() {
		return matchStatus;
	}

	public void setMatchStatus(String matchStatus) {
		this.matchStatus = matchStatus;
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

	public void setBatTeamId(String batTeamId) {
		this.batTeamId = batTeamId;
	}

	public void setBatTeamScore(String batTeamScore) {
		this.batTeamScore = batTeamScore;
	}

	public void setOvers(String overs) {
		this.overs = overs;
	}

	public void setBowlTeamId(String bowlTeamId) {
		this.bowlTeamId = bowlTeamId;
	}

	public void setBowlTeamScore(String bowlTeamScore) {
		this.bowlTeamScore = bowlTeamScore;
	}

	public void setMatchUrl(String matchUrl) {
		this.matchUrl = matchUrl;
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
}
