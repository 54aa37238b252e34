package com.jeremyfeinstein.slidingmenu.lib;

import android.view.View;

/** Stand-in for the SlidingMenu library, which no registry serves: it holds no menu, so none shows. */
public class SlidingMenu {

	public static final int LEFT = 0;

	public interface OnOpenedListener {
		void onOpened();
	}

	public void setMode(int mode) {
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
	}

	public void addIgnoredView(View view) {
	}

	public boolean isMenuShowing() {
		return false;
	}

	/**
	 * Always null here, while the library returns the menu view it holds.
	 */
	public View getMenu() {
		return null;
	}
}
