/*
 * Keeps per-thread download progress for each source URL in the TB_FILEDOWN table, and also stores
 * single string preferences. Each method opens its own database handle from the helper and closes
 * it before returning, so calls share no open connection. Rows are keyed by the URL and a thread
 * id, so a caller inserts rows once, updates them as bytes arrive, and deletes them by URL when
 * they are no longer needed.
 */
package com.quatavia.sdk.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.storage.RankDatabaseHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//得到下载具体DAO
public final class DownloadDao {
	/**
	 * Used only to open the SharedPreferences file in putPreference.
	 */
	private Context context;
    private RankDatabaseHelper dbHelper;

    /**
     * The helper is built once per instance, with the database name read from the GameConfig
     * singleton at construction time.
     */
    public DownloadDao(Context context) {
        this.context = context;
        dbHelper = new RankDatabaseHelper(context, GameConfig
                .getInstance().databaseName);
    }
	
	// 获取每条线程已经下载的文件长度
	public final Map getThreadProgress(String sourceUrl) {
		// Returns a map of thread id to downloaded length for this URL; it is empty when no rows
		// match, and if a thread id repeats, the last row read wins.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select threadid, downlength from TB_FILEDOWN where downpath=?",
						new String[] { sourceUrl});
		Map<Integer, Integer> data = new HashMap<Integer, Integer>();
		while (cursor.moveToNext()) {
			data.put(cursor.getInt(0), cursor.getInt(1));
		}
		cursor.close();
		db.close();
		return data;
	}
	
	/**
	 * Writes into the private preferences file "s"; commit writes synchronously before returning.
	 */
	public final void putPreference(String key, String value) {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("s", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	// 保存每条线程已经下载的文件长度
	public final void insertThreads(String sourceUrl, Map map) {
		// All inserts run in one transaction, so either every thread row is stored or, if an
		// insert throws before setTransactionSuccessful, endTransaction rolls them all back.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			// Each map key is taken as a thread id and its value as the downloaded length.
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				db.execSQL(
						"insert into TB_FILEDOWN(downpath, threadid, downlength) values(?,?,?)",
						new Object[] { sourceUrl, entry.getKey(), entry.getValue() });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}

	// 删除url对应的线程记录
	public final void deleteThreads(String sourceUrl) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from TB_FILEDOWN where downpath=?",new Object[] { sourceUrl});
		db.close();
	}

	// 更新每条线程已经下载的文件长度
	public final void updateThreads(String sourceUrl, Map map) {
		// Updates run in one transaction like insertThreads; an entry whose URL and thread id
		// match no row changes nothing.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
		try {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				db.execSQL("update TB_FILEDOWN set downlength=? where downpath=? and threadid=?",
						new Object[] { entry.getValue(), sourceUrl, entry.getKey() });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}
}
