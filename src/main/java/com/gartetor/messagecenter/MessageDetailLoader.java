/*
 * Fetches a message's detail JSON, caches it in the database, and hands the result to the
 * activity's handler.
 */
package com.gartetor.messagecenter;

import com.gartetor.task.HttpGetTask;

import org.json.JSONObject;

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
			JSONObject json = new JSONObject(new String(HttpGetTask.load(url)));
			detail = new MessageDetail(json.getInt("type"), json.getString("content"));
			activity.messageDao.saveMessageDetail(activity.message.getId(), detail);
		} catch (Exception e) {
			// no detail: showDetail says so
		}
		// The result is posted in every case. Any failure, including a null download or a missing
		// key, leaves detail null.
		activity.handler.obtainMessage(1, detail).sendToTarget();
	}
}
