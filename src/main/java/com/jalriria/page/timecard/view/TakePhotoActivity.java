/*
 * Acts as a short-lived host between the shared TakePhotoManager and the system camera. It reads
 * the target path and callback from the manager and launches one capture intent that writes
 * straight to that file. It clears the manager's callback both when no camera is found and when
 * the capture result arrives.
 */
package com.jalriria.page.timecard.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.page.corner.databinding.ActivityTakePhotoBinding;

import java.io.File;

/**
 * 拍照页：由 TakePhotoManager.tack 打开，调起系统相机把照片存到 TakePhotoManager 的保存路径，
 * 拍照成功后把路径交给回调，取消或失败时不回调，随后关闭
 */
public class TakePhotoActivity extends AppCompatActivity {

    private static final int REQUEST_TAKE_PHOTO = 1001;

    private String savePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityTakePhotoBinding.inflate(getLayoutInflater()).getRoot());
        // savePath is not kept in the saved state, so after recreation it is read from the manager
        // again.
        savePath = TakePhotoManager.getInstance().getSavePath();
        //页面重建时相机已经打开过，等待结果即可
        if (savedInstanceState == null) {
            takePhoto();
        }
    }

    private void takePhoto() {
        File file = new File(savePath);
        File parent = file.getParentFile();
        // Makes the missing parent folders so the camera has a directory to write the file into.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write the photo through the content Uri it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without an activity to handle the intent, startActivityForResult would throw
        // ActivityNotFoundException, so the page drops the callback and closes here.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showCustomToast("未找到相机");
            TakePhotoManager.getInstance().removeTakePictureCallBack();
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        TakePhotoManager.ITakePictureCallBack callBack = TakePhotoManager.getInstance().getTakePictureCallBack();
        // The callback is skipped on a cancelled capture, on a missing file (nothing was written)
        // or when no callback is registered.
        if (resultCode == RESULT_OK && new File(savePath).exists() && callBack != null) {
            callBack.onTack(savePath);
        }
        // Cleared after every result so the singleton keeps no callback from this capture.
        TakePhotoManager.getInstance().removeTakePictureCallBack();
        finish();
    }
}
