/*
 * Overrides no gesture callbacks, so every one keeps its SimpleOnGestureListener default; the
 * constructor ignores its context.
 */
package com.gartetor.util;

import android.content.Context;
import android.view.GestureDetector;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	public SwipeGestureListener(Context context) {
	}
}
