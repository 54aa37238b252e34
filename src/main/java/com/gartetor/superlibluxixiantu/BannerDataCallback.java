/*
 * Listener for the banner data task. Before the task runs, it cancels any pending auto-scroll
 * message. On success, it replaces HomeFragment's banner list with the parsed result, refreshes
 * the banner views and restarts auto-scroll.
 */
package com.gartetor.superlibluxixiantu;

import com.gartetor.task.AsyncTaskListener;

class BannerDataCallback implements AsyncTaskListener {

	final HomeFragment homeFragment;

	BannerDataCallback(HomeFragment fragment) {
		this.homeFragment = fragment;
	}

	@Override
	public void onPreExecute() {
		homeFragment.handler.removeMessages(1);
	}

	@Override
	public void onUpdateProgress(Object obj) {
	}

	@Override
	public void onPostExecute(Object result) {
		// A null result keeps the old banners and leaves auto-scroll stopped, since onPreExecute
		// already removed message 1. A non-null result is cast to String.
		if (result != null) {
			homeFragment.banners.clear();
			homeFragment.banners.addAll(homeFragment.parseBanners((String) result));
			homeFragment.notifyBannersChanged();
			homeFragment.startAutoScroll();
		}
	}
}
