/*
 * Main-looper handler that lets background loaders post to the screen. A what of 1 shows a
 * MessageDetail, and a what of 2 toasts a String.
 */
package com.gartetor.messagecenter;

import android.os.*;

import com.gartetor.util.ToastUtil;

class MessageHandler extends Handler {

	final MessageBodyActivity activity;

	MessageHandler(MessageBodyActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		if (msg.what == 1) {
			activity.showDetail((MessageDetail) msg.obj);
		} else if (msg.what == 2) {
			ToastUtil.showToast(activity, (String) msg.obj);
		}
	}
}
