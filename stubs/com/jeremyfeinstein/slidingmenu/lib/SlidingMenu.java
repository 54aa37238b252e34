package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the SlidingMenu library, which no registry serves: a menu view that a rightward swipe or showMenu() shows and a leftward swipe hides. */
public class SlidingMenu extends GestureDetector.SimpleOnGestureListener {

	public static final int LEFT = 0;
	private final View menu;
	private final GestureDetector detector;
	private final Rect ignored = new Rect();
	private View ignoredView;
	private OnOpenedListener listener;

	public interface OnOpenedListener {
		void onOpened();
	}

	public SlidingMenu(Context context, View menu) {
		this.menu = menu;
		detector = new GestureDetector(context, this);
		menu.setVisibility(View.GONE);
	}

	public void setMode(int mode) {
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		this.listener = listener;
	}

	/** Leaves this view's swipes alone. */
	public void a(View view) {
		ignoredView = view;
	}

	/** Whether the menu shows. */
	public boolean c() {
		return menu.isShown();
	}

	public View getMenu() {
		return menu;
	}

	public void showMenu() {
		menu.setVisibility(View.VISIBLE);
		listener.onOpened();
	}

	/** Follows the screen's touches. */
	public void onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (velocityX < 0) {
			menu.setVisibility(View.GONE);
		} else if (!c() && !(ignoredView != null && ignoredView.getGlobalVisibleRect(ignored)
				&& ignored.contains((int) e1.getRawX(), (int) e1.getRawY()))) {
			showMenu();
		}
		return true;
	}
}
