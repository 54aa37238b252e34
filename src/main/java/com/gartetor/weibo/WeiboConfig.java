/*
 * Holds one shared static apk URL, which stays null until something assigns it.
 */
package com.gartetor.weibo;

public class WeiboConfig {
	public static String apkUrl;
}
