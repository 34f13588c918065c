/*
 * A centered, wrap-content dialog with two buttons. The confirm button calls the registered share
 * listener, if any, and then dismisses; the cancel button only dismisses. Back press or a touch
 * outside also closes it.
 */
package com.jalriria.library_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalriria.library_base.R;

public class ShowShareDialog extends Dialog {

    public ShowShareDialog(@NonNull Context context) {
        super(context, R.style.MyDialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_show_share);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //设置窗口大小
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置Dialog高度
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                //设置窗口显示的位置
                layoutParams.gravity = Gravity.CENTER;
            }
            // Runs only when a window exists, after setContentView, so the size and gravity apply
            // to the inflated layout.
            window.setAttributes(layoutParams);
        }

        // Both ids must exist in dialog_base_show_share; otherwise findViewById returns null and
        // setting the click listeners throws.
        TextView sureTV = findViewById(R.id.tv_sure);
        TextView cancelTV = findViewById(R.id.tv_cancel);

        sureTV.setOnClickListener(view -> {
            // The listener field is read at click time, so it may be set before or after show;
            // with none set, the button only dismisses.
            if (listener != null) {
                listener.onShare();
            }
            dismiss();
        });
        cancelTV.setOnClickListener(view -> {
            dismiss();
        });

    }


    public interface OnShareListener {
        void onShare();
    }

    private OnShareListener listener;

    public void setShareListener(OnShareListener listener) {
        this.listener = listener;
    }
}
