/*
 * Gates an update download on network state. showTipDialog asks NetworkUtils.checkNetwork for a
 * status: for 2 it shows a "网络无法连接" toast, and for 1 it asks for confirmation in a dialog. For any
 * other status it calls the listener's updateVersion at once. getInstance lazily creates a single
 * shared instance that holds no state of its own.
 */
package com.jalriria.library_base.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class UpdateUtils {
    private static UpdateUtils updateUtils;

    public interface  OnUpdateListener{
        void updateVersion();
    }

    public static UpdateUtils getInstance() {
        if (updateUtils == null) {
            updateUtils = new UpdateUtils();
        }
        return updateUtils;
    }

    public void showTipDialog(Context context,OnUpdateListener listener){
        int status = NetworkUtils.checkNetwork(context);
        if(status==2){
            ToastUtils.showToast("网络无法连接");
            return;
        }else if(status==1){
            new AlertDialog.Builder(context)
                    .setTitle("小提示")
                    .setMessage("当前网络处于非wifi状态,下载更新会产生少量流量消耗,请确认是否下载?")
                    .setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Records the user's consent in SPUtils under "mobile_network" before
                            // starting the update; choosing "暂不更新" only dismisses the dialog and
                            // never calls the listener.
                            SPUtils.putString("mobile_network", "1");

                            listener.updateVersion();
                        }
                    })
                    .create()
                    .show();
        }else{
            listener.updateVersion();
        }
    }

}
