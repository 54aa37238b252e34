/*
 * Image listener for HomeFragment's cover. It shows the loaded bitmap, or the built-in welcome
 * cover on failure, and saves a downloaded image to the stored cover path when no file is there
 * yet.
 */
package com.gartetor.superlibluxixiantu;

import android.graphics.Bitmap;
import android.view.View;

import com.gartetor.image.loader.FailReason;
import com.gartetor.image.loader.SimpleImageLoadingListener;
import com.gartetor.school.SchoolPreferences;

import java.io.File;

class CoverLoadListener extends SimpleImageLoadingListener {

	final HomeFragment homeFragment;

	CoverLoadListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailed(String url, View view, FailReason reason) {
		homeFragment.coverView.setImageResource(R.drawable.welcome_cover); 
	}

	@Override
	public void onComplete(String url, View view, Bitmap bitmap) {
		if (bitmap != null) {
			homeFragment.coverView.setImageBitmap(bitmap);
			File imagePath = new File(SchoolPreferences.getCoverPath(homeFragment.context));
			// Saving happens only when no file exists at the cover path, so a later download is
			// displayed but never overwrites the saved copy. A null bitmap leaves the view
			// unchanged.
			if (!imagePath.exists()) {
				homeFragment.saveCover(bitmap, imagePath);
				homeFragment.updateCoverPath(imagePath);
			}
		}
	}
}
