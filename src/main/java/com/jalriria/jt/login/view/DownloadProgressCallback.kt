package com.jalriria.jt.login.view

import com.jalriria.lib.common.utils.compatible.InstallApk8
import com.jalriria.lib.update.DownloadService
import com.jalriria.lib.update.UpdateProgressHelper
import java.io.File

/**
 * Progress of the update download started from the login screen: shows the progress, then unbinds
 * the download service and installs the package. The progress dialog stays open after a forced
 * update (forceUpdate == 1).
 */
class DownloadProgressCallback(
    private val helper: UpdateProgressHelper,
    private val forceUpdate: Int,
    private val activity: LoginActivity
) : DownloadService.ProgressCallback {

    override fun onDownLoading(progress: Int) {
        helper.setProgress(progress)
    }

    override fun onDownLoadSuccess(file: File) {
        helper.showInstall(file)
        if (forceUpdate != 1 && helper.isShow) {
            helper.dismiss()
        }
        activity.serviceConnected?.let { activity.unbindService(it) }
        InstallApk8.installApk(activity, file)
    }

    override fun onDownLoadFail() {
        activity.serviceConnected?.let { activity.unbindService(it) }
        if (helper.isShow) {
            helper.dismiss()
        }
    }
}
