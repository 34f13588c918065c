/*
 * Keeps an in-memory copy of one user's stored chat records in mList, with the first element taken
 * as newest and the last as oldest, and publishes each change through three LiveData. The Room
 * database is named after the user id, opened lazily and shared between instances through the
 * companion map. refresh replaces the list, loading appends the page after the oldest uid, and
 * setData stores a record and then prepends the rows after the newest uid. Every operation runs on
 * its own IO coroutine while holding mList's lock.
 */
package com.jalriria.jt.work.kelaidi

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.google.gson.Gson
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult
import com.jalriria.jt.work.kelaidi.room.KelaidiHelpRecordsDataBase
import com.jalriria.library_base.utils.SPUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpDBProvider(context: Context) {
    private val db by lazy {
        val name = "HelpDBProvider${getUserId()}"
        // Different instances may open the database from different threads, so getOrPut runs under
        // the map's lock and yields one Room instance per name.
        synchronized(databases) {
            databases.getOrPut(name) {
                Room.databaseBuilder(
                    context.applicationContext,
                    KelaidiHelpRecordsDataBase::class.java, name
                ).build()
            }
        }.chattingRecordsDao()
    }

    private companion object {
        val databases = HashMap<String, KelaidiHelpRecordsDataBase>()
    }

    /**
     * Observers receive only the change: the older page here, the whole list on refresh, and only
     * the prepended rows on newMessage.
     */
    val loading = MutableLiveData<MutableList<KelaidiChatResult>>()
    val refresh = MutableLiveData<MutableList<KelaidiChatResult>>()
    val newMessage = MutableLiveData<MutableList<KelaidiChatResult>>()

    val mList = mutableListOf<KelaidiChatResult>()

    fun loading() {
        // With no rows there is no uid to page from, so it falls back to a full refresh.
        if (mList.size == 0) {
            refresh()
        } else launch {
            // For uids [9, 8, 7] this is 7, and the page returned for it is appended after 7.
            val minUid = mList[mList.size - 1].uid
            val loading = db.loading(minUid)
            mList.addAll(loading)
            Log.i("DBProvider-loading", Gson().toJson(loading))

            // The local val shadows the property, so the qualified name is needed.
            this@HelpDBProvider.loading.postValue(loading)
        }
    }

    fun refresh() {
        launch {
            val refresh = db.refresh()
            mList.clear()
            mList.addAll(refresh)
            Log.i("DBProvider-refresh", Gson().toJson(refresh))

            this@HelpDBProvider.refresh.postValue(refresh)
        }
    }

    fun setData(result: KelaidiChatResult) {
        launch {
            db.setData(result)
            Log.i("DBProvider-setData", Gson().toJson(result))

            // This runs inside a coroutine that holds mList's lock, and it starts a new coroutine.
            // That coroutine waits for the lock, so the write above finishes before the new rows
            // are fetched.
            loadNewMessages()
        }
    }

    fun delete(result: KelaidiChatResult) {
        launch {
            db.delete(result)
            refresh()
        }
    }

    private fun loadNewMessages() {
        if (mList.size == 0) {
            refresh()
        } else launch {
            // For uids [9, 8, 7] this is 9, and the rows returned are inserted at index 0.
            val maxUid = mList[0].uid
            // The rows stored since mList[0], the one just written among them, newest first.
            val newMessage = db.getNewMessage(maxUid)
            mList.addAll(0, newMessage)
            Log.i("DBProvider", Gson().toJson(newMessage))

            this@HelpDBProvider.newMessage.postValue(newMessage)
        }
    }

    private fun getUserId(): String {
        return SPUtils.getString("user_id", "")
    }

    private fun launch(run: () -> Unit) {
        // run is not suspending, so every DAO call it makes must block. The lock keeps two bodies
        // from changing mList at the same time.
        CoroutineScope(Dispatchers.IO).launch { synchronized(mList) { run() } }
    }
}
