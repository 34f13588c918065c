/*
 * Adapts Aria's download task callbacks to the matching public methods of CommonJSWebViewActivity.
 * Aria supplies the activity through setListener, and every later callback is forwarded to that
 * instance. The activity then checks each task's key against its own current download.
 */
package com.jalriria.webview

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this proxy reflectively by the "$$DownloadListenerProxy" name suffix
class `CommonJSWebViewActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: CommonJSWebViewActivity

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.onTaskFail(task, e)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.onTaskStop(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onTaskRunning(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.onTaskCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onTaskComplete(task)
    }

    /**
     * The cast throws ClassCastException for any other listener type. A callback that arrives
     * before this call throws UninitializedPropertyAccessException.
     */
    override fun setListener(listener: Any?) {
        obj = listener as CommonJSWebViewActivity
    }
}
