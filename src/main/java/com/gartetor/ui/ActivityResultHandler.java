/*
 * Construction and init keep no state, and handleActivityResult returns false for every request
 * code.
 */
package com.gartetor.ui;

import android.app.Activity;
import android.content.Intent;

/** Takes the home screen's results; no screen here gives one yet. */
public class ActivityResultHandler {

	public ActivityResultHandler(Activity activity) {
	}

	public void init() {
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
