/*
 * Shows a scan-failure page. It plays an error sound and shows the intent's error text, or a
 * default prompt to reposition the ID card, along with an optional error type. A rescan starts
 * from the button or from back: it requests the external-storage management permission and, once
 * that is granted, opens the camera route with a save path and the original content type. The
 * sound is stopped in onDestroy.
 */
package com.jalriria.jt.ocr.view;

import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.ui.util.FileUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.ActivityOcrErrorBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.SoundPlayUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.List;

@Deprecated
public class OcrErrorActivity extends BaseActivity {

    private ActivityOcrErrorBinding binding;

    private SoundPlayUtils soundPlay;
    private String errorStr;
    private String errorTypeStr;
    /**
     * getStringExtra can replace this default with null, and every later use goes through
     * TextUtils.isEmpty, which accepts both null and empty.
     */
    private String contentType = "";

    @Override
    public View getRootView() {
        binding = ActivityOcrErrorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        soundPlay = new SoundPlayUtils();
        //播放raw中定义的扫描失败提示音
        soundPlay.playFromRawFile(this, R.raw.scan_card_error, true);

        errorStr = getIntent().getStringExtra("errorStr");
        errorTypeStr = getIntent().getStringExtra("errorType");
        contentType = getIntent().getStringExtra("contentType");
        // A null or empty message falls back to the fixed repositioning prompt. The type label is
        // changed only when a type is given.
        if (TextUtils.isEmpty(errorStr)) {
            binding.tvErrorTip.setText("亲，请调整一下姿势，重新把身份证放入\n扫描框内");
        } else {
            binding.tvErrorTip.setText(errorStr);
        }

        if (!TextUtils.isEmpty(errorTypeStr)) {
            binding.tvErrorType.setText(errorTypeStr);
        }

        // The page finishes right after the permission request starts, so the grant callback may
        // run after this activity has finished.
        binding.tvToScan.setOnClickListener(v -> {
            // 重新扫描
            jumpToCameraScan();
            finish();
        });
    }

    private void jumpToCameraScan() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Partial grants count as failure: the user gets a toast and the camera is
                        // not opened.
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限");
                            return;
                        }

                        // An absent or empty content type reopens the camera for the ID card
                        // front.
                        String type = TextUtils.isEmpty(contentType) ? "IDCardFront" : contentType;
                        DefaultUriRequest request = new DefaultUriRequest(OcrErrorActivity.this, "/camera")
                                .putExtra("outputFilePath", FileUtil.getSaveFile(OcrErrorActivity.this).getAbsolutePath())
                                .putExtra("nativeEnable", true)
                                .putExtra("nativeEnableManual", true)
                                .putExtra("contentType", type);
                        startUri(request);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the system permission settings,
                        // while an ordinary denial only shows a toast.
                        if (never) {
                            ToastUtils.showCustomToast("储存权限被拒绝，请手动开启");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(OcrErrorActivity.this, permissions);
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行身份证扫描识别");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back also reopens the camera, asked for before the default back handling finishes this page.
        jumpToCameraScan();
        super.onBackPressed();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that arrives before initView has created the player, and
        // the sound stops before the base class tears the activity down.
        if (soundPlay != null) {
            soundPlay.stopPlayFromRawFile();
        }
        super.onDestroy();
    }
}
