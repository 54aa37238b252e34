package com.gartetor.push;

import android.content.Context;

import com.gartetor.message.push.MessagePushHandler;

/** Stand-in for the push service, which is outside: it brings no messages. */
public class PushManager {

	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void register(Context context, MessagePushHandler handler) {
	}
}
