package com.gartetor.superlibluxixiantu;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.gartetor.AppConfig;
import com.gartetor.ui.NewhandNavigationActivity;
import com.gartetor.util.SwipeGestureListener;

/**
 * Fling handler used by MainActivity while the sliding menu is open. When the newhand guide is
 * enabled, a rightward fling that starts left of the menu's right edge opens
 * NewhandNavigationActivity with "fromLast" set. Every other fling falls through to
 * SwipeGestureListener's own handling.
 */
class MainFlingListener extends SwipeGestureListener  {

	final MainActivity activity;

	MainFlingListener(MainActivity ma, Context context) {
		super(context);
		activity = ma;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Without a menu view there is no right edge to test against, so the base class decides.
		if (activity.slidingMenu == null || activity.slidingMenu.getMenu() == null) {
			return super.onFling(e1, e2, velocityX, velocityY);
		}
		boolean consumed = false;
		if (AppConfig.showNewhandGuide && activity.slidingMenu.isMenuShowing()) {
			// Example: with the menu's right edge at 600 px, a fling from x=200 to x=500
			// qualifies, while one starting at x=650, or moving leftward, does not.
			if (e2.getX() > e1.getX() && e1.getX() < activity.slidingMenu.getMenu().getRight()) {
				Intent intent = new Intent(activity, NewhandNavigationActivity.class);
				intent.putExtra("fromLast", true);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.move_from_right,
						R.anim.no_trans);
				consumed = true;
			}
		}
		if (consumed) {
			return true;
		} else {
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}
}
