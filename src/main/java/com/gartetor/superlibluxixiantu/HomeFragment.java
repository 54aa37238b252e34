/*
 * Home screen that builds a banner pager with a dot indicator, a cover image and a search box,
 * then starts loading the school logo and the banner list. Banner pages carry their BannerInfo and
 * open the configured web viewer when tapped, as a search does. A main-thread handler advances the
 * pager on message 1.
 */
package com.gartetor.superlibluxixiantu;

import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.support.v4.app.Fragment;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;

import com.gartetor.document.*;
import com.gartetor.image.loader.ImageLoader;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.school.SchoolPreferences;
import com.gartetor.school.dao.*;
import com.gartetor.task.HttpGetTask;
import com.gartetor.util.*;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.File;
import java.util.*;

import org.json.*;

public class HomeFragment extends Fragment implements View.OnClickListener, Handler.Callback {

	final Handler handler = new Handler(Looper.getMainLooper(), this);
	/**
	 * BannerAdapter counts and shows bannerViews, not banners.
	 */
	final List<BannerInfo> banners = new ArrayList<BannerInfo>();
	final List<View> bannerViews = new ArrayList<View>();
	final PagerAdapter bannerAdapter = new BannerAdapter(this);
	PageIndicator pageIndicator;
	int currentPosition;
	ImageView coverView;
	Context context;
	private ViewPager bannerPager;
	private EditText searchEdit;
	private String mainDomain;

	public static HomeFragment newInstance() {
		return new HomeFragment();
	}

	public void setSlidingMenu(SlidingMenu slidingMenu) {
	}

	public View getIgnoredView() {
		return bannerPager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		bannerPager = view.findViewById(R.id.banner_pager);
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		// The cast registers the indicator with MainActivity, so this fragment works only inside
		// MainActivity.
		pageIndicator = new PageIndicator(view.findViewById(R.id.page_indicator));
		((MainActivity) context).setPageIndicator(pageIndicator);
		coverView = view.findViewById(R.id.cover);
		searchEdit = view.findViewById(R.id.search_edit);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		// Area and school ids come from the areaId and schoolId string resources, and both rows
		// must already be in the database. The area's main domain is the host for banner and
		// search URLs.
		mainDomain = AreaDao.getInstance(context).getArea(Integer.parseInt(getString(R.string.areaId))).getMainDomain();
		int schoolId = Integer.parseInt(getString(R.string.schoolId));
		coverView.setImageBitmap(BitmapFactory.decodeFile(SchoolPreferences.getCoverPath(context)));
		ImageLoader.loadImage(SchoolDao.getInstance(context).getSchool(schoolId).getLogoUrl(), new CoverLoadListener(this));
		// For example, school id 12 makes the query schoolId=12 on the area's main domain.
		new HttpGetTask(new BannerDataCallback(this)).execute("http://" + mainDomain + "/apis/banner/list.jspx?schoolId=" + schoolId);
		return view;
	}

	@Override
	public void onClick(View v) {
		openWebViewer(null, ((BannerInfo) v.getTag()).url);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Moves to the next page with wrap-around: with 3 views and currentPosition 2, (2+1)%3
		// gives page 0. The empty check avoids dividing by zero.
		if (msg.what == 1 && !bannerViews.isEmpty()) {
			bannerPager.setCurrentItem((currentPosition + 1) % bannerViews.size());
		}
		return true;
	}

	/**
	 * Expects a JSON array of objects with img and url. Any error, even in one entry, returns an
	 * empty list rather than a partial one.
	 */
	List<BannerInfo> parseBanners(String json) {
		List<BannerInfo> list = new ArrayList<BannerInfo>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				list.add(new BannerInfo(o.getString("img"), o.getString("url")));
			}
		} catch (Exception e) {
			list.clear();
		}
		return list;
	}

	void notifyBannersChanged() {
		bannerViews.clear();
		bannerAdapter.notifyDataSetChanged();
		pageIndicator.setCount(banners.size());
		for (BannerInfo banner : banners) {
			// The cache path comes from the URL's hash, such as banner-12345 when hashCode is
			// negative. Equal URLs share one path.
			String key = new File(context.getCacheDir(), "banner" + banner.imageUrl.hashCode()).getPath();
			ImageLoader.loadImage(banner.imageUrl, new BannerLoadListener(this, key, banner));
		}
	}

	void startAutoScroll() {
		new BannerAutoScrollThread(this).start();
	}

	/**
	 * Builds a tappable page; a null bitmap falls back to the welcome cover drawable.
	 */
	View createBannerView(Bitmap bitmap, BannerInfo banner) {
		ImageView view = new ImageView(context);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else {
			view.setImageResource(R.drawable.welcome_cover);
		}
		view.setTag(banner);
		view.setOnClickListener(this);
		return view;
	}

	void saveCover(Bitmap bitmap, File file) {
		BitmapUtil.saveBitmap(bitmap, file.getPath());
	}

	void updateCoverPath(File file) {
		SchoolPreferences.setCoverPath(context, file.getPath());
	}

	void performSearch() {
		String keyword = searchEdit.getText().toString().trim();
		if (keyword.length() == 0) {
			ToastUtil.showToast(context, getString(R.string.search_empty));
		} else {
			// The keyword is URL-encoded, so "a b" is sent as sw=a%20b.
			openWebViewer(keyword, "http://" + mainDomain + "/search?sw=" + Uri.encode(keyword));
		}
	}

	private void openWebViewer(String title, String url) {
		WebViewerParams params = new WebViewerParams();
		params.setTitle(title);
		params.setToolbarType(1);
		params.setUrl(url);
		// The target activity is named by ScholarshipConfig.webAppViewerClassName, which must be
		// set before any tap or search.
		startActivity(new Intent().setClassName(context, ScholarshipConfig.webAppViewerClassName).putExtra("params", params));
	}
}
