/*
 * Owns the back camera: opens it with retries, configures an NV21 preview with a size suited to
 * the view, zoom and focus, and stores each preview frame as the latest FrameBuffer under a write
 * lock. getFrameBuffer hands that frame out once and returns null until an autofocus pass has
 * reported back. startPreView starts a focus cycle on the main handler: after one second
 * updateFocusAreas switches to auto focus and calls autoFocus, and onAutoFocus schedules the next
 * cycle, so frames are withheld while each focus pass runs. initCamera must precede startPreView,
 * and destroy stops the preview and releases the camera.
 */
package com.dortanex.ocr;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.common.log.CRLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class VideoCatch implements Camera.PreviewCallback, Camera.AutoFocusCallback {
    private static final String TAG = "VideoCatch";

    /**
     * Target zoom ratio in the units of Camera.Parameters.getZoomRatios, where 100 means no zoom.
     */
    private static final int EXPECT_ZOOM_RADIO = 270;
    private static final int RATE_SCALE = 1000;

    private static final int MSG_UPDATE_FOCUS_AREAS = 0;

    private Camera mCamera = null;

    private ReentrantReadWriteLock mBuffersLock = new ReentrantReadWriteLock();
    /**
     * True only between an onAutoFocus callback and the next focus pass, preview start or stop;
     * gates getFrameBuffer.
     */
    private volatile boolean mHasFocused = false;

    private AutoFocusCallback mAutoFocusCallback = null;
    /**
     * Newest preview frame, replaced on each callback and cleared when taken; read and written
     * only under the write lock of mBuffersLock.
     */
    private FrameBuffer mFrameBuffer = null;
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_FOCUS_AREAS: {
                    updateFocusAreas();
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 聚焦区域提供者
     */
    public interface AutoFocusCallback {

        /**
         * 获取聚焦区域
         * @return
         */
        RectF getFocusRect();
    }

    public VideoCatch(AutoFocusCallback listener) {
        mCamera = null;
        mAutoFocusCallback = listener;
    }

    /**
     * Returns false when no camera is open or when applying size and format throws; frame rate and
     * fps range failures are only logged, so true means size and format were accepted.
     */
    public boolean updateFrameInfo(int framerate, int pixelFormat, int width, int height) {
        if (null != mCamera) {
            try {
                // update preview size
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewSize(width, height);// 设置拍摄的话尽量使用更大尺寸
                parameters.setPreviewFormat(pixelFormat);
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                return false;
            }

            try {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewFrameRate(framerate);
                mCamera.setParameters(parameters);
                Log.d(TAG, "setPreviewFrameRate:" + framerate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Camera.Parameters parameters = mCamera.getParameters();
                // Ranges are in frames per second times 1000. Starting from the first listed
                // range, it switches to any range whose upper bound reaches the wanted rate but is
                // lower than the current choice. Example: framerate 15 with ranges [30000,30000]
                // then [10000,20000] picks the second; with [15000,15000] listed first nothing
                // beats 15000, so it stays.
                List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
                int[] fpsRange = fpsRanges.get(0);
                int maxRate = framerate * 1000;
                for (int i = 0; i < fpsRanges.size(); i++) {
                    int[] range = fpsRanges.get(i);
                    if (range[1] >= maxRate && range[1] < fpsRange[1]) {
                        fpsRange = range;
                    }
                }
                parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                mCamera.setParameters(parameters);
                Log.d(TAG, "setPreviewFpsRange:" + fpsRange[0] + "-" + fpsRange[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else {
            if (null != mCamera && mCamera.getParameters().getPreviewFormat() == pixelFormat) {
                return true;
            }

            return false;
        }
    }

    public boolean initCamera() {
        try {
            int cameraNumber = Camera.getNumberOfCameras();

            for (int i = 0; i < cameraNumber; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                // Uses the first back-facing camera; with none, mCamera stays null and false is
                // returned.
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera = openCamera(i, 10);

                    break;
                }
            }
            if (mCamera == null)
                return false;
            // Rotates only the displayed image to portrait; frame bytes keep the sensor
            // orientation, which is why widths and heights are swapped elsewhere.
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Prefers an exact size with width and height swapped, since the portrait view shows a rotated
     * landscape frame; otherwise picks the size whose width/height is closest to the view's
     * height/width. Sizes are sorted ascending by width then height and only strictly better
     * matches replace the choice, so ties go to the smallest. Example: a 1080 by 1920 view looks
     * for 1920x1080; failing that, 1280x720 matches the 1.778 ratio exactly. An empty list gives
     * null.
     */
    private Camera.Size getOptimalPreviewSize(int width, int heigth) {
        List<Camera.Size> list = mCamera.getParameters().getSupportedPreviewSizes();
        Collections.sort(list, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                if (lhs.width < rhs.width)
                    return -1;
                else if (lhs.width == rhs.width) {
                    if (lhs.height < rhs.height)
                        return -1;
                    else if (lhs.height == rhs.height)
                        return 0;
                    else return 1;
                } else return 1;
            }
        });

        // 预览画面旋转了90度，宽高互换后比较
        for (Camera.Size size : list) {
            if (size.width == heigth && size.height == width)
                return size;

        }

        float aspectRatio = (float) heigth / width;
        /**
         * 幀的比例选择算法， 遍历所有支持的分辨率，与指定的窗体比例最接近的尺寸
         */
        float matchValue = Float.MAX_VALUE;
        Camera.Size optimalSize = null;
        for (Camera.Size size : list) {
            float tmp_aspectRatio = (float) (size.width) / size.height;
            float tmp_match = Math.abs(aspectRatio - tmp_aspectRatio);
            if (tmp_match < matchValue) {
                matchValue = tmp_match;
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    public boolean startPreView(SurfaceHolder surfaceHolder, int widthPixels, int heightPixels) {
        try {
            if (null == mCamera) {
                return false;
            }
            // A null size or rejected size and format ends here as false, with no preview started.
            if (!initCameraParameter(getOptimalPreviewSize(widthPixels, heightPixels))) {
                return false;
            }
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCamera.startPreview();
            mCamera.cancelAutoFocus();
            mCamera.setPreviewCallback(this);
            mCamera.autoFocus(this);
            mMainHandler.removeMessages(MSG_UPDATE_FOCUS_AREAS);
            mMainHandler.sendEmptyMessageDelayed(MSG_UPDATE_FOCUS_AREAS, 1000);
            // Frames are withheld until the autofocus just started reports back.
            mHasFocused = false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private boolean initCameraParameter(Camera.Size size) {
        try {
            Camera.Parameters parameters = mCamera.getParameters();

            parameters.setPreviewSize(size.width, size.height);// 设置拍摄的话尽量使用更大尺寸
            parameters.setPreviewFormat(ImageFormat.NV21);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            Camera.Parameters p = mCamera.getParameters();
            // Picks the index of the first ratio at or above 270, clamped to getMaxZoom. Example:
            // ratios 100, 150, 200, 300 give index 3; if none reaches 270 the index equals the
            // list length and the clamp applies.
            if (p.isZoomSupported()) {
                List<Integer> zoom = p.getZoomRatios();
                int minRatioIdx = 0;
                for (int i = 0; i < zoom.size(); i++) {
                    if (zoom.get(i) >= EXPECT_ZOOM_RADIO)
                        break;
                    minRatioIdx++;
                }
                int maxZoom = p.getMaxZoom();
                minRatioIdx = maxZoom < minRatioIdx ? maxZoom : minRatioIdx;
                p.setZoom(minRatioIdx);
                mCamera.setParameters(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setFocusMode(mCamera);

        return true;
    }

    public void stopCap() {
        try {
            if (null != mCamera) {
                mCamera.stopPreview();
            }
            mCamera.setPreviewCallback(null);
            mCamera.setPreviewDisplay(null);
            mCamera.setPreviewTexture(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMainHandler.removeMessages(MSG_UPDATE_FOCUS_AREAS);
        clearCountFps();
        mHasFocused = false;
    }

    public void destroy() {
        stopCap();

        closeCamera(mCamera);
        mCamera = null;
    }

    /**
     * Makes up to retry attempts with 200 ms pauses, stopping early if interrupted, and returns
     * null when all fail. The logged count is the number of failed attempts, e.g. 0 on first
     * success and 10 when all ten fail.
     */
    private static Camera openCamera(int cameraIdx, int retry) {
        int i = 1;
        Camera camera;
        while (true) {
            try {
                camera = Camera.open(cameraIdx);
                break;
            } catch (Exception e) {
                camera = null;
                Log.i(TAG, "openCamera fail");
                if (i++ < retry) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e1) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        Log.d(TAG, "openCamera tryCount:" + (i - 1) + " rslt:" + (camera != null));

        return camera;
    }

    private static void closeCamera(Camera camera) {
        if (camera == null)
            return;

        try {
            camera.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any open camera first, then opens devId with up to 15 attempts; the result is true
     * whenever a camera opened, even if the landscape parameter was rejected.
     */
    public boolean initByDevId(int devId) {
        destroy();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(devId, cameraInfo);

        mCamera = openCamera(devId, 15);

        boolean rslt = initDevParameters();

        Log.d(TAG, "initByDevId:" + devId + " rslt:" + rslt);

        return rslt;
    }

    private boolean initDevParameters() {
        if (mCamera == null)
            return false;

        try {
            Camera.Parameters p = mCamera.getParameters();
            p.set("orientation", "landscape");
            mCamera.setParameters(p);
        } catch (Exception e) {

        }

        return true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mBuffersLock.writeLock().lock();
        // Size and format come from the current parameters, so the consumer reads the frame with
        // the preview geometry set at the time of this callback.
        Camera.Parameters parameters = mCamera.getParameters();
        mFrameBuffer = new FrameBuffer();
        mFrameBuffer.data = data;
        mFrameBuffer.size = parameters.getPreviewSize();
        mFrameBuffer.fmt = parameters.getPreviewFormat();
        mBuffersLock.writeLock().unlock();
        countFps();
    }

    private int mFpsCount = 0;
    private long mTime = 0;

    private void clearCountFps() {
        mFpsCount = 0;
    }

    /**
     * Counts frames in three-second windows: the first frame stamps the start, and once three
     * seconds have passed the per-second average is logged and the count restarts, e.g. 90 frames
     * log 30. The frame that closes a window is not counted.
     */
    private void countFps() {
        if (mFpsCount == 0) {
            mTime = System.currentTimeMillis();
            mFpsCount++;
        } else if (System.currentTimeMillis() - mTime >= 3000) {
            Log.d(TAG, "countFps:" + mFpsCount / 3);
            mFpsCount = 0;

            System.gc();
        } else
            mFpsCount++;

    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        CRLog.d(TAG, "onAutoFocus:" + success);

        mMainHandler.removeMessages(MSG_UPDATE_FOCUS_AREAS);
        // Only one follow-up is kept pending: after success the next focus pass runs in 500 ms,
        // after failure it runs at once.
        if (success) {
            camera.cancelAutoFocus();
            mMainHandler.sendEmptyMessageDelayed(MSG_UPDATE_FOCUS_AREAS, 500);
        } else {
            mMainHandler.sendEmptyMessage(MSG_UPDATE_FOCUS_AREAS);
        }
        // Set on failure too, so frames flow after any completed focus attempt.
        mHasFocused = true;
    }

    private void setFocusMode(Camera camera) {
        try {
            Camera.Parameters p = camera.getParameters();
            //设置闪光灯选项 设置为关闭
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFocusAreas() {
        if (mCamera == null)
            return;
        mCamera.cancelAutoFocus();
        Camera.Parameters mParameters = mCamera.getParameters();
        mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        RectF rect = mAutoFocusCallback.getFocusRect();
        if (rect != null) {
            // Maps view fractions 0..1 onto the camera area range -1000..1000, e.g. 0.25 becomes
            // -500; the area weight 600 lies within the API's 1..1000.
            Rect focusRect = new Rect((int) (rect.left * 2000 - 1000), (int) (rect.top * 2000 - 1000),
                    (int) (rect.right * 2000 - 1000), (int) (rect.bottom * 2000 - 1000));
            if (mParameters.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                focusAreas.add(new Camera.Area(focusRect, 600));
                mParameters.setFocusAreas(focusAreas);
            }
        }

        mCamera.setParameters(mParameters);
        mCamera.autoFocus(this);
        // Frames are withheld again until this focus pass calls onAutoFocus.
        mHasFocused = false;
    }

    /**
     * Takes the frame and clears the slot, so each frame is handed out once and a second call
     * before the next preview callback returns null.
     */
    public FrameBuffer getFrameBuffer() {
        if (!mHasFocused) {
            return null;
        }
        mBuffersLock.writeLock().lock();
        FrameBuffer frame = mFrameBuffer;
        mFrameBuffer = null;
        mBuffersLock.writeLock().unlock();
        return frame;
    }

    /**
     * Inner class, so each instance holds a reference to its VideoCatch; data is the array the
     * preview callback received.
     */
    public class FrameBuffer {
        public byte[] data = null;
        public Camera.Size size = null;
        public int fmt = 0;
    }
}
