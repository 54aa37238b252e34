/*
 * Base web activity: the subclass sets the layout, the base finds the CallbackWebView, and
 * showContent loads HTML text into it.
 */
package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gartetor.superlibluxixiantu.R;

public abstract class WebViewer extends Activity {

	protected CallbackWebView webView;
	protected String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initContentView must set a layout containing the webview id before initViews looks it
		// up, or webView stays null.
		initContentView();
		initViews();
	}

	protected abstract void initContentView();

	protected void initViews() {
		webView = findViewById(R.id.webview);
	}

	protected abstract void onBackButtonClicked();

	public void onBackButton(View view) {
		onBackButtonClicked();
	}

	public void showContent(String text) {
		content = text;
		webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
	}
}
