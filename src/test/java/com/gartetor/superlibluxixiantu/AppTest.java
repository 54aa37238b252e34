package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.gartetor.messagecenter.*;
import com.gartetor.scholarship.ui.NewsPaperWebViewer;
import com.gartetor.school.dao.*;
import com.gartetor.school.document.SchoolInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The app's jobs; a local server answers for the library's hosts: pages, else 404. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	final Map<String, byte[]> pages = new HashMap<>();
	final Application app = RuntimeEnvironment.getApplication();
	HttpServer server;

	@Before
	public void serve() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] page = pages.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
			exchange.sendResponseHeaders(page.length == 0 ? 404 : 200, page.length == 0 ? -1 : page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		pages.put("/a.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
	}

	@After
	public void stop() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(0);
		}
		assertTrue(done.getAsBoolean());
	}

	Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	static ShadowWebView web(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview));
	}

	static String html(Activity activity) {
		WebView web = activity.findViewById(R.id.webview);
		return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	static Activity launch(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** The launcher that the manifest names, as Android starts it, then the screen that it goes on to. */
	MainActivity start() throws Exception {
		launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		idle(2000);
		return (MainActivity) launch(next());
	}

	@Test
	public void splashStoresTheSchoolOnceThenStartsTheHomeScreen() throws Exception {
		Activity splash = Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("library.example", AreaDao.getInstance(app).getArea(7079).getMainDomain());
		idle(2000);
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
		SchoolDao.getInstance(app).addSchool(new SchoolInfo(7079, "", "http://x/", "", "", 7079, 7079, "", "", "", "", 0));
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("http://x/", SchoolDao.getInstance(app).getSchool(7079).getLogoUrl());
	}

	@Test
	public void homeScreenLoadsBannersAndCover() throws Exception {
		pages.put("/apis/banner/list.jspx", "[{'img':'http://x/a.png','url':'http://a/'},{'img':'http://x/b','url':'http://a/'}]".getBytes());
		pages.put("/images/logos/schools/7079/logo_phmbl.png", pages.get("/a.png"));
		HomeFragment home = start().homeFragment;
		waitFor(() -> home.bannerAdapter.getCount() == 2 && home.handler.hasMessages(1) && home.coverView.getDrawable() != null);
		idle(4500);
		assertTrue(home.pageIndicator.getContainer().getChildAt(1).isSelected());
		home.bannerViews.get(0).performClick();
		assertEquals("http://a/", web(launch(next())).getLastLoadedUrl());
		pages.clear();
		ImageView cover = start().homeFragment.coverView;
		assertTrue(cover.getDrawable() instanceof BitmapDrawable);
		waitFor(() -> shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.welcome_cover);
	}

	@Test
	public void searchOpensTheSearchPage() throws Exception {
		EditText search = start().findViewById(R.id.search_edit);
		search.onEditorAction(3);
		assertNull(next());
		search.setText("war & peace");
		search.onEditorAction(3);
		assertEquals("http://library.example/search?sw=war%20%26%20peace", web(launch(next())).getLastLoadedUrl());
	}

	Activity message(int id, int type, String content) throws Exception {
		if (content != null) {
			new MessageDao(app).saveMessageDetail(id, new MessageDetail(type, content));
		}
		Message message = new Message(id, new Message.Sender("Library"));
		return launch(new Intent(app, MessageBodyActivity.class).putExtra("msg", message));
	}

	@Test
	public void storedMessageDetailShowsWithoutARequest() throws Exception {
		Activity detail = message(3, 8, "{'content':'<p>Hi</p>'}");
		assertEquals("<p>Hi</p>", html(detail));
		assertEquals("Library", detail.getTitle());
		assertEquals("http://m/", web(message(4, 7, "{'content':'http://m/'}")).getLastLoadedUrl());
		message(5, 8, "not json");
		idle(0);
		assertEquals("No data", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fetchedMessageDetailShowsAndIsStored() throws Exception {
		message(7, 0, null);
		waitFor(() -> "No data".equals(ShadowToast.getTextOfLatestToast()));
		pages.put("/apis/message/messageDetail.jspx", "{'type':8,'content':{'content':'<p>Hi</p>'}}".getBytes());
		Activity detail = message(6, 0, null);
		waitFor(() -> "<p>Hi</p>".equals(html(detail)));
		pages.clear();
		assertEquals("<p>Hi</p>", html(message(6, 0, null)));
	}

	@Test
	public void articleLoadsIsCollectedSharedAndGoesBack() throws Exception {
		pages.put("/a", "{'content':'<p>Story</p>'}".getBytes());
		Intent intent = new Intent(app, NewsPaperWebViewer.class).putExtra("jsonurl", "http://x/a").putExtra("title", "Story");
		Activity viewer = launch(intent.putExtra("dxid", "9").putExtra("durl", "http://x/a?d=5"));
		ImageView collect = viewer.findViewById(R.id.rss_read_collect);
		waitFor(() -> "<p>Story</p>".equals(html(viewer)));
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.footer).getVisibility());
		assertFalse(collect.isEnabled());
		web(viewer).getWebViewClient().onPageFinished(null, null);
		viewer.findViewById(R.id.rss_read_share).performClick();
		Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Story", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("dxNumber=9&d=5"));
		collect.performClick();
		assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
		ImageView again = launch(intent).findViewById(R.id.rss_read_collect);
		assertEquals(R.drawable.rss_collected, shadowOf(again.getDrawable()).getCreatedFromResId());
		again.performClick();
		assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.rss_uncollected, shadowOf(again.getDrawable()).getCreatedFromResId());
		Activity empty = launch(intent.putExtra("dxid", (String) null).putExtra("jsonurl", "http://x/b"));
		empty.findViewById(R.id.rss_read_share).performClick();
		assertNull(next());
		empty.findViewById(R.id.rss_read_collect).performClick();
		assertEquals("内容为空，暂不支持收藏", ShadowToast.getTextOfLatestToast());
		web(viewer).setCanGoBack(true);
		viewer.findViewById(R.id.btnBack).performClick();
		viewer.onBackPressed();
		assertEquals(2, web(viewer).getGoBackInvocations());
		web(viewer).setCanGoBack(false);
		viewer.findViewById(R.id.btnBack).performClick();
		assertFalse(viewer.isFinishing());
		viewer.onBackPressed();
		assertTrue(viewer.isFinishing());
	}

	static void swipe(Activity activity, View from) {
		int[] at = new int[2];
		from.getLocationOnScreen(at);
		for (int i = 0; i < 3; i++) {
			activity.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, i == 0 ? 0 : 3 - i, at[0] + from.getWidth() / 2 + i * 90, at[1] + from.getHeight() / 2, 0));
		}
		idle(0);
	}

	@Test
	public void menuOpensByButtonOrSwipeAndLogsIn() throws Exception {
		MainActivity main = start();
		idle(0);
		TextView entry = main.findViewById(R.id.menu_login);
		swipe(main, main.homeFragment.getIgnoredView());
		assertFalse(entry.isShown());
		swipe(main, main.homeFragment.coverView);
		assertEquals("Log in", entry.getText().toString());
		swipe(main, main.slidingMenu.getMenu());
		assertNull(next());
		entry.performClick();
		ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
		Activity form = launch(login.intent);
		form.findViewById(R.id.login).performClick();
		assertEquals("Enter a user name and a password", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.user_name)).setText("ann");
		((EditText) form.findViewById(R.id.password)).setText("pw");
		form.findViewById(R.id.login).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
		swipe(main, main.slidingMenu.getMenu());
		main.findViewById(R.id.menu_button).performClick();
		assertEquals("ann", entry.getText().toString());
		form = launch(login.intent);
		form.findViewById(R.id.cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
		assertTrue(form.isFinishing());
	}

	@Test
	public void pushedMessageNotifiesUntilDoubleBackExits() throws Exception {
		MainActivity main = start();
		com.gartetor.push.PushManager.getInstance().deliver(new Message(9, new Message.Sender("Library")));
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		Intent open = shadowOf(shadowOf(manager).getNotification(R.drawable.icon).contentIntent).getSavedIntent();
		assertEquals("Library", launch(open).getTitle());
		main.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100);
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
		assertEquals(0, shadowOf(manager).size());
	}
}
