/*
 * Holds one mutable Class reference, which is null until assigned.
 */
package com.chaoxing.util;

public class ServiceLocator {
	public static Class<?> providerClass;
}
