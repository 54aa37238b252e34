/*
 * Loads a JSON document in the background and shows its "content" string in the viewer. Any
 * failure yields null, and then nothing is shown.
 */
package com.gartetor.scholarship.ui;

import android.os.AsyncTask;

import com.gartetor.task.HttpGetTask;

import org.json.JSONObject;

class JsonLoadTask extends AsyncTask<String, Void, String> {

	final NewsPaperWebViewer viewer;

	JsonLoadTask(NewsPaperWebViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * True once the task has ended, including when it was cancelled.
	 */
	boolean isFinished() {
		return getStatus() == Status.FINISHED;
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			return new JSONObject(new String(HttpGetTask.load(urls[0]))).getString("content");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String text) {
		if (text != null) {
			viewer.showContent(text);
		}
	}
}
