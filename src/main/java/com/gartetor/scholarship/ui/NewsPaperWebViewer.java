/*
 * Web viewer for a single newspaper article, with collect and share buttons. onCreate reads the
 * title, "dxid" and "durl" extras, installs NewsPaperWebViewerClient and sets the collect icon
 * from FavoriteManager. When a "jsonurl" extra exists, it also starts a JsonLoadTask. Both buttons
 * start disabled in initViews and are enabled by the client once a page finishes loading.
 * Collecting toggles a favorite built from the current fields and the inherited content. Sharing
 * goes through ShareHelper, which reports back to NewsPaperShareListener, while buildShareInfo
 * assembles the share payload.
 */
package com.gartetor.scholarship.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chaoxing.core.util.StringUtil;
import com.chaoxing.share.ShareHelper;
import com.chaoxing.share.ShareListener;
import com.chaoxing.share.bean.ShareInfo;
import com.gartetor.document.RssFavoriteInfo;
import com.gartetor.scholarship.FavoriteManager;
import com.gartetor.scholarship.R;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.ui.WebViewCallback;
import com.gartetor.ui.WebViewer;
import com.gartetor.util.ToastUtil;
import com.gartetor.util.UrlUtil;
import com.gartetor.weixin.WxClientApi;

public class NewsPaperWebViewer extends WebViewer implements View.OnClickListener {

	TextView titleView;
	ImageView collectButton;
	ImageView shareButton;

	private FavoriteManager favoriteManager;
	/**
	 * Mirrors whether docId is a favorite; onClick uses it to choose between add and remove, so it
	 * must change together with the icon through updateCollectState.
	 */
	private boolean collected = false;
	private JsonLoadTask jsonTask;
	public WebViewCallback webViewClient = new NewsPaperWebViewerClient(this);
	private String docId;
	String title;
	String downloadUrl;
	private ShareHelper shareManager;
	private ShareListener shareListener = new NewsPaperShareListener(this);
	private WxClientApi wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		docId = getIntent().getStringExtra("dxid");
		downloadUrl = getIntent().getStringExtra("durl");

		// titleView and both buttons are assigned in initViews; they must already be set when this
		// line runs, or these calls throw.
		titleView.setText(title);
		webView.setWebViewCallback(webViewClient);

		collectButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		favoriteManager = FavoriteManager.getInstance();
		if (favoriteManager.isFavorite(docId)) {
			collected = true;
			collectButton.setImageResource(R.drawable.rss_collected);
		} else {
			collected = false;
			collectButton.setImageResource(R.drawable.rss_uncollected);
		}

		wxApi = WxClientApi.getInstance(this);
		wxApi.registerApp();
		shareManager = new ShareHelper(this, shareListener);

		String jsonUrl = getIntent().getStringExtra("jsonurl");
		if (jsonUrl != null) {
			if (jsonTask != null && !jsonTask.isFinished()) {
				jsonTask.cancel(true);
			}
			jsonTask = new JsonLoadTask(this);
			jsonTask.execute(jsonUrl);
		}
	}

	@Override
	protected void initContentView() {
		setContentView(R.layout.newspaper_webview);
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleView = findViewById(R.id.tvTitle);
		if (ScholarshipConfig.showFooter) {
			findViewById(R.id.footer).setVisibility(View.VISIBLE);
		}
		collectButton = findViewById(R.id.rss_read_collect);
		// Keeping both buttons disabled until NewsPaperWebViewerClient.onPageFinished means
		// nothing can be collected or shared before a page has loaded.
		collectButton.setEnabled(false);
		shareButton = findViewById(R.id.rss_read_share);
		shareButton.setEnabled(false);
		findViewById(R.id.btnDone).setVisibility(View.GONE);
		findViewById(R.id.rss_read_text).setVisibility(View.GONE);
	}

	@Override
	protected void onBackButtonClicked() {
		// The toolbar back button uses the same rule as the system back key: step back through web
		// history first, and close only when there is none left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			// The activity closes with a slide-out animation only after the web history is
			// exhausted.
			finish();
			overridePendingTransition(R.anim.scale_in_left,
					R.anim.slide_out_right);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rss_read_collect) {
			if (collected) {
				favoriteManager.removeFavorite(buildFavoriteInfo());
				updateCollectState(false);
			} else {
				// Adding requires non-empty content while removing does not, so an existing
				// favorite can still be removed when content is empty; otherwise a toast explains
				// why nothing was added.
				if (!StringUtil.isEmpty(content)) {
					favoriteManager.addFavorite(buildFavoriteInfo());
					updateCollectState(true);
				} else {
					ToastUtil.showToast(getApplicationContext(), "内容为空，暂不支持收藏");
				}
			}
		} else if (v.getId() == R.id.rss_read_share) {
			shareManager.share();
		}
	}

	/**
	 * Built fresh on every click, so the collect time is the click time; the source comes from the
	 * "from" extra and may be null.
	 */
	private RssFavoriteInfo buildFavoriteInfo() {
		final RssFavoriteInfo rssFavoriteInfo = new RssFavoriteInfo();
		rssFavoriteInfo.setId(docId);
		rssFavoriteInfo.setTitle(title);
		rssFavoriteInfo.setUrl(downloadUrl);
		rssFavoriteInfo.setContent(content);
		rssFavoriteInfo.setResourceType(13);
		rssFavoriteInfo.setCollectTime(System.currentTimeMillis());
		rssFavoriteInfo.setSource(getIntent().getStringExtra("from"));
		return rssFavoriteInfo;
	}

	private void updateCollectState(boolean collect) {
		if (collect) {
			collected = true;
			collectButton.setImageResource(R.drawable.rss_collected);
			ToastUtil.showToast(getApplicationContext(), getApplicationContext()
					.getString(R.string.message_add_to_favorite));
		} else {
			collected = false;
			collectButton.setImageResource(R.drawable.rss_uncollected);
			ToastUtil.showToast(getApplicationContext(), getApplicationContext()
					.getString(R.string.message_remove_from_favorite));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@SuppressLint("DefaultLocale")
	private String buildShareParams() {
		// Reads the query string of downloadUrl and takes its "d" parameter. For example, a durl
		// ending in "?d=abc&x=1" gives the content
		// "shareMediaType=6&dxNumber=<docId>&d=abc&languageType=0&source=".
		String ksn = UrlUtil.getQuery(downloadUrl);
		String d = UrlUtil.getParameter(ksn, "d");
		return String
				.format("shareMediaType=%d&dxNumber=%s&d=%s&languageType=%d&source=%s",
						6, docId, d, 0, "");
	}
	
	final ShareInfo buildShareInfo() {
		// Without a docId there is nothing to identify the article, so callers receive null
		// instead of a ShareInfo.
		if (docId == null) {
			return null;
		}

		ShareInfo shareInfo = new ShareInfo();
		shareInfo.setType(6);
		shareInfo.setContent(buildShareParams());
		shareInfo.setTitle(title);
		shareInfo.setSummary("");
		return shareInfo;
	}
}
