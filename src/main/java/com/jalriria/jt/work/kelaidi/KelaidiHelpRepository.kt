/*
 * Creates the search service once from the base URL and wraps each call in processData.
 */
package com.jalriria.jt.work.kelaidi

import com.jalriria.jt.work.kelaidi.entity.KelaidiResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class KelaidiHelpRepository {

    private val api =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), KelaidiHelpApiService::class.java)

    /**
     * 发送消息
     */
    suspend fun send(msg: String): BaseResult<KelaidiResult> {
        // send("abc") posts {"qry":{"searchKey":"abc","type":"FOLDER,DOC,2","page":1,"size":6}},
        // which asks for the first page of up to six matches.
        return processData {
            api.send(
                mutableMapOf(
                    "qry" to mutableMapOf(
                        "searchKey" to msg, "type" to "FOLDER,DOC,2", "page" to 1, "size" to 6
                    )
                )
            )
        }
    }
}
