/*
 * Stores SQLite database files under a chosen directory instead of the app's default.
 * getDatabasePath joins mDirPath and the name and creates the parent directory if it is missing,
 * and both openOrCreateDatabase overloads open that file directly, ignoring mode.
 */
package com.dortanex.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

class CustomPathDatabaseContext extends ContextWrapper {
	private String mDirPath = null;

	public CustomPathDatabaseContext(Context base, String dirPath) {
		super(base);
		mDirPath = dirPath;
	}

	@Override
	public File getDatabasePath(String name) {
		// For example, dirPath "/sdcard/db" and name "a.db" give "/sdcard/db/a.db".
		File f = new File(mDirPath + File.separator + name);
		if (!f.getParentFile().exists())
			f.getParentFile().mkdirs();
		return f;
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
			SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getAbsolutePath(), factory, errorHandler);
	}
}
