/*
 * Mutable app-wide switches and names; only the newhand guide flag starts true, and the rest start
 * false or null.
 */
package com.gartetor;

public class AppConfig {
	public static boolean showNewhandGuide = true;
	public static boolean extraFeatureEnabled;
	public static boolean singleSchoolMode;
	public static String loadNextPageAction;
	public static String notifyDataAction;
	public static String loginActivityClassName;
}
