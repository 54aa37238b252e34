package com.gartetor.push;

import android.content.Context;

import com.gartetor.message.push.MessagePushHandler;
import com.gartetor.messagecenter.Message;

/** Stand-in for the push service's client, which is outside: deliver() hands a message to the registered handler. */
public class PushManager {

	private static final PushManager instance = new PushManager();
	private Context context;
	private MessagePushHandler handler;

	public static PushManager getInstance() {
		return instance;
	}

	public void register(Context context, MessagePushHandler handler) {
		this.context = context;
		this.handler = handler;
	}

	/** What the push service does when a message comes. */
	public void deliver(Message message) {
		if (handler != null) {
			handler.onMessage(context, message);
		}
	}
}
