/*
 * Holds one chat record whose list field carries rows as a JSON string, which getMList parses with
 * Gson into Row objects.
 */
package com.jalriria.jt.work.kelaidi.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class KelaidiChatResult(
    val type: Int,
    val createTime: Long,
    val chat: String?,
    val list: String?
) {
    var uid: Int = 0

    fun getMList(): List<Row>? {
        return try {
            val listType = object : TypeToken<List<Row>>() {}.type
            Gson().fromJson<List<Row>>(list, listType)
        } catch (e: Throwable) {
            null
        }
    }
}
