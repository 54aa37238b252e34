/*
 * Fragment activity that owns one sliding menu made at construction; getSupportActionBar just
 * returns the platform action bar.
 */
package com.gartetor.superlibluxixiantu;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class BaseMenuActivity extends FragmentActivity {

	private final SlidingMenu slidingMenu = new SlidingMenu();

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
