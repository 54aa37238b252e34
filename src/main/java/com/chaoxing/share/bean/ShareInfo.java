/*
 * Mutable public-field holder for share data whose setters just assign fields; ShareHelper reads
 * only title and content.
 */
package com.chaoxing.share.bean;

public class ShareInfo {

	public String title, content, summary;
	public int type;

	public void setType(int type) {
		this.type = type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
