package com.gartetor.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartetor.AppConfig;
import com.gartetor.superlibluxixiantu.R;

/** Opens the login screen from the menu's login entry and takes its result. */
public class ActivityResultHandler implements View.OnClickListener {

	private static final int LOGIN = 1;
	private final Activity activity;

	public ActivityResultHandler(Activity activity) {
		this.activity = activity;
	}

	public void init() {
		activity.findViewById(R.id.menu_login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent().setClassName(activity, AppConfig.loginActivityClassName), LOGIN);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return requestCode == LOGIN;
	}
}
