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
		return HttpUtil.get(urls[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.onPostExecute(result);
	}
}
