package com.jalriria.jt.work_new.view

import com.jalriria.lib.common.utils.compatible.InstallApk8
import com.jalriria.lib.update.DownloadService
import com.jalriria.lib.update.UpdateProgressHelper
import java.io.File

/**
 * Progress of the update download started from the workbench: shows the progress, then unbinds the
 * download service and installs the package. The progress dialog stays open after a forced update
 * (forceUpdate == 1). Once the fragment is detached, the service is only unbound.
 */
class DownloadProgressCallback(
    private val helper: UpdateProgressHelper,
    private val fragment: WorkbenchCardFragment,
    private val forceUpdate: Int
) : DownloadService.ProgressCallback {

    private val activity = fragment.hostActivity

    override fun onDownLoading(progress: Int) {
        helper.setProgress(progress)
    }

    override fun onDownLoadSuccess(file: File) {
        if (fragment.isFragmentDetached) {
            activity.unbindService(fragment.serviceConnected)
            return
        }
        helper.showInstall(file)
        if (forceUpdate != 1 && helper.isShow) {
            helper.dismiss()
        }
        fragment.hostActivity.unbindService(fragment.serviceConnected)
        InstallApk8.installApk(fragment.hostActivity, file)
    }

    override fun onDownLoadFail() {
        activity.unbindService(fragment.serviceConnected)
        if (helper.isShow) {
            helper.dismiss()
        }
    }
}
