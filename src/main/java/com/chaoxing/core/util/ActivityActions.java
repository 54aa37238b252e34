/*
 * Shared mutable start and stop action strings, null until assigned.
 */
package com.chaoxing.core.util;

public class ActivityActions {
	public static String startAction, stopAction;
}
