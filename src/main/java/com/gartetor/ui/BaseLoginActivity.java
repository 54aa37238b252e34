package com.gartetor.ui;

import android.app.Activity;

/** The login screen's base; its form and the sign-in service are not in this project yet. */
public class BaseLoginActivity extends Activity {

	public void cancelLogin() {
		finish();
	}
}
