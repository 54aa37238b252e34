package com.gartetor.superlibluxixiantu;

import android.widget.TextView;

import com.gartetor.school.SchoolPreferences;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuOpenedListener implements SlidingMenu.OnOpenedListener {

	final MainActivity activity;

	MenuOpenedListener(MainActivity activity) {
		this.activity = activity;
	}

	/** The login entry shows the logged-in user, else the word for logging in. */
	@Override
	public void onOpened() {
		String uid = SchoolPreferences.getUid(activity);
		((TextView) activity.findViewById(R.id.menu_login)).setText(uid != null ? uid : activity.getString(R.string.login));
	}
}
