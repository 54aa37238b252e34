/*
 * Draws one 16-by-16 dot view per page inside a container and colours the chosen dot differently,
 * marking it selected.
 */
package com.gartetor.superlibluxixiantu;

import android.view.*;

public class PageIndicator {

	private final ViewGroup container;

	PageIndicator(ViewGroup container) {
		this.container = container;
	}

	public ViewGroup getContainer() {
		return container;
	}

	void setCount(int count) {
		container.removeAllViews();
		for (int i = 0; i < count; i++) {
			container.addView(new View(container.getContext()), 16, 16);
		}
		// Marks the first dot. With a count of 0, getChildAt returns null and no dot is marked.
		setCurrentPoint(container.getChildAt(0));
	}

	public void setCurrentPoint(View point) {
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			child.setSelected(child == point);
			child.setBackgroundColor(child == point ? 0xFF1E88E5 : 0xFFBDBDBD);
		}
	}
}
