/*
 * cancelLogin simply finishes the screen, returning to whatever started it.
 */
package com.gartetor.ui;

import android.app.Activity;

/** The login screen; its form and sign-in are not here yet. */
public class BaseLoginActivity extends Activity {

	public void cancelLogin() {
		finish();
	}
}
