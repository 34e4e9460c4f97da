package com.britelio.enjoy_live.model;

/**
 * A team of the current matches list.
 */
public class News {
	private String id;
	private String name;
	private String fullName;
	private String shortName;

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
}
