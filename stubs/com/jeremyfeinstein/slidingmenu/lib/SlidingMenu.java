package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SlidingMenu library, which no registry serves: a menu over the content's left side. */
public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	private final List<View> ignoredViews = new ArrayList<View>();
	private View menu;
	private OnOpenedListener openedListener;
	private float downX;
	private boolean ignoring;

	public interface OnOpenedListener {
		void onOpened();
	}

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMode(int mode) {
	}

	public void setMenu(View menu) {
		this.menu = menu;
		menu.setVisibility(GONE);
		addView(menu);
	}

	public View getMenu() {
		return menu;
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	/** Leaves the swipes that start on this view alone. */
	public void a(View view) {
		ignoredViews.add(view);
	}

	/** Whether the menu shows. */
	public boolean c() {
		return menu.getVisibility() == VISIBLE;
	}

	public void toggle() {
		menu.setVisibility(c() ? GONE : VISIBLE);
		if (c()) {
			menu.bringToFront();
			openedListener.onOpened();
		}
	}

	/** A swipe right opens the menu, a swipe left closes it. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getRawX();
			ignoring = false;
			Rect r = new Rect();
			for (View v : ignoredViews) {
				ignoring |= v.getGlobalVisibleRect(r) && r.contains((int) downX, (int) ev.getRawY());
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP && !ignoring
				&& Math.abs(ev.getRawX() - downX) > getWidth() / 4 && ev.getRawX() > downX != c()) {
			toggle();
		}
		super.dispatchTouchEvent(ev);
		return true;
	}
}
