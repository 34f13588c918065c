/*
 * Requests the storage-management and camera permissions together and runs the given action only
 * when both are granted. Otherwise it shows a toast, and on a permanent denial it also sends the
 * user to the permission settings screen.
 */
package com.jalriria.library_base.manager

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalriria.library_base.utils.ToastUtils

object PermissionManager {

    fun checkOpenMatissePermission(context: Context, open: () -> Unit) {
        XXPermissions.with(context)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant (all is false) does not run open, and the user is asked to
                    // enable the remaining permission by hand.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    open.invoke()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // never is true when the denial is permanent, so asking again cannot help and
                    // the settings screen for the denied permissions is opened instead.
                    if (never) {
                        ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败,无法打开相册")
                    }
                }
            })
    }
}
