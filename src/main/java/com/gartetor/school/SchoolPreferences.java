/*
 * Reads and writes school settings in the private "school" preferences file.
 */
package com.gartetor.school;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class SchoolPreferences {

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences("school", Context.MODE_PRIVATE);
	}

	public static String getUid(Context context) {
		// Returns null until a uid has been stored.
		return get(context).getString("uid", null);
	}

	public static String getCoverPath(Context context) {
		// With no saved path, this falls back to cover.png in the app's files directory, whether
		// or not that file exists.
		return get(context).getString("coverPath", new File(context.getFilesDir(), "cover.png").getPath());
	}

	public static void setCoverPath(Context context, String path) {
		get(context).edit().putString("coverPath", path).apply();
	}
}
