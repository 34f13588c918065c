/*
 * Forwards each Aria upload-task callback to the matching task method of the SelectFileActivity
 * given to setListener. setListener must be called before any callback arrives, because obj is
 * lateinit.
 */
package com.jalriria.webview.crm.view.select_file

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria 按类名查找此代理
class `SelectFileActivity$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    private lateinit var obj: SelectFileActivity

    override fun onTaskComplete(task: UploadTask) {
        obj.taskComplete(task)
    }

    override fun onPre(task: UploadTask) {
        obj.taskPre(task)
    }

    override fun onTaskStart(task: UploadTask) {
        obj.taskStart(task)
    }

    override fun onTaskCancel(task: UploadTask) {
        obj.taskCancel(task)
    }

    override fun onTaskStop(task: UploadTask) {
        obj.taskStop(task)
    }

    override fun onTaskRunning(task: UploadTask) {
        obj.taskRunning(task)
    }

    override fun onTaskFail(task: UploadTask, e: Exception?) {
        obj.taskFail(task, e)
    }

    /**
     * The cast throws ClassCastException if target is not a SelectFileActivity.
     */
    override fun setListener(target: Any) {
        obj = target as SelectFileActivity
    }

}
