/*
 * Carries one highlight entry as five strings that HighlightParser fills from the "title", "time",
 * "image", "type" and "url" keys; the class only stores and returns them.
 */
package com.britelio.enjoy_live.model;

/**
 * A highlight video entry. type selects how it is opened.
 */
public class Highlight {
	private String title;
	private String time;
	private String imageUrl;
	/**
	 * Kept as the text read from the feed; the parser stores it without checking its range.
	 */
	private String type;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
