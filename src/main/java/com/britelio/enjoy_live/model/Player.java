/*
 * Holds one scorecard player as id, full name, short name and role, all strings stored and
 * returned unchanged; both name forms are kept side by side.
 */
package com.britelio.enjoy_live.model;

/**
 * A player of a match scorecard.
 */
public class Player {
	private String id;
	private String fullName;
	private String name;
	private String role;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
