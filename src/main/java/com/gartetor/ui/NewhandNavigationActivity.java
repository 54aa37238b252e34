package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gartetor.superlibluxixiantu.R;

public class NewhandNavigationActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView guide = new TextView(this);
		guide.setText(R.string.newhand_guide);
		guide.setGravity(Gravity.CENTER);
		guide.setOnClickListener(this);
		setContentView(guide);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
