package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gartetor.login.LoginService;
import com.gartetor.school.SchoolPreferences;
import com.gartetor.superlibluxixiantu.R;
import com.gartetor.util.ToastUtil;

/** The login screen: a user name and a password, which the sign-in service checks. */
public class BaseLoginActivity extends Activity implements View.OnClickListener {

	private EditText userName;
	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		userName = (EditText) findViewById(R.id.user_name);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.login).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel) {
			cancelLogin();
		} else if (userName.length() == 0 || password.length() == 0) {
			ToastUtil.showToast(this, getString(R.string.login_empty));
		} else {
			SchoolPreferences.setUid(this, LoginService.login(userName.getText().toString(), password.getText().toString()));
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		cancelLogin();
	}

	public void cancelLogin() {
		finish();
	}
}
