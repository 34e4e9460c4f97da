/*
 * Records one fall of wicket as four strings, each stored and returned unchanged through its own
 * setter and getter; no value is checked or converted.
 */
package com.britelio.enjoy_live.model;

/**
 * One fall of wicket in an innings.
 */
public class FallOfWicket {
	/**
	 * Holds an id rather than a display name, so showing who was out needs a separate lookup.
	 */
	private String outBatsmanId;
	private String runs;
	private String wicketNumber;
	private String overNumber;

	public String getOutBatsmanId() {
		return outBatsmanId;
	}

	public void setOutBatsmanId(String outBatsmanId) {
		this.outBatsmanId = outBatsmanId;
	}

	public String getRuns() {
		return runs;
	}

	public void setRuns(String runs) {
		this.runs = runs;
	}

	public String getWicketNumber() {
		return wicketNumber;
	}

	public void setWicketNumber(String wicketNumber) {
		this.wicketNumber = wicketNumber;
	}

	public String getOverNumber() {
		return overNumber;
	}

	public void setOverNumber(String overNumber) {
		this.overNumber = overNumber;
	}
}
