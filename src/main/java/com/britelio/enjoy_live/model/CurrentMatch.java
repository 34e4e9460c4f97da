/*
 * Carries one match from the current matches list as strings plus two Team objects. Fields are set
 * one by one with no checks or defaults, so any field the parser does not set stays null. Scores,
 * overs and counts are all text, and nothing here converts or validates them, so readers must be
 * ready for null or non-numeric values.
 */
package com.britelio.enjoy_live.model;

/**
 * One entry of the current matches list, filled as MatchListParser maps the keys.
 */
public class CurrentMatch {
	private String matchId;
	private String seriesId;
	private String seriesName;
	private String dataPath;
	private String startDate;
	private String startTime;
	/**
	 * Stored apart from startTime; no conversion between the two happens here.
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
	private String matchStatus;
	private String additionalStatus;
	private String manOfMatch;
	/**
	 * Kept as text like the other figures; no count is parsed.
	 */
	private String inningsCount;
	private String batTeamId;
	/**
	 * The batting side's score and overs sit in batTeamScore and overs, and the bowling side's in
	 * bowlTeamScore and bowlTeamOvers, each as a separate string.
	 */
	private String batTeamScore;
	private String overs;
	private String bowlTeamId;
	private String bowlTeamScore;
	private String bowlTeamOvers;
	/**
	 * Team objects are stored by reference, and the getters return those same instances.
	 */
	private Team teamOne;
	private Team teamTwo;

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getDataPath() {
		return dataPath;
	}

	public void setDataPath(String dataPath) {
		this.dataPath = dataPath;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStartTimeGmt() {
		return startTimeGmt;
	}

	public void setStartTimeGmt(String startTimeGmt) {
		this.startTimeGmt = startTimeGmt;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getMatchNumber() {
		return matchNumber;
	}

	public void setMatchNumber(String matchNumber) {
		this.matchNumber = matchNumber;
	}

	public void setType(String type) {
		this.type = type;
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

	public void setBowlTeamOvers(String bowlTeamOvers) {
		this.bowlTeamOvers = bowlTeamOvers;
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
