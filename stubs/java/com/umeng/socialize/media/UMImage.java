// Stand-in for UMeng share (com.umeng.socialize), not served: an image to share, from a file, a bitmap
// or a URL string (an http(s) URL, or a local path).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Context context;
    private final File file;
    private final Bitmap bitmap;
    private final String url;

    public UMImage(Context context, File file) {
        this(context, file, null, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, null, bitmap, null);
    }

    public UMImage(Context context, String url) {
        this(context, null, null, url);
    }

    private UMImage(Context context, File file, Bitmap bitmap, String url) {
        this.context = context;
        this.file = file;
        this.bitmap = bitmap;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public File getFile() {
        return file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }
}
