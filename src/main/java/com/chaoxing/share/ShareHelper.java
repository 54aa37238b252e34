/*
 * Asks its listener for a ShareInfo and, if one is given, opens the system chooser for a
 * plain-text send. The info's title becomes the subject and the chooser heading, and its content
 * becomes the text.
 */
package com.chaoxing.share;

import android.app.Activity;
import android.content.Intent;

import com.chaoxing.share.bean.ShareInfo;

public class ShareHelper {

	private final Activity activity;
	private final ShareListener listener;

	public ShareHelper(Activity activity, ShareListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void share() {
		ShareInfo info = listener.getShareInfo();
		// A null ShareInfo cancels sharing, and no chooser appears.
		if (info != null) {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_SUBJECT, info.title).putExtra(Intent.EXTRA_TEXT, info.content);
			activity.startActivity(Intent.createChooser(send, info.title));
		}
	}
}
