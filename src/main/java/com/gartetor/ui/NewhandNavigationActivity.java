package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gartetor.superlibluxixiantu.R;

/** The guide: a page that a tap closes. */
public class NewhandNavigationActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView page = new ImageView(this);
		page.setImageResource(R.drawable.welcome_cover);
		page.setOnClickListener(this);
		setContentView(page);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
