package com.gartetor.task;

import android.os.AsyncTask;

import com.gartetor.util.HttpUtil;

public class HttpGetTask extends AsyncTask<String, Object, Object> {

	private final AsyncTaskListener listener;

	public HttpGetTask(AsyncTaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.onPreExecute();
	}

	@Override
	protected Object doInBackground(String... urls) {
		byte[] body = HttpUtil.get(urls[0]);
		return body == null ? null : new String(body);
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.onPostExecute(result);
	}
}
