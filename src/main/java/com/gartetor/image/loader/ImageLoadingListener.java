/*
 * Image-loading callbacks with empty defaults, so implementers override only the events they need.
 */
package com.gartetor.image.loader;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadingListener {
	default void onStarted(String url, View view) {
	}

	default void onFailed(String url, View view, FailReason reason) {
	}

	default void onComplete(String url, View view, Bitmap bitmap) {
	}

	default void onCancelled(String url, View view) {
	}
}
