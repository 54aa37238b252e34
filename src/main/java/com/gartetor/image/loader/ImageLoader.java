/*
 * Downloads an image off the main thread with HttpGetTask.load, decodes it to a Bitmap, and
 * reports each stage to a listener.
 */
package com.gartetor.image.loader;

import android.graphics.*;
import android.os.AsyncTask;

import com.gartetor.task.HttpGetTask;

public class ImageLoader extends AsyncTask<Void, Void, Bitmap> {

	private final String url;
	private final ImageLoadingListener listener;

	private ImageLoader(String url, ImageLoadingListener listener) {
		this.url = url;
		this.listener = listener;
	}

	public static void loadImage(String url, ImageLoadingListener listener) {
		// onStarted runs on the caller's thread before the download begins, and the view argument
		// is always null.
		listener.onStarted(url, null);
		new ImageLoader(url, listener).execute();
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		byte[] data = HttpGetTask.load(url);
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// A null bitmap means a failed download or undecodable bytes. onFailed then runs, and
		// onComplete still follows with a null bitmap.
		if (bitmap == null) {
			listener.onFailed(url, null, FailReason.IO_ERROR);
		}
		listener.onComplete(url, null, bitmap);
	}
}
