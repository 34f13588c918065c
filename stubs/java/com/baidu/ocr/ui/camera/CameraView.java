// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI). There is no camera
// here: the picture the camera "sees" is the file named by the system property camera.image:
//   - an image file (PNG/JPEG...): the picture is that image, and the output file a copy of it;
//   - a text file of name=value lines standing for a card (see com.baidu.ocr.sdk.OCR): the output
//     file is a copy of the text, and the picture a card-shaped bitmap with that text as a QR code
//     (util.ScenePicture; OCR reads it back after the callers crop and re-encode the picture);
//   - no property / no such file: a blank grey picture, written to the output file as JPEG.
// takePicture writes the output file the caller names and hands the picture to the callback on the
// calling thread. start(), resume() and refreshPermission() open the camera, asking the PermissionCallback while
// the CAMERA permission is missing. The local card model (CameraNativeHelper) is a plain stand-in: each time
// the camera opens with scanning on, an auto-picture callback set and the model's status not
// a failure, it takes the picture of the file camera.image names when that file shows an ID card (its
// words, read as com.baidu.ocr.sdk.OCR reads them, hold the ID card's fields of IDCardResult), as the model does
// when an ID card is in view, and hands it to that callback on the camera's frame thread; another card or picture
// (a driving licence), or no camera.image, is not taken by itself.
package com.baidu.ocr.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.PictureWords;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.util.ScenePicture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraView extends FrameLayout {

    /** The system property naming the file the camera sees. */
    public static final String SCENE_PROPERTY = "camera.image";

    public static final int NATIVE_INIT_SUCCESS = 0;

    /** The fields of an ID card's words (com.baidu.ocr.sdk.model.IDCardResult). */
    private static final List<String> ID_CARD_FIELDS =
            Arrays.asList("name", "gender", "ethnic", "birthday", "address", "idNumber");

    public interface OnTakePictureCallback {

        void onPictureTaken(Bitmap bitmap);
    }

    private static final ExecutorService FRAMES = Executors.newSingleThreadExecutor(frames -> {
        Thread thread = new Thread(frames, "camera-frames");
        thread.setDaemon(true);
        return thread;
    });

    private final Control control = new Control();
    private int maskType;
    private int orientation;
    private boolean enableScan;
    private int initNativeStatus = NATIVE_INIT_SUCCESS;
    private OnTakePictureCallback autoPictureCallback;
    private volatile boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        control.displayView = new View(context);
        control.displayView.setBackgroundColor(Color.DKGRAY);
        addView(control.displayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ICameraControl getCameraControl() {
        return control;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setMaskType(int maskType, Context context) {
        this.maskType = maskType;
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
    }

    public void setInitNativeStatus(int initNativeStatus) {
        this.initNativeStatus = initNativeStatus;
    }

    public void setAutoPictureCallback(OnTakePictureCallback callback) {
        this.autoPictureCallback = callback;
    }

    public void start() {
        open();
    }

    /** Opens the camera if it may; with the card model scanning, an ID card in view is taken by itself. */
    private void open() {
        started = hasPermission() || control.askPermission();
        String scenePath = System.getProperty(SCENE_PROPERTY);
        OnTakePictureCallback callback = autoPictureCallback;
        if (started && enableScan && initNativeStatus == NATIVE_INIT_SUCCESS && callback != null
                && scenePath != null && new File(scenePath).isFile()) {
            FRAMES.execute(() -> {
                File scene = new File(scenePath);
                Bitmap picture = showsIdCard(scene) ? ScenePicture.load(scene) : null;
                if (started && picture != null) {
                    callback.onPictureTaken(picture);
                }
            });
        }
    }

    /** Whether the file's words hold the ID card's fields. */
    private static boolean showsIdCard(File scene) {
        try {
            return PictureWords.read(scene).keySet().containsAll(ID_CARD_FIELDS);
        } catch (OCRError e) {
            return false;
        }
    }

    public void startPreview() {
        control.resume();
    }

    public void stop() {
        started = false;
    }

    public void release() {
        started = false;
    }

    public void takePicture(File outputFile, OnTakePictureCallback callback) {
        Bitmap picture;
        try {
            picture = shoot(outputFile);
        } catch (IOException e) {
            Log.w("CameraView", "cannot write " + outputFile, e);
            return;
        }
        if (callback != null) {
            callback.onPictureTaken(picture);
        }
    }

    private Bitmap shoot(File outputFile) throws IOException {
        String scenePath = System.getProperty(SCENE_PROPERTY);
        File scene = scenePath == null ? null : new File(scenePath);
        if (scene != null && scene.isFile()) {
            if (outputFile != null) {
                Files.copy(scene.toPath(), outputFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Bitmap picture = ScenePicture.load(scene);
            if (picture != null) {
                return picture;
            }
        }
        Bitmap blank = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.GRAY);
        if (outputFile != null) {
            try (OutputStream out = new FileOutputStream(outputFile)) {
                blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return blank;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private final class Control implements ICameraControl {

        private int flashMode = FLASH_MODE_OFF;
        private PermissionCallback permissionCallback;
        private View displayView;

        @Override
        public void setFlashMode(int flashMode) {
            this.flashMode = flashMode;
        }

        @Override
        public int getFlashMode() {
            return flashMode;
        }

        @Override
        public void pause() {
            started = false;
        }

        @Override
        public void resume() {
            open();
        }

        @Override
        public void refreshPermission() {
            open();
        }

        /** Asks the callback; false: the camera stays closed for now. */
        boolean askPermission() {
            if (permissionCallback != null) {
                permissionCallback.onRequestPermission();
            }
            return false;
        }

        @Override
        public void setPermissionCallback(PermissionCallback callback) {
            this.permissionCallback = callback;
        }

        @Override
        public View getDisplayView() {
            return displayView;
        }

        @Override
        public Rect getPreviewFrame() {
            return new Rect(0, 0, getWidth(), getHeight());
        }
    }
}
