/*
 * Room database at schema version 1 holding the KelaidiChatResult table and exposing its DAO; no
 * schema file is exported.
 */
package com.jalriria.jt.work.kelaidi.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult

@Database(entities = [KelaidiChatResult::class], version = 1, exportSchema = false)
abstract class KelaidiHelpRecordsDataBase: RoomDatabase() {

    abstract fun chattingRecordsDao(): KelaidiHelpRecordsDao

}
