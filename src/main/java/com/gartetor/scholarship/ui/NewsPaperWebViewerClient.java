/*
 * Web view callback for NewsPaperWebViewer whose only behaviour is to enable the viewer's collect
 * and share buttons when a page finishes loading; every other callback is left empty. It holds the
 * viewer and writes its package-visible button fields directly.
 */
package com.gartetor.scholarship.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.gartetor.ui.WebViewCallback;

class NewsPaperWebViewerClient extends WebViewCallback {

	final NewsPaperWebViewer viewer;

	NewsPaperWebViewerClient(NewsPaperWebViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onOverridUrlLoading(WebView view, String url) {
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// This runs for every finished page, so repeated calls simply keep both buttons enabled.
		viewer.collectButton.setEnabled(true);
		viewer.shareButton.setEnabled(true);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
	}

}
