/*
 * Holds the text of one navigation drawer row as a single name string.
 */
package com.britelio.enjoy_live.model;

/**
 * One navigation drawer entry.
 */
public class NavDrawerItem {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
