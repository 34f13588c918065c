/*
 * Builds request bodies for the message endpoints and runs each call through processData. Most
 * methods nest their filters in a queryBean map tagged with the same app code and terminal values.
 * readMsg sends a bare id, updateJPushId wraps its fields in terminalVo, and queryLaborMsgCount
 * sends only read flags. Both read-all methods hit the same endpoint and differ only in whether
 * messageGroup and title narrow the set.
 */
package com.jalriria.jt.message.repository

import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.model.MessageList
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class MsgRepository {
    /**
     * The service is built once per repository instance, from the base URL read when the
     * repository is constructed.
     */
    private val api: MsgApiService =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), MsgApiService::class.java)

    /**
     * 设备更新极光推送id
     *
     * @param [id]
     * @return [com.jalriria.library_base.base.kt.BaseResult<kotlin.Boolean>]
     */
    suspend fun updateJPushId(id: String): BaseResult<Boolean> {
        // The push id travels inside a nested terminalVo map, together with fixed app code and
        // mobile type values.
        val terminalVo = HashMap<String, Any>()
        terminalVo["appCode"] = "OMP"
        terminalVo["mobileType"] = "A"
        terminalVo["pushId"] = id
        val params = HashMap<String, Any>()
        params["terminalVo"] = terminalVo
        return processData { api.updateJPushId(params) }
    }

    /**
     * 获取消息一级界面
     *
     * @return [com.jalriria.library_base.base.kt.BaseResult<kotlin.collections.List<com.jalriria.export_message.model.MessageInfo>>]
     */
    suspend fun getMsgMainList(): BaseResult<List<MessageInfo>> {
        // Only the app code and terminal filters are sent, so no message group narrows this
        // request.
        val queryBean = HashMap<String, Any>()
        queryBean["toAppCode"] = "OMP"
        queryBean["terminal"] = "APP"
        val params = HashMap<String, Any>()
        params["queryBean"] = queryBean
        return processData { api.getMsgMainList(params) }
    }

    /**
     * 获取二级消息页面
     *
     * @param [messageGroup]
     * @return [com.jalriria.library_base.base.kt.BaseResult<kotlin.collections.List<kotlin.String>>]
     */
    suspend fun getMsgTwoTitleList(messageGroup: Int): BaseResult<List<String>> {
        val queryBean = HashMap<String, Any>()
        queryBean["toAppCode"] = "OMP"
        queryBean["terminal"] = "APP"
        // messageGroup is the only field that sets this body apart from the one built by
        // getMsgMainList.
        queryBean["messageGroup"] = messageGroup
        val params = HashMap<String, Any>()
        params["queryBean"] = queryBean
        return processData { api.getMsgTwoTitleList(params) }
    }

    /**
     * 获取消息列表
     *
     * @param messageGroup
     * @param page
     * @param title
     */
    suspend fun getMsgList(
        messageGroup: Int,
        page: Int,
        title: String = ""
    ): BaseResult<MessageList> {
        val queryBean = HashMap<String, Any>()
        queryBean["toAppCode"] = "OMP"
        queryBean["terminal"] = "APP"
        queryBean["messageGroup"] = messageGroup
        // An empty title leaves the key out instead of sending an empty string, so the list is not
        // filtered by title.
        if (!title.isNullOrEmpty()) {
            queryBean["title"] = title
        }
        // Page size is fixed at 20. Callers choose only the page number, which is passed through
        // unchanged.
        queryBean["size"] = 20
        queryBean["page"] = page
        val params = HashMap<String, Any>()
        params["queryBean"] = queryBean
        return processData { api.getMsgList(params) }
    }

    /**
     * 阅读指定消息
     *
     * @param id
     */
    suspend fun readMsg(id: String): BaseResult<Boolean> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return processData { api.readMsg(params) }
    }

    /**
     * 阅读指定分组的全部消息
     *
     * @param messageGroup
     * @param title
     */
    suspend fun readAllMsg(messageGroup: Int, title: String = ""): BaseResult<Boolean> {
        // This uses the same filter shape as getMsgList without paging, so the read covers every
        // message that matches the group and the optional title.
        val queryBean = HashMap<String, Any>()
        queryBean["toAppCode"] = "OMP"
        queryBean["terminal"] = "APP"
        queryBean["messageGroup"] = messageGroup
        if (!title.isNullOrEmpty()) {
            queryBean["title"] = title
        }
        val params = HashMap<String, Any>()
        params["queryBean"] = queryBean
        return processData { api.readAllMsg(params) }
    }

    /**
     * 阅读全部消息
     */
    suspend fun readAllGroupMsg(): BaseResult<Boolean> {
        // This sends the same endpoint as readAllMsg, but with no messageGroup or title filter.
        val queryBean = HashMap<String, Any>()
        queryBean["toAppCode"] = "OMP"
        queryBean["terminal"] = "APP"
        val params = HashMap<String, Any>()
        params["queryBean"] = queryBean
        return processData { api.readAllMsg(params) }
    }

    /**
     * 查询指定已读状态的劳务派单数量
     */
    suspend fun queryLaborMsgCount(readFlagList: List<Int>): BaseResult<Int> {
        // Unlike the other queries, this queryBean carries no app code or terminal, only the read
        // flag list as given.
        val params = mutableMapOf<String, Any>(
            "queryBean" to mutableMapOf<String, Any>(
                "readFlagList" to readFlagList
            )
        )
        return processData { api.queryLaborMsgCount(params) }
    }

}
