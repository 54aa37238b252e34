package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.gartetor.document.BannerInfo;
import com.gartetor.school.SchoolPreferences;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreenTest extends AppTest {

	static final String BANNERS = "[{\"title\":\"A\",\"img\":\"http://library.example/image.png\",\"url\":\"http://library.example/a\"},"
			+ "{\"title\":\"B\",\"img\":\"http://library.example/none.png\",\"url\":\"http://library.example/b\"}]";

	@Test
	public void bannersLoadScrollAndOpen() throws Exception {
		pages.put("/apis/banner/list.jspx", BANNERS);
		MainActivity home = start().get();
		ViewPager pager = home.findViewById(R.id.banner_pager);
		waitFor(() -> pager.getAdapter().getCount() == 2 && home.homeFragment.handler.hasMessages(1));
		assertEquals(2, home.pageIndicator.getContainer().getChildCount());
		assertTrue(new File(home.getCacheDir(), "banner" + "http://library.example/image.png".hashCode()).exists());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
		assertEquals(1, pager.getCurrentItem());
		assertTrue(home.pageIndicator.getContainer().getChildAt(1).isSelected());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
		assertEquals(0, pager.getCurrentItem());

		View banner = home.homeFragment.bannerViews.get(1);
		banner.performClick();
		WebAppViewer viewer = Robolectric.buildActivity(WebAppViewer.class, next()).setup().get();
		WebView web = viewer.findViewById(R.id.webview);
		assertEquals(((BannerInfo) banner.getTag()).url, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void failedBannerListLeavesTheCarouselEmpty() throws Exception {
		pages.put("/apis/banner/list.jspx", "<html>");
		MainActivity home = start().get();
		Thread.sleep(300);
		idle();
		assertEquals(0, ((ViewPager) home.findViewById(R.id.banner_pager)).getAdapter().getCount());
		assertEquals(0, home.pageIndicator.getContainer().getChildCount());
	}

	@Test
	public void coverIsSavedShownAndFallsBack() throws Exception {
		pages.put("/images/logos/schools/7079/logo_phmbl.png", pages.get("/image.png"));
		MainActivity home = start().get();
		File cover = new File(SchoolPreferences.getCoverPath(home));
		waitFor(cover::exists);
		assertTrue(home.homeFragment.coverView.getDrawable() instanceof BitmapDrawable);

		pages.clear();
		ImageView again = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.coverView;
		assertTrue(again.getDrawable() instanceof BitmapDrawable);
		waitFor(() -> shadowOf(again.getDrawable()).getCreatedFromResId() == R.drawable.welcome_cover);
	}

	@Test
	public void searchOpensTheSearchPage() {
		MainActivity home = start().get();
		EditText search = home.findViewById(R.id.search_edit);
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(home.getString(R.string.search_empty), toast());
		assertNull(next());
		search.setText(" war & peace ");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		WebAppViewer viewer = Robolectric.buildActivity(WebAppViewer.class, next()).setup().get();
		WebView web = viewer.findViewById(R.id.webview);
		assertEquals("http://library.example/search?sw=war%20%26%20peace", shadowOf(web).getLastLoadedUrl());
	}
}
