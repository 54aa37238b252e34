/*
 * Home screen. It hosts a HomeFragment, created through the overridable createHomeFragment, inside
 * a left sliding menu. It also registers push handling and binds to the audio player service.
 * Activity results go first to ActivityResultHandler, and only unhandled ones reach the fragment.
 * While the menu is open, touches pass through a GestureDetector driven by MainFlingListener.
 * Leaving the app takes two back presses inside the BackExitTask window.
 */
package com.gartetor.superlibluxixiantu;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.chaoxing.video.player.AudioPlayerController;
import com.chaoxing.video.player.AudioPlayerService;
import com.gartetor.GartetorApplication;
import com.gartetor.message.push.MessagePushHandler;
import com.gartetor.push.PushManager;
import com.gartetor.ui.ActivityResultHandler;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.Timer;

public class MainActivity extends BaseMenuActivity {
	private static final String TAG = MainActivity.class.getSimpleName();
	protected HomeFragment homeFragment;
	SlidingMenu slidingMenu;
	private FragmentManager fragmentManager;
	private GestureDetector gestureDetector;
	/**
	 * Replaced on each first back press, because a cancelled Timer cannot schedule new tasks.
	 */
	private Timer exitTimer;
	private ActivityResultHandler resultHandler;

	PageIndicator pageIndicator;

	AudioPlayerController audioPlayer;
	private AudioServiceConnection audioConnection;
	/**
	 * Incremented on each back press and reset to 0 on exit; BackExitTask receives this activity
	 * after 2000 ms.
	 */
	int backPressCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		exitTimer = new Timer();
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(SlidingMenu.LEFT);
		if (getSupportActionBar() != null)
			getSupportActionBar().hide();

		homeFragment = createHomeFragment();
		homeFragment.setSlidingMenu(slidingMenu);
		fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
				.replace(R.id.container, homeFragment).commit();

		initResultHandler();

		PushManager.getInstance().register(getApplicationContext(), new MessagePushHandler());
		gestureDetector = new GestureDetector(this, new MainFlingListener(this, this));

		slidingMenu.setOnOpenedListener(new MenuOpenedListener(this));

		audioConnection = new AudioServiceConnection(this);
		// Flags of 0 omit BIND_AUTO_CREATE, so this does not start the service; the connection
		// attaches only while the service is running.
		bindService(new Intent(this, AudioPlayerService.class), audioConnection, 0);
	}

	protected void initResultHandler() {
		resultHandler = new ActivityResultHandler(this);
		resultHandler.init();
	}

	protected HomeFragment createHomeFragment() {
		return HomeFragment.newInstance();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A false return means the handler did not consume the result, so it is passed on to
		// homeFragment.
		if (!resultHandler.handleActivityResult(requestCode, resultCode, data)) {
			homeFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		backPressCount++;
		// Example: the first press shows the toast and schedules BackExitTask for 2000 ms later; a
		// second press before then reaches 2, exits the application and cancels the notification.
		if (backPressCount >= 2) {
			((GartetorApplication) getApplication()).exit();
			backPressCount = 0;
			cancelNotification();
		} else {
			Toast.makeText(this, R.string.click_double_to_exit_app,
					Toast.LENGTH_SHORT).show();
			// Cancelling the old timer before creating a new one keeps only a single BackExitTask
			// pending.
			exitTimer.cancel();
			exitTimer = new Timer();
			exitTimer.schedule(new BackExitTask(this), 2000);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-added on every resume so that swipes on the fragment's ignored view go to that view
		// instead of dragging the sliding menu.
		slidingMenu.addIgnoredView(homeFragment.getIgnoredView());
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Playback is stopped before unbinding, while audioPlayer can still be reached.
		if (audioPlayer != null && audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
		unbindService(audioConnection);
		super.onDestroy();
	}

	private void cancelNotification() {
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// This cancels only the notification that was posted with R.drawable.icon as its id.
		nm.cancel(R.drawable.icon);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (slidingMenu.isMenuShowing()) {
			// Flings are intercepted only while the menu is showing. When the detector consumes an
			// event, it is not dispatched to the views.
			if (gestureDetector.onTouchEvent(event)) {
				return true;
			}
		}
		return super.dispatchTouchEvent(event);
	}

	public void setPageIndicator(PageIndicator pageIndicator) {
		this.pageIndicator = pageIndicator;
	}
}
