/*
 * WebView whose callback setter installs a WebViewCallback as its WebViewClient, replacing any
 * earlier client.
 */
package com.gartetor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CallbackWebView extends WebView {

	public CallbackWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setWebViewCallback(WebViewCallback callback) {
		setWebViewClient(callback);
	}
}
