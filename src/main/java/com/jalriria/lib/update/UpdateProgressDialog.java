/*
 * Dialog that shows the download percentage and, once the file is ready, an install button. Both
 * update methods post their changes onto the view's queue, so calls from DownloadService's worker
 * threads end up touching views on the UI thread.
 */
package com.jalriria.lib.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalriria.lib.common.utils.compatible.InstallApk8;
import com.jalriria.lib.download.R;

import java.io.File;

class UpdateProgressDialog extends Dialog {

    private ProgressBar mProgressBar;
    private TextView mTvProgress;
    private TextView mTvInstall;
    private TextView mTvStatus;
    private Context mContext;

    public UpdateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.dialog_updateversion_progress);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvProgress = findViewById(R.id.tv_progress);
        mTvInstall = findViewById(R.id.tv_install);
        mTvStatus = findViewById(R.id.tv_download_status);
        mProgressBar = findViewById(R.id.progressBar);
    }

    public void setDownloadProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.post(() -> {
                mProgressBar.setProgress(progress);
                mTvProgress.setText(progress + "%");
                // Only exactly 100 sets the finished text, and the service's integer division
                // reaches 100 only when every byte has been read.
                if (progress == 100) {
                    mTvStatus.setText("下载完成");
                }
            });
        }
    }

    public void showInstall(File file) {
        if (mTvInstall != null) {
            mTvInstall.post(() -> {
                mTvInstall.setVisibility(View.VISIBLE);
                // The click casts the constructor's context to Activity, so this dialog must be
                // built with an Activity.
                mTvInstall.setOnClickListener(view -> InstallApk8.INSTANCE.installApk((Activity) mContext, file));
            });
        }
    }
}
