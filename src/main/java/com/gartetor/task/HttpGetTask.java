/*
 * Fetches a URL's body. load reads it whole on the calling thread, while the task runs load in the
 * background and passes the text to the listener.
 */
package com.gartetor.task;

import android.os.AsyncTask;

import java.io.*;
import java.net.URL;

public class HttpGetTask extends AsyncTask<String, Object, Object> {

	private final AsyncTaskListener listener;

	public HttpGetTask(AsyncTaskListener listener) {
		this.listener = listener;
	}

	public static byte[] load(String url) {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Reads until read returns -1 at end of stream. Any IOException gives null instead of
			// partial bytes.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPreExecute() {
		listener.onPreExecute();
	}

	@Override
	protected Object doInBackground(String... urls) {
		byte[] body = load(urls[0]);
		// Decodes with the platform default charset; a failed fetch arrives as null.
		return body == null ? null : new String(body);
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.onPostExecute(result);
	}
}
