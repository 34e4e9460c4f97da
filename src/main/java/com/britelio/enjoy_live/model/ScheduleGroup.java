package com.britelio.enjoy_live.model;

import java.util.ArrayList;

/**
 * A schedule group (series or month) with its matches.
 */
public class ScheduleGroup {
	private String name;
	private ArrayList<Match> matches;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<Match> getMatches() {
		return matches;
	}

	public void setMatches(ArrayList<Match> matches) {
		this.matches = matches;
	}
}
