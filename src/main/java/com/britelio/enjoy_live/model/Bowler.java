/*
 * Holds one bowler's line from an innings scorecard. Overs, runs, wickets and the other figures
 * are kept as plain Strings with no parsing or checks, so a value such as overs is never converted
 * to a number here. Any field that is never set stays null.
 */
package com.britelio.enjoy_live.model;

/**
 * One bowler's figures in an innings.
 */
public class Bowler {
	private String bowlerId;
	private String overs;
	private String maidens;
	private String runs;
	private String wickets;
	/**
	 * No-balls and wides are separate fields, each kept as text.
	 */
	private String noBalls;
	private String wideBalls;
	private String strikeRate;

	public String getBowlerId() {
		return bowlerId;
	}

	public void setBowlerId(String bowlerId) {
		this.bowlerId = bowlerId;
	}

	public String getOvers() {
		return overs;
	}

	public void setOvers(String overs) {
		this.overs = overs;
	}

	public String getMaidens() {
		return maidens;
	}

	public void setMaidens(String maidens) {
		this.maidens = maidens;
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

	public String getNoBalls() {
		return noBalls;
	}

	public void setNoBalls(String noBalls) {
		this.noBalls = noBalls;
	}

	public String getWideBalls() {
		return wideBalls;
	}

	public void setWideBalls(String wideBalls) {
		this.wideBalls = wideBalls;
	}

	public void setStrikeRate(String strikeRate) {
		this.strikeRate = strikeRate;
	}
}
