package com.gartetor;

import android.app.ActivityManager;
import android.app.Application;

public class GartetorApplication extends Application {

	/** Closes the app: finishes its tasks. */
	public void exit() {
		for (ActivityManager.AppTask task : getSystemService(ActivityManager.class).getAppTasks()) {
			task.finishAndRemoveTask();
		}
	}
}
