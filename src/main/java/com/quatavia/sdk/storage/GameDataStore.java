/*
 * Keeps a local score table and a download-progress table in SQLite through RankDatabaseHelper,
 * which creates the schema on first open. Each method opens its own database handle and closes it
 * before returning, so no connection is held between calls. Scores are written with a formatted
 * local timestamp and read back as string maps. Download progress is keyed by file path.
 */
package com.quatavia.sdk.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameDataStore {
	private RankDatabaseHelper dbHelper;
	/**
	 * Formats insertRank timestamps in the device's default time zone.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public GameDataStore(Context context, String databaseName) {
		dbHelper = new RankDatabaseHelper(context, databaseName);
	}

	/**
	 * The highest _id under autoincrement belongs to the row inserted most recently. An empty
	 * table gives 0.
	 */
	private int getLastRankId() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("SELECT  _id FROM TB_RANKLIST order by _id desc limit 1", null);
			if (cursor.moveToNext())
				return cursor.getInt(0);
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
			db.close();
		}
		return 0;
	}

	/**
	 * Returns the new row's _id, or 0 if the insert fails. The score is bound as text from the
	 * map, and the column's integer affinity stores numeric text as an integer.
	 */
	public final int insertRank(Map<String, String> rank) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			String time = dateFormat.format(Calendar.getInstance().getTime());

			db.execSQL("insert into TB_RANKLIST(username, score, gameId , time) values(?,?,?,?)",
					new Object[] { rank.get("username"), rank.get("score"), rank.get("gameId"), time });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
			db.close();
		}

		// This runs after the transaction has ended and the handle has closed, because
		// getLastRankId opens a handle of its own.
		return getLastRankId();
	}

	/**
	 * The keys here are "user" and "score", not the "username" that getTopRank uses. With fewer
	 * than ten rows the list is shorter, and an empty table gives an empty list.
	 */
	public final List<Map<String, String>> getRankList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select username,score from tb_ranklist order by score desc limit 10 ", null);
		List<Map<String, String>> rankList = new ArrayList<Map<String, String>>();
		Map<String, String> rank = null;
		while (cursor.moveToNext()) {
			rank = new HashMap<String, String>();
			rank.put("user", cursor.getString(0));
			rank.put("score", String.valueOf(cursor.getInt(1)));
			rankList.add(rank);
		}
		cursor.close();
		db.close();
		return rankList;
	}

	/**
	 * Exceptions from execSQL reach the caller, but finally still ends the transaction and closes
	 * the handle. If setTransactionSuccessful was not reached, endTransaction rolls the insert
	 * back.
	 */
	public final void insertFileDown(String path, int downLength) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL("insert into TB_FILEDOWN(downpath,downlength) values(?,?)",
					new Object[] { path, Integer.valueOf(downLength) });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * rankId must be a decimal integer string. A parse failure or SQL error returns false.
	 * Deleting an id that does not exist still returns true.
	 */
	public final boolean deleteRank(String rankId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			db.execSQL("delete from TB_RANKLIST where _id=?",
					new Object[] { Integer.parseInt(rankId) });
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
		}
		return false;
	}

	/**
	 * count(*) always yields one row, so the result is 0 or more and -1 is not returned in
	 * practice.
	 */
	public final int countRank() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select  count(*) from TB_RANKLIST", null);
		int count = -1;
		if (cursor.moveToNext()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return count;
	}

	/**
	 * Removes every row with this path, so duplicate inserts are cleared together.
	 */
	public final void deleteFileDown(String path) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from TB_FILEDOWN where downpath=?", new Object[] { path });
		db.close();
	}

	/**
	 * Updates every row with this path. An unknown path changes nothing.
	 */
	public final void updateDownLength(String path, int downLength) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL("update TB_FILEDOWN set downlength=? where downpath=?",
					new Object[] { Integer.valueOf(downLength), path });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}

	/**
	 * Returns -1 when no row has the path. If several rows share the path, the value comes from
	 * the first row the query returns.
	 */
	public final int getDownLength(String path) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select  downlength from TB_FILEDOWN where downpath=?", new String[] { path });
		int result = -1;
		if (cursor.moveToNext()) {
			result = cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return result;
	}

	// Returns the lowest entry among the ten best scores.
	public final Map<String, String> getTopRank() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "select * from TB_RANKLIST order by score desc limit 10";
		Cursor cursor = db.rawQuery(sql, null);
		Map<String, String> map = new HashMap<String, String>();
		try {
			// An empty table leaves the returned map empty. Rows with tied scores come back in no
			// fixed order.
			if (cursor.moveToLast()) {
				int _id = cursor.getInt(cursor.getColumnIndex("_id"));
				String username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
				String score = cursor.getString(cursor.getColumnIndex("score"));
				String gameId = cursor.getString(cursor.getColumnIndex("gameId"));
				String time = cursor.getString(cursor.getColumnIndex("time"));
				// _id is read as an int and stored back as text, which is the form deleteRank
				// parses.
				map.put("_id", String.valueOf(_id));
				map.put("username", username);
				map.put("score", score);
				map.put("gameId", gameId);
				map.put("time", time);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
			db.close();
		}
		return map;
	}
}
