package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gartetor.account.SignInService;
import com.gartetor.school.SchoolPreferences;
import com.gartetor.superlibluxixiantu.R;
import com.gartetor.util.ToastUtil;

public class BaseLoginActivity extends Activity implements View.OnClickListener {

	private EditText userName;
	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		userName = (EditText) findViewById(R.id.user_name);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.login_button).setOnClickListener(this);
		findViewById(R.id.cancel_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel_button) {
			cancelLogin();
			return;
		}
		String name = userName.getText().toString().trim();
		String pwd = password.getText().toString();
		if (name.length() == 0 || pwd.length() == 0) {
			ToastUtil.showToast(this, getString(R.string.login_empty));
			return;
		}
		SchoolPreferences.setUid(this, SignInService.signIn(name, pwd));
		setResult(RESULT_OK);
		finish();
	}

	public void cancelLogin() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
