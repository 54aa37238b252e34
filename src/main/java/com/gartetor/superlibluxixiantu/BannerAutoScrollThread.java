/*
 * Thread that, when run, posts message 1 to HomeFragment's handler with a 4500 ms delay, which
 * starts the next banner auto-scroll step.
 */
package com.gartetor.superlibluxixiantu;

class BannerAutoScrollThread extends Thread {

	final HomeFragment homeFragment;

	BannerAutoScrollThread(HomeFragment fragment) {
		this.homeFragment = fragment;
	}

	@Override
	public void run() {
		homeFragment.handler.sendEmptyMessageDelayed(1, 4500);
	}
}
