/*
 * Holds one news item as five strings that NewsParser fills from "title", "subtitle",
 * "description", "time" and "image"; HighlightNewsTest expects title, description and time on the
 * details screen.
 */
package com.britelio.enjoy_live.model;

import java.io.Serializable;

/**
 * A news item. Serializable because it is passed as the "news_obj" Intent extra.
 */
public class News implements Serializable {
	/**
	 * Every field is a String, so the whole object serializes as is; adding a field of a
	 * non-serializable type would make writing the extra fail at runtime.
	 */
	private String title;
	private String subtitle;
	private String description;
	private String time;
	private String imageUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
