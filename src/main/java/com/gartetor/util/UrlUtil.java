/*
 * Takes a URL's query still encoded, then decodes one named parameter out of such a query.
 */
package com.gartetor.util;

import android.net.Uri;

public class UrlUtil {
	public static String getQuery(String url) {
		return Uri.parse(String.valueOf(url)).getEncodedQuery();
	}

	public static String getParameter(String query, String name) {
		return Uri.parse("?" + query).getQueryParameter(name);
	}
}
