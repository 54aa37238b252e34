package com.gartetor.ui;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final WebViewer viewer;

	BackButtonListener(WebViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onClick(View v) {
		viewer.onBackButtonClicked();
	}
}
