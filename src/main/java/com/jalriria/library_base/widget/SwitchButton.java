package com.jalriria.library_base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb, blue on the right when opened, grey on
 * the left when closed.
 * <p>
 * A tap does not change the state by itself when a listener is set: it asks the listener through
 * toggleToOn or toggleToOff, and the listener decides, calling toggleSwitch or setOpened. Without
 * a listener a tap toggles the switch.
 */
public class SwitchButton extends View {

    private static final int ON_COLOR = Color.parseColor("#4070FF");

    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mRect = new RectF();

    private boolean mOpened;

    /**
     * Thumb position, 0 on the left (closed) to 1 on the right (opened).
     */
    private float mProgress;

    private ValueAnimator mAnimator;

    private OnStateChangedListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mListener == null) {
                toggleSwitch(!mOpened);
            } else if (mOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * The same as isOpened, for callers that read it as opened.
     */
    public boolean getOpened() {
        return mOpened;
    }

    /**
     * Sets the state at once, without animation and without telling the listener.
     */
    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mProgress = opened ? 1 : 0;
        invalidate();
    }

    /**
     * Moves the thumb to the given state with a short animation, without telling the listener.
     */
    public void toggleSwitch(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mAnimator = ValueAnimator.ofFloat(mProgress, opened ? 1 : 0);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(48), widthMeasureSpec),
                resolveSize((int) dp(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        float radius = height / 2;
        mRect.set(left, top, right, bottom);
        mPaint.setColor(blend(OFF_COLOR, ON_COLOR, mProgress));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float thumbInset = dp(2);
        float thumbRadius = radius - thumbInset;
        float thumbX = left + radius + (right - left - height) * mProgress;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, top + radius, thumbRadius, mPaint);
    }

    private static int blend(int from, int to, float fraction) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.rgb(r, g, b);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnStateChangedListener {

        /**
         * The switch is closed and was tapped.
         */
        void toggleToOn(SwitchButton view);

        /**
         * The switch is opened and was tapped.
         */
        void toggleToOff(SwitchButton view);
    }
}
