/*
 * Shows the body of one message. onCreate reads the Message from the "msg" extra and looks up a
 * stored MessageDetail by its id. If one is found it is shown at once; otherwise a background
 * MessageDetailLoader fetches it from the server. showDetail turns the detail's JSON content into
 * WebViewerParams and puts a WebAppViewerFragment into the container. Empty or unparsable content
 * instead sends message 2 with the no-data text to the MessageHandler, which is why onCreate
 * builds the handler before either path can run.
 */
package com.gartetor.messagecenter;

import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.gartetor.document.WebViewerParams;
import com.gartetor.school.SchoolPreferences;
import com.gartetor.ui.BaseFragmentActivity;
import com.gartetor.ui.WebAppViewerFragment;
import com.superlib.R;

import java.util.Locale;

import org.json.JSONObject;

public class MessageBodyActivity extends BaseFragmentActivity {

	Message message;
	MessageDao messageDao;
	Handler handler;
	private static final String TAG = MessageBodyActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_body);
		messageDao = new MessageDao(this);
		handler = new MessageHandler(this);
		// message must be non-null, because getId is called on it on the next line.
		message = (Message) getIntent().getSerializableExtra("msg");
		final MessageDetail item = messageDao.getMessageDetail(message.getId());
		if(item==null){
			fetchMessageDetail();
		} else {
			showDetail(item);
		}
	}
	
	private void fetchMessageDetail(){
		// A missing uid becomes an empty string, so the query reads "uid=" rather than "uid=null".
		String uid = SchoolPreferences.getUid(this)==null?"":SchoolPreferences.getUid(this);
		String deviceId = ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).getDeviceId();
		String url = String.format(Locale.getDefault(),
				"https://messages.library.example/apis/message/messageDetail.jspx?id=%d&uid=%s&receiver=%s&clientType=android",
				message.getId(), uid, deviceId);
		// The request runs off the main thread; the loader gets the activity so it can hand its
		// result back.
		new Thread(new MessageDetailLoader(this, url)).start();
	}
	
	void showDetail(MessageDetail detail){
		try{
			WebViewerParams p = new WebViewerParams();
			p.setTitle(message.getSender().getName());
			p.setToolbarType(1);
			// On this path the fragment below is still committed, with only the title and toolbar
			// type set.
			if (detail == null || detail.getContent() == null || detail.getContent().trim().equals("")) {
				handler.obtainMessage(2, getString(R.string.no_data)).sendToTarget();
			} else {
				// The stored content is a JSON object whose "content" key holds either page markup
				// or a URL; a missing key leaves c as "". A parse error jumps to the catch and
				// reports no data.
				JSONObject json = new JSONObject(detail.getContent());
				String c = "";
				if(json.has("content"))
					c = json.getString("content");
				// type 8 carries the page content itself, type 7 a link to it
				if(detail.getType() == 8){
					p.setContent(c);
				} else if(detail.getType() == 7){
					p.setUrl(c);
				}
			}
			getSupportFragmentManager().beginTransaction().replace(R.id.container, WebAppViewerFragment.newInstance(p)).commit();
		} catch(Exception e){
			e.printStackTrace();
			handler.obtainMessage(2, getString(R.string.no_data)).sendToTarget();
		}
	}

}
