/*
 * Shows toasts through the application context. showToastConvert and showToastTimeTag share one
 * static Toast and only replace its text, so rapid calls update the visible message instead of
 * stacking. showToast and both showCustomToast variants create a new Toast each time. getErrorMsg
 * maps a network or parsing exception to a fixed Chinese message, which showErrorToast shows in
 * the custom layout.
 */
package com.jalriria.library_base.utils;

import android.net.ParseException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.jalriria.library_base.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ToastUtils {

    private static Toast toast;

    public static void showToastConvert(String hint){
        if (toast == null){
            toast = Toast.makeText(AppUtils.getApplicationContext(), hint, Toast.LENGTH_SHORT);
        }else{
            toast.setText(hint);
        }
        toast.show();
    }

    public static void showToast(String hint){
        Toast.makeText(AppUtils.getApplicationContext(), hint, Toast.LENGTH_SHORT).show();
    }

    /**
     * The duration is applied only when the shared Toast is first created; later calls, including
     * any from showToastConvert, keep the duration of whichever call created it.
     */
    public static void showToastTimeTag(String hint, int timeTag){
        if (toast == null){
            toast = Toast.makeText(AppUtils.getApplicationContext(), hint,timeTag);
        }else{
            toast.setText(hint);
        }
        toast.show();
    }

    /**
     * 获取到网络请求异常信息给Toast提示
     *
     * @param e Throwable
     */
    public static void showErrorToast(Throwable e) {
        showCustomToast(getErrorMsg(e));
    }

    /**
     * 网络请求异常信息
     *
     * @param e Throwable
     * @return 错误信息
     */
    public static String getErrorMsg(Throwable e) {
        String errorMsg;
        // ParseException here is android.net.ParseException, per the imports, alongside Gson's
        // JsonParseException; any other Throwable, including null, falls through to "服务器异常".
        if (e instanceof ParseException || e instanceof JsonParseException) {
            errorMsg = "解析异常";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "网络连接超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接失败,请检查网络";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "无法连接到服务器";
        } else {
            errorMsg = "服务器异常";
        }
        return errorMsg;
    }

    /**
     * 自定义显示样式 （黑色框）
     *
     * @param msg tip
     */
    public static void showCustomToast(String msg) {
        Toast toast = new Toast(AppUtils.getApplicationContext());
        // Inflated with a null parent; the layout must contain tv_tip, or setText fails.
        View v = LayoutInflater.from(AppUtils.getApplicationContext()).inflate(R.layout.layout_toast, null);
        TextView tv_tip = v.findViewById(R.id.tv_tip);
        tv_tip.setText(msg);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCustomToast(String msg, String color) {
        Toast toast = new Toast(AppUtils.getApplicationContext());
        View v = LayoutInflater.from(AppUtils.getApplicationContext()).inflate(R.layout.layout_toast_white, null);
        TextView tv_tip = v.findViewById(R.id.tv_tip);
        tv_tip.setText(msg);
        toast.setView(v);
        // Uses the white layout and a long duration, unlike the one-argument version.
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
