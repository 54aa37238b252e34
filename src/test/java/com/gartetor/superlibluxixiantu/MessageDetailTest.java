package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartetor.messagecenter.Message;
import com.gartetor.messagecenter.MessageBodyActivity;
import com.gartetor.messagecenter.MessageDao;
import com.gartetor.messagecenter.MessageDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MessageDetailTest extends AppTest {

	static MessageBodyActivity open(int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageBodyActivity.class)
				.putExtra("msg", new Message(id, new Message.Sender("Library")));
		return Robolectric.buildActivity(MessageBodyActivity.class, intent).setup().get();
	}

	static void store(int id, int type, String content) {
		new MessageDao(RuntimeEnvironment.getApplication()).saveMessageDetail(id, new MessageDetail(type, content));
	}

	static String page(MessageBodyActivity activity) {
		WebView web = activity.findViewById(R.id.webview);
		return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null
				: shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void storedDetailShowsWithoutARequest() {
		store(3, 8, "{\"content\":\"<p>Hello</p>\"}");
		MessageBodyActivity page = open(3);
		assertEquals("<p>Hello</p>", page(page));
		assertEquals("Library", ((TextView) page.findViewById(R.id.title)).getText().toString());
		store(4, 7, "{\"content\":\"http://library.example/m\"}");
		assertEquals("http://library.example/m", shadowOf((WebView) open(4).findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void fetchedDetailShowsAndIsStored() throws Exception {
		pages.put("/apis/message/messageDetail.jspx", "{\"type\":8,\"content\":{\"content\":\"<p>News</p>\"}}");
		MessageBodyActivity page = open(6);
		waitFor(() -> "<p>News</p>".equals(page(page)));
		pages.clear();
		assertEquals("<p>News</p>", page(open(6)));
	}

	@Test
	public void missingOrBrokenDetailSaysThereIsNoData() throws Exception {
		open(7);
		waitFor(() -> "No data".equals(toast()));
		ShadowToast.reset();
		store(8, 8, "not json");
		open(8);
		idle();
		assertEquals("No data", toast());
	}
}
