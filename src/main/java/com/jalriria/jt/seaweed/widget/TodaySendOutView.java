/*
 * Draws a horizontal bar that compares a current count with a maximum. It shows round-number
 * labels with dotted tick lines above, a full-length bar for the maximum overlaid by a progress
 * bar, a legend below, and a tap-triggered popup with the time, the count and its percentage.
 * setData stores the numbers and, once onSizeChanged has laid out the rectangles, computes the
 * progress edge in pixels and animates mRectProgressRight toward it. onDraw reads that edge on
 * every frame. mRectProgress, mEmptyPaint and linePaint are shared by several draw helpers, and
 * each helper resets the parts it needs before drawing.
 */
package com.jalriria.jt.seaweed.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TodaySendOutView extends View {

    //文字 画笔
    private TextPaint mEmptyPaint;
    /**
     * Label paint for tick values; drawText reassigns its size on every call.
     */
    private TextPaint mTopValuePaint;

    //矩形画笔
    private Paint mRectBgPaint;
    private Paint mDottedLinePaint;
    private Paint mProgressPaint;
    private Paint mMaxPaint;
    private Paint mProgressContentRectPaint;
    private TextPaint mProgressContentPaint;
    private Paint linePaint;

    //绘制图形对象
    private Canvas mCanvas;
    //顶部数值的起始点X坐标
    private int topNumberStartX = 0;
    //顶部数值的起始点Y坐标
    private int topNumberStartY = 0;

    //顶部数值的虚线开始Y坐标
    private int dottedLineStartY = 0;
    //顶部数值的虚线结束Y坐标
    private int dottedLineEndY = 0;

    /**
     * Tick values from 0 up to mMaxNumber, rebuilt by drawText on each draw; the last entry is
     * always mMaxNumber.
     */
    ArrayList<Integer> arrayList = new ArrayList();
    /**
     * Pixel width of each tick label, in the same order as arrayList.
     */
    ArrayList<Integer> widthList = new ArrayList();
    //顶部数据放置中央时，必须的长度
    ArrayList<Integer> textCenterWidthList = new ArrayList();
    //顶部数据放置中央时，必须的X轴坐标
    ArrayList<Integer> textCenterXList = new ArrayList();

    //矩形对象
    private Rect mRectBg;
    /**
     * Reused for the bar, the legend square and the popup's small square; each user sets all four
     * edges before drawing.
     */
    private Rect mRectProgress;
    /**
     * Full-width bar for the maximum, in the same vertical band as the progress bar.
     */
    private Rect mRectMax;

    /**
     * Popup box; it stays null until the first tap, so dismissProgressRect does nothing before
     * then.
     */
    private Rect mRectProgressContent;
    /**
     * True hides the popup; setData and dismissProgressRect set it, and showProgressRect clears
     * it.
     */
    private boolean isDismissProgressRect = true;

    //矩形绘制的右边X坐标
    private int mRectProgressRight = 0;

    /**
     * Zero means no data, and onDraw then shows only the empty message.
     */
    private int mMaxNumber = 0;
    private int mProgressNumber = 0;
    /**
     * Shown at the top of the popup; it stays "--" until setData supplies a time.
     */
    private String mTime = "--";

    /**
     * When false, a new progress edge is applied at once instead of growing from 0 over one
     * second.
     */
    public boolean isShowAnimation = true;
    /**
     * Set by the first onSizeChanged; until then setData only stores values, because the bar width
     * is not yet known.
     */
    private boolean isHaveSizeChanged = false;

    public TodaySendOutView(Context context) {
        this(context, null);
    }

    public TodaySendOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodaySendOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        //无数据 画笔
        mEmptyPaint = new TextPaint();
        mEmptyPaint.setAntiAlias(true);//去掉锯齿
        mEmptyPaint.setTextSize(36);
        mEmptyPaint.setColor(Color.parseColor("#73ffffff"));
        mEmptyPaint.setTextAlign(Paint.Align.LEFT);

        //顶部数值 画笔
        mTopValuePaint = new TextPaint();
        mTopValuePaint.setAntiAlias(true);
        mTopValuePaint.setTextSize(sp2px(10));
        mTopValuePaint.setColor(Color.parseColor("#73ffffff"));
        mTopValuePaint.setTextAlign(Paint.Align.LEFT);

        //矩形背景画笔
        mRectBgPaint = new Paint();
        mRectBgPaint.setAntiAlias(true);
        mRectBgPaint.setStyle(Paint.Style.FILL);
        mRectBgPaint.setColor(Color.parseColor("#1affffff"));

        //虚线画笔
        mDottedLinePaint = new Paint();
        mDottedLinePaint.setAntiAlias(true);
        mDottedLinePaint.setColor(Color.parseColor("#4Dffffff"));
        mDottedLinePaint.setStyle(Paint.Style.STROKE);
        mDottedLinePaint.setStrokeWidth(dipToPx(0.5f));
        // Dashes of 3dp drawn and 1dp gap.
        mDottedLinePaint.setPathEffect(new DashPathEffect(new float[]{dipToPx(3), dipToPx(1)}, 0));

        //进度矩形 画笔
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(Color.parseColor("#5B70DB"));

        //最大值矩形画笔
        mMaxPaint = new Paint();
        mMaxPaint.setAntiAlias(true);
        mMaxPaint.setStyle(Paint.Style.FILL);
        mMaxPaint.setColor(Color.parseColor("#7DF0FA"));

        //进度内容 矩形画笔
        mProgressContentRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressContentRectPaint.setAntiAlias(true);
        mProgressContentRectPaint.setStyle(Paint.Style.FILL);
        mProgressContentRectPaint.setColor(Color.parseColor("#0D0933"));
        // Gives the popup box a 6dp blurred glow on all sides.
        mProgressContentRectPaint.setShadowLayer(dipToPx(6),0, 0, Color.parseColor("#99ffffff"));

        //进度内容 画笔
        mProgressContentPaint = new TextPaint();
        mProgressContentPaint.setAntiAlias(true);
        mProgressContentPaint.setTextSize(sp2px(11));
        mProgressContentPaint.setColor(Color.parseColor("#9A9DA3"));
        mProgressContentPaint.setTextAlign(Paint.Align.LEFT);

        mRectBg = new Rect();
        mRectMax = new Rect();
        mRectProgress = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Falls back to 280dp by 100dp when the parent does not fix the size; this result replaces
        // the one from super.onMeasure.
        int width = measureView(widthMeasureSpec, dipToPx(280));
        int height = measureView(heightMeasureSpec, dipToPx(100));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is a 30dp band ending 25dp above the bottom, which leaves room for labels
        // above it and the legend below it.
        mRectBg.left = 0;
        mRectBg.top = h - dipToPx(55);
        mRectBg.right = w - dipToPx(16);
        mRectBg.bottom = h - dipToPx(25);
        topNumberStartX = 0;
        // The label baseline sits 6dp above the track, and the dotted lines are inset 4dp from its
        // top and bottom.
        topNumberStartY = mRectBg.top - dipToPx(6);
        dottedLineStartY = mRectBg.top + dipToPx(4);
        dottedLineEndY = mRectBg.bottom - dipToPx(4);


        mRectMax.left = 0;
        mRectMax.right = mRectBg.right;
        // The max and progress bars are inset 10dp from the track, giving a 10dp-tall bar.
        mRectMax.top = mRectBg.top + dipToPx(10);
        mRectMax.bottom = mRectBg.bottom - dipToPx(10);

        mRectProgress.left = 0;
        mRectProgress.right = 0;
        mRectProgress.top = mRectBg.top + dipToPx(10);
        mRectProgress.bottom = mRectBg.bottom - dipToPx(10);

        // Below 10000 the track spans the full width; from 10000 up it stops 16dp short of the
        // right edge, overriding the value set above.
        if (mMaxNumber < 10000) {
            mRectBg.right = getWidth();
        } else {
            mRectBg.right = getWidth() - dipToPx(16);
        }
        mRectMax.right = mRectBg.right;

        // Example: max 200, progress 50 and a track right edge of 1000px give a target edge of
        // 250px. A zero max or zero progress leaves mRectProgressRight unchanged.
        if (mMaxNumber != 0 && mProgressNumber != 0) {
            int ttt = (int) (((double) mProgressNumber / (double) mMaxNumber) * mRectMax.right);
            animationProgress(ttt);
        }
        isHaveSizeChanged = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept so the draw helpers can reach the canvas; they are only meaningful during this
        // onDraw call.
        mCanvas = canvas;
        if (mMaxNumber == 0) {
            drawEmpty();
            return;
        }

        // drawText refills textCenterXList, so it must run before drawRectBg draws the dotted
        // lines; the popup comes last so it covers everything else.
        drawText();
        drawRectBg();
        drawLegend();
        drawProgress();
        if (!isDismissProgressRect) {
            drawProgressContent();
        }

    }

    private void drawEmpty() {
        mCanvas.save();
        String text = "暂无发货数据";
        Rect bounds = new Rect();
        // Size and colour are reset because drawLegend leaves this shared paint at 12sp with
        // another alpha; 36 is in raw pixels, not scaled by density.
        mEmptyPaint.setTextSize(36);
        mEmptyPaint.setColor(Color.parseColor("#73ffffff"));
        mEmptyPaint.getTextBounds(text, 0, text.length(), bounds);
        int centerOffsetX = bounds.width();

        // Centred horizontally by half the measured text width; centerY is the baseline, so the
        // glyphs sit just above the middle.
        int centerX = getWidth() / 2 - centerOffsetX / 2;
        float centerY = getHeight() / 2f;

        mCanvas.drawText(text, centerX, centerY, mEmptyPaint);
        mCanvas.restore();
    }

    private void drawProgressContent() {
        mCanvas.save();
        //背景矩形框
        mCanvas.drawRect(mRectProgressContent, mProgressContentRectPaint);
        //进度图例小方块
        mRectProgress.left = mRectProgressContent.left + dipToPx(6);
        mRectProgress.right = mRectProgressContent.left + dipToPx(12);
        mRectProgress.top = mRectProgressContent.top + dipToPx(32);
        mRectProgress.bottom = mRectProgressContent.top + dipToPx(38);
        mCanvas.drawRect(mRectProgress, mProgressPaint);
        //矩形框内，顶部时间内容
        int startx = mRectProgressContent.left + dipToPx(6);
        int starty = mRectProgressContent.top + dipToPx(14);
        mProgressContentPaint.setTextSize(sp2px(11));
        mProgressContentPaint.setColor(Color.parseColor("#9A9DA3"));
        mCanvas.drawText(mTime, startx, starty, mProgressContentPaint);

        //矩形框内，已发单量和占比
        mProgressContentPaint.setColor(Color.parseColor("#ffffff"));
        mProgressContentPaint.setTextSize(sp2px(12));
        startx = mRectProgressContent.left + dipToPx(16);

        // The popup spans from 74dp above the track down to its top, so baselines 36dp and 14dp
        // above the track fall in its lower half.
        mCanvas.drawText("已发单量：" + mProgressNumber, startx, mRectBg.top - dipToPx(36), mProgressContentPaint);

        String pre;
        if (mProgressNumber == 0) {
            pre = "0%";
        } else {
            // Created once and reused; "#.##" keeps at most two decimals and drops trailing zeros,
            // so 1 of 3 gives "33.33%" and 50 of 200 gives "25%".
            if (decimalFormat == null){
                decimalFormat = new DecimalFormat("#.##");
            }
            double a = ((double) mProgressNumber / (double) mMaxNumber) * 100;
            pre = decimalFormat.format(a)+"%";
        }
        mCanvas.drawText("占比：" + pre, startx, mRectBg.top - dipToPx(14), mProgressContentPaint);
        mCanvas.restore();

    }

    private void drawProgress() {
        mCanvas.save();
        //绘制最大值的矩形
        mCanvas.drawRect(mRectMax, mMaxPaint);
        //绘制进度的矩形
        mRectProgress.left = 0;
        mRectProgress.top = mRectBg.top + dipToPx(10);
        mRectProgress.bottom = mRectBg.bottom - dipToPx(10);
        mRectProgress.right = mRectProgressRight;
        mCanvas.drawRect(mRectProgress, mProgressPaint);
        //绘制右边白色竖线
        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dipToPx(2));
        // A 2dp white marker centred 1dp inside the track's right end, so the stroke ends at the
        // edge, inset 4dp from top and bottom.
        mCanvas.drawLine(mRectBg.right - dipToPx(1),
                mRectBg.top + dipToPx(4),
                mRectBg.right - dipToPx(1),
                mRectBg.bottom - dipToPx(4),
                linePaint);
        mCanvas.restore();
    }

    private void drawRectBg() {
        mCanvas.save();
        mCanvas.drawRect(mRectBg, mRectBgPaint);
        // One dotted vertical line per inner tick; textCenterXList has no entry for 0 or the
        // maximum.
        for (int i = 0; i < textCenterXList.size(); i++) {
            mCanvas.drawLine(textCenterXList.get(i), dottedLineStartY,
                    textCenterXList.get(i), dottedLineEndY, mDottedLinePaint);
        }
        mCanvas.restore();
    }

    private void drawLegend() {
        mCanvas.save();
        // The legend square is 10dp, placed 12dp below the track, and its bottom doubles as the
        // text baseline.
        mRectProgress.top = mRectBg.bottom + dipToPx(12);
        mRectProgress.bottom = mRectBg.bottom + dipToPx(22);
        mRectProgress.left = 0;
        mRectProgress.right = dipToPx(10);
        mCanvas.drawRect(mRectProgress, mProgressPaint);

        // This change to the shared paint is why drawEmpty resets it.
        mEmptyPaint.setTextSize(sp2px(12));
        mEmptyPaint.setColor(Color.parseColor("#80ffffff"));
        int textBaseLineY = mRectProgress.bottom;
        mCanvas.drawText("今日已发单量", mRectProgress.right + dipToPx(8), textBaseLineY, mEmptyPaint);

        //绘制中间白色竖线
        int startX = dipToPx(120);
        int stopX = startX;
        int stopY = getHeight() - dipToPx(1);
        int startY = stopY - dipToPx(12);

        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dipToPx(2));
        mCanvas.drawLine(startX, startY, stopX, stopY, linePaint);
        mCanvas.drawText("今日应发单量", dipToPx(128), textBaseLineY, mEmptyPaint);
        mCanvas.restore();
    }

    private void drawText() {
        int rowCount = 0;
        // The lists are rebuilt on every draw, so ticks follow the current mMaxNumber and width.
        arrayList.clear();
        widthList.clear();
        textCenterXList.clear();
        textCenterWidthList.clear();

        // Restores a full-width track for small maxima; from 10000 up the width is left as
        // onSizeChanged or setData set it.
        if (mMaxNumber < 10000) {
            mRectBg.right = getWidth();
            mRectMax.right = mRectBg.right;
        }

        // Picks the interval count by range: above 100000 five, 1001 to 100000 six (the else
        // branch), 501 to 1000 seven, rising to ten for 11 to 100. At 10 or less there are no
        // inner ticks, so only 0 and the maximum appear.
        if (mMaxNumber > 100000) {
            rowCount = 5;
        } else if (mMaxNumber <= 1000 && mMaxNumber > 500) {
            rowCount = 7;
        } else if (mMaxNumber <= 500 && mMaxNumber > 300) {
            rowCount = 8;
        } else if (mMaxNumber <= 300 && mMaxNumber > 100) {
            rowCount = 9;
        } else if (mMaxNumber <= 100 && mMaxNumber > 10) {
            rowCount = 10;
        } else if (mMaxNumber <= 10) {
            rowCount = 0;
        } else {
            rowCount = 6;
        }

        int multiple = 0;
        // Reset on each call because the largest maxima shrink it to 9dp below.
        mTopValuePaint.setTextSize(dipToPx(10));
        if (rowCount != 0) {
            if (mMaxNumber <= 100) {
                // Integer division rounds the step down to a multiple of 2, 5, 10, 50, 100, 1000
                // or 10000 so the inner labels are round numbers, with a step of at least 1 here.
                // For example, 250 / 9 = 27, which becomes 25, giving 0, 25 … 200 and then 250.
                multiple = Math.max(1, mMaxNumber / rowCount / 2 * 2);
            } else if (mMaxNumber <= 500) {
                multiple = mMaxNumber / rowCount / 5 * 5;
            } else if (mMaxNumber <= 1000) {
                // Example: max 800 with seven intervals gives 800 / 7 = 114, rounded down to 110,
                // which yields 0, 110 … 660 and then 800.
                multiple = mMaxNumber / rowCount / 10 * 10;
            } else if (mMaxNumber <= 3000) {
                multiple = mMaxNumber / rowCount / 50 * 50;
            } else if (mMaxNumber <= 100000) {
                // Example: max 5000 with six intervals gives 5000 / 6 = 833, rounded down to 800,
                // which yields 0, 800 … 4000 and then 5000.
                multiple = mMaxNumber / rowCount / 100 * 100;
            } else if (mMaxNumber <= 1000000) {
                multiple = mMaxNumber / rowCount / 1000 * 1000;
            } else {
                multiple = mMaxNumber / rowCount / 10000 * 10000;
                mTopValuePaint.setTextSize(dipToPx(9));
            }
        }

        arrayList.add(0);
        for (int i = 1; i < rowCount; i++) {
            arrayList.add(multiple * i);
        }
        // The maximum is appended even when it is not a multiple of the step, so the last gap can
        // differ from the others.
        arrayList.add(mMaxNumber);

        for (int i = 0; i < arrayList.size(); i++) {
            Rect bounds = new Rect();
            // Widths are measured with the text size just chosen, so the centring matches the
            // drawn text.
            mTopValuePaint.getTextBounds(arrayList.get(i).toString(), 0, arrayList.get(i).toString().length(), bounds);
            int textWidth = bounds.width();
            widthList.add(textWidth);
            textCenterWidthList.add(textWidth / 2);
        }

        topNumberStartX = 0;
        mCanvas.save();
        // Each inner label is centred on its tick at x = track right × value / max − half label
        // width; the first label starts at 0. Example: with right 1000px and max 800, tick 110
        // lands at about 137px.
        for (int i = 0; i < arrayList.size(); i++) {

            if (i != arrayList.size() - 1) {
                mCanvas.drawText(arrayList.get(i).toString(), topNumberStartX, topNumberStartY, mTopValuePaint);
                //真正立于虚线中央的X轴
                if (i != 0) {
                    // Adding the half width back recovers the tick x that drawRectBg uses for the
                    // dotted lines.
                    textCenterXList.add(topNumberStartX + textCenterWidthList.get(i));
                }
                // Places the next label one step ahead; for the final label this value is replaced
                // below.
                topNumberStartX = (int) ((mRectBg.right * (Double.valueOf(arrayList.get(i + 1)) / mMaxNumber)) - textCenterWidthList.get(i + 1));
            } else {
                // The last label is right-aligned 2px from the view edge, not from the track.
                topNumberStartX = getWidth() - widthList.get(i) - 2;
                mCanvas.drawText(arrayList.get(i).toString(), topNumberStartX, topNumberStartY, mTopValuePaint);
            }
        }
        mCanvas.restore();
    }

    /**
     * Created on the first percentage draw and reused after that.
     */
    private DecimalFormat decimalFormat;
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only a press decides the popup; returning true for it keeps the gesture's later events
        // coming, while moves return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int curX = (int) event.getX();
                int curY = (int) event.getY();

                // Taps inside the track's vertical band show or hide the popup; taps elsewhere
                // hide it.
                if (curY > mRectBg.top && curY < mRectBg.bottom) {

                    // With no progress there is no bar to hit, so the popup opens at the left.
                    if (mProgressNumber == 0) {
                        showProgressRect(0);
                        return true;
                    }

                    // Below 5% progress, a tap in the first tenth of the bar also opens it at the
                    // left. Example: 3 of 100 on a 1000px bar accepts taps up to 100px, although
                    // the bar is only 30px wide.
                    if (((float) mProgressNumber / mMaxNumber) < 0.05) {
                        if (curX <= (mRectMax.right * 0.1)) {
                            showProgressRect(0);
                            return true;
                        }
                    }

                    // mRectProgressRight holds the bar's current right edge, whatever was drawn
                    // last.
                    if (curX < mRectProgressRight) {
                        // Taps on the bar anchor the popup at the tap x; taps past the bar's
                        // current edge hide it.
                        showProgressRect(curX);
                    } else {
                        dismissProgressRect();
                    }

                } else {
                    dismissProgressRect();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                return false;
        }
        return true;
    }

    private void dismissProgressRect() {
        if (mRectProgressContent != null) {
            isDismissProgressRect = true;
            // Redraws only when a popup has been created at least once.
            invalidate();
        }
    }

    private void showProgressRect(int left) {
        if (mRectProgressContent == null) {
            mRectProgressContent = new Rect(0, 0, 0, 0);
        }
        //绘制“已发单量，占比”的矩形
        mRectProgressContent.top = mRectBg.top - dipToPx(74);
        mRectProgressContent.bottom = mRectBg.top;

        int offsetX = dipToPx(66);
        int contentLeft;
        // A tap within 66dp of the left pins the box 6dp from the left. A tap within 66dp of the
        // track's right end starts it 132dp before that end, so it ends 12dp inside. At density 2
        // with track right 1000px, a tap at 950 gives 736 to 976px and a tap at 400 gives 268 to
        // 508px.
        if (left > offsetX) {
            //靠近右边时，矩形框贴着背景右边显示
            if (offsetX > mRectBg.right - left) {
                left = mRectBg.right;
                offsetX = dipToPx(132);
            }
            contentLeft = left - offsetX;
        } else {
            contentLeft = dipToPx(6);
        }
        mRectProgressContent.left = contentLeft;
        mRectProgressContent.right = contentLeft + dipToPx(120);
        mProgressContentPaint.setColor(Color.parseColor("#ffffff"));
        isDismissProgressRect = false;
        invalidate();
    }

    private int measureView(int length, int defaultSize) {
        int size = 0;
        int model = MeasureSpec.getMode(length);
        int specSize = MeasureSpec.getSize(length);
        // EXACTLY takes the spec size, AT_MOST takes the smaller of the default and the spec, and
        // anything else takes the default.
        if (model == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (model == MeasureSpec.AT_MOST) {
            size = Math.min(defaultSize, specSize);
        } else {
            size = defaultSize;
        }

        return size;
    }


    private int dipToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; for example, 1.5dp at density 3 gives 4.5 + 0.5 = 5px.
        return (int) (dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    private int sp2px(int sp) {
        // Scales by the user's font-size setting, then rounds to the nearest pixel.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()) + 0.5f);
    }

    private void animationProgress(int value) {
        if (!isShowAnimation) {
            mRectProgressRight = value;
            return;
        }

        // Each call runs a one-second linear animation from 0 to the target, storing every frame
        // in mRectProgressRight and requesting a redraw.
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.addUpdateListener(animation -> {
            mRectProgressRight = (Integer) animation.getAnimatedValue();
            postInvalidate();
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000).start();
    }

    /**
     * 设置进度图显示数据
     *
     * @param max  最大值
     * @param curr 当前进度
     * @param time 时间
     */
    public void setData(int max, int curr, String time) {

        // A current value above the maximum is ignored entirely.
        if (max < curr) {
            return;
        }

        // Unchanged max and current values skip the whole update, including a new time.
        if (this.mMaxNumber == max && this.mProgressNumber == curr) {
            return;
        }

        this.mMaxNumber = max;
        this.mProgressNumber = curr;
        this.mTime = time;

        // Before the first layout only the values are kept; onSizeChanged later computes the edge
        // and starts the animation.
        if (isHaveSizeChanged) {
            if (mMaxNumber < 10000) {
                mRectBg.right = getWidth();
            } else {
                mRectBg.right = getWidth() - dipToPx(16);
            }
            mRectMax.right = mRectBg.right;

            if (mMaxNumber != 0 && mProgressNumber != 0) {
                int ttt = (int) (((double) mProgressNumber / (double) mMaxNumber) * mRectMax.right);
                animationProgress(ttt);
            } else {
                // With either value zero, the bar is drawn empty at once, without animation.
                mRectProgressRight = 0;
            }
        }

        // Any open popup is hidden when new data arrives.
        isDismissProgressRect = true;
        postInvalidate();
    }

}
