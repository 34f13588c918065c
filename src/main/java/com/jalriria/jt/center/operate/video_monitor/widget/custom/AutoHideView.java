/*
 * Lays a control layer over the play window; its only button flips the activity between portrait
 * and landscape. The layer starts hidden. show makes it visible and queues hideRunnable, and each
 * show or button press cancels the queued runnable and queues it again, so the layer disappears
 * five seconds after the last interaction. hide and detaching from the window both remove the
 * pending runnable, so no hide stays queued for a view that has left the screen.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalriria.jt.center.operate.databinding.OperateVideoViewAutoHideBinding;

/**
 * 盖在播放窗口上的操作层（切换横竖屏），显示几秒后自己隐藏
 */
public class AutoHideView extends FrameLayout {

    private static final long AUTO_HIDE_DELAY = 5000L;

    /**
     * A single shared instance, so removeCallbacks can find and cancel exactly the runnable that
     * postDelayed queued.
     */
    private final Runnable hideRunnable = this::hide;

    public AutoHideView(Context context) {
        this(context, null);
    }

    public AutoHideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OperateVideoViewAutoHideBinding binding =
                OperateVideoViewAutoHideBinding.inflate(LayoutInflater.from(context), this);
        // Calling show after the switch keeps the layer visible for another five seconds.
        binding.switchScreenView.setOnClickListener(v -> {
            switchScreen();
            show();
        });
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, AUTO_HIDE_DELAY);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * 竖屏切横屏，横屏切竖屏
     */
    private void switchScreen() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        // Any orientation other than landscape, including undefined, counts as portrait and is
        // switched to landscape.
        boolean portrait = getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(portrait
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up, since the view's context may wrap
     * the activity. If no Activity lies underneath, the result is null and switchScreen does
     * nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
