/*
 * Builds the SQLite open helper for a Room database at schema version 1 with one table,
 * chattingRecords, and hands out a single shared DAO. createOpenHelper wraps a RoomOpenHelper
 * delegate: createAllTables runs when the file is first made, and onOpen stores the opened
 * database and starts the invalidation tracker on that table. clearAllTables empties the table in
 * a transaction off the main thread. chattingRecordsDao creates the DAO lazily with double-checked
 * locking on a volatile field.
 */
package com.jalriria.jt.work.kelaidi.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The database that Room.databaseBuilder finds by name for KelaidiHelpRecordsDataBase, written by
 * hand: one table, chattingRecords, that the queries of KelaidiHelpRecordsDao read. id is the row
 * number (KelaidiChatResult.uid), user_id the user who wrote it, time the start of the day it was
 * written and createTime its exact time.
 */
public final class KelaidiHelpRecordsDataBase_Impl extends KelaidiHelpRecordsDataBase {

    /**
     * Only this table name is given to the invalidation tracker, so it must match the name used in
     * the SQL below.
     */
    static final String TABLE = "chattingRecords";

    /**
     * Volatile, so a DAO set inside the synchronized block is seen by the unlocked first check on
     * other threads.
     */
    private volatile KelaidiHelpRecordsDao _kelaidiHelpRecordsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Only user_id, chat and list may be null; an insert that leaves out time, type or
                // createTime fails on NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chattingRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `user_id` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL,"
                        + " `chat` TEXT, `list` TEXT)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `chattingRecords`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Must come after mDatabase is set, since tracking runs against the opened
                // database.
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes, so any chattingRecords table found on disk is
                // accepted, whatever its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // RoomOpenHelper compares this identity hash with the one recorded in the database when it
        // is opened.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, "chattingRecords-1");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views to map.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLE);
    }

    @Override
    public void clearAllTables() {
        // Room throws here if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE removes rows but keeps the table, and SQLite keeps the AUTOINCREMENT counter,
            // so new ids go on from the highest ever used.
            db.execSQL("DELETE FROM `chattingRecords`");
            super.setTransactionSuccessful();
        } finally {
            // In finally, this commits only if setTransactionSuccessful was reached, so a failed
            // DELETE is rolled back.
            super.endTransaction();
        }
    }

    @NonNull
    @Override
    public KelaidiHelpRecordsDao chattingRecordsDao() {
        // Fast path without the lock once the DAO exists.
        if (_kelaidiHelpRecordsDao != null) {
            return _kelaidiHelpRecordsDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one DAO.
            if (_kelaidiHelpRecordsDao == null) {
                _kelaidiHelpRecordsDao = new KelaidiHelpRecordsDao_Impl(this);
            }
            return _kelaidiHelpRecordsDao;
        }
    }
}
