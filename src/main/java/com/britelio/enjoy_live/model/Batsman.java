/*
 * Holds one batsman's line from an innings scorecard. Every figure, runs and strike rate included,
 * is a plain String with no parsing or checks, so a caller that needs arithmetic must parse the
 * values itself. Any field that is never set stays null.
 */
package com.britelio.enjoy_live.model;

/**
 * One batsman's figures in an innings.
 */
public class Batsman {
	/**
	 * An ID rather than a display name.
	 */
	private String batsmanId;
	private String outDescription;
	private String runs;
	private String balls;
	private String fours;
	private String sixes;
	private String strikeRate;

	public String getBatsmanId() {
		return batsmanId;
	}

	public void setBatsmanId(String batsmanId) {
		this.batsmanId = batsmanId;
	}

	public String getOutDescription() {
		return outDescription;
	}

	public void setOutDescription(String outDescription) {
		this.outDescription = outDescription;
	}

	public String getRuns() {
		return runs;
	}

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getBalls() {
		return balls;
	}

	public void setBalls(String balls) {
		this.balls = balls;
	}

	public String getFours() {
		return fours;
	}

	public void setFours(String fours) {
		this.fours = fours;
	}

	public String getSixes() {
		return sixes;
	}

	public void setSixes(String sixes) {
		this.sixes = sixes;
	}

	public void setStrikeRate(String strikeRate) {
		this.strikeRate = strikeRate;
	}
}
