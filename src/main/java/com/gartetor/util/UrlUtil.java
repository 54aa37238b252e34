package com.gartetor.util;

public class UrlUtil {
	public static String getQuery(String url) {
		int i = url == null ? -1 : url.indexOf('?');
		return i < 0 ? "" : url.substring(i + 1);
	}

	public static String getParameter(String query, String name) {
		for (String pair : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return null;
	}
}
