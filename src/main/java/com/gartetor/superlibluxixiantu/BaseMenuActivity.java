package com.gartetor.superlibluxixiantu;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class BaseMenuActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	/** Puts the menu over the left of the content. */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		getLayoutInflater().inflate(R.layout.menu, (ViewGroup) findViewById(android.R.id.content));
		slidingMenu = new SlidingMenu(this, findViewById(R.id.menu));
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		slidingMenu.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
}
