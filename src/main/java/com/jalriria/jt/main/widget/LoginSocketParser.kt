/*
 * Handles incoming socket text: it parses the text as JSON, and only when the type is open_page
 * and the event is login_check does it post a jump to the /login_check route on the
 * main_event_jump_page LiveEventBus channel. Every other message is dropped.
 */
package com.jalriria.jt.main.widget

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.http.socket.SocketParser
import org.json.JSONObject

/**
 * 登录确认socket监听
 */
class LoginSocketParser: SocketParser {

    private val gson by lazy { Gson() }

    override fun onMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }

        val json = message

        // 创建 JSONObject 对象
        val jsonBean = kotlin.runCatching {
            JSONObject(json)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: return

        // A missing or non-string type becomes null, which fails the check below and ends
        // handling, the same as a wrong type.
        val type = kotlin.runCatching {
            jsonBean.getString("type")
        }.getOrNull()

        if (type != "open_page") {
            return
        }

        val event = kotlin.runCatching {
            jsonBean.getString("event")
        }.getOrNull()

        if (event != "login_check") {
            return
        }

        //跳转到登录确认页
        val params = mutableMapOf<String, Any>().apply {
            this["main_params_route"] = "/login_check"
        }
        LiveEventBus.get<MutableMap<String, Any>>("main_event_jump_page").post(params)
    }
}
