/*
 * A ViewGroup of outlined TextView labels that flows them left to right and starts a new row when
 * the next one would overflow the width. setLabels rebuilds the children and wires each tap to
 * setSelects with that label's position. mSelects holds the selected positions, and setSelects
 * restyles every child from it. onMeasure and onLayout walk the children with the same wrapping
 * rule and the same mSpace gap: the first to size the view, the second to place each label.
 */
package com.jalriria.widget_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in rows that wrap, of which one can be selected by a tap. Tapping the
 * selected label keeps it selected.
 */
public class LabelsView extends ViewGroup {

    /**
     * Used for both the outline and the text of a label.
     */
    private static final int NORMAL_COLOR = Color.parseColor("#6C737C");

    private static final int SELECTED_COLOR = Color.parseColor("#4070FF");

    /**
     * 10dp, used both between labels in a row and between rows.
     */
    private final int mSpace;

    /**
     * Positions of selected children; empty means none.
     */
    private final List<Integer> mSelects = new ArrayList<>();

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(10);
    }

    /**
     * Replaces the labels; nothing is selected afterwards.
     */
    public void setLabels(List<String> labels) {
        // Old positions would point at removed labels, so the selection is cleared with them.
        removeAllViews();
        mSelects.clear();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setGravity(Gravity.CENTER);
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            // A final copy of the loop index for the click lambda.
            final int position = i;
            label.setOnClickListener(v -> setSelects(position));
            addView(label);
            // Every new label starts in the unselected style.
            showLabel(label, false);
        }
    }

    /**
     * Selects the labels at these positions (one, for these labels) instead of the ones before.
     */
    public void setSelects(int... positions) {
        // Replaces the old selection. Out-of-range positions are dropped without error, and a
        // position given twice is stored twice.
        mSelects.clear();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                mSelects.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Every label is restyled, not only those whose state changed.
            showLabel((TextView) getChildAt(i), mSelects.contains(i));
        }
    }

    /**
     * Positions of the selected labels.
     */
    public List<Integer> getSelectLabels() {
        // A copy, so callers cannot change the selection through it.
        return new ArrayList<>(mSelects);
    }

    private void showLabel(TextView label, boolean selected) {
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        // A new drawable per call, so no two labels share one background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setStroke(dp(1), color);
        label.setBackground(background);
        label.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available for labels inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so all labels go on one row.
        boolean wraps = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A row that is still empty never wraps, so a label wider than the limit gets a row of
            // its own. Example: limit 300px, gap 30px, row 200px, next label 80px: 200 + 30 + 80 =
            // 310 > 300, so a new row starts.
            if (lineWidth > 0 && wraps && lineWidth + mSpace + childWidth > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap goes only between labels, not before the first one.
            lineWidth += (lineWidth > 0 ? mSpace : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // Adds the last row's height, with no gap after it.
        height += lineHeight;
        // resolveSize keeps the result within an EXACTLY or AT_MOST spec.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in the view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // x already includes the gap after the previous label, so this test matches the one in
            // onMeasure when the laid-out width equals the measured width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            // The gap is added after each label; a wrap resets x, so no gap leads a row.
            x += childWidth + mSpace;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
