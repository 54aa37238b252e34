package com.gartetor.superlibluxixiantu;

import android.os.Bundle;

import com.gartetor.document.WebViewerParams;
import com.gartetor.ui.BaseFragmentActivity;
import com.gartetor.ui.WebAppViewerFragment;

public class WebAppViewer extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebViewerParams params = (WebViewerParams) getIntent().getSerializableExtra("params");
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, WebAppViewerFragment.newInstance(params)).commit();
	}
}
