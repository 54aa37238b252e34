/*
 * Pager adapter over HomeFragment's banner view list. Each page's key object is the view itself,
 * which is added to and removed from the container.
 */
package com.gartetor.superlibluxixiantu;

import android.support.v4.view.PagerAdapter;
import android.view.*;

class BannerAdapter extends PagerAdapter {

	final HomeFragment homeFragment;

	BannerAdapter(HomeFragment fragment) {
		this.homeFragment = fragment;
	}

	@Override
	public int getCount() {
		// Callers must notify the adapter after changing bannerViews, or the pager keeps its old
		// count.
		return homeFragment.bannerViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = homeFragment.bannerViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
