/*
 * Slider puzzle captcha dialog. loadCaptcha shows the dialog, fetches an original image and a
 * puzzle piece as base64, and scales the piece to the displayed width of the original. Dragging
 * the SeekBar moves the piece, and releasing it converts the displayed offset back into
 * original-image pixels. Type 1 hands that point straight to the listener; any other type posts it
 * with modelKey and phone through checkCaptcha. Success notifies the listener and dismisses;
 * failure shows a message and loads a new puzzle after one second if the dialog is still showing.
 */
package com.jalriria.library.captcha.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalriria.library.captcha.model.CaptchaGetIt;
import com.jalriria.library.captcha.repository.CaptchaApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;
import com.jalriria.resource_base.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 滑块拼图验证码弹窗：拖动滑块把拼图块移到缺口处。
 * type 0（默认）：短信验证码，松手后带手机号向服务端校验，通过后由服务端下发短信；
 * type 1：账号登录，松手即把拼图位置交给调用方，随登录请求一起校验。
 * 拼图位置按原图像素给出，{"x": 横向位置, "y": 0}。
 */
public class BlockPuzzleDialog extends Dialog {

    /**
     * 滑块刻度，拼图块从最左到最右
     */
    private static final int SLIDER_MAX = 1000;

    /**
     * Only the value 1 skips the server check; every other value takes the checkCaptcha path.
     */
    private int mType = 0;
    private String mPhone;
    /**
     * Key of the puzzle on screen, replaced only when both images of a new puzzle decode; sent
     * with the check request.
     */
    private String mModelKey = "";
    private OnCaptchaListener mListener;

    private FrameLayout mFlPuzzle;
    private ImageView mIvOriginal;
    private ImageView mIvBlock;
    private SeekBar mSbSlider;
    private DiyStyleTextView mTvTip;

    /**
     * Reset by every showPuzzle, so a failed decode leaves it null, and a release then does
     * nothing.
     */
    private Bitmap mOriginalBitmap;
    private Bitmap mBlockBitmap;

    public BlockPuzzleDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.captcha_dialog_block_puzzle);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * @param type 0 短信验证码，1 账号登录
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 接收短信验证码的手机号（type 0）
     */
    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setOnCaptchaListener(OnCaptchaListener listener) {
        this.mListener = listener;
    }

    private void initView() {
        mFlPuzzle = findViewById(R.id.fl_puzzle);
        mIvOriginal = findViewById(R.id.iv_original);
        mIvBlock = findViewById(R.id.iv_block);
        mSbSlider = findViewById(R.id.sb_slider);
        mTvTip = findViewById(R.id.tv_tip);
        mSbSlider.setMax(SLIDER_MAX);
        // Kept disabled until showPuzzle has sized the piece after layout, so an unscaled piece
        // cannot be dragged.
        mSbSlider.setEnabled(false);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_refresh).setOnClickListener(v -> loadCaptcha());

        mSbSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for the programmatic reset to 0 in loadCaptcha, which moves the piece
                // back to the left edge.
                mIvBlock.setTranslationX(blockOffset(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Without a decoded image or a laid-out view the scale below would be undefined or
                // 0, and dividing by it would be meaningless.
                if (mOriginalBitmap == null || mIvOriginal.getWidth() == 0) {
                    return;
                }
                // Blocks a second submission; it is enabled again only when showPuzzle finishes
                // for a new puzzle.
                seekBar.setEnabled(false);
                // 显示位置换算回原图像素
                float scale = (float) mIvOriginal.getWidth() / mOriginalBitmap.getWidth();
                Map<String, Double> point = new LinkedHashMap<>();
                // Example: view 300 px wide and bitmap 600 px wide give scale 0.5. With the piece
                // 60 px wide on screen, progress 500 gives offset 120 px, so x = 240 original
                // pixels. LinkedHashMap keeps x before y in iteration order.
                point.put("x", (double) (blockOffset(seekBar.getProgress()) / scale));
                point.put("y", 0d);
                if (mType == 1) {
                    checkSuccess(point);
                } else {
                    checkCaptcha(point);
                }
            }
        });
    }

    /**
     * 拼图块在显示区域中的左边距
     */
    private float blockOffset(int progress) {
        // The piece's travel ends when its right edge meets the image's right edge. Before layout,
        // or when the piece is as wide as the image, the range is at most 0 and the offset stays
        // 0. Example: 300 − 60 = 240, and progress 250 gives 60.
        int range = mIvOriginal.getWidth() - mIvBlock.getWidth();
        return range <= 0 ? 0 : (float) range * progress / SLIDER_MAX;
    }

    /**
     * 显示弹窗并获取一张新的拼图
     */
    public void loadCaptcha() {
        // Refresh and checkFail also call this while the dialog is already showing, so show is
        // skipped then.
        if (!isShowing()) {
            show();
        }
        mSbSlider.setEnabled(false);
        mSbSlider.setProgress(0);
        mTvTip.setText("拼图加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "image");
        getApiService().getCaptcha(params).enqueue(new BaseCallback<CaptchaGetIt>() {
            @Override
            public void onSuccess(int code, String desc, CaptchaGetIt data) {
                // A response that arrives with a non-zero code or without data counts as a
                // failure, and the server's desc is shown when present.
                if (code != 0 || data == null) {
                    mTvTip.setText(TextUtils.isEmpty(desc) ? "拼图加载失败，请刷新" : desc);
                    return;
                }
                showPuzzle(data);
            }

            @Override
            public void onError(int code) {
                mTvTip.setText("拼图加载失败，请刷新");
            }
        });
    }

    private void showPuzzle(CaptchaGetIt data) {
        mOriginalBitmap = decodeBase64(data.getOriginalImageBase64());
        mBlockBitmap = decodeBase64(data.getJigsawImageBase64());
        // If either image fails to decode, the slider stays disabled and the previous modelKey is
        // kept.
        if (mOriginalBitmap == null || mBlockBitmap == null) {
            mTvTip.setText("拼图加载失败，请刷新");
            return;
        }
        mModelKey = data.getModelKey();
        // The listener gets the new key before the images appear, so callers can send it with
        // their own request.
        if (mListener != null) {
            mListener.OnModelKeyResult(mModelKey);
        }
        mIvOriginal.setImageBitmap(mOriginalBitmap);
        mIvBlock.setImageBitmap(mBlockBitmap);
        mIvBlock.setTranslationX(0);
        // 原图按宽度铺满后，拼图块按同一比例缩放
        mFlPuzzle.post(() -> {
            // Posted so it runs after layout, when mIvOriginal has its real width. Example: an
            // 80×80 piece at scale 0.5 becomes 40×40.
            float scale = (float) mIvOriginal.getWidth() / mOriginalBitmap.getWidth();
            ViewGroup.LayoutParams lp = mIvBlock.getLayoutParams();
            lp.width = Math.round(mBlockBitmap.getWidth() * scale);
            lp.height = Math.round(mBlockBitmap.getHeight() * scale);
            mIvBlock.setLayoutParams(lp);
            mIvBlock.setVisibility(View.VISIBLE);
            mSbSlider.setEnabled(true);
            mTvTip.setText("向右拖动滑块填充拼图");
        });
    }

    /**
     * 短信验证码：校验拼图位置，通过后服务端向手机号下发短信
     */
    private void checkCaptcha(Map<String, Double> point) {
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "image");
        params.put("modelKey", mModelKey);
        params.put("point", point);
        // This is whatever setPhone last stored, or null if it was never called.
        params.put("phone", mPhone);
        getApiService().checkCaptcha(params).enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String desc, Object data) {
                // Code 0 means the position passed, and the same point is handed on to the
                // listener.
                if (code == 0) {
                    checkSuccess(point);
                } else {
                    checkFail(desc);
                }
            }

            @Override
            public void onError(int code) {
                // Network and parse errors fall back to the default failure text.
                checkFail(null);
            }
        });
    }

    private void checkSuccess(Map<String, Double> point) {
        mTvTip.setText("验证成功");
        if (mListener != null) {
            mListener.OnCheckSuccess(point);
        }
        // Dismissing comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    /**
     * 校验失败后换一张拼图重来
     */
    private void checkFail(String msg) {
        mTvTip.setText(TextUtils.isEmpty(msg) ? "验证失败，请重试" : msg);
        // The delay keeps the failure message visible. The isShowing check skips the reload if the
        // user closed the dialog during that second.
        mSbSlider.postDelayed(() -> {
            if (isShowing()) {
                loadCaptcha();
            }
        }, 1000);
    }

    private Bitmap decodeBase64(String base64) {
        // Null or empty input returns null instead of being decoded; decodeByteArray also returns
        // null for bytes that are not an image.
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private CaptchaApiService getApiService() {
        // Looked up on each request with the base URL current at that moment.
        return RetrofitManage.getInstance().getApiService(CaptchaApiService.class, HostUrlConfig.getBaseUrl());
    }

    public interface OnCaptchaListener {
        /**
         * 拼图位置校验通过（type 1 为松手时的位置，由调用方随登录提交）
         */
        void OnCheckSuccess(Map<String, Double> point);

        /**
         * 本次拼图的 modelKey，登录、找回密码时一并提交
         */
        void OnModelKeyResult(String modelKey);
    }
}
