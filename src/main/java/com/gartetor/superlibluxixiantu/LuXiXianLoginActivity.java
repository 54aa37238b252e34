/*
 * Login screen that always leaves with the nochange/stay transition and RESULT_CANCELED, both on
 * back press and through cancelLogin.
 */
package com.gartetor.superlibluxixiantu;

import com.gartetor.ui.BaseLoginActivity;

public class LuXiXianLoginActivity extends BaseLoginActivity {
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.nochange, R.anim.stay);
		setResult(RESULT_CANCELED);
	}
	
	@Override
	public void cancelLogin() {
		// cancelLogin closes the screen directly with finish instead of going through the base
		// class's back handling.
		finish();
		overridePendingTransition(R.anim.nochange, R.anim.stay);
		setResult(RESULT_CANCELED);
	}

}
