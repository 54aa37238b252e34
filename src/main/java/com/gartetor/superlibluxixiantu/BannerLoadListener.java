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
	public void onCancelled(String arg0, View arg1) {
	}

	@Override
	public void onComplete(String arg0, View arg1,
			Bitmap bitmap) {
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
	public void onFailed(String arg0, View arg1, FailReason reason) {
	}

	@Override
	public void onStarted(String arg0, View arg1) {
	}

}
