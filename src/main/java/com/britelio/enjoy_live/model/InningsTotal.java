/*
 * Stores an innings' runs, wickets, overs and run rate as strings through setters alone, kept
 * apart from the same-named fields of Innings.
 */
package com.britelio.enjoy_live.model;

/**
 * The total of an innings.
 */
public class InningsTotal {
	private String runs;
	private String wickets;
	private String overs;
	private String runRate;

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public void setWickets(String wickets) {
		this.wickets = wickets;
	}

	public void setOvers(String overs) {
		this.overs = overs;
	}

	public void setRunRate(String runRate) {
		this.runRate = runRate;
	}
}
