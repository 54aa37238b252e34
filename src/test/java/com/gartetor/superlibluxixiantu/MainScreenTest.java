package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chaoxing.video.player.AudioPlayerController;
import com.chaoxing.video.player.AudioPlayerService;
import com.gartetor.AppConfig;
import com.gartetor.messagecenter.Message;
import com.gartetor.messagecenter.MessageBodyActivity;
import com.gartetor.push.PushManager;
import com.gartetor.ui.NewhandNavigationActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainScreenTest extends AppTest {

	static void swipe(Activity activity, float fromX, float toX, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, y, 0));
	}

	static String menuLogin(MainActivity home) {
		return ((TextView) home.findViewById(R.id.menu_login)).getText().toString();
	}

	@Test
	public void swipeOrButtonOpensTheMenuButNotOnTheBanners() {
		MainActivity home = start().get();
		assertFalse(home.getActionBar().isShowing());
		View pager = home.findViewById(R.id.banner_pager);
		int[] at = new int[2];
		pager.getLocationOnScreen(at);
		swipe(home, 10, 250, at[1] + 10);
		assertFalse(home.slidingMenu.c());
		swipe(home, 10, 250, at[1] + pager.getHeight() + 40);
		assertTrue(home.slidingMenu.c());
		assertEquals("Log in", menuLogin(home));
		home.findViewById(R.id.menu_button).performClick();
		assertFalse(home.slidingMenu.c());
	}

	@Test
	public void loginFromTheMenuStoresTheUser() {
		MainActivity home = start().get();
		home.findViewById(R.id.menu_login).performClick();
		ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		LuXiXianLoginActivity login = Robolectric.buildActivity(LuXiXianLoginActivity.class, started.intent).setup().get();
		login.findViewById(R.id.login_button).performClick();
		assertEquals(login.getString(R.string.login_empty), toast());
		assertFalse(login.isFinishing());
		((EditText) login.findViewById(R.id.user_name)).setText("reader");
		((EditText) login.findViewById(R.id.password)).setText("secret");
		login.findViewById(R.id.login_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertTrue(login.isFinishing());
		home.slidingMenu.toggle();
		assertEquals("reader", menuLogin(home));
	}

	@Test
	public void cancelAndBackLeaveTheLogin() {
		LuXiXianLoginActivity login = Robolectric.setupActivity(LuXiXianLoginActivity.class);
		login.findViewById(R.id.cancel_button).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
		assertEquals(R.anim.nochange, shadowOf(login).getPendingTransitionEnterAnimationResourceId());
		login = Robolectric.setupActivity(LuXiXianLoginActivity.class);
		login.onBackPressed();
		assertTrue(login.isFinishing());
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws Exception {
		MainActivity home = start().get();
		PushManager.getInstance().deliver(new Message(1, new Message.Sender("Library")));
		home.onBackPressed();
		assertEquals(home.getString(R.string.click_double_to_exit_app), toast());
		Thread.sleep(2300);
		home.onBackPressed();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
		assertEquals(0, shadowOf(home.getSystemService(NotificationManager.class)).size());
	}

	@Test
	public void pushedMessageNotifiesAndOpensIt() {
		MainActivity home = start().get();
		PushManager.getInstance().deliver(new Message(5, new Message.Sender("Library")));
		Notification notification = shadowOf(home.getSystemService(NotificationManager.class)).getNotification(R.drawable.icon);
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MessageBodyActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(5, ((Message) open.getSerializableExtra("msg")).getId());
	}

	@Test
	public void playingAudioStopsWithTheHomeScreen() throws Exception {
		DataSource source = DataSource.toDataSource("song.mp3");
		ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(60000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource("song.mp3");
		player.prepare();
		player.start();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), AudioPlayerService.class), new AudioPlayerController(player));
		ActivityController<MainActivity> controller = start();
		idle();
		assertTrue(controller.get().audioPlayer.isPlaying());
		controller.destroy();
		assertFalse(player.isPlaying());
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}

	@Test
	public void flingInTheOpenMenuOpensTheGuideOnlyWhenItIsOn() {
		MainActivity home = start().get();
		home.slidingMenu.toggle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		swipe(home, 10, 200, 300);
		assertNull(next());
		AppConfig.showNewhandGuide = true;
		try {
			swipe(home, 10, 200, 300);
		} finally {
			AppConfig.showNewhandGuide = false;
		}
		Intent guide = next();
		assertTrue(guide.getBooleanExtra("fromLast", false));
		NewhandNavigationActivity page = Robolectric.buildActivity(NewhandNavigationActivity.class, guide).setup().get();
		((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(page.isFinishing());
	}
}
