package com.gartetor.superlibluxixiantu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app's start under Robolectric, its host here (not a test): mvn test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.gartetor.superlibluxixiantu"));
		AppTest.idle(3000);
		Activity screen = launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		System.out.println("Screen: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
	}

	static Activity launch(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText() + " " + ((TextView) view).getHint());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
