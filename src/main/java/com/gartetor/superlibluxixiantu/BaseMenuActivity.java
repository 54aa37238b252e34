package com.gartetor.superlibluxixiantu;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class BaseMenuActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMenu(getLayoutInflater().inflate(R.layout.menu, slidingMenu, false));
	}

	@Override
	public void setContentView(int layoutResID) {
		slidingMenu.addView(getLayoutInflater().inflate(layoutResID, slidingMenu, false), 0);
		super.setContentView(slidingMenu);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
