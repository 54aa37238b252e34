package com.gartetor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartetor.document.WebViewerParams;
import com.gartetor.superlibluxixiantu.R;

public class WebAppViewerFragment extends Fragment {

	public static WebAppViewerFragment newInstance(WebViewerParams params) {
		WebAppViewerFragment fragment = new WebAppViewerFragment();
		Bundle args = new Bundle();
		args.putSerializable("params", params);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebViewerParams params = (WebViewerParams) getArguments().getSerializable("params");
		View view = inflater.inflate(R.layout.web_app_viewer, container, false);
		TextView title = (TextView) view.findViewById(R.id.title);
		title.setText(params.title);
		title.setVisibility(params.toolbarType == 1 ? View.VISIBLE : View.GONE);
		WebView webView = (WebView) view.findViewById(R.id.webview);
		if (params.url != null) {
			webView.loadUrl(params.url);
		} else if (params.content != null) {
			webView.loadDataWithBaseURL(null, params.content, "text/html", "utf-8", null);
		}
		return view;
	}
}
