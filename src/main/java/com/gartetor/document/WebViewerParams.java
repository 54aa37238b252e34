/*
 * Serializable options for a web viewer, passed as the "params" extra. A toolbarType of 1 makes
 * WebAppViewerFragment set the activity title.
 */
package com.gartetor.document;

import java.io.Serializable;

public class WebViewerParams implements Serializable {

	public String title, content, url;
	public int toolbarType;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToolbarType(int toolbarType) {
		this.toolbarType = toolbarType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
