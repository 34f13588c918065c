/*
 * Draws one rounded bar along the bottom edge, placed from the title views the navigator hands
 * over and from the latest pager position and offset. onPageScrolled stores the position and
 * offset and asks for a redraw. onDraw then reads the title views' current left and right edges
 * and blends the bar between the current title and the next one. The scroll state is kept only so
 * that onPageSelected can move the bar while the pager is at rest.
 */
package com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line along the bottom under the selected title. While the pager scrolls it slides to the next
 * title: startInterpolator moves its left end and endInterpolator its right end, so with an
 * accelerating start and a decelerating end the line stretches and then shrinks.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The line spans the whole title.
     */
    public static final int MODE_MATCH_EDGE = 0;

    /**
     * The line is lineWidth wide, centred under the title.
     */
    public static final int MODE_EXACTLY = 2;

    /**
     * Only MODE_EXACTLY changes where the bar ends; any other value draws it edge to edge under
     * the title.
     */
    private int mMode = MODE_MATCH_EDGE;

    private float mLineHeight;

    private float mLineWidth;

    private float mRoundRadius;

    private Interpolator mStartInterpolator = new LinearInterpolator();

    private Interpolator mEndInterpolator = new LinearInterpolator();

    /**
     * While this is empty the paint's colour is never set, so the bar keeps the paint's default
     * colour.
     */
    private int[] mColors = new int[0];

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mLineRect = new RectF();

    private List<View> mTitleViews = new ArrayList<>();

    private int mPosition;

    private float mPositionOffset;

    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3dp tall and 10dp wide, turned into pixels for this screen.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onTitleViews(List<View> titleViews) {
        // Keeps the list passed in, not a copy; the title positions are read from the views at
        // each draw.
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager moves, onPageScrolled places the line; a selection at rest (a start
        // page, or a jump without animation) moves it at once.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPosition = position;
            mPositionOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is nothing to place the bar under until the titles arrive.
        if (mTitleViews.isEmpty()) {
            return;
        }
        // The position is clamped into the list. On the last page the next title is the current
        // one, so the bar stays put there.
        int current = Math.min(Math.max(mPosition, 0), mTitleViews.size() - 1);
        int next = Math.min(current + 1, mTitleViews.size() - 1);
        View currentTitle = mTitleViews.get(current);
        View nextTitle = mTitleViews.get(next);
        float currentLeft = lineLeft(currentTitle);
        float currentRight = lineRight(currentTitle);
        float nextLeft = lineLeft(nextTitle);
        float nextRight = lineRight(nextTitle);
        // With linear interpolators at offset 0.5, a current title spanning 0 to 100 and a next
        // one spanning 100 to 180 give a bar from 50 to 140.
        float left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(mPositionOffset);
        float right = currentRight + (nextRight - currentRight) * mEndInterpolator.getInterpolation(mPositionOffset);
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors.length > 0) {
            // The colour follows the current page only, so it switches at once instead of
            // blending; with three colours, page 4 uses colors[1].
            mPaint.setColor(mColors[current % mColors.length]);
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(View title) {
        if (mMode == MODE_EXACTLY) {
            // Centres a bar of mLineWidth under the title: a title at left 0 that is 100 wide,
            // with a 10px line, gives a bar from 45 to 55.
            return title.getLeft() + (title.getWidth() - mLineWidth) / 2;
        }
        return title.getLeft();
    }

    private float lineRight(View title) {
        if (mMode == MODE_EXACTLY) {
            return title.getLeft() + (title.getWidth() + mLineWidth) / 2;
        }
        return title.getRight();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        // These setters only store the value, which shows at the next draw.
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    /**
     * One colour per page, used in turn; a single colour serves every page.
     */
    public void setColors(int... colors) {
        mColors = colors;
    }
}
