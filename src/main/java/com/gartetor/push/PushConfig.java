/*
 * Holds the main activity's class name as a mutable static string.
 */
package com.gartetor.push;

public class PushConfig {
	public static String mainActivityClassName;
}
