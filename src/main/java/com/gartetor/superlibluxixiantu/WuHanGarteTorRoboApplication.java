/*
 * Application subclass whose static initializer configures the shared library for this app when
 * the class loads, before any instance or activity exists. It sets version data, feature flags,
 * storage directories, user agents, class names the library starts by name, broadcast actions and
 * content URIs.
 */
package com.gartetor.superlibluxixiantu;

import android.net.Uri;
import android.os.Environment;

import com.chaoxing.core.util.ActivityActions;
import com.chaoxing.share.ShareConstants;
import com.chaoxing.util.AppConstants;
import com.chaoxing.util.ServiceLocator;
import com.chaoxing.video.config.VideoConfig;
import com.gartetor.AppConfig;
import com.gartetor.GartetorApplication;
import com.gartetor.push.PushConfig;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.util.AppProvider;
import com.gartetor.util.VersionInfo;
import com.gartetor.weibo.WeiboConfig;

import java.io.File;

public class WuHanGarteTorRoboApplication extends GartetorApplication {
	static{
		VersionInfo.versionName="6.2.7";
		VersionInfo.versionCode=227;
		VersionInfo.productId="androidphone";
		AppConfig.showNewhandGuide = false;
		AppConfig.extraFeatureEnabled = false;
		AppConstants.pushEnabled = true;
		WeiboConfig.apkUrl = "http://messages.library.example/apis/other/apk.jspx?apkid=com.gartetor.superlibluxixiantu";
		
		// rootDir must be set before usersDir and videoDir, which are both built from its absolute
		// path on external storage.
		AppConstants.rootDirName = "chaoxing/superlibluxixiantu";
		AppConstants.rootDir = new File(Environment.getExternalStorageDirectory(), AppConstants.rootDirName);
		AppConstants.userAgent = "SSREADER/3.9.4.2010_ANDROID_2.6"; 
		AppConstants.readerUserAgent = "android2.2_SSREADER/4.0.0.0001";
		AppConstants.authority = "com.gartetor.superlibluxixiantu.dao";
		AppConfig.singleSchoolMode = true;
		AppConfig.loadNextPageAction = "com.gartetor.superlibluxixiantu.loadNextPageAction";
		AppConfig.notifyDataAction = "com.gartetor.superlibluxixiantu.notifyDataAction";
		ScholarshipConfig.showFooter = true;
		// These names are looked up as strings, so a mismatch with the actual classes only shows
		// when the library tries to load them.
		AppConstants.readerClassName = "com.gartetor.superlibluxixiantu.reader.ReaderEx";
		AppConstants.packageName = "com.gartetor.superlibluxixiantu";
		AppConstants.pathRequestClassName = "com.gartetor.superlibluxixiantu.PathRequestActivity";
		AppConstants.bookShelfClassName = "com.gartetor.superlibluxixiantu.BookShelf";
		AppConstants.httpServiceClassName = "com.gartetor.superlibluxixiantu.HttpAsyncService";
		AppConstants.downloadManagerClassName = "com.gartetor.superlibluxixiantu.SsreaderBookDownloadManager";
		AppConstants.uploadManagerClassName = "com.gartetor.superlibluxixiantu.SsreaderBookUploadManager";
		// The home class is the bookshelf class, so this line must come after bookShelfClassName
		// is set.
		AppConstants.homeClassName=AppConstants.bookShelfClassName;
		AppConstants.rssDownloadServiceClassName = "com.gartetor.superlibluxixiantu.logic.RssDownloadService";
		AppConstants.booksUri = Uri.parse("content://" + AppConstants.authority + "/books");
		AppConstants.bookUri = Uri.parse("content://"+AppConstants.authority+"/book/");
		AppConstants.bookPathUri = Uri.parse("content://" + AppConstants.authority + "/bookpath");
		AppConstants.bookMd5Uri = Uri.parse("content://" + AppConstants.authority + "/book/md5/");
		AppConstants.shelfSimpleBooksUri = Uri.parse("content://" + AppConstants.authority + "/shelf/simple/books");
		AppConstants.shelfSimpleBookUri = Uri.parse("content://" + AppConstants.authority + "/shelf/simple/book/");
		AppConstants.shelfBooksUri = Uri.parse("content://" + AppConstants.authority + "/shelf/books");
		AppConstants.shelfBookUri=Uri.parse("content://" + AppConstants.authority + "/shelf/book/");
		
		AppConstants.usersDir = AppConstants.rootDir.getAbsolutePath() + "/Users/";
		
		AppConstants.debug = false;
		
		AppConstants.autoUpdate = true;  
		ShareConstants.weixinAppId = "YOUR_WECHAT_APP_ID";
		VideoConfig.videoDir = AppConstants.rootDir.getAbsolutePath() + "/video";
		PushConfig.mainActivityClassName = "com.gartetor.ui.MainActivity";
		AppConfig.loginActivityClassName="com.gartetor.superlibluxixiantu.LuXiXianLoginActivity";
		ServiceLocator.providerClass = AppProvider.class;
        // The start and stop actions carry this package's prefix, like the other broadcast actions
        // above.
        ActivityActions.startAction = "com.gartetor.superlibluxixiantu.startactivity";
        ActivityActions.stopAction = "com.gartetor.superlibluxixiantu.stopactivity";
        ScholarshipConfig.useWebAppViewer = true;
		// Built from packageName, so it depends on packageName being assigned earlier in this
		// block.
		ScholarshipConfig.webAppViewerClassName = AppConstants.packageName + ".WebAppViewer";
	}
}
