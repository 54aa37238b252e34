/*
 * Shared static version name, product id and code; these start as null, null and zero.
 */
package com.gartetor.util;

public class VersionInfo {
	public static String versionName, productId;
	public static int versionCode;
}
