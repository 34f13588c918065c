/*
 * Static helpers for Android runtime permissions: fixed permission groups paired with request
 * codes, a grant check, a request routed to an Activity or Fragment, and two prompts for the
 * denied case. A Snackbar action opens this app's system settings page. The dialog reports the
 * user's choice through the single static PermissionListener, which must be set with setListener
 * before a dialog button is pressed. The listener and the cached dialog are static, so every
 * caller in the process shares them and the last setListener wins.
 */
package com.jalriria.library_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * 权限工具类
 */
public class PermissionUtils {
    /**
     * Shared by all callers; showDialog's buttons call whichever listener was set last.
     */
    private static PermissionListener listener;
    /**
     * Cached dialog, reused while its owner activity matches the context passed to showDialog;
     * both buttons reset it to null.
     */
    private static AlertDialog alertDialog;

    public static void setListener(PermissionListener listener) {
        PermissionUtils.listener = listener;
    }

    /**
     * 相机权限
     */
    public static final int CODE_PERMISSION_CAMERA = 0;
    /**
     * Each group array is passed as the varargs of checkPermissions or requestPermissions,
     * together with its matching code.
     */
    public static final String[] PERMISSION_CAMERA = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * 存储权限
     */
    public static final int CODE_PERMISSION_STORAGE = 2;
    public static final String[] PERMISSION_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 定位权限
     */
    public static final int CODE_PERMISSION_LOCATION = 1;
    public static final String[] PERMISSION_LOCATION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 设备信息权限
     */
    public static final int CODE_PERMISSION_PHONE = 3;
    public static final String[] PERMISSION_PHONE = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * 联系人
     */
    public static final int CODE_PERMISSION_CONTACT = 4;
    public static final String[] PERMISSION_CONTACT = new String[]{
            Manifest.permission.READ_CONTACTS,
    };

    /**
     * 日历
     */
    public static final int CODE_PERMISSION_CALENDAR = 6;
    public static final String[] PERMISSION_CALENDAR = new String[]{
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
    };

    /**
     * Request code for the settings screen opened from the Snackbar action; it differs from the
     * group codes 0-4 and 6, so its result can be told apart, and a new group needs an unused
     * code.
     */
    private static final int CODE_PERMISSION_SETTING = 5;

    /**
     * 检查是否有权限
     *
     * @param context     上下文
     * @param permissions 要检查的权限
     * @return boolean
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        // Below Android 6.0 permissions are granted at install, so the loop is skipped and true is
        // returned; an empty permissions array also yields true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //循环判断是否全部已经获取权限
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Stops at the first permission not granted; e.g. for PERMISSION_LOCATION,
                    // granted coarse but denied fine location returns false.
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 请求权限
     *
     * @param code        请求码
     * @param permissions 请求数组
     */
    public static void requestPermissions(Object object, int code, String... permissions) {
        // On older versions, or when object is neither an Activity nor an androidx Fragment,
        // nothing is requested and no callback follows; otherwise the result arrives in the host's
        // onRequestPermissionsResult with the given code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (object instanceof Activity) {
                ((Activity) object).requestPermissions(permissions, code);
            } else if (object instanceof Fragment) {
                ((Fragment) object).requestPermissions(permissions, code);
            }
        }
    }

    /**
     * The view anchors the Snackbar; context has to be an Activity, because the action goes
     * through startPermissionSetting.
     */
    public static void showSnackBar(final Context context, View view, String message, String sure) {
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();

        // Tapping the action dismisses the bar and opens the settings page; if the bar times out,
        // nothing else happens.
        snackbar.setAction(sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                startPermissionSetting(context);
            }
        });
    }

    public static void showDialog(final Context context) {
        // A dialog is built on first use or when the cached one belongs to another activity;
        // otherwise the same instance is shown again.
        if (alertDialog == null || alertDialog.getOwnerActivity() != context) {
            // Not cancelable, so the user has to pick a button; each button clears the cache
            // before calling the listener.
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle("权限申请")
                    .setMessage("存储权限、定位权限为必选项,全部开通才可以正常使用APP")
                    .setCancelable(false)
                    .setPositiveButton("去申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            alertDialog.dismiss();
                            alertDialog = null;
                            // The positive button reports denied(), leaving the caller to ask for
                            // the permissions again.
                            listener.denied();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                            alertDialog = null;
                            // The negative button reports exit() instead.
                            listener.exit();
                        }
                    }).create();
            // Only an Activity context sets an owner; for any other context getOwnerActivity stays
            // null, and the check above rebuilds the dialog on every call.
            if (context instanceof Activity) {
                alertDialog.setOwnerActivity((Activity) context);
            }
        }
        alertDialog.show();
    }

    /**
     * 启动应用权限设置界面
     *
     * @param context 上下文
     */
    private static void startPermissionSetting(Context context) {
        // Targets the system details page for this package through a package: URI built from the
        // context's package name; the result comes back with CODE_PERMISSION_SETTING.
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", context.getPackageName(), null));
        ((Activity) context).startActivityForResult(i, CODE_PERMISSION_SETTING);
    }

    /**
     * Receives the outcome of showDialog's two buttons.
     */
    public interface PermissionListener {
        //权限拒绝
        void denied();

        void exit();
    }
}
