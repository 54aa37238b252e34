/*
 * Image listener for one banner. When a load completes, it caches the bitmap under cacheKey,
 * appends a banner view to HomeFragment's bannerViews and notifies the adapter. Each instance
 * carries its cache key and BannerInfo, so the callback knows which banner it belongs to.
 */
package com.gartetor.superlibluxixiantu;

import android.graphics.Bitmap;
import android.view.View;

import com.gartetor.document.BannerInfo;
import com.gartetor.image.loader.FailReason;
import com.gartetor.image.loader.ImageLoadingListener;
import com.gartetor.util.BitmapUtil;

class BannerLoadListener implements ImageLoadingListener {

	final HomeFragment homeFragment;
	final String cacheKey;
	final BannerInfo banner;

	BannerLoadListener(HomeFragment fragment, String key, BannerInfo banner) {
		this.homeFragment = fragment;
		this.cacheKey = key;
		this.banner = banner;
	}

	@Override
	public void onCancelled(String url, View view) {
	}

	@Override
	public void onComplete(String url, View view,
			Bitmap bitmap) {
		// A null bitmap still adds a view built with null, so every completed banner gets a page.
		// Views are appended in the order the loads complete, and onFailed adds nothing.
		if (bitmap != null) {
			BitmapUtil.saveBitmap(bitmap, cacheKey);
			homeFragment.bannerViews.add(homeFragment.createBannerView(bitmap, banner));
			homeFragment.bannerAdapter.notifyDataSetChanged();
		} else {
			homeFragment.bannerViews.add(homeFragment.createBannerView(null, banner));
			homeFragment.bannerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailed(String url, View view, FailReason reason) {
	}

	@Override
	public void onStarted(String url, View view) {
	}

}
