/*
 * Implements the chat-record DAO on Room. The constructor builds one insert adapter and one delete
 * adapter, and setData and delete each run theirs inside a transaction. Three queries read rows
 * newest id first through a shared cursor reader. Each stored row's time column holds the day
 * start computed by dayOf, which is what the queries filter on, while createTime keeps the exact
 * moment. getThisTime hands off to the interface's own body.
 */
package com.jalriria.jt.work.kelaidi.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult;
import com.jalriria.library_base.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * KelaidiHelpRecordsDao on the chattingRecords table of KelaidiHelpRecordsDataBase_Impl, written by
 * hand. A stored record gets the signed-in user's id and the start of the day of its createTime.
 */
public final class KelaidiHelpRecordsDao_Impl implements KelaidiHelpRecordsDao {

    /**
     * The one database behind every transaction and query here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<KelaidiChatResult> __insertionAdapterOfKelaidiChatResult;

    private final EntityDeletionOrUpdateAdapter<KelaidiChatResult> __deletionAdapterOfKelaidiChatResult;

    public KelaidiHelpRecordsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKelaidiChatResult = new EntityInsertionAdapter<KelaidiChatResult>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so the database can give the row its own id.
                // A nonzero uid makes OR REPLACE overwrite the row that has that id.
                return "INSERT OR REPLACE INTO `chattingRecords` (`id`,`user_id`,`time`,`type`,`createTime`,`chat`,`list`)"
                        + " VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KelaidiChatResult value) {
                // Parameter indexes follow the column list above: 1 id, 2 user_id, 3 time, 4 type,
                // 5 createTime, 6 chat, 7 list. Changing one side means changing the other.
                stmt.bindLong(1, value.getUid());
                // The user id is read at insert time and falls back to an empty string when none
                // is stored.
                stmt.bindString(2, SPUtils.getString("user_id", ""));
                // The day start, not the exact time, goes into time. A createTime at 15:30 stores
                // that day's 00:00.
                stmt.bindLong(3, dayOf(value.getCreateTime()));
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getCreateTime());
                // chat and list may be null, and bindString does not accept null, so null is bound
                // explicitly.
                if (value.getChat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChat());
                }
                if (value.getList() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getList());
                }
            }
        };
        this.__deletionAdapterOfKelaidiChatResult = new EntityDeletionOrUpdateAdapter<KelaidiChatResult>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `chattingRecords` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KelaidiChatResult value) {
                // Only the id is bound, so deleting matches the row by id alone, whatever the
                // other fields hold.
                stmt.bindLong(1, value.getUid());
            }
        };
    }

    /**
     * The start (local midnight) of the day the time falls in, the unit getThisTime compares with.
     */
    static long dayOf(long time) {
        // The Calendar uses the device's default time zone, so day boundaries follow the local
        // clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void setData(KelaidiChatResult result) {
        // A Room check: this blocking call must not run inside a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKelaidiChatResult.insert(result);
            // Commits only if the insert returned. If it throws, the finally block ends the
            // transaction unmarked and nothing is kept.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(KelaidiChatResult result) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete runs the statement built above; a record with no matching row changes
            // nothing.
            __deletionAdapterOfKelaidiChatResult.handle(result);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<KelaidiChatResult> getNewMessage(int id) {
        // Returns every row with an id above the given one, newest first and with no limit. With
        // id 10 and stored ids 1 to 15, it yields 15 down to 11.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chattingRecords WHERE id>? ORDER BY id DESC", 1);
        statement.bindLong(1, id);
        return read(statement);
    }

    @Override
    public List<KelaidiChatResult> refresh(int pageSize, long time) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chattingRecords WHERE time<=? ORDER BY id DESC LIMIT 0,?", 2);
        statement.bindLong(1, time);
        statement.bindLong(2, pageSize);
        return read(statement);
    }

    @Override
    public List<KelaidiChatResult> loading(int id, long time, int pageSize) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chattingRecords WHERE id<? AND time<=? ORDER BY id DESC LIMIT 0,?", 3);
        statement.bindLong(1, id);
        statement.bindLong(2, time);
        statement.bindLong(3, pageSize);
        return read(statement);
    }

    @Override
    public long getThisTime() {
        // The real logic lives in the interface's own body, and this only passes itself in.
        return KelaidiHelpRecordsDao.DefaultImpls.getThisTime(this);
    }

    private List<KelaidiChatResult> read(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter, but a
            // renamed column throws. user_id and time are not read back.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int chatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat");
            int listIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list");
            List<KelaidiChatResult> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes type, createTime, chat and list in that order. The id is
                // not among them, so it is set right after.
                KelaidiChatResult item = new KelaidiChatResult(
                        cursor.getInt(typeIndex),
                        cursor.getLong(createTimeIndex),
                        cursor.isNull(chatIndex) ? null : cursor.getString(chatIndex),
                        cursor.isNull(listIndex) ? null : cursor.getString(listIndex));
                item.setUid(cursor.getInt(idIndex));
                result.add(item);
            }
            return result;
        } finally {
            // The finally block closes the cursor and returns the pooled statement even if mapping
            // throws. The statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }
}
