package com.jalriria.jt.work_new.view

import android.util.Log
import com.dortanex.core.DortaNexEventHandler
import com.dortanex.core.SVSDK_LOG_LEVEL

/**
 * Registered before the voice SDK starts, so the SDK's own log lines and warnings reach the
 * device log under the tag DortaNex. Every other event keeps the handler's empty default.
 */
class DortaNexLogHandler : DortaNexEventHandler() {

    override fun SDKLog(level: SVSDK_LOG_LEVEL?, msg: String?, position: String?) {
        Log.i(TAG, "[$level] $position $msg")
    }

    override fun warning(msg: String?) {
        Log.w(TAG, msg ?: "")
    }

    companion object {
        private const val TAG = "DortaNex"
    }
}
