package com.gartetor.scholarship;

import com.gartetor.document.RssFavoriteInfo;

import java.util.HashSet;
import java.util.Set;

/** The favourite articles, by id; kept for as long as the app runs. */
public class FavoriteManager {

	private static final FavoriteManager instance = new FavoriteManager();
	private final Set<String> ids = new HashSet<String>();

	public static FavoriteManager getInstance() {
		return instance;
	}

	public boolean isFavorite(String id) {
		return ids.contains(id);
	}

	public void addFavorite(RssFavoriteInfo info) {
		ids.add(info.values.getAsString("id"));
	}

	public void removeFavorite(RssFavoriteInfo info) {
		ids.remove(info.values.getAsString("id"));
	}
}
