/*
 * Hosts WebAppViewerFragment in the content area and passes on the Serializable "params" extra,
 * the same key HomeFragment puts.
 */
package com.gartetor.superlibluxixiantu;

import android.os.Bundle;

import com.gartetor.document.WebViewerParams;
import com.gartetor.ui.*;

public class WebAppViewer extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
				WebAppViewerFragment.newInstance((WebViewerParams) getIntent().getSerializableExtra("params"))).commit();
	}
}
