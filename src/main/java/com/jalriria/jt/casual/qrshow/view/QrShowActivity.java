/*
 * Shows a shareable QR image whose validity is 1, 7 or 30 days, and lets the user save it to the
 * pictures folder. Refreshing sends the day count through ViewModelQrShow. The returned base64
 * text is decoded, getTextBitmap draws an expiry caption beneath it, and the result is kept in the
 * bitmap field that saving depends on. Saving first asks for storage permission and continues in
 * onRequestPermissionsResult once granted. It writes a JPEG, triggers a media scan and, through
 * the static main-thread handler, shows a toast and opens a content picker. onResume and onPause
 * also send page view and stay-duration events to the analytics SDK.
 */
package com.jalriria.jt.casual.qrshow.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityQrShowBinding;
import com.jalriria.jt.casual.qrshow.model.ViewModelQrShow;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.FileUtils;
import com.jalriria.library_base.utils.PermissionUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @deprecated
 * 二维码分享
 */
@Deprecated
public class QrShowActivity extends BaseActivity<ViewModelQrShow> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private CasualActivityQrShowBinding binding;
    private ViewModelQrShow viewModelQrShow;
    /**
     * Last decoded and captioned image. It is null until a refresh succeeds and is reset to null
     * after a decode error; both save paths check it before writing.
     */
    private Bitmap bitmap = null;

    /**
     * Static so the static handler can reach the live activity. initView sets it, onDestroy clears
     * it, and handleMessage skips starting the picker while it is null.
     */
    private static Context context;
    /**
     * Bound to the main looper, so the toast and the activity start run on the UI thread whichever
     * thread the scan completion arrives on. Every message triggers the same action, and the
     * message itself is not read.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showCustomToast("保存成功");
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            if (context != null) {
                context.startActivity(intent);
            }
        }
    };

    //二维码有效天数：1、7、30
    private int sessionDays = 7;

    @Override
    public View getRootView() {
        binding = CasualActivityQrShowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key joins the stored user id with the page name, so the once-a-day unique visit is
        // tracked per user.
        String key = SPUtils.getString("user_id", "") + "qr_show_page";
        // The value is parsed as epoch milliseconds. The default falls on a day that is not today,
        // so a user with no stored time counts as a new visitor.
        String lastTime = SharedPrefUtils.getStringNotClear(key, "10000");
        String currentTime = System.currentTimeMillis() + "";
        if (!TextUtils.isEmpty(lastTime)) {
            // Only the first resume on a given calendar day sends the uv event and stores the new
            // time; later resumes that day skip it.
            if (!DateUtils.isToday(Long.parseLong(lastTime))) {
                Map<String, Object> uvMap = new HashMap<>();
                uvMap.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "qr_show_page", uvMap);
                SharedPrefUtils.setStringNotClear(key, currentTime);
            }
        }
        // startTime is reset on each resume, so onPause measures only the latest visible stretch.
        // The pv event below is sent on every resume, unlike uv.
        startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "qr_show_page", map);
    }

    private long startTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();

        // The elapsed milliseconds are cast to int, which holds stays of up to about 24.8 days.
        int duration = (int) (endTime - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "qr_show_time_page", map, duration);
    }

    @Override
    public void initView() {
        context = this;
        viewModelQrShow = viewModel;
        binding.tvTitle.setText("二维码分享");
        binding.tvBack.setOnClickListener(this);
        binding.tvRefreshQr.setOnClickListener(this);
        binding.tvSaveQr.setOnClickListener(this);

        // All three options share one listener, which unchecks the other two, so they act as a
        // single choice.
        binding.rbOne.setOnCheckedChangeListener(this);
        binding.rbSeven.setOnCheckedChangeListener(this);
        binding.rbThirty.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // The first request uses the default of 7 days.
        refreshQR();
    }

    @Override
    protected void initListener() {
        // Each message closes the loading dialog opened by refreshQR, because every failure path
        // in the view model ends in showMsg.
        viewModelQrShow.showMsg.observe(this, s -> {
            dismissMyDialog();
            ToastUtils.showCustomToast(s);
        });
        // Success path; stringToBitmap closes the dialog itself.
        viewModelQrShow.stringMutableLiveData.observe(this, s -> stringToBitmap(s));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            this.onBackPressed();
        } else if (v.getId() == R.id.tv_refresh_qr) {
            refreshQR();
        } else if (v.getId() == R.id.tv_save_qr) {
            checkStoragePermission();
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked(false) on the other buttons calls back into this listener with isChecked
        // false, which is ignored. Only the newly checked option triggers a refresh.
        if (buttonView.getId() == R.id.rb_one) {
            if (isChecked) {
                sessionDays = 1;
                binding.rbSeven.setChecked(false);
                binding.rbThirty.setChecked(false);
                refreshQR();
            }

        } else if (buttonView.getId() == R.id.rb_seven) {
            if (isChecked) {
                sessionDays = 7;
                binding.rbOne.setChecked(false);
                binding.rbThirty.setChecked(false);
                refreshQR();
            }

        } else if (buttonView.getId() == R.id.rb_thirty) {
            if (isChecked) {
                sessionDays = 30;
                binding.rbOne.setChecked(false);
                binding.rbSeven.setChecked(false);
                refreshQR();
            }
        }
    }

    private void refreshQR() {
        // The dialog stays up until an error message or a decoded image arrives.
        showMyDialog();
        getQRStream();
    }

    public void stringToBitmap(String string) {
        try {
            // Malformed base64 makes decode throw. If the bytes are not an image, decodeByteArray
            // returns null and getTextBitmap then throws. Both cases land in the catch, which
            // clears bitmap so saving is refused.
            byte[] b = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            bitmap = getTextBitmap(bitmap, 16, getImageDescription());
            if (bitmap != null) {
                binding.ivQrShow.setImageBitmap(bitmap);
            }
            dismissMyDialog();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
            dismissMyDialog();
        }

    }

    private String getImageDescription() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The caption follows the checked radio button, not sessionDays. The else branch covers
        // rb_thirty and also the case where nothing is checked. For example, with 7 days checked
        // the date shown is today plus 7, formatted as month and day.
        if (binding.rbOne.isChecked()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return "该二维码1天内(" + sdf.format(calendar.getTime()) + ")有效";
        } else if (binding.rbSeven.isChecked()) {
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            return "该二维码7天内(" + sdf.format(calendar.getTime()) + ")有效";
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            return "该二维码30天内(" + sdf.format(calendar.getTime()) + ")有效";
        }
    }

    private void getQRStream() {
        Map<String, Object> params = new HashMap<>();
        // The server receives the day count under "days"; sessionDays stays 7 until another option
        // is checked.
        params.put("days", sessionDays);
        viewModelQrShow.getQRStream(params);
    }

    /**
     * 检查存储权限
     */
    public void checkStoragePermission() {
        // Request code 2 ties this request to the branch in onRequestPermissionsResult that
        // resumes the save.
        if (!PermissionUtils.checkPermissions(this, PermissionUtils.PERMISSION_STORAGE)) {
            PermissionUtils.requestPermissions(this, 2, PermissionUtils.PERMISSION_STORAGE);
        } else {
            if (bitmap == null) {
                ToastUtils.showCustomToast("请先刷新二维码");
                return;
            }
            saveBitmapToAlbum(bitmap);
        }
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The name has minute precision, so saves within the same minute produce the same file
        // name.
        String fileName = sdf.format(new Date()) + "_JT.jpg";
        File file = FileUtils.getSavedAccessibleFile(context, Environment.DIRECTORY_PICTURES, fileName);
        // A null file means no location was obtained; the method returns without any toast.
        if (file == null) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is flushed and closed before the compress result is checked, so the
            // handle is released even when compression fails.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!compressed) {
                // A false compress result becomes an IOException, so it takes the same
                // delete-and-toast path as write errors.
                throw new IOException("compress failed");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
            ToastUtils.showCustomToast("保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            ToastUtils.showCustomToast("保存失败");
            return;
        }

        // An empty file is not scanned and produces no success toast.
        if (file.length() > 0) {
            new Thread(() -> {
                // The scan makes the new file visible to media apps, and its completion callback
                // posts to the main-thread handler.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                    handler.sendEmptyMessage(0);
                });
            }).start();
        }
    }

    /**
     * 在图片下方居中绘制文字
     *
     * @param bitmap      bitmap
     * @param textSize    字体大小
     * @param description 文案
     * @return Bitmap
     */
    private Bitmap getTextBitmap(Bitmap bitmap, int textSize, String description) {
        // The output keeps the source config and width. Its height grows by the caption height
        // plus 15 pixels of padding.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        int backgroundHeight = bitmap.getHeight();
        int backgroundWidth = bitmap.getWidth();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        TextPaint textPaint = new TextPaint(paint);
        // The alpha byte 0x8a makes the caption semi-transparent black, while the image itself is
        // drawn with the opaque paint.
        textPaint.setColor(Color.parseColor("#8a000000"));

        // textSize is reduced by 11 before the sp-to-px conversion; with the 16 passed by
        // stringToBitmap, that gives 5sp.
        textPaint.setTextSize(DimensionUtil.sp2px(this, textSize - 11));
        textPaint.setAntiAlias(true);/// smooth the text

        // The layout width equals the image width, so long captions wrap and each line is centred
        // under the image.
        StaticLayout staticLayout = new StaticLayout(description, textPaint,
                backgroundWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 1.0F, true);

        Bitmap finallyBitmap = Bitmap.createBitmap(backgroundWidth, backgroundHeight + staticLayout.getHeight() + 15, bitmapConfig);
        // The new bitmap starts empty. The white fill gives the padding and caption area an opaque
        // background before the source is drawn at the top left.
        Canvas canvas = new Canvas(finallyBitmap);
        //竖向部分
        canvas.drawColor(Color.WHITE);//设置下画布颜色
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //画描述
        // Moving the origin to the bottom of the source image makes the caption start directly
        // under it.
        canvas.translate(0, backgroundHeight);
        staticLayout.draw(canvas);

        return finallyBitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saving resumes here with the same null check as checkStoragePermission, because a
        // refresh may not have completed yet.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (bitmap == null) {
                    ToastUtils.showCustomToast("请先刷新二维码");
                    return;
                }
                saveBitmapToAlbum(bitmap);
            } else {
                ToastUtils.showCustomToast("应用缺少存储权限");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops the handler from starting the picker through a
        // destroyed activity and lets it be freed.
        context = null;
    }
}
