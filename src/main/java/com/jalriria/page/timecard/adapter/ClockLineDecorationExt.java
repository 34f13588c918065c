/*
 * Draws the same dashed timeline and dots as ClockLineDecoration, and reads the insets from
 * getItemOffsets back in onDraw through the layout manager. It also lets the caller choose which
 * row's dot is highlighted. setSelectPosition only stores an adapter position for onDraw to
 * compare, so nothing is repainted until the list draws again. With no selection, the last adapter
 * item is highlighted. Header handling differs between the two methods: offsets are skipped for
 * every header row, but drawing skips headers only when exactly one is reported.
 */
package com.jalriria.page.timecard.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.helper.DpUtils;
import com.jalriria.library_base.adapter.WrapRecyclerView;

public class ClockLineDecorationExt extends RecyclerView.ItemDecoration {

    /**
     * -1 means no explicit selection; drawing then falls back to highlighting the last item.
     */
    private int selectPosition = -1;

    /**
     * 选中颜色
     */
    private final int mSelectColor = Color.parseColor("#4070FF");

    /**
     * 未选中颜色
     */
    private final int mUnselectColor = Color.parseColor("#CED0D8");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mDashPaint;

    private final int bottom;

    private final int left;

    private final int radius;

    private final float pointTop;//点距顶部的距离

    public ClockLineDecorationExt() {
        super();
        mPaint.setColor(mUnselectColor);
        //虚线颜色
        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setColor(mUnselectColor);
        mDashPaint.setStrokeWidth(DpUtils.dp2px(1));
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{12, 10}, 0));

        bottom = (int) DpUtils.dp2px(35);
        left = (int) DpUtils.dp2px(32);
        radius = (int) DpUtils.dp2px(4);
        pointTop = DpUtils.dp2px(6);
    }

    /**
     * Pass -1 to go back to highlighting the last item. Any other value highlights only the row at
     * that adapter position, and a value that matches no attached row highlights none.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        int adapterItemCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int count = 0;
        if (parent instanceof WrapRecyclerView) {
            count = ((WrapRecyclerView) parent).headerCounts();
        }
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Skips the header row, and only when exactly one header is reported.
            if (position < count && count == 1) {
                continue;
            }
            //横向item中线
            float left = 0;
            if (layoutManager != null) {
                // With only this decoration, the left inset is 32dp, which puts the dot at x =
                // 16dp.
                left = layoutManager.getLeftDecorationWidth(view) / 2f;
            }
            //纵向：第一个item中线 item顶部
            float firstTop = view.getTop();
            //原点高度
            float startX = left;
            // The dot centre is 4dp + 6dp = 10dp below the row top.
            float startY = firstTop + radius + pointTop;
            //虚线
            Path path = new Path();
            path.moveTo(startX, startY);
            // The last adapter item gets a zero-length path, so nothing runs below it.
            if (position == adapterItemCount - 1) {
                path.lineTo(startX, startY);
            } else {
                //纵向：item底部
                float lastBottom = view.getTop() + view.getHeight();
                // If the next row follows the 35dp gap directly, this ends 6dp into it, at the top
                // edge of its dot (centre 10dp down, radius 4dp).
                path.lineTo(startX, lastBottom + bottom + pointTop);
            }
            // Drawn before the dot, so the dot hides the start of the line.
            canvas.drawPath(path, mDashPaint);

            //设置点
            if (!(parent instanceof WrapRecyclerView)) {
                // Example: with selectPosition 2 and five items, only position 2 is highlighted;
                // with -1, only position 4 is.
                if (selectPosition != -1) {
                    if (position == selectPosition) {
                        mPaint.setColor(mSelectColor);
                    } else {
                        mPaint.setColor(mUnselectColor);
                    }
                } else {
                    // The fallback compares an adapter position with the adapter item count, so
                    // it matches the last item.
                    if (position == adapterItemCount - 1) {
                        mPaint.setColor(mSelectColor);
                    } else {
                        mPaint.setColor(mUnselectColor);
                    }
                }
            } else {
                // In a WrapRecyclerView the selection is ignored and every dot stays unselected.
                mPaint.setColor(mUnselectColor);
            }
            canvas.drawCircle(startX, startY, radius, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int count = 0;
        if (parent instanceof WrapRecyclerView) {
            count = ((WrapRecyclerView) parent).headerCounts();
        }
        final int itemPosition = parent.getChildAdapterPosition(view);
        // Every header position returns here, unlike the single-header check in onDraw. A view
        // reporting NO_POSITION (-1) also returns here, because count is never below 0.
        if (itemPosition < count) {
            return;
        }
        outRect.bottom = bottom;
        outRect.left = left;
    }

}
