/*
 * Holds the video directory path as a mutable static, initially null.
 */
package com.chaoxing.video.config;

public class VideoConfig {
	public static String videoDir;
}
