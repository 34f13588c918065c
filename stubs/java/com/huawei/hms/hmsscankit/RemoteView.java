// Stand-in for HMS Scan Kit (com.huawei.hms), not served (vendor repository): the camera scanner View.
// There is no camera here: each time the scanner is resumed (onResume), once it is laid out (as a camera
// frame comes only when the preview is laid out and running), it decodes the frame image named by the
// system property scan.image (path of a PNG/JPG) with ScanUtil.decodeWithBitmap (zxing) and, when a code
// is found, hands the HmsScan[] to the OnResultCallback on the main thread.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends FrameLayout {

    /** The system property naming the image file the camera sees. */
    public static final String FRAME_PROPERTY = "scan.image";

    public interface OnResultCallback {

        void onResult(HmsScan[] result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback callback;
    private boolean lightOn;
    private boolean resumed;
    private boolean framePending;

    private RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        framePending = true;
        if (isLaidOut()) {
            nextFrame();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (resumed && framePending) {
            nextFrame();
        }
    }

    private void nextFrame() {
        framePending = false;
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeFile(path);
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame,
                new HmsScanAnalyzerOptions.Creator().setPhotoMode(false).create());
        if (result.length == 0) {
            return;
        }
        mainHandler.post(() -> {
            if (resumed && callback != null) {
                callback.onResult(result);
            }
        });
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;
        private int[] formats = {HmsScan.ALL_SCAN_TYPE};

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int... formats) {
            this.formats = formats;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
