/*
 * Starts the app through AppTest's start and prints the text and hint of every visible TextView in
 * its window. The walk goes depth first from the decor view.
 */
package com.gartetor.superlibluxixiantu;

import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start under Robolectric, its host here (not a test): mvn test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		print(new AppTest().start().getWindow().getDecorView());
	}

	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText() + " " + ((TextView) view).getHint());
		}
		// The instanceof test sits in the loop condition, so a view that is not a ViewGroup runs
		// zero iterations.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
