/*
 * Empty utility class with no members.
 */
package com.gartetor.util;

public class AppProvider {
}
