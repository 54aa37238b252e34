package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SlidingMenu library, which no registry serves: a menu view over the content's left side,
 * opened or closed by a call or by a swipe right or left that does not start on a view given to a(View).
 */
public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;

	private final List<View> ignoredViews = new ArrayList<View>();
	private View menu;
	private OnOpenedListener openedListener;
	private float downX, downY;
	private boolean ignoring;

	public interface OnOpenedListener {
		void onOpened();
	}

	public SlidingMenu(Context context) {
		super(context);
	}

	/** Only LEFT is made. */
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

	/** Adds a view whose touches the menu leaves alone. */
	public void a(View view) {
		ignoredViews.add(view);
	}

	/** Whether the menu shows. */
	public boolean c() {
		return menu.getVisibility() == VISIBLE;
	}

	public void toggle() {
		if (c()) {
			menu.setVisibility(GONE);
		} else {
			menu.setVisibility(VISIBLE);
			menu.bringToFront();
			if (openedListener != null) {
				openedListener.onOpened();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getRawX();
			downY = ev.getRawY();
			ignoring = false;
			Rect r = new Rect();
			for (View v : ignoredViews) {
				ignoring |= v != null && v.getGlobalVisibleRect(r) && r.contains((int) downX, (int) downY);
			}
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !ignoring) {
			float dx = ev.getRawX() - downX;
			if (Math.abs(dx) > getWidth() / 4 && Math.abs(dx) > 2 * Math.abs(ev.getRawY() - downY) && dx > 0 != c()) {
				toggle();
			}
		}
		super.dispatchTouchEvent(ev);
		return true;
	}
}
