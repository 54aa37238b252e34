/*
 * Sliding-menu opened listener that keeps a MainActivity reference; opening the menu runs no code
 * here.
 */
package com.gartetor.superlibluxixiantu;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuOpenedListener implements SlidingMenu.OnOpenedListener {

	final MainActivity activity;

	MenuOpenedListener(MainActivity activity) {
		this.activity = activity;
	}

	/** The menu has no entries to refresh yet. */
	@Override
	public void onOpened() {
	}
}
