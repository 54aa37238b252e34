/*
 * Application that publishes itself in a static field once created and tracks every live activity
 * through lifecycle callbacks, so exit can finish them all. Activities are added when created and
 * removed when destroyed, keeping creation order. The other lifecycle callbacks do nothing.
 */
package com.gartetor;

import android.app.*;
import android.os.Bundle;

import java.util.*;

public class GartetorApplication extends Application implements Application.ActivityLifecycleCallbacks {

	public static GartetorApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set before any activity starts, so code such as FavoriteManager can use it as a
		// Context.
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	/** Closes the app: finishes every open activity. */
	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
