/*
 * Holds one innings' extras as strings that are set and read back unchanged; nothing here adds up
 * byes, leg byes, wides, no balls and penalty, so total is only whatever value was last set.
 */
package com.britelio.enjoy_live.model;

/**
 * The extras of an innings.
 */
public class Extras {
	/**
	 * Kept as text like every count in this class, so a caller must parse it before doing any
	 * arithmetic.
	 */
	private String total;
	private String byes;
	private String legByes;
	private String wideBalls;
	private String noBalls;
	private String penalty;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getByes() {
		return byes;
	}

	public void setByes(String byes) {
		this.byes = byes;
	}

	public String getLegByes() {
		return legByes;
	}

	public void setLegByes(String legByes) {
		this.legByes = legByes;
	}

	public String getWideBalls() {
		return wideBalls;
	}

	public void setWideBalls(String wideBalls) {
		this.wideBalls = wideBalls;
	}

	public String getNoBalls() {
		return noBalls;
	}

	public void setNoBalls(String noBalls) {
		this.noBalls = noBalls;
	}

	public void setPenalty(String penalty) {
		this.penalty = penalty;
	}
}
