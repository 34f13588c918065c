/*
 * Keeps the state of one play window in plain fields and mirrors part of it in the layout.
 * startPlay and stopPlay move playStatus between IDLE, PLAYING and FAILED. The sound, record, talk
 * and fish-eye calls flip flags that callers read back through the getters. A surface listener
 * counts texture updates, and getFrameRate divides that count by the time since startPlay. When
 * the adapter hides this window's page, a playing window is paused. executeCapture is the only
 * method that writes to storage.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import com.jalriria.jt.center.operate.databinding.OperateVideoViewPlayWindowBinding;
import com.jalriria.jt.center.operate.video_monitor.widget.window.WindowItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 播放窗口：预览、声音、对讲、截图、录像和鱼眼的状态
 * 画面由播放器画到 textureView 上
 */
public class PlayWindowView extends WindowItemView {

    private final OperateVideoViewPlayWindowBinding binding;

    private PlayStatus playStatus = PlayStatus.IDLE;
    private String playUrl = "";
    private boolean pause;
    private boolean openAudio;
    private boolean recording;
    private boolean voiceTalking;
    private boolean openFishEyeMode;
    private int fishEyeMode;
    private boolean hardDecode;
    private boolean smartDetect;

    // 帧率：开始播放后画面更新的次数
    private long playStartTime;
    private int frameCount;

    public PlayWindowView(Context context) {
        this(context, null);
    }

    public PlayWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = OperateVideoViewPlayWindowBinding.inflate(LayoutInflater.from(context), this);
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the texture view release the surface itself when it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Runs once per frame drawn into the texture, so frameCount counts frames since
                // the last startPlay reset it.
                frameCount++;
            }
        });
        showPlayIdle();
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public boolean isPause() {
        return pause;
    }

    public boolean isOpenAudio() {
        return openAudio;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isVoiceTalking() {
        return voiceTalking;
    }

    public boolean isOpenFishEyeMode() {
        return openFishEyeMode;
    }

    /**
     * 硬解码，下次播放时生效
     */
    public void setHardDecodePlay(boolean hardDecode) {
        this.hardDecode = hardDecode;
    }

    /**
     * 智能检测，下次播放时生效
     */
    public void setSmartDetect(boolean smartDetect) {
        this.smartDetect = smartDetect;
    }

    public void startPlay(String url) {
        // A null URL is stored as empty so the check below covers both. The frame count and start
        // time are reset even if the start fails.
        playUrl = url == null ? "" : url;
        pause = false;
        frameCount = 0;
        playStartTime = SystemClock.elapsedRealtime();
        if (TextUtils.isEmpty(playUrl)) {
            playStatus = PlayStatus.FAILED;
            binding.textureView.setVisibility(View.INVISIBLE);
            showHint("播放失败");
            return;
        }
        playStatus = PlayStatus.PLAYING;
        binding.textureView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
    }

    /**
     * 播放中换一路码流
     */
    public void changeStream(String url) {
        // stopPlay first ends any recording and talk and clears the audio, pause and fish-eye
        // flags, so the new stream starts clean.
        stopPlay();
        startPlay(url);
    }

    public void stopPlay() {
        // executeRecord toggles, so calling it only while recording is true turns recording off.
        if (recording) {
            executeRecord();
        }
        if (voiceTalking) {
            closeVoiceTalk();
        }
        openAudio = false;
        openFishEyeMode = false;
        pause = false;
        playStatus = PlayStatus.IDLE;
    }

    public void showPlayIdle() {
        binding.loadingView.setVisibility(View.GONE);
        binding.textureView.setVisibility(View.INVISIBLE);
        binding.talkHintText.setVisibility(View.GONE);
        binding.zoomText.setVisibility(View.GONE);
        showHint("暂无视频");
    }

    /**
     * 打开或关闭声音
     */
    public boolean executeSound() {
        openAudio = !openAudio;
        return openAudio;
    }

    /**
     * 截图：当前画面存成 jpg，返回路径；没有画面时返回 null
     */
    public String executeCapture() {
        // getBitmap gives null when the texture has no frame. That case, a directory failure and a
        // write failure all return null, so callers must check the result.
        Bitmap bitmap = binding.textureView.getBitmap();
        if (bitmap == null) {
            return null;
        }
        File dir = new File(getContext().getFilesDir(), "video_capture");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 开始或结束录像
     */
    public boolean executeRecord() {
        recording = !recording;
        return recording;
    }

    public void openVoiceTalk(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        voiceTalking = true;
        binding.talkHintText.setText("正在对讲…");
        binding.talkHintText.setVisibility(View.VISIBLE);
    }

    public void closeVoiceTalk() {
        voiceTalking = false;
        binding.talkHintText.setText("对讲已结束");
    }

    public void hideVoiceTalkHint() {
        binding.talkHintText.setVisibility(View.GONE);
    }

    /**
     * 打开鱼眼模式，正在播放时才能打开
     */
    public boolean openFishEye() {
        // Fish-eye opens only while PLAYING. In any other state the flag is set to false and false
        // is returned, even if it was on.
        openFishEyeMode = playStatus == PlayStatus.PLAYING;
        return openFishEyeMode;
    }

    public void closeFishEyeMode() {
        openFishEyeMode = false;
    }

    /**
     * 鱼眼展开模式
     */
    public void setFishEyeMode(int correctType) {
        fishEyeMode = correctType;
    }

    /**
     * 开始播放以来的平均帧率
     */
    public float getFrameRate() {
        // The rate is an average since startPlay. For example, 250 frames over 10000 ms gives 250
        // × 1000 / 10000 = 25 fps. Any status other than PLAYING, or no elapsed time, gives 0.
        long elapsed = SystemClock.elapsedRealtime() - playStartTime;
        if (playStatus != PlayStatus.PLAYING || elapsed <= 0) {
            return 0f;
        }
        return frameCount * 1000f / elapsed;
    }

    /**
     * 离开屏幕时暂停，回来时接着播
     */
    @Override
    protected void onUserVisibleHintChanged(boolean visible) {
        // Only a playing window is paused or resumed. Hiding it also turns sound off, and showing
        // it again clears pause but leaves sound off until executeSound is called.
        if (playStatus != PlayStatus.PLAYING) {
            return;
        }
        pause = !visible;
        if (pause) {
            openAudio = false;
        }
    }

    @Override
    protected void onSelectedChanged(boolean selected) {
        super.onSelectedChanged(selected);
        binding.windowBg.setSelected(selected);
    }

    private void showHint(String hint) {
        binding.hintText.setText(hint);
        binding.hintText.setVisibility(View.VISIBLE);
    }
}
