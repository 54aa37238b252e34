package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetor.scholarship.ui.NewsPaperWebViewer;
import com.gartetor.ui.CallbackWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsPaperTest extends AppTest {

	static NewsPaperWebViewer open(String dxid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPaperWebViewer.class).putExtra("title", "Morning")
				.putExtra("dxid", dxid).putExtra("durl", "http://press.library.example/get?d=abc&x=1")
				.putExtra("jsonurl", "http://press.library.example/article.json");
		return Robolectric.buildActivity(NewsPaperWebViewer.class, intent).setup().get();
	}

	static void loaded(NewsPaperWebViewer viewer) throws InterruptedException {
		CallbackWebView web = viewer.findViewById(R.id.webview);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		shadowOf(web).getWebViewClient().onPageFinished(web, null);
	}

	static int collectImage(NewsPaperWebViewer viewer) {
		return shadowOf(((ImageView) viewer.findViewById(R.id.rss_read_collect)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void articleLoadsThenItsButtonsWork() throws Exception {
		pages.put("/article.json", "{\"content\":\"<p>Story</p>\"}");
		NewsPaperWebViewer viewer = open("42");
		assertEquals("Morning", ((TextView) viewer.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.footer).getVisibility());
		assertEquals(View.GONE, viewer.findViewById(R.id.btnDone).getVisibility());
		assertEquals(View.GONE, viewer.findViewById(R.id.rss_read_text).getVisibility());
		assertFalse(viewer.findViewById(R.id.rss_read_collect).isEnabled());
		loaded(viewer);
		assertEquals("<p>Story</p>", shadowOf((CallbackWebView) viewer.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
		assertTrue(viewer.findViewById(R.id.rss_read_collect).isEnabled());
		assertTrue(viewer.findViewById(R.id.rss_read_share).isEnabled());
	}

	@Test
	public void favouriteIsKeptUntilRemoved() throws Exception {
		NewsPaperWebViewer viewer = open("42");
		viewer.findViewById(R.id.rss_read_collect).performClick();
		assertEquals("内容为空，暂不支持收藏", toast());
		assertEquals(R.drawable.rss_uncollected, collectImage(viewer));

		pages.put("/article.json", "{\"content\":\"<p>Story</p>\"}");
		viewer = open("42");
		loaded(viewer);
		viewer.findViewById(R.id.rss_read_collect).performClick();
		assertEquals(R.drawable.rss_collected, collectImage(viewer));
		assertEquals(viewer.getString(R.string.message_add_to_favorite), toast());

		viewer = open("42");
		assertEquals(R.drawable.rss_collected, collectImage(viewer));
		viewer.findViewById(R.id.rss_read_collect).performClick();
		assertEquals(R.drawable.rss_uncollected, collectImage(viewer));
		assertEquals(viewer.getString(R.string.message_remove_from_favorite), toast());
		assertEquals(R.drawable.rss_uncollected, collectImage(open("42")));
	}

	@Test
	public void shareOpensTheChooserWhenThereIsAnId() {
		open("42").findViewById(R.id.rss_read_share).performClick();
		Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Morning", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("shareMediaType=6&dxNumber=42&d=abc&languageType=0&source=", send.getStringExtra(Intent.EXTRA_TEXT));
		open(null).findViewById(R.id.rss_read_share).performClick();
		assertNull(next());
	}

	@Test
	public void backGoesBackInTheHistoryThenCloses() {
		NewsPaperWebViewer viewer = open("42");
		CallbackWebView web = viewer.findViewById(R.id.webview);
		shadowOf(web).setCanGoBack(true);
		viewer.onBackPressed();
		viewer.findViewById(R.id.btnBack).performClick();
		assertEquals(2, shadowOf(web).getGoBackInvocations());
		shadowOf(web).setCanGoBack(false);
		viewer.findViewById(R.id.btnBack).performClick();
		assertFalse(viewer.isFinishing());
		viewer.onBackPressed();
		assertTrue(viewer.isFinishing());
		assertEquals(R.anim.scale_in_left, shadowOf(viewer).getPendingTransitionEnterAnimationResourceId());
	}
}
