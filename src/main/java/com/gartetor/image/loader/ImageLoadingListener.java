package com.gartetor.image.loader;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadingListener {
	void onStarted(String url, View view);

	void onFailed(String url, View view, FailReason reason);

	void onComplete(String url, View view, Bitmap bitmap);

	void onCancelled(String url, View view);
}
