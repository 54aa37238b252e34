package com.gartetor.ui;

import android.app.Activity;
import android.content.Intent;

/** Takes the results of the screens that the home screen starts; none of them gives one in this project yet. */
public class ActivityResultHandler {

	public ActivityResultHandler(Activity activity) {
	}

	public void init() {
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
