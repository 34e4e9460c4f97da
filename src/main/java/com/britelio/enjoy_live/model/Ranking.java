/*
 * Serves player and team rankings alike. TeamRankParser puts a team's name in playerName and its
 * rating in average, and sets country to an empty string. Both parsers fill rank and priority from
 * the same "rank" value.
 */
package com.britelio.enjoy_live.model;

/**
 * One row of a ranking list. priority orders the rows (Util/ItemComparator).
 */
public class Ranking {
	private String rank;
	private String playerName;
	private String average;
	private String country;
	private String points;
	/**
	 * An integer copy of rank used for sorting, because comparing the rank strings as text would
	 * put "10" before "2".
	 */
	private int priority;

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getAverage() {
		return average;
	}

	public void setAverage(String average) {
		this.average = average;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
