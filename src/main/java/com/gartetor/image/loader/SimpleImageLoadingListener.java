package com.gartetor.image.loader;

import android.graphics.Bitmap;
import android.view.View;

public class SimpleImageLoadingListener implements ImageLoadingListener {
	@Override
	public void onStarted(String url, View view) {
	}

	@Override
	public void onFailed(String url, View view, FailReason reason) {
	}

	@Override
	public void onComplete(String url, View view, Bitmap bitmap) {
	}

	@Override
	public void onCancelled(String url, View view) {
	}
}
