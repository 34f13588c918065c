package com.dortanex.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.common.log.CRLog;
import com.common.tool.ThreadHandler;

import java.util.ArrayList;

/**
 * The local call log: a small SQLite database (in the SDK's own folder, through the context given
 * to createInstance). Writes and reads run on the helper's own thread; read results go to the
 * callback's onGetLocalCallLog on the main thread, where the screens show them.
 */
class LocalCallLogHelper extends SQLiteOpenHelper {
	private static final String TAG = "LocalCallLogHelper";
	private static final String DB_NAME = "calllog.db";
	private static final String TABLE = "calllog";

	private static LocalCallLogHelper mInstance = null;

	private final DortaNexCallback mCallback;
	private final ThreadHandler mHandler = ThreadHandler.createHandler(TAG);
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	static synchronized LocalCallLogHelper createInstance(Context context, DortaNexCallback callback) {
		if (mInstance == null) {
			mInstance = new LocalCallLogHelper(context, callback);
		}
		return mInstance;
	}

	static synchronized LocalCallLogHelper getInstance() {
		return mInstance;
	}

	private LocalCallLogHelper(Context context, DortaNexCallback callback) {
		super(context, DB_NAME, null, 1);
		mCallback = callback;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, callVer INTEGER,"
				+ " peerNum TEXT, startTime INTEGER, duration INTEGER, state TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	void addCalllog(final LocalCallLog log) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					ContentValues values = new ContentValues();
					values.put("callVer", log.callVer);
					values.put("peerNum", log.peerNum);
					values.put("startTime", log.startTime);
					values.put("duration", log.duration);
					values.put("state", log.state.name());
					getWritableDatabase().insert(TABLE, null, values);
				} catch (Exception e) {
					CRLog.w(TAG, "addCalllog ex:" + e.getMessage());
				}
			}
		});
	}

	/** The calls that started between start and end (milliseconds), newest first. */
	void getCallog(final long start, final long end) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				final ArrayList<LocalCallLog> logs = new ArrayList<>();
				try (Cursor cursor = getReadableDatabase().query(TABLE,
						new String[] {"callVer", "peerNum", "startTime", "duration", "state"},
						"startTime >= ? AND startTime <= ?",
						new String[] {String.valueOf(start), String.valueOf(end)},
						null, null, "startTime DESC")) {
					while (cursor.moveToNext()) {
						LocalCallLog log = new LocalCallLog();
						log.callVer = cursor.getInt(0);
						log.peerNum = cursor.getString(1);
						log.startTime = cursor.getLong(2);
						log.duration = cursor.getInt(3);
						log.state = LOCAL_CALL_STATE.valueOf(cursor.getString(4));
						logs.add(log);
					}
				} catch (Exception e) {
					CRLog.w(TAG, "getCallog ex:" + e.getMessage());
				}
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (mCallback != null) {
							mCallback.onGetLocalCallLog(logs);
						}
					}
				});
			}
		});
	}
}
