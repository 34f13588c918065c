/*
 * Supplies the explanation dialog that PermissionX's RationaleDialog base expects. It shows a
 * fixed title, the given message, a cancel button on the left and a positive button labelled by
 * the caller on the right. The binding is inflated in the constructor, so the button getters
 * return the same views that onCreate later puts on screen. getPermissionsToRequest hands back the
 * list given to the constructor unchanged.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalriria.jt.center.operate.databinding.OperateVideoDialogPermissionBinding;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

/**
 * 申请权限前的说明弹窗：左边取消，右边确定（或去设置）
 */
public class VideoPermissionDialog extends RationaleDialog {

    private final String message;
    private final String positiveText;
    private final List<String> permissions;
    private final OperateVideoDialogPermissionBinding binding;

    public VideoPermissionDialog(Context context, String message, String positiveText,
            List<String> permissions) {
        super(context);
        this.message = message;
        this.positiveText = positiveText;
        this.permissions = permissions;
        binding = OperateVideoDialogPermissionBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.title.setText("权限申请");
        binding.contentText.setText(message);
        binding.leftButton.setText("取消");
        binding.rightButton.setText(positiveText);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible. The
            // width is 80% of the screen, for example 864 px on a 1080 px wide display, and the
            // height follows the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View getPositiveButton() {
        return binding.rightButton;
    }

    @Override
    public View getNegativeButton() {
        return binding.leftButton;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
