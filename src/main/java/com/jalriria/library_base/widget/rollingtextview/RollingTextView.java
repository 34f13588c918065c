package com.jalriria.library_base.widget.rollingtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalriria.library_base.widget.rollingtextview.strategy.Direction;
import com.jalriria.library_base.widget.rollingtextview.strategy.NormalAnimationStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * One line of text whose characters roll, like a counter, from the old text to the new one when
 * the text is set. For each position the char strategy gives the characters to roll through and
 * the direction; it is given the first char order (see addCharOrder) that holds both the old and
 * the new character. Digits are in the orders from the start.
 * <p>
 * The layout's android:textSize and android:textColor are used.
 */
public class RollingTextView extends View {

    private static final char EMPTY = '\u0000';

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> mCharOrders = new ArrayList<>();

    private NormalAnimationStrategy mCharStrategy = new NormalAnimationStrategy();

    private long mAnimationDuration = 750;

    private CharSequence mText = "";

    /**
     * Per position, the characters rolled through, from the old one to the new one.
     */
    private final List<List<Character>> mColumns = new ArrayList<>();

    private final List<Direction> mDirections = new ArrayList<>();

    /**
     * 0 at the old text, 1 at the new one.
     */
    private float mProgress = 1;

    private ValueAnimator mAnimator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted by attribute id, as obtainStyledAttributes needs.
        int[] textAttrs = {android.R.attr.textSize, android.R.attr.textColor};
        TypedArray a = context.obtainStyledAttributes(attrs, textAttrs);
        mPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        mPaint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        mCharOrders.add(CharOrder.Number);
    }

    public long getAnimationDuration() {
        return mAnimationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        mAnimationDuration = animationDuration;
    }

    /**
     * Adds characters that may roll through one another, in their order, e.g. "ABC...Z".
     */
    public void addCharOrder(CharSequence orderList) {
        mCharOrders.add(orderList.toString());
    }

    public NormalAnimationStrategy getCharStrategy() {
        return mCharStrategy;
    }

    public void setCharStrategy(NormalAnimationStrategy charStrategy) {
        mCharStrategy = charStrategy;
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Shows the text, rolling each character from the one shown before at its position.
     */
    public void setText(CharSequence text) {
        if (mAnimator != null) {
            // Ends a roll still running at the text it was rolling to.
            mAnimator.cancel();
        }
        String source = mText.toString();
        mText = text == null ? "" : text;
        String target = mText.toString();
        mColumns.clear();
        mDirections.clear();
        for (int i = 0; i < Math.max(source.length(), target.length()); i++) {
            char sourceChar = i < source.length() ? source.charAt(i) : EMPTY;
            char targetChar = i < target.length() ? target.charAt(i) : EMPTY;
            Pair<List<Character>, Direction> path = mCharStrategy.findCharOrder(
                    sourceChar, targetChar, i, orderOf(sourceChar, targetChar));
            mColumns.add(path.getFirst());
            mDirections.add(path.getSecond());
        }
        mProgress = 0;
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(mAnimationDuration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showTarget();
            }
        });
        requestLayout();
        mAnimator.start();
    }

    /**
     * Keeps only the new characters, so positions the new text no longer has take no room.
     */
    private void showTarget() {
        String target = mText.toString();
        mColumns.clear();
        mDirections.clear();
        for (int i = 0; i < target.length(); i++) {
            mColumns.add(Collections.singletonList(target.charAt(i)));
            mDirections.add(Direction.SCROLL_DOWN);
        }
        mProgress = 1;
        requestLayout();
        invalidate();
    }

    private List<Character> orderOf(char sourceChar, char targetChar) {
        for (String order : mCharOrders) {
            if (order.indexOf(sourceChar) >= 0 && order.indexOf(targetChar) >= 0) {
                List<Character> chars = new ArrayList<>();
                for (int i = 0; i < order.length(); i++) {
                    chars.add(order.charAt(i));
                }
                return chars;
            }
        }
        return Collections.emptyList();
    }

    private float charWidth(char c) {
        return c == EMPTY ? 0 : mPaint.measureText(String.valueOf(c));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each position takes the width of its widest character, so the view does not change
        // size while rolling.
        float width = 0;
        for (List<Character> column : mColumns) {
            float columnWidth = 0;
            for (char c : column) {
                columnWidth = Math.max(columnWidth, charWidth(c));
            }
            width += columnWidth;
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float baseline = getPaddingTop() + (contentHeight - lineHeight) / 2 - metrics.ascent;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float x = getPaddingLeft();
        for (int i = 0; i < mColumns.size(); i++) {
            List<Character> column = mColumns.get(i);
            // All positions roll together; a longer path passes more characters in the same time.
            double position = mProgress * (column.size() - 1);
            int index = (int) position;
            float offset = (float) (position - index);
            char current = column.get(index);
            char next = column.get(Math.min(index + 1, column.size() - 1));
            float shift = offset * lineHeight;
            if (mDirections.get(i) == Direction.SCROLL_DOWN) {
                drawChar(canvas, current, x, baseline + shift);
                drawChar(canvas, next, x, baseline + shift - lineHeight);
            } else {
                drawChar(canvas, current, x, baseline - shift);
                drawChar(canvas, next, x, baseline - shift + lineHeight);
            }
            x += charWidth(current) + (charWidth(next) - charWidth(current)) * offset;
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float baseline) {
        if (c != EMPTY) {
            canvas.drawText(String.valueOf(c), x, baseline, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
