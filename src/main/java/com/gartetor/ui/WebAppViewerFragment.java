/*
 * Builds a WebView from Serializable WebViewerParams stored in the fragment's arguments. A URL is
 * loaded if present; otherwise inline HTML content is shown.
 */
package com.gartetor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.webkit.WebView;

import com.gartetor.document.WebViewerParams;
import com.gartetor.superlibluxixiantu.R;

public class WebAppViewerFragment extends Fragment {

	public static WebAppViewerFragment newInstance(WebViewerParams params) {
		WebAppViewerFragment fragment = new WebAppViewerFragment();
		// Arguments survive fragment re-creation, so the params are read back in onCreateView.
		fragment.setArguments(new Bundle());
		fragment.getArguments().putSerializable("params", params);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebViewerParams params = (WebViewerParams) getArguments().getSerializable("params");
		if (params.toolbarType == 1) {
			getActivity().setTitle(params.title);
		}
		WebView webView = new WebView(getActivity());
		webView.setId(R.id.webview);
		// url wins over content, and with neither the page stays blank.
		if (params.url != null) {
			webView.loadUrl(params.url);
		} else if (params.content != null) {
			// With a null base URL, relative links in the content resolve against about:blank.
			webView.loadDataWithBaseURL(null, params.content, "text/html", "utf-8", null);
		}
		return webView;
	}
}
