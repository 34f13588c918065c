/*
 * Passes upload-task events to the CRMActivity given to setListener, each to the activity's task
 * method for that event. Every forwarding method throws if an event arrives before setListener has
 * run.
 */
package com.jalriria.webview.crm.view

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

class `CRMActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {

    private var obj: CRMActivity? = null

    override fun setListener(obj: Any) {
        this.obj = obj as CRMActivity?
    }

    override fun onTaskComplete(task: UploadTask) {
        obj!!.taskComplete(task)
    }

    override fun onTaskCancel(task: UploadTask) {
        obj!!.taskCancel(task)
    }

    override fun onTaskStop(task: UploadTask) {
        obj!!.taskStop(task)
    }

    override fun onTaskFail(task: UploadTask?, e: Exception?) {
        obj!!.taskFail(task, e)
    }
}
