/*
 * Immutable detail of a message: an int type plus its content text.
 */
package com.gartetor.messagecenter;

public class MessageDetail {

	private final int type;
	private final String content;

	public MessageDetail(int type, String content) {
		this.type = type;
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public String getContent() {
		return content;
	}
}
