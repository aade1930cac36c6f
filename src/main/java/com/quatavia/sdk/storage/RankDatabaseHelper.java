/*
 * Creates the three tables the first time version 1 of the database is opened. On any version
 * change it drops all three and recreates them, which discards stored scores and download
 * progress.
 */
package com.quatavia.sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RankDatabaseHelper extends SQLiteOpenHelper {
	public RankDatabaseHelper(Context context, String databaseName) {
		// A null factory means the default cursor is used. Raising the version number 1 is what
		// triggers onUpgrade.
		super(context, databaseName, null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets this statement run again without error if the table is already there.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS TB_RANKLIST(_id integer primary key autoincrement,gameId varchar(50) ,username varchar(30),score integer,time varchar(30))");
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS TB_FILEDOWN (id integer primary key autoincrement, downpath varchar(100), threadid INTEGER, downlength INTEGER)");
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS TB_MOREGAME(id integer primary key autoincrement, name varchar(50) ,describe varchar(1000) ,icon varchar(100) , url varchar(100) ,packageName varchar(100))");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The tables are dropped before onCreate runs, so the new schema starts out empty.
		db.execSQL("DROP TABLE IF EXISTS TB_RANKLIST");
		db.execSQL("DROP TABLE IF EXISTS TB_FILEDOWN");
		db.execSQL("DROP TABLE IF EXISTS TB_MOREGAME");
		onCreate(db);
	}
}
