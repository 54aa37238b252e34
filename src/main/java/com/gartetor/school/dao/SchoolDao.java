/*
 * Wrapper over the school table through DbHelper. Each getInstance call returns a new DAO that
 * holds only the context.
 */
package com.gartetor.school.dao;

import android.content.*;

import com.gartetor.dao.DbHelper;
import com.gartetor.school.document.SchoolInfo;

public class SchoolDao {

	private final Context context;

	private SchoolDao(Context context) {
		this.context = context;
	}

	public static SchoolDao getInstance(Context context) {
		return new SchoolDao(context);
	}

	/**
	 * Reads the whole row just to test presence.
	 */
	public boolean hasSchool(int id) {
		return getSchool(id) != null;
	}

	public SchoolInfo getSchool(int id) {
		ContentValues row = DbHelper.find(context, "school", id);
		return row == null ? null : new SchoolInfo(row);
	}

	/**
	 * Saving a known id replaces the stored school.
	 */
	public void addSchool(SchoolInfo school) {
		DbHelper.save(context, "school", school.values);
	}
}
