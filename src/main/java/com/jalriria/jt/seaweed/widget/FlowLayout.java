/*
 * Lays children out left to right and starts a new line when the next child, with its margins,
 * would overflow the width inside the padding. onMeasure runs this wrapping over measured sizes to
 * find the widest line and the total of the line heights. onLayout repeats the same wrap test
 * against the actual width, groups the children into lines in mAllViews with the line heights in
 * mLineHeight, and places each line below the previous one. GONE children take no space. Children
 * must carry MarginLayoutParams, which the layout-params overrides at the end guarantee.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * 存储所有的View
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();


    /**
     * 每一行的高度
     */
    private List<Integer> mLineHeight = new ArrayList<>();

    /**
     * The other two constructors chain into this one.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //父容器建议子容器的宽
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        //宽度的测量模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);


        int width = 0;
        int height = 0;
        //每一行的宽度和高度
        int lineWidth = 0, lineHeight = 0;
        //子view个数
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A GONE last child must still close the current line, or that line's width and
                // height would be dropped.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            //测量孩子的大小
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Children carry MarginLayoutParams; the generateLayoutParams and
            // generateDefaultLayoutParams overrides supply them.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //孩子占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //孩子占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: width 300 with padding 10 + 10 leaves 280; a line at 200 plus a child of
            // 100 wraps. A child wider than 280 on an empty line starts a new line of its own, and
            // the empty line before it adds 0 height.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                //取最大的宽度
                width = Math.max(width, lineWidth);
                //累加高度
                height += lineHeight;
                //重置某行view的高度和宽度
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            /*如果是最后一个子view，也需要对此时的宽度和高度进行一次判断*/
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }

        //设置flowLayout的标准值
        int finalWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        int finalHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both lists are rebuilt from scratch on every layout pass.
        mAllViews.clear();
        mLineHeight.clear();
        /**
         * 当前ViewGroup的宽度
         */
        int width = getWidth();

        /**
         * 记录当前行的宽度
         */
        int lineWidth = 0;
        /**
         * 记录当前行的最大高度
         */
        int lineHeight = 0;
        /**
         * 每次换行的时候用于记录当前行所有的子View
         */
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            /**
             * 获得childview的宽和高
             */
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            /**
             * 如果当前行容不下这个子View
             */
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                /**
                 * 记录最大的行高，它是用在本次换行后加上的，所以在换行之前赋值的
                 */
                mLineHeight.add(lineHeight);
                /**
                 * 记录当前行Views
                 */
                mAllViews.add(lineViews);
                /**
                 * 以当前子View的高度作为下一行的高度起始值
                 */
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                lineViews = new ArrayList<>();

                lineWidth = 0;
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;

            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);

            lineViews.add(child);
        }

        // The last line is always recorded, even when no child is visible.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        /**
         * 行数
         */
        int lineNum = mAllViews.size();
        // Children in a line are top-aligned; top then advances by the line's tallest child,
        // margins included.
        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped here and when lines are split, both here and in
                // onMeasure.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // Advances by the child's full width, so the next child's left margin starts after
                // this one's right margin.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Reads layout_margin attributes from XML so the casts in onMeasure and onLayout work.
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps width and height from a plain LayoutParams; the margins start at 0.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // When this returns false, addView converts the params through generateLayoutParams, so
        // every child ends up with MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
