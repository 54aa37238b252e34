/*
 * Splash screen that shows the welcome cover and lets the subclass prepare data. After 2000 ms it
 * starts the subclass's next intent and finishes itself.
 */
package com.gartetor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.*;

import com.gartetor.superlibluxixiantu.R;

public abstract class BaseLogoActivity extends Activity implements Runnable {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.drawable.welcome_cover);
		initData();
		// The Handler is created on the main thread's looper, so run executes on the UI thread.
		new Handler().postDelayed(this, 2000);
	}

	@Override
	public void run() {
		startActivity(getNextIntent());
		finish();
	}

	protected abstract void initData();

	protected abstract Intent getNextIntent();
}
