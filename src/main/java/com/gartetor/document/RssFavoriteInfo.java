/*
 * Builds a favorite row: each setter puts one value under the matching favorite-table column, so
 * values can go straight to DbHelper.save.
 */
package com.gartetor.document;

import android.content.ContentValues;

public class RssFavoriteInfo {

	public final ContentValues values = new ContentValues();

	/**
	 * The id is stored as text, and FavoriteManager.removeFavorite reads it back with getAsString.
	 */
	public void setId(String id) {
		values.put("id", id);
	}

	public void setTitle(String title) {
		values.put("title", title);
	}

	public void setUrl(String url) {
		values.put("url", url);
	}

	public void setContent(String content) {
		values.put("content", content);
	}

	public void setResourceType(int resourceType) {
		values.put("resource_type", resourceType);
	}

	public void setCollectTime(long collectTime) {
		values.put("collect_time", collectTime);
	}

	public void setSource(String source) {
		values.put("source", source);
	}
}
