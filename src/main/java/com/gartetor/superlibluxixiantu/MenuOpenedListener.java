package com.gartetor.superlibluxixiantu;

import android.widget.TextView;

import com.gartetor.school.SchoolPreferences;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuOpenedListener implements SlidingMenu.OnOpenedListener {

	final MainActivity activity;

	MenuOpenedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOpened() {
		String uid = SchoolPreferences.getUid(activity);
		TextView login = (TextView) activity.slidingMenu.getMenu().findViewById(R.id.menu_login);
		login.setText(uid != null ? uid : activity.getString(R.string.login));
	}
}
