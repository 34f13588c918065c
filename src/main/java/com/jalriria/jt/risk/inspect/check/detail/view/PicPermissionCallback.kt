/*
 * Handles the result of the camera and storage permission request. The success action runs only
 * when every requested permission was granted, and partial grants and denials end in a toast
 * instead.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalriria.jt.risk.R
import com.jalriria.library_base.utils.ToastUtils

class PicPermissionCallback(private val success: () -> Unit, private val activity: RiskCheckDetailActivity) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (!all) {
            ToastUtils.showCustomToast("请手动开启应用权限")
            return
        }
        success()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // A permanent denial means the request cannot be shown again, so the permission settings
        // page is opened for the denied permissions.
        if (never) {
            ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtils.showCustomToast(activity.resources.getString(R.string.do_not_open_album))
        }

    }
}
