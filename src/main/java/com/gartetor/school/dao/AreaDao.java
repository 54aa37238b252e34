/*
 * Reads and saves area rows through DbHelper. getInstance makes a new DAO on each call, keeping
 * only the context.
 */
package com.gartetor.school.dao;

import android.content.*;

import com.gartetor.dao.DbHelper;
import com.gartetor.school.document.AreaInfo;

public class AreaDao {

	private final Context context;

	private AreaDao(Context context) {
		this.context = context;
	}

	public static AreaDao getInstance(Context context) {
		return new AreaDao(context);
	}

	/**
	 * Tests presence with a full row read and returns false when no row has this id.
	 */
	public boolean hasArea(int id) {
		return getArea(id) != null;
	}

	public AreaInfo getArea(int id) {
		ContentValues row = DbHelper.find(context, "area", id);
		return row == null ? null : new AreaInfo(row);
	}

	/**
	 * Replaces any stored area that has the same id.
	 */
	public void addArea(AreaInfo area) {
		DbHelper.save(context, "area", area.values);
	}
}
