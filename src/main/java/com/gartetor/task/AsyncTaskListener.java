/*
 * Lifecycle callbacks for HttpGetTask, invoked on the UI thread.
 */
package com.gartetor.task;

public interface AsyncTaskListener {
	void onPreExecute();

	void onUpdateProgress(Object obj);

	void onPostExecute(Object result);
}
