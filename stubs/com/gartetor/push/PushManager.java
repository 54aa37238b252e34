package com.gartetor.push;

import android.content.Context;

import com.gartetor.message.push.MessagePushHandler;
import com.gartetor.messagecenter.Message;

/** Stand-in for the push service, which is outside: deliver() hands a message to the registered handler. */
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

	public void deliver(Message message) {
		handler.onMessage(context, message);
	}
}
