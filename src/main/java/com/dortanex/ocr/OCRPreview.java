/*
 * Hosts a camera preview surface with the crop overlay on top, sized to a 9:16 box inside its
 * parent, and runs a repeating text-recognition loop through the OCR handler. Surface callbacks
 * drive the lifecycle: creation opens the camera, starts the preview via the main handler and
 * queues the first analysis after one second; destruction stops the loop and releases the camera.
 * Each pass takes the newest frame from VideoCatch, maps the crop box into frame pixels and calls
 * the native analyzer, re-queuing itself every 100 ms until a non-empty result arrives. That
 * result is delivered through the main handler, with a short vibration, to the registered
 * listener.
 */
package com.dortanex.ocr;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.tool.ThreadHandler;

/**
 * ocr预览view
 */
public class OCRPreview extends RelativeLayout implements SurfaceHolder.Callback, VideoCatch.AutoFocusCallback {

    private static final String TAG = "OCRPreview";

    private float mWHRate = 9f / 16;

    //预览video
    private SurfaceView mCameraPreview = null;
    //裁剪绘制view
    private CropView mCropView = null;
    //视频采集器
    private VideoCatch mVideoCatch = null;
    //ocr解析状态监听器
    private OCRAnalyzeListener mOCRAnalyzeListener = null;

    /**
     * ocr解析状态监听器
     */
    public interface OCRAnalyzeListener {
        /**
         * ocr解析出正确数据
         * @param result
         */
        void onAnalyzeSuccess(String result);
    }

    private static final int MSG_ANALYZE_ONE_FRAME = 0;
    private Handler mOCRHandler = null;
    // Guarded by mOCRHandler; false while no surface exists, so passes stop re-queuing.
    private volatile boolean mSurfaceAlive = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; results and preview starts go through it.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
            super.handleMessage(msg);
        }
    };

    private Handler.Callback mOCRCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ANALYZE_ONE_FRAME:
                    analyzeOneFrame();
                    break;
            }
            return false;
        }
    };

    public OCRPreview(Context context) {
        super(context);
        init();
    }

    public OCRPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OCRPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OCRPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mVideoCatch = new VideoCatch(this);
        //初始化view
        mCameraPreview = new SurfaceView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mCameraPreview, params);
        mCropView = new CropView(getContext());
        this.addView(mCropView, params);
        //设置预览需要参数
        mCameraPreview.setKeepScreenOn(true);
        mCameraPreview.getHolder().addCallback(this);
        mCameraPreview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Analysis passes are dispatched through this handler to mOCRCallback.
        mOCRHandler = ThreadHandler.createHandler("OCRThread", mOCRCallback);
    }

    /**
     * 设置ocr解析监听器
     * @param l
     */
    public void setOCRAnalyzeListener(OCRAnalyzeListener l) {
        mOCRAnalyzeListener = l;
    }

    /**
     * 开始ocr解析
     */
    public void startAnalyze() {
        // Restarts the loop, which stops after a success, by queuing a pass in 100 ms.
        mOCRHandler.sendEmptyMessageDelayed(MSG_ANALYZE_ONE_FRAME, 100);
    }

    private void requeueAnalyze() {
        // Checking the flag and sending under the same lock as surfaceDestroyed means a pass
        // finishing during teardown cannot re-queue after the pending messages were removed.
        synchronized (mOCRHandler) {
            if (mSurfaceAlive) {
                mOCRHandler.sendEmptyMessageDelayed(MSG_ANALYZE_ONE_FRAME, 100);
            }
        }
    }

    /**
     * 解析一帧
     */
    private void analyzeOneFrame() {
        final VideoCatch.FrameBuffer frameBuffer = mVideoCatch.getFrameBuffer();
        // Null means either no frame arrived since the last pass or autofocus has not reported
        // back yet; see VideoCatch.getFrameBuffer.
        if (frameBuffer == null) {
            //需要重新进行解析
            requeueAnalyze();
            return ;
        }
        RectF rect = mCropView.getCropRect();
        // The preview is displayed rotated by 90 degrees, so the view's horizontal fractions map
        // onto the frame's height and its vertical fractions onto the frame's width. Example: crop
        // left 0.083 on a 1920 by 1080 frame gives (int)(0.083 * 1080) = 89.
        int left = (int) (rect.left * (frameBuffer.size.height));
        int right = (int) (rect.right * (frameBuffer.size.height));
        int top = (int) (rect.top * (frameBuffer.size.width));
        int bottom = (int) (rect.bottom * (frameBuffer.size.width));
        final String result = OCRAnalyzeUtil.analyzeOneFrame(frameBuffer.data, frameBuffer.fmt, frameBuffer.size.width, frameBuffer.size.height,
                left, top, right, bottom);
        if (TextUtils.isEmpty(result)) {
            //需要重新进行解析
            requeueAnalyze();
        } else {
            //清除其他的解析结果
            mOCRHandler.removeMessages(MSG_ANALYZE_ONE_FRAME);
            Log.d(TAG, "parseOneFrame onParseSuccess:" + result);
            //在主线程中进行结果处理
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    analyzeSuccess(result);
                }
            });
        }
    }

    /**
     * ocr数据解析成功，进行数据分发处理
     * @param result
     */
    private void analyzeSuccess(String result) {
        // 获取系统震动服务
        Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(100); // 震动100ms
        if (mOCRAnalyzeListener != null) {
            mOCRAnalyzeListener.onAnalyzeSuccess(result);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a 9:16 box: if the parent is relatively wider, width becomes height * 9/16,
        // otherwise height becomes width * 16/9, both rounded. Example: a 1200 by 1920 parent
        // gives width 1080; a 1080 by 2340 parent gives height 1920. Until the parent has a size,
        // normal measuring applies.
        ViewGroup group = (ViewGroup) getParent();
        int srcWidth = group.getWidth();
        int srcHeight = group.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if ((float)srcWidth / srcHeight > mWHRate) {
            int width = (int) ((float)srcHeight * mWHRate + 0.5f);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        } else {
            int height = (int) ((float)srcWidth / mWHRate + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before anything is queued so the first passes can re-queue.
        mSurfaceAlive = true;
        mVideoCatch.initCamera();
        startPreView();
        mOCRHandler.sendEmptyMessageDelayed(MSG_ANALYZE_ONE_FRAME, 1000);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Reapplies preview size and parameters for the new surface dimensions.
        startPreView();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (mOCRHandler) {
            mSurfaceAlive = false;
            mOCRHandler.removeMessages(MSG_ANALYZE_ONE_FRAME);
        }
        mVideoCatch.destroy();
    }

    private void startPreView() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The surface size read here picks the preview size in VideoCatch.
                mVideoCatch.startPreView(mCameraPreview.getHolder(), mCameraPreview.getWidth(), mCameraPreview.getHeight());
            }
        });
    }

    @Override
    public RectF getFocusRect() {
        // Returning null leaves the camera's focus areas unset in VideoCatch.updateFocusAreas.
        return null;
    }
}
