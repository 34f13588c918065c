/*
 * Draws the banner's page dots on its own canvas. onPageChanged stores the item count and current
 * index, asks for a new layout only when the count changes, and then redraws. onMeasure sizes the
 * view to the row of dots, zero wide when there are fewer than two items. onDraw lays the dots out
 * left to right with a 3 dp radius and 5 dp gaps.
 */
package com.jalriria.lib.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of dots, one per item, the current one in the selected colour. Nothing shows for a single
 * item.
 */
public class CircleIndicator extends View implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The radius and the gap are converted from dp once, in the constructor.
     */
    private final float mRadius;

    private final float mSpace;

    private int mNormalColor = 0x88FFFFFF;

    private int mSelectedColor = Color.WHITE;

    private int mCount;

    private int mPosition;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = dp(3);
        mSpace = dp(5);
    }

    @Override
    public void onPageChanged(int count, int position) {
        if (count != mCount) {
            mCount = count;
            // The measured width depends only on the count, so a page change alone just redraws.
            requestLayout();
        }
        mPosition = position;
        invalidate();
    }

    @Override
    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    @Override
    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 dots with a radius of 3 px and a 5 px gap give 3·6 + 2·5 = 28 px wide and
        // 6 px high, plus padding.
        int width = mCount > 1 ? (int) (mCount * mRadius * 2 + (mCount - 1) * mSpace) : 0;
        int height = (int) (mRadius * 2);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 1) {
            return;
        }
        // The dots are centred in the view.
        float rowWidth = mCount * mRadius * 2 + (mCount - 1) * mSpace;
        // Starts at the first dot's centre. For example, a view 100 wide with a 28-wide row gives
        // 36 + 3 = 39.
        float x = (getWidth() - rowWidth) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // A position outside 0 to count−1 leaves every dot in the normal colour.
            mPaint.setColor(i == mPosition ? mSelectedColor : mNormalColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }

    private float dp(float value) {
        // applyDimension multiplies by the screen density, so 3 dp at density 2 is 6 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
