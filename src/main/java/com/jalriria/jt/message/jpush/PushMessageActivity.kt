/*
 * Handles a tap on a push notification. It reads the message payload from the intent's data
 * string, or from the "JMessageExtra" string extra when that is empty, and parses it as JSON. It
 * logs the id, title, content, extras and source channel, then reports the open through
 * ZTWPushClient with the message id and channel code. The activity finishes right away only when
 * the intent or the payload is missing.
 */
package com.jalriria.jt.message.jpush

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.jalriria.components.push.ZTWPushClient

import org.json.JSONException
import org.json.JSONObject

class PushMessageActivity : AppCompatActivity() {

    /**
     * Keys read from the payload JSON. A missing key gives optString's empty result, or 0 from
     * optInt.
     */
    private val KEY_MSGID = "msg_id"
    private val KEY_WHICH_PUSH_SDK = "rom_type"
    private val KEY_TITLE = "n_title"
    private val KEY_CONTENT = "n_content"
    private val KEY_EXTRAS = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentIn = this.intent

        if (intentIn == null) {
            Log.d("----push", "intent=null")
            Log.d("----push", "需要判断跳转逻辑")
            finish()
            return
        }

        // The data string takes priority. The extras are consulted only when it is null or empty.
        var dataString = intentIn.dataString
        val bundle = intentIn.extras
        // Fall back to the payload carried in the "JMessageExtra" extra
        if (TextUtils.isEmpty(dataString) && bundle != null) {
            dataString = bundle.getString("JMessageExtra")
        }

        // TextUtils.isEmpty also treats null as empty, so a missing payload from both sources ends
        // here.
        if (TextUtils.isEmpty(dataString)) {
            Log.d("----push", "dataString=null")
            Log.d("----push", "需要判断跳转逻辑")
            finish()
            return
        }

        try {
            val json = JSONObject(dataString!!)
            val msgId = json.optString(KEY_MSGID)
            // The channel code is read as an Int and narrowed to a Byte. A missing key yields 0,
            // which getPushSDKName maps to its default name.
            val whichPushSDK = json.optInt(KEY_WHICH_PUSH_SDK).toByte()
            val title = json.optString(KEY_TITLE)
            val content = json.optString(KEY_CONTENT)
            val extras = json.optString(KEY_EXTRAS)
            val sb = StringBuilder()
            sb.append("msgId:").append(msgId).append("\n")
                .append("title:").append(title).append("\n")
                .append("content:").append(content).append("\n")
                .append("extras:").append(extras).append("\n")
                .append("platform:").append(getPushSDKName(whichPushSDK))
            Log.d("----push", "push-sb===$sb")
            Log.d("----push", "需要判断跳转逻辑")
            //上报通知已被用户打开
            ZTWPushClient.reportNotificationOpened(this, msgId, whichPushSDK)
        } catch (e: JSONException) {
            Log.d("---push", e.message.toString())
        }

    }

    /**
     * Turns the channel code into a label used only in the log line. Codes not listed, such as 0
     * or 7, keep the default name.
     */
    private fun getPushSDKName(whichPushSDK: Byte): String {
        var name = "jpush"
        when (whichPushSDK.toInt()) {
            1 -> name = "xiaomi"
            2 -> name = "huawei"
            3 -> name = "meizu"
            4 -> name = "oppo"
            5 -> name = "vivo"
            6 -> name = "asus"
            8 -> name = "fcm"
        }
        return name
    }

}
