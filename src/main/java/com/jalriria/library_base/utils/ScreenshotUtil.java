/*
 * Bitmap and gallery helpers: converting dp to pixels, stamping semi-transparent watermark text
 * onto a copy of a bitmap, writing a bitmap as a PNG into a Screenshots pictures folder and
 * registering it with MediaStore, and sharing an image file through the system chooser. The
 * watermark methods leave the input bitmap untouched; they draw on a mutable copy and return that
 * copy. No state is kept between calls.
 */
package com.jalriria.library_base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ScreenshotUtil {
    /**
     * Uses the system display metrics, so no Context is needed; e.g. at density 3.0, 80 dp becomes
     * 240 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static Bitmap getOverlayBitmap(Context applicationContext, Bitmap bitmap, final String overlayText) {
        // Copied with the same config and mutable set to true, so the canvas can draw on the copy
        // while the caller's bitmap stays unchanged.
        Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), true);
        float density = applicationContext.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. 48 px at density 3.0.
        int textSize = (int) (16 * density);

        Canvas cs = new Canvas(newBitmap);

        TextPaint txtPaint = new TextPaint();
        txtPaint.setTextSize(textSize);
        txtPaint.setColor(Color.RED);
        // In integer math 15 * 256 / 100 is 38, about 15% opacity for the red text.
        txtPaint.setAlpha(15 * 256 / 100);

        // The layout is 700 px wider than the bitmap and is shifted 200 px left, so centered lines
        // run past both edges; save and restore keep the translation from affecting later drawing.
        StaticLayout staticLayout = new StaticLayout(overlayText, txtPaint, cs.getWidth() + 700,
                Layout.Alignment.ALIGN_CENTER, 1.1f, 0.3f, true);
        cs.save();
        //平移.从哪里开始画
        cs.translate(-200, -10);
        staticLayout.draw(cs);
        cs.restore();

        return newBitmap;
    }

    public static Bitmap getOverlayBitmap2(Context applicationContext, Bitmap bitmap, final String overlayText) {
        float density = applicationContext.getResources().getDisplayMetrics().density;
        int textSize = (int) (16 * density);
        // The text is repeated 50 times with five-space gaps, so the wrapped layout fills the
        // bitmap with a tiled watermark.
        String res = "";
        for (int i = 0; i < 50; i++) {
            res += "     " + overlayText;
        }
        Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas cs = new Canvas(newBitmap);
        TextPaint txtPaint = new TextPaint();

        txtPaint.setTextSize(textSize);
        txtPaint.setColor(Color.LTGRAY);
        // Alpha 80 of 255 makes the light gray text about 31% opaque.
        txtPaint.setAlpha(80);
        // A spacing multiplier of 8 spreads the wrapped lines far apart; the width is the bitmap
        // width plus 80 dp.
        StaticLayout staticLayout = new StaticLayout(res, txtPaint,
                cs.getWidth() + dpToPx(80),
                Layout.Alignment.ALIGN_CENTER,
                8f, 0.3f, true);
        cs.save();
        //平移.从哪里开始画
        cs.translate(-600, -20);
        //倾斜角度
        cs.rotate(-20);
        staticLayout.draw(cs);
        cs.restore();

        return newBitmap;
    }

    /**
     * 保存图片到本地图库
     */
    public static void saveImage(Context context, Bitmap bitmap, String fileName) throws Exception {
        // Spaces become '+' before the name is used for the file.
        fileName = fileName.replaceAll(" ", "+");
        // Keeps the part of the name before the last ".png", or before the last ".jpg" if there is
        // no ".png", then appends a fixed suffix ending in .png; e.g. "a b.jpg" becomes "a+b" plus
        // that suffix.
        String fileFormat = fileName.substring(0, fileName.lastIndexOf(".png") == -1 ? fileName.lastIndexOf(".jpg") : fileName.lastIndexOf(".png")) + "FROM_JT_ASS.png";
        File baseFile = FileUtils.getSavedAccessibleFile(context, Environment.DIRECTORY_PICTURES, "Screenshots");
        // Returns without writing anything when FileUtils yields no directory.
        if (baseFile == null) {
            return;
        }
        File imageFile = new File(baseFile, fileFormat);
        OutputStream os = new FileOutputStream(imageFile);
        // Always written as PNG, matching the .png suffix; PNG is lossless, so the quality value
        // of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        os.flush();
        os.close();
        //插入到系统图册
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "JTSEAWEED");
        values.put(MediaStore.Images.Media.DESCRIPTION, "景天平台App截图");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // The bucket id is the File's hash, the bucket name is the file name, and "_data" holds
        // the absolute path of the file just written.
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, imageFile.hashCode());
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, imageFile.getName());
        values.put("_data", imageFile.getAbsolutePath());
        ContentResolver cr = context.getContentResolver();
        // The URI returned by the insert is sent with the media-scan broadcast so the gallery
        // picks up the image.
        Uri url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, url));
    }

    /**
     * 分享图片
     */
    public static void sharePic(Context context, String picFilePath) {
        File picFile = new File(picFilePath);
        // A missing file ends the call with no chooser shown.
        if (!picFile.exists()) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", picFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picFile));
        }

        shareIntent.setType("image/*");
        // NEW_TASK lets the chooser start from a non-Activity context.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent openInChooser = Intent.createChooser(shareIntent, "分享");


        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(openInChooser);
        }
    }
}
