/*
 * Shares one open helper for the app database and offers lookup by id and insert-or-replace on any
 * table. Both find and save go through open. onCreate builds the four tables only when the
 * database file is first made.
 */
package com.gartetor.dao;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;

public class DbHelper extends SQLiteOpenHelper {

	private static DbHelper helper;
	private final Context context;

	private DbHelper(Context context) {
		super(context, "gartetor.db", null, 1);
		this.context = context;
	}

	public static synchronized SQLiteDatabase open(Context context) {
		// Keying the static helper to the application context, not the caller's, keeps it from
		// holding an activity.
		if (helper == null || helper.context != context.getApplicationContext()) {
			helper = new DbHelper(context.getApplicationContext());
		}
		return helper.getWritableDatabase();
	}

	public static ContentValues find(Context context, String table, Object id) {
		ContentValues row = new ContentValues();
		// The id is bound as text, so 7 becomes "7". A missing row makes find return null rather
		// than empty values.
		try (Cursor c = open(context).query(table, null, "id=?", new String[] { String.valueOf(id) }, null, null, null)) {
			if (!c.moveToFirst()) {
				return null;
			}
			DatabaseUtils.cursorRowToContentValues(c, row);
		}
		return row;
	}

	public static void save(Context context, String table, ContentValues row) {
		// replace deletes any row that clashes on the primary key before inserting, so saving the
		// same id again overwrites every column.
		open(context).replace(table, null, row);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE school (id INTEGER PRIMARY KEY, name, logo, address, long_name, area_id, university_id)");
		db.execSQL("CREATE TABLE area (id INTEGER PRIMARY KEY, logo, name, main_domain, book_domain, eng_domain, journal_domain, newspaper_domain, qw_domain, mc_domain)");
		db.execSQL("CREATE TABLE message_detail (id INTEGER PRIMARY KEY, type INTEGER, content)");
		db.execSQL("CREATE TABLE favorite (id PRIMARY KEY, title, url, content, resource_type, collect_time, source)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
