/*
 * Runs the app's screens under Robolectric against a local HttpServer that answers for every host.
 * Each test fills pages with paths and bodies, and the server returns 404 for any other path.
 * Proxy properties send plain http to that server, and the static URL handler turns https into
 * http with a /tls prefix. Helpers run the main looper (idle, waitFor), take the intents the app
 * started (next) and launch them (launch). start chains the launcher activity to MainActivity.
 */
package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.gartetor.messagecenter.*;
import com.gartetor.scholarship.ui.NewsPaperWebViewer;
import com.gartetor.school.dao.*;
import com.gartetor.school.document.SchoolInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The app's jobs; a local server answers for the library's hosts, https ones under /tls: pages, else 404. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Maps request paths to response bodies; a missing path or an empty body gives 404.
	 */
	final Map<String, byte[]> pages = new HashMap<>();
	final Application app = RuntimeEnvironment.getApplication();
	HttpServer server;

	static {
		URL.setURLStreamHandlerFactory(scheme -> !"https".equals(scheme) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) throws IOException {
				return new URL("http://" + url.getHost() + "/tls" + url.getFile()).openConnection();
			}
		});
	}

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the proxy property.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only the path is matched, so a query string never changes which body is served.
			byte[] page = pages.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
			exchange.sendResponseHeaders(page.length == 0 ? 404 : 200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		// Points the JVM's http proxy at this server, so every http URL reaches it, whatever its
		// host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	static void idle(long millis) {
		// Runs main-looper tasks due within the given time and advances Robolectric's clock, so
		// delayed posts fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Polls at most 300 times with 10 ms sleeps, about three seconds, so background threads
		// can work, then runs the posted main-looper tasks. The final assert fails if the
		// condition never held.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(0);
		}
		assertTrue(done.getAsBoolean());
	}

	Intent next() {
		// Pops the next intent the app started, or null when none is left.
		return shadowOf(app).getNextStartedActivity();
	}

	static ShadowWebView web(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview));
	}

	static String html(Activity activity) {
		WebView web = activity.findViewById(R.id.webview);
		// Null when the activity has no webview or no loadDataWithBaseURL call has happened yet.
		return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	static Activity launch(Intent intent) throws Exception {
		// Builds the activity class named in the intent's component and takes it through create,
		// start and resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	MainActivity start() throws Exception {
		// After two seconds of main-looper time, the launcher must have started an activity. That
		// intent is launched, and the cast fails if it is not a MainActivity.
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
	public void homeScreenShowsBannersCoverAndSearch() throws Exception {
		pages.put("/apis/banner/list.jspx", "[{'img':'http://x/a','url':'http://a/'},{'img':'http://x/b','url':'http://a/'}]".getBytes());
		pages.put("/a", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		HomeFragment home = start().homeFragment;
		// Waits for both banners and a pending handler message 1; after 4.5 s of idling, the
		// second indicator dot must be selected.
		waitFor(() -> home.bannerAdapter.getCount() == 2 && home.handler.hasMessages(1));
		idle(4500);
		assertTrue(home.pageIndicator.getContainer().getChildAt(1).isSelected());
		home.bannerViews.get(0).performClick();
		assertEquals("http://a/", web(launch(next())).getLastLoadedUrl());
		waitFor(() -> shadowOf(home.coverView.getDrawable()).getCreatedFromResId() == R.drawable.welcome_cover);
		home.performSearch();
		assertEquals("Type a keyword", ShadowToast.getTextOfLatestToast());
		EditText search = home.getActivity().findViewById(R.id.search_edit);
		search.setText("war & peace");
		// Action id 3 is EditorInfo.IME_ACTION_SEARCH. The keyword must come back percent-encoded,
		// with the space as %20 and & as %26.
		search.onEditorAction(3);
		assertEquals("http://library.example/search?sw=war%20%26%20peace", web(launch(next())).getLastLoadedUrl());
	}

	/**
	 * Saves content under the message id when it is given, then opens the message body screen for
	 * that id with sender Library.
	 */
	Activity message(int id, int type, String content) throws Exception {
		if (content != null) {
			new MessageDao(app).saveMessageDetail(id, new MessageDetail(type, content));
		}
		return launch(new Intent(app, MessageBodyActivity.class).putExtra("msg", new Message(id, new Message.Sender("Library"))));
	}

	@Test
	public void messageDetailShowsStoredElseFetchedAndStored() throws Exception {
		Activity detail = message(3, 8, "{'content':'<p>Hi</p>'}");
		assertEquals("<p>Hi</p>", html(detail));
		assertEquals("Library", detail.getTitle());
		pages.put("/tls/apis/message/messageDetail.jspx", "{'type':7,'content':{'content':'http://m/'}}".getBytes());
		Activity fetched = message(6, 0, null);
		waitFor(() -> fetched.findViewById(R.id.webview) != null);
		pages.clear();
		assertEquals("http://m/", web(message(6, 0, null)).getLastLoadedUrl());
		message(7, 0, null);
		waitFor(() -> "No data".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void articleLoadsIsCollectedSharedAndGoesBack() throws Exception {
		pages.put("/a", "{'content':'<p>Story</p>'}".getBytes());
		Intent intent = new Intent(app, NewsPaperWebViewer.class).putExtra("jsonurl", "http://x/a").putExtra("title", "Story");
		// dxid 9 makes the article collectable. Later the same intent, without dxid and with a URL
		// that gets 404, must refuse both share and collect.
		Activity viewer = launch(intent.putExtra("dxid", "9"));
		View collect = viewer.findViewById(R.id.rss_read_collect);
		waitFor(() -> "<p>Story</p>".equals(html(viewer)));
		assertTrue(viewer.findViewById(R.id.footer).isShown());
		assertFalse(collect.isEnabled());
		// Collect stays off until the page finishes; calling onPageFinished directly turns it on,
		// so the later click stores the article.
		web(viewer).getWebViewClient().onPageFinished(null, null);
		viewer.findViewById(R.id.rss_read_share).performClick();
		assertEquals("Story", next().getStringExtra(Intent.EXTRA_TITLE));
		collect.performClick();
		// Relaunching the same intent must show the collected icon, and a second click removes the
		// article.
		ImageView again = launch(intent).findViewById(R.id.rss_read_collect);
		assertEquals(R.drawable.rss_collected, shadowOf(again.getDrawable()).getCreatedFromResId());
		again.performClick();
		assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
		Activity empty = launch(intent.putExtra("dxid", (String) null).putExtra("jsonurl", "http://x/b"));
		empty.findViewById(R.id.rss_read_share).performClick();
		assertNull(next());
		empty.findViewById(R.id.rss_read_collect).performClick();
		assertEquals("内容为空，暂不支持收藏", ShadowToast.getTextOfLatestToast());
		// Back steps back inside the webview while it can, and finishes the activity only once it
		// cannot.
		web(viewer).setCanGoBack(true);
		viewer.findViewById(R.id.btnBack).performClick();
		assertEquals(1, web(viewer).getGoBackInvocations());
		web(viewer).setCanGoBack(false);
		viewer.onBackPressed();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void backTwiceExitsTheApp() throws Exception {
		MainActivity main = start();
		// Opens a second activity so the test can check that the exiting press finishes it too.
		Activity other = message(3, 8, "x");
		main.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// Sleeping past about two seconds makes the first press expire, so the next press only
		// warns again; the quick press after it exits.
		Thread.sleep(2100);
		main.onBackPressed();
		assertFalse(other.isFinishing());
		main.onBackPressed();
		assertTrue(other.isFinishing());
	}
}
