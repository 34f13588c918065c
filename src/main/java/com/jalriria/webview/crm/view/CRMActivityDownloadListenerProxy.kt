/*
 * Passes download-task events from Aria to the CRMActivity given to setListener, each to the
 * activity method of the same name.
 */
package com.jalriria.webview.crm.view

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `CRMActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private var obj: CRMActivity? = null

    /**
     * Every forwarding method dereferences obj with !!, so this must run before any event arrives.
     */
    override fun setListener(obj: Any) {
        this.obj = obj as CRMActivity?
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj!!.onTaskFail(task, e)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj!!.onTaskStop(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj!!.onTaskRunning(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj!!.onTaskCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.onTaskComplete(task)
    }
}
