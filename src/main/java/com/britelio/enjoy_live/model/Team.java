/*
 * Holds a team's id, names and squad; the schedule parser fills only name, and the other fields
 * stay null until set.
 */
package com.britelio.enjoy_live.model;

import java.util.ArrayList;

/**
 * A team of a match, with its squad on a scorecard.
 */
public class Team {
	private String id;
	private String name;
	private String fullName;
	private String shortName;
	/**
	 * Squad members are plain strings, not Player objects, so nothing here ties them to a match's
	 * player list.
	 */
	private ArrayList<String> squad;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * Returns the stored list itself, or null if no squad was set.
	 */
	public ArrayList<String> getSquad() {
		return squad;
	}

	public void setSquad(ArrayList<String> squad) {
		this.squad = squad;
	}
}
