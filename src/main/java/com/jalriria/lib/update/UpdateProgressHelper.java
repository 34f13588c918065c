/*
 * Thin wrapper around UpdateProgressDialog that builds it with the dialog style, makes it
 * non-cancelable and forwards progress, install, show and dismiss calls to it.
 */
package com.jalriria.lib.update;

import android.content.Context;

import com.jalriria.lib.download.R;

import java.io.File;

/**
 * @Description: 显示更新中的windows
 */
public class UpdateProgressHelper {
    public UpdateProgressDialog dialog;

    public UpdateProgressHelper(Context context) {
        dialog = new UpdateProgressDialog(context, R.style.dialog);
        // The back button cannot close the dialog, so it stays open until dismiss is called.
        dialog.setCancelable(false);
    }

    public void setProgress(int progress) {
        if (dialog != null) {
            dialog.setDownloadProgress(progress);
        }
    }

    public void showInstall(File file) {
        if (dialog != null) {
            dialog.showInstall(file);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
