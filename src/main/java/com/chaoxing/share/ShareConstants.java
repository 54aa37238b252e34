/*
 * Holds one shared, mutable app id string that stays null until assigned.
 */
package com.chaoxing.share;

public class ShareConstants {
	public static String weixinAppId;
}
