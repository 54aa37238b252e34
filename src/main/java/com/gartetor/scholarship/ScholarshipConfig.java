/*
 * Mutable scholarship switches plus the web viewer class name, assigned elsewhere.
 */
package com.gartetor.scholarship;

public class ScholarshipConfig {
	public static boolean showFooter, useWebAppViewer;
	public static String webAppViewerClassName;
}
