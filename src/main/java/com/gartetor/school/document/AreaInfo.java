/*
 * Area row held as ContentValues keyed by area-table column names, so it can be saved directly or
 * rebuilt from a DbHelper.find result.
 */
package com.gartetor.school.document;

import android.content.ContentValues;

public class AreaInfo {

	public final ContentValues values;

	public AreaInfo(ContentValues values) {
		// Wraps the given values without copying them, so later changes show through both
		// references.
		this.values = values;
	}

	public AreaInfo(int id, String logoPath, String name, String mainDomain, String bookDomain, String engDomain,
			String journalDomain, String newspaperDomain, String qwDomain, String mcDomain) {
		this(new ContentValues());
		values.put("id", id);
		values.put("logo", logoPath);
		values.put("name", name);
		values.put("main_domain", mainDomain);
		values.put("book_domain", bookDomain);
		values.put("eng_domain", engDomain);
		values.put("journal_domain", journalDomain);
		values.put("newspaper_domain", newspaperDomain);
		values.put("qw_domain", qwDomain);
		values.put("mc_domain", mcDomain);
	}

	public String getMainDomain() {
		// Returns null if the row lacks main_domain.
		return values.getAsString("main_domain");
	}
}
