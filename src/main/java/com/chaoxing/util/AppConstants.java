/*
 * Process-wide mutable settings: flags, directory paths, user-agent strings, class names held as
 * strings, and content URIs. All start at Java defaults, false or null, until some code assigns
 * them.
 */
package com.chaoxing.util;

import android.net.Uri;

import java.io.File;

public class AppConstants {
	public static boolean pushEnabled, debug, autoUpdate;
	public static File rootDir;
	public static String rootDirName, userAgent, readerUserAgent, authority, packageName, usersDir;
	public static String readerClassName, pathRequestClassName, bookShelfClassName, homeClassName, httpServiceClassName,
			downloadManagerClassName, uploadManagerClassName, rssDownloadServiceClassName;
	public static Uri booksUri, bookUri, bookPathUri, bookMd5Uri, shelfSimpleBooksUri, shelfSimpleBookUri, shelfBooksUri,
			shelfBookUri;
}
