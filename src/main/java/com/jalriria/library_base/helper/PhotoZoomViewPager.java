/*
 * Tracks each gesture from its touch-down in raw screen coordinates and decides, while
 * intercepting, whether it becomes a downward drag instead of a page swipe. Once isZooming is set,
 * onTouchEvent takes the rest of the gesture: each move reports the offset through onScroll, and
 * the release or cancel reports onEnd with velocities from a VelocityTracker that lives from
 * touch-down to the end. Zoom handling needs both setEnabledZoom(true) and a listener; without
 * either, touches go straight to ViewPager's own paging.
 */
package com.jalriria.library_base.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages can also be dragged downwards: with zoom enabled, a drag that starts
 * mostly downwards is taken from paging and reported to the OnZoomScrollListener as offsets from
 * the touch-down point, then as a final offset with the release velocity.
 */
public class PhotoZoomViewPager extends ViewPager {

    /**
     * onScroll fires on every move while zooming and onEnd once on release or cancel; offsets are
     * whole pixels from the touch-down point.
     */
    public interface OnZoomScrollListener {
        /**
         * @param dx 横向偏移
         * @param dy 纵向偏移，向下为正
         */
        void onScroll(int dx, int dy);

        /**
         * @param xvel 横向速度（像素/秒）
         * @param yvel 纵向速度（像素/秒），向下为正
         */
        void onEnd(int dx, int xvel, int dy, int yvel);
    }

    private boolean enabledZoom;
    private OnZoomScrollListener onZoomScrollListener;
    /**
     * System touch slop in pixels, scaled for this screen; a downward drag must pass it before the
     * zoom starts.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates of the touch-down, independent of where this view sits on screen.
     */
    private float downX;
    private float downY;
    /**
     * Set when a gesture is intercepted as a zoom drag, cleared on ACTION_DOWN and when the zoom
     * ends; it decides which path onTouchEvent takes.
     */
    private boolean isZooming;
    /**
     * Obtained on each touch-down and recycled at the next touch-down or when a zoom ends, null
     * after recycling.
     */
    private VelocityTracker velocityTracker;

    public PhotoZoomViewPager(@NonNull Context context) {
        this(context, null);
    }

    public PhotoZoomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnabledZoom(boolean enabledZoom) {
        this.enabledZoom = enabledZoom;
    }

    public void setOnZoomScrollListener(OnZoomScrollListener onZoomScrollListener) {
        this.onZoomScrollListener = onZoomScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabledZoom || onZoomScrollListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                isZooming = false;
                // A tracker left over from a gesture that never became a zoom is recycled before a
                // new one is obtained.
                resetVelocityTracker();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Only a single-finger drag that goes down more than sideways starts the zoom.
                if (ev.getPointerCount() == 1 && dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // Example with a slop of 24 px: dx 10 and dy 30 start the zoom; dx 40 and dy
                    // 30 do not, and no upward drag does, since dy must be positive.
                    isZooming = true;
                    // Returning true takes the gesture from the child page; its remaining events
                    // arrive at onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        // Other cases still let ViewPager watch the gesture, so a sideways swipe can be taken for
        // paging; once ViewPager intercepts, this method is not asked again and the zoom cannot
        // start.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isZooming) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Offsets are recomputed from the down point on each event, not accumulated, so onScroll
        // always gets the whole drag so far.
        int dx = (int) (ev.getRawX() - downX);
        int dy = (int) (ev.getRawY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                onZoomScrollListener.onScroll(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
            // A cancel ends the zoom like a release, with the offsets at that moment.
            case MotionEvent.ACTION_CANCEL:
                int xvel = 0;
                int yvel = 0;
                if (velocityTracker != null) {
                    // Units of 1000 give pixels per second, as the listener expects; positive yvel
                    // is downward.
                    velocityTracker.computeCurrentVelocity(1000);
                    xvel = (int) velocityTracker.getXVelocity();
                    yvel = (int) velocityTracker.getYVelocity();
                }
                isZooming = false;
                resetVelocityTracker();
                onZoomScrollListener.onEnd(dx, xvel, dy, yvel);
                break;
            default:
                break;
        }
        // Every event of a zoom gesture is consumed, including extra pointers, which the default
        // case ignores.
        return true;
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
