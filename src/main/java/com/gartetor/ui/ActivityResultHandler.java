package com.gartetor.ui;

import android.app.Activity;
import android.content.Intent;

/** Takes the results of the screens that the home screen starts; none of them gives one in this project yet. */
public class ActivityResultHandler {

	private final Activity activity;

	public ActivityResultHandler(Activity activity) {
		this.activity = activity;
	}

	public void init() {
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
