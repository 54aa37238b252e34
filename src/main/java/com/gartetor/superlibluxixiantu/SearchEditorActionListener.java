/*
 * Keyboard action listener for HomeFragment's search box: a search, done or next action, or a
 * released Enter key, runs performSearch.
 */
package com.gartetor.superlibluxixiantu;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final HomeFragment homeFragment;

	SearchEditorActionListener(HomeFragment fragment) {
		this.homeFragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_NEXT
				|| (event != null
						&& event.getAction() == KeyEvent.ACTION_UP
						&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			homeFragment.performSearch();
		}
		// Returning true for every action means the editor never applies its default handling,
		// such as moving focus on Next.
		return true;
	}

}
