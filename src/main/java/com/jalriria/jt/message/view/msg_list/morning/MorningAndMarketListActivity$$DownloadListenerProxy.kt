/*
 * Forwards Aria's download-task callbacks to the MorningAndMarketListActivity instance given to
 * setListener. Because obj is lateinit, setListener must run before any callback arrives.
 */
package com.jalriria.jt.message.view.msg_list.morning

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this listener by the "$$DownloadListenerProxy" name suffix
class `MorningAndMarketListActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj : MorningAndMarketListActivity

    override fun setListener(obj: Any?) {
        this.obj = obj as MorningAndMarketListActivity
    }

    override fun onTaskStop(task: DownloadTask?) {
        obj.onTaskStop(task!!)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        obj.onTaskCancel(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // This is the only callback that passes a possibly null task, because the activity's
        // onTaskFail accepts null.
        obj.onTaskFail(task, e)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.onTaskComplete(task!!)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        obj.onTaskRunning(task!!)
    }

}
