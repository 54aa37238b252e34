package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.chaoxing.video.player.*;
import com.gartetor.AppConfig;
import com.gartetor.messagecenter.*;
import com.gartetor.push.PushManager;
import com.gartetor.scholarship.ui.NewsPaperWebViewer;
import com.gartetor.school.SchoolPreferences;
import com.gartetor.school.dao.*;
import com.gartetor.school.document.SchoolInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

/** The app's jobs; a local server stands in for the library's hosts: the paths in pages answer, others 404. */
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
	}

	@After
	public void stop() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
	}

	void page(String path, String text) {
		pages.put(path, text.getBytes());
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

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String webUrl(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	static String webData(Activity activity) {
		ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
		return data == null ? null : data.data;
	}

	/** The splash, then the home screen that it starts. */
	ActivityController<MainActivity> start() {
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		idle(2000);
		return Robolectric.buildActivity(MainActivity.class, next()).setup();
	}

	@Test
	public void appStartsUnderItsConfiguration() throws Exception {
		assertTrue(app instanceof WuHanGarteTorRoboApplication);
		assertEquals(LuXiXianLoginActivity.class, Class.forName(AppConfig.loginActivityClassName));
	}

	@Test
	public void splashStartsTheHomeScreen() {
		Activity splash = Robolectric.setupActivity(LogoLuXiXianActivity.class);
		idle(2000);
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstRunStoresTheSchoolOnce() {
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("library.example", AreaDao.getInstance(app).getArea(7079).getMainDomain());
		SchoolDao.getInstance(app).addSchool(new SchoolInfo(7079, "", "http://x/", "", "", 7079, 7079, "", "", "", "", 0));
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("http://x/", SchoolDao.getInstance(app).getSchool(7079).getLogoUrl());
	}

	@Test
	public void bannersLoadScrollAndOpen() throws Exception {
		pages.put("/a.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		page("/apis/banner/list.jspx", "[{'img':'http://library.example/a.png','url':'http://library.example/a'},"
				+ "{'img':'http://library.example/b.png','url':'http://library.example/a'}]");
		MainActivity home = start().get();
		ViewPager pager = home.findViewById(R.id.banner_pager);
		waitFor(() -> pager.getAdapter().getCount() == 2 && home.homeFragment.handler.hasMessages(1));
		assertTrue(new File(home.getCacheDir(), "banner" + "http://library.example/a.png".hashCode()).exists());
		idle(4500);
		assertTrue(home.pageIndicator.getContainer().getChildAt(1).isSelected());
		idle(4500);
		assertEquals(0, pager.getCurrentItem());
		home.homeFragment.bannerViews.get(1).performClick();
		assertEquals("http://library.example/a", webUrl(open(WebAppViewer.class, next())));
	}

	@Test
	public void coverIsSavedShownAndFallsBack() throws Exception {
		pages.put("/images/logos/schools/7079/logo_phmbl.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		MainActivity home = start().get();
		waitFor(new File(SchoolPreferences.getCoverPath(home))::exists);
		assertTrue(home.homeFragment.coverView.getDrawable() instanceof BitmapDrawable);
		pages.clear();
		ImageView again = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.coverView;
		assertTrue(again.getDrawable() instanceof BitmapDrawable);
		waitFor(() -> shadowOf(again.getDrawable()).getCreatedFromResId() == R.drawable.welcome_cover);
	}

	@Test
	public void searchOpensTheSearchPage() {
		EditText search = start().get().findViewById(R.id.search_edit);
		search.onEditorAction(3);
		assertNull(next());
		search.setText(" war & peace ");
		search.onEditorAction(3);
		assertEquals("http://library.example/search?sw=war%20%26%20peace", webUrl(open(WebAppViewer.class, next())));
	}

	static void swipe(Activity activity, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 200, y, 0));
	}

	static String menuLogin(Activity home) {
		return ((TextView) home.findViewById(R.id.menu_login)).getText().toString();
	}

	@Test
	public void swipeOpensTheMenuButNotOnTheBanners() {
		MainActivity home = start().get();
		assertFalse(home.getActionBar().isShowing());
		View pager = home.findViewById(R.id.banner_pager);
		swipe(home, pager.getBottom() - 10);
		assertFalse(home.slidingMenu.c());
		swipe(home, pager.getBottom() + 100);
		assertEquals("Log in", menuLogin(home));
		home.findViewById(R.id.menu_button).performClick();
		assertFalse(home.slidingMenu.c());
	}

	@Test
	public void loginFromTheMenuStoresTheUser() {
		MainActivity home = start().get();
		home.findViewById(R.id.menu_login).performClick();
		Activity login = open(LuXiXianLoginActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
		login.findViewById(R.id.login_button).performClick();
		assertFalse(login.isFinishing());
		((EditText) login.findViewById(R.id.user_name)).setText("reader");
		((EditText) login.findViewById(R.id.password)).setText("secret");
		login.findViewById(R.id.login_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		home.slidingMenu.toggle();
		assertEquals("reader", menuLogin(home));
		login = Robolectric.setupActivity(LuXiXianLoginActivity.class);
		login.findViewById(R.id.cancel_button).performClick();
		assertEquals(R.anim.nochange, shadowOf(login).getPendingTransitionEnterAnimationResourceId());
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
		PushManager.getInstance().register(app, new com.gartetor.message.push.MessagePushHandler());
		PushManager.getInstance().deliver(new Message(5, new Message.Sender("Library")));
		Notification note = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(R.drawable.icon);
		Intent intent = shadowOf(note.contentIntent).getSavedIntent();
		assertEquals(5, ((Message) intent.getSerializableExtra("msg")).getId());
		assertEquals("Library", open(MessageBodyActivity.class, intent).getTitle());
	}

	@Test
	public void playingAudioStopsWithTheHomeScreen() throws Exception {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("a.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource("a.mp3");
		player.prepare();
		player.start();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class),
				new AudioPlayerController(player));
		ActivityController<MainActivity> home = start();
		assertTrue(home.get().audioPlayer.isPlaying());
		home.destroy();
		assertFalse(player.isPlaying());
	}

	@Test
	public void flingInTheOpenMenuOpensTheGuideOnlyWhenItIsOn() {
		MainActivity home = start().get();
		home.slidingMenu.toggle();
		idle(100);
		swipe(home, 300);
		assertNull(next());
		AppConfig.showNewhandGuide = true;
		swipe(home, 300);
		AppConfig.showNewhandGuide = false;
		Activity page = open(com.gartetor.ui.NewhandNavigationActivity.class, next());
		assertTrue(page.getIntent().getBooleanExtra("fromLast", false));
		((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(page.isFinishing());
	}

	Activity message(int id) {
		return open(MessageBodyActivity.class, new Intent(app, MessageBodyActivity.class).putExtra("msg", new Message(id, new Message.Sender("Library"))));
	}

	void store(int id, int type, String content) {
		new MessageDao(app).saveMessageDetail(id, new MessageDetail(type, content));
	}

	@Test
	public void storedMessageDetailShowsWithoutARequest() {
		store(3, 8, "{'content':'<p>Hello</p>'}");
		Activity detail = message(3);
		assertEquals("<p>Hello</p>", webData(detail));
		assertEquals("Library", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		store(4, 7, "{'content':'http://library.example/m'}");
		assertEquals("http://library.example/m", webUrl(message(4)));
	}

	@Test
	public void fetchedMessageDetailShowsAndIsStored() throws Exception {
		page("/apis/message/messageDetail.jspx", "{'type':8,'content':{'content':'<p>News</p>'}}");
		Activity detail = message(6);
		waitFor(() -> "<p>News</p>".equals(webData(detail)));
		pages.clear();
		assertEquals("<p>News</p>", webData(message(6)));
	}

	@Test
	public void missingOrBrokenMessageDetailSaysThereIsNoData() throws Exception {
		message(7);
		waitFor(() -> "No data".equals(toast()));
		ShadowToast.reset();
		store(8, 8, "not json");
		message(8);
		idle(0);
		assertEquals("No data", toast());
	}

	NewsPaperWebViewer article(String dxid) {
		return open(NewsPaperWebViewer.class, new Intent(app, NewsPaperWebViewer.class).putExtra("title", "Morning")
				.putExtra("dxid", dxid).putExtra("durl", "http://press.library.example/get?d=abc&x=1")
				.putExtra("jsonurl", "http://press.library.example/article.json"));
	}

	static void pageFinished(Activity viewer) throws Exception {
		WebView web = viewer.findViewById(R.id.webview);
		waitFor(() -> webData(viewer) != null);
		shadowOf(web).getWebViewClient().onPageFinished(web, null);
	}

	static int collectImage(Activity viewer) {
		return shadowOf(((ImageView) viewer.findViewById(R.id.rss_read_collect)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void articleLoadsThenItsButtonsWork() throws Exception {
		page("/article.json", "{'content':'<p>Story</p>'}");
		Activity viewer = article("42");
		assertEquals("Morning", ((TextView) viewer.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.footer).getVisibility());
		assertEquals(View.GONE, viewer.findViewById(R.id.btnDone).getVisibility());
		assertFalse(viewer.findViewById(R.id.rss_read_share).isEnabled());
		pageFinished(viewer);
		assertEquals("<p>Story</p>", webData(viewer));
		assertTrue(viewer.findViewById(R.id.rss_read_share).isEnabled());
	}

	@Test
	public void favouriteIsKeptUntilRemoved() throws Exception {
		article("42").findViewById(R.id.rss_read_collect).performClick();
		assertEquals("内容为空，暂不支持收藏", toast());
		page("/article.json", "{'content':'<p>Story</p>'}");
		Activity viewer = article("42");
		pageFinished(viewer);
		viewer.findViewById(R.id.rss_read_collect).performClick();
		assertEquals(viewer.getString(R.string.message_add_to_favorite), toast());
		viewer = article("42");
		assertEquals(R.drawable.rss_collected, collectImage(viewer));
		viewer.findViewById(R.id.rss_read_collect).performClick();
		assertEquals(viewer.getString(R.string.message_remove_from_favorite), toast());
		assertEquals(R.drawable.rss_uncollected, collectImage(article("42")));
	}

	@Test
	public void shareOpensTheChooserWhenThereIsAnId() {
		article("42").findViewById(R.id.rss_read_share).performClick();
		Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("shareMediaType=6&dxNumber=42&d=abc&languageType=0&source=", send.getStringExtra(Intent.EXTRA_TEXT));
		article(null).findViewById(R.id.rss_read_share).performClick();
		assertNull(next());
	}

	@Test
	public void backGoesBackInTheHistoryThenCloses() {
		Activity viewer = article("42");
		ShadowWebView web = shadowOf((WebView) viewer.findViewById(R.id.webview));
		web.setCanGoBack(true);
		viewer.onBackPressed();
		viewer.findViewById(R.id.btnBack).performClick();
		assertEquals(2, web.getGoBackInvocations());
		web.setCanGoBack(false);
		viewer.findViewById(R.id.btnBack).performClick();
		assertFalse(viewer.isFinishing());
		viewer.onBackPressed();
		assertEquals(R.anim.scale_in_left, shadowOf(viewer).getPendingTransitionEnterAnimationResourceId());
	}
}
