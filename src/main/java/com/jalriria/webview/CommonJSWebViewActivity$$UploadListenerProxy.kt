/*
 * Forwards Aria upload callbacks to the activity's taskComplete, taskCancel, taskStop and taskFail
 * methods. Only those four events are passed on, so the activity never receives upload progress.
 * The target instance comes from setListener, which must run before any callback.
 */
package com.jalriria.webview

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria resolves this proxy reflectively by the "$$UploadListenerProxy" name suffix
class `CommonJSWebViewActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    private lateinit var obj: CommonJSWebViewActivity

    override fun onTaskComplete(uploadTask: UploadTask) {
        obj.taskComplete(uploadTask)
    }

    override fun onTaskCancel(uploadTask: UploadTask) {
        obj.taskCancel(uploadTask)
    }

    override fun onTaskStop(uploadTask: UploadTask) {
        obj.taskStop(uploadTask)
    }

    override fun onTaskFail(uploadTask: UploadTask?, e: java.lang.Exception?) {
        obj.taskFail(uploadTask, e)
    }

    override fun setListener(listener: Any?) {
        obj = listener as CommonJSWebViewActivity
    }
}
