/*
 * Single eager instance over the favorite table. Every call uses GartetorApplication.instance, so
 * it works only after the application's onCreate has run.
 */
package com.gartetor.scholarship;

import com.gartetor.GartetorApplication;
import com.gartetor.dao.DbHelper;
import com.gartetor.document.RssFavoriteInfo;

/** The favourite articles, kept in the app's database. */
public class FavoriteManager {

	private static final FavoriteManager instance = new FavoriteManager();

	public static FavoriteManager getInstance() {
		return instance;
	}

	public boolean isFavorite(String id) {
		// A favorite is any row with this id, whatever its other columns hold.
		return DbHelper.find(GartetorApplication.instance, "favorite", id) != null;
	}

	public void addFavorite(RssFavoriteInfo info) {
		// Re-adding an id replaces the whole stored row.
		DbHelper.save(GartetorApplication.instance, "favorite", info.values);
	}

	public void removeFavorite(RssFavoriteInfo info) {
		DbHelper.open(GartetorApplication.instance).delete("favorite", "id=?", new String[] { info.values.getAsString("id") });
	}
}
