/*
 * Stores message details in the message_detail table through DbHelper, keyed by message id.
 */
package com.gartetor.messagecenter;

import android.content.*;

import com.gartetor.dao.DbHelper;

public class MessageDao {

	private final Context context;

	public MessageDao(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public MessageDetail getMessageDetail(int id) {
		ContentValues r = DbHelper.find(context, "message_detail", id);
		return r == null ? null : new MessageDetail(r.getAsInteger("type"), r.getAsString("content"));
	}

	/**
	 * An existing row with the same id is replaced.
	 */
	public void saveMessageDetail(int id, MessageDetail detail) {
		ContentValues r = new ContentValues();
		r.put("id", id);
		r.put("type", detail.getType());
		r.put("content", detail.getContent());
		DbHelper.save(context, "message_detail", r);
	}
}
