/*
 * WebViewClient that tells subclasses about each navigation, then returns false so the WebView
 * loads the URL itself.
 */
package com.gartetor.ui;

import android.webkit.*;

public abstract class WebViewCallback extends WebViewClient {

	public abstract void onOverridUrlLoading(WebView view, String url);

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		onOverridUrlLoading(view, url);
		return false;
	}
}
