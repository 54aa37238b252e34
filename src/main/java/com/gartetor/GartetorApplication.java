package com.gartetor;

import android.app.ActivityManager;
import android.app.Application;

public class GartetorApplication extends Application {

	/** Closes the app: finishes each of its tasks with all their activities. */
	public void exit() {
		for (ActivityManager.AppTask task : getSystemService(ActivityManager.class).getAppTasks()) {
			task.finishAndRemoveTask();
		}
	}
}
