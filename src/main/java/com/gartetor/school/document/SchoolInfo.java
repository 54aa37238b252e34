/*
 * School row held as ContentValues keyed by school-table column names, so DbHelper can save it or
 * rebuild it from find.
 */
package com.gartetor.school.document;

import android.content.ContentValues;

public class SchoolInfo {

	public final ContentValues values;

	public SchoolInfo(ContentValues values) {
		this.values = values;
	}

	public SchoolInfo(int id, String name, String logoUrl, String address, String longName, int areaId,
			int universityId, String phone, String email, String homepage, String intro, int order) {
		// Only school-table columns are put, so values can be saved as-is.
		this(new ContentValues());
		values.put("id", id);
		values.put("name", name);
		values.put("logo", logoUrl);
		values.put("address", address);
		values.put("long_name", longName);
		values.put("area_id", areaId);
		values.put("university_id", universityId);
	}

	public String getLogoUrl() {
		// Returns null if the row has no logo.
		return values.getAsString("logo");
	}
}
