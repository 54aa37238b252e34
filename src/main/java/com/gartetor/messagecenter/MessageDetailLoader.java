package com.gartetor.messagecenter;

import com.gartetor.util.HttpUtil;

import org.json.JSONObject;

/** Fetches a message's detail ({"type", "content"}), stores it and hands it to the screen. */
class MessageDetailLoader implements Runnable {

	final MessageBodyActivity activity;
	final String url;

	MessageDetailLoader(MessageBodyActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		MessageDetail detail = null;
		try {
			JSONObject json = new JSONObject(HttpUtil.get(url));
			detail = new MessageDetail(json.getInt("type"), json.getString("content"));
			activity.messageDao.saveMessageDetail(activity.message.getId(), detail);
		} catch (Exception e) {
			// no answer, or no detail in it: showDetail tells that there is no data
		}
		activity.handler.obtainMessage(1, detail).sendToTarget();
	}
}
