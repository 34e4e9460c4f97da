package com.britelio.enjoy_live.model;

/**
 * A live stream entry. type selects how it is opened.
 */
public class LiveStream {
	private String type;
	private String title;
	private String url;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
