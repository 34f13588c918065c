/*
 * Forwards download-task callbacks to a TicketInfoActivity. setListener casts and stores the
 * target, and each of the five overrides passes its arguments unchanged to the activity method of
 * the same name.
 */
package com.jalriria.jt.center.ticket.view.info

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `TicketInfoActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * Must be set through setListener before any callback arrives, or reading it throws.
     */
    private lateinit var obj: TicketInfoActivity
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.onTaskFail(task, e)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onTaskRunning(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onTaskComplete(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.onTaskStop(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.onTaskCancel(task)
    }

    override fun setListener(obj: Any) {
        this.obj = obj as TicketInfoActivity
    }
}
