/*
 * Timer task that resets MainActivity's back-press count to zero; it runs on the Timer's thread.
 */
package com.gartetor.superlibluxixiantu;

import java.util.TimerTask;

class BackExitTask extends TimerTask {

	final MainActivity activity;

	BackExitTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backPressCount = 0;
	}
}
