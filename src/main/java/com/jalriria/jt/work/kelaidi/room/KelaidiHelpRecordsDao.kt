/*
 * Room access to the chattingRecords table of KelaidiChatResult rows. Inserts replace any row with
 * a conflicting key. Every query returns rows with the highest id first. refresh returns the first
 * page of rows whose time is at or before the start of the current day. loading returns the next
 * page below a given id under the same time bound, so callers pass the smallest id they already
 * hold.
 */
package com.jalriria.jt.work.kelaidi.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.baidu.ocr.sdk.utils.LogUtil
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult
import java.util.Calendar
import java.util.Date

@Dao
interface KelaidiHelpRecordsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setData(result: KelaidiChatResult)

    /**
     * The rows newer than id, newest first; the list is empty when there are none.
     */
    @Query("SELECT * FROM chattingRecords WHERE id>:id ORDER BY id DESC")
    fun getNewMessage(id: Int): MutableList<KelaidiChatResult>

    /**
     * LIMIT 0,:pageSize means offset 0, so at most pageSize rows come back.
     */
    @Query("SELECT * FROM chattingRecords WHERE time<=:time ORDER BY id DESC LIMIT 0,:pageSize")
    fun refresh(pageSize: Int = 20, time: Long = getThisTime()): MutableList<KelaidiChatResult>

    /**
     * The id bound keeps rows that were already loaded out of the next page.
     */
    @Query("SELECT * FROM chattingRecords WHERE id<:id AND time<=:time ORDER BY id DESC LIMIT 0,:pageSize")
    fun loading(id: Int, time: Long = getThisTime(), pageSize: Int = 20): MutableList<KelaidiChatResult>

    @Delete
    fun delete(result: KelaidiChatResult)

    // Start of the current day in milliseconds
    fun getThisTime(): Long {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is already zero-based, as Date's month argument expects, and the time
        // fields default to zero, so this is local midnight.
        val date = Date(year - 1900, month, day)
        LogUtil.d("getThisTime", "year = $year-$month-$day time = ${date.time}")
        return date.time
    }

}
