/*
 * Tracks the selected banner page: it moves the page indicator's dot, records currentPosition in
 * HomeFragment and restarts the auto-scroll countdown.
 */
package com.gartetor.superlibluxixiantu;

import android.support.v4.view.ViewPager;
import android.view.View;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	final HomeFragment homeFragment;

	BannerPageChangeListener(HomeFragment fragment) {
		this.homeFragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Positions outside the banner list are ignored; with 3 banners, position 3 does nothing.
		if (position >= 0 && position < homeFragment.banners.size()) {
			View point = homeFragment.pageIndicator.getContainer().getChildAt(position);
			homeFragment.pageIndicator.setCurrentPoint(point);
			homeFragment.currentPosition = position;
			// message 1 drives the automatic banner scrolling
			homeFragment.handler.removeMessages(1);
			// Because the pending message is removed first, only one message 1 is ever queued, so
			// a manual swipe resets the wait to a full 4.5 seconds.
			homeFragment.handler.sendEmptyMessageDelayed(1, 4500);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
