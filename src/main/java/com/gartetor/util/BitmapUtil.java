/*
 * Writes a bitmap as PNG to a path; IO errors are printed, not thrown.
 */
package com.gartetor.util;

import android.graphics.Bitmap;

import java.io.*;

public class BitmapUtil {
	public static void saveBitmap(Bitmap bitmap, String path) {
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
