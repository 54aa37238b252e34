/*
 * Serializable message with an int id and a nested sender. Sender must also be Serializable for a
 * Message to serialize.
 */
package com.gartetor.messagecenter;

import java.io.Serializable;

public class Message implements Serializable {

	private final int id;
	private final Sender sender;

	public Message(int id, Sender sender) {
		this.id = id;
		this.sender = sender;
	}

	public int getId() {
		return id;
	}

	public Sender getSender() {
		return sender;
	}

	public static class Sender implements Serializable {

		private final String name;

		public Sender(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
