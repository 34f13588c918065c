/*
 * Draws a timeline beside a vertical list. getItemOffsets reserves a left gutter and a gap below
 * each row. onDraw then paints a dashed connector and a dot in that gutter, and reads the left
 * inset back through the layout manager to place them. Header rows of a WrapRecyclerView get no
 * insets and are not drawn. The dot paint is shared and recoloured for each row, so each branch
 * sets its colour before drawing.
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

public class ClockLineDecoration extends RecyclerView.ItemDecoration {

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

    public ClockLineDecoration() {
        super();
        mPaint.setColor(mUnselectColor);
        //虚线颜色
        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setColor(mUnselectColor);
        mDashPaint.setStrokeWidth(DpUtils.dp2px(1));
        // The dash intervals are raw pixels, 12 drawn and 10 skipped, and are not scaled by
        // density like the other sizes.
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{12, 10}, 0));

        // This gap goes under each row, and the connector runs through it to reach the next row's
        // dot.
        bottom = (int) DpUtils.dp2px(35);
        left = (int) DpUtils.dp2px(32);
        radius = (int) DpUtils.dp2px(4);
        pointTop = DpUtils.dp2px(6);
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
            // Skips attached header rows, judged by their adapter position.
            if (position != RecyclerView.NO_POSITION && position < count) {
                continue;
            }
            float left = 0;
            if (layoutManager != null) {
                //横向item中线
                left = layoutManager.getLeftDecorationWidth(view) / 2f;
            }
            //纵向：第一个item中线 item顶部
            float firstTop = view.getTop();
            //原点高度
            float startX = left;
            // The dot centre is radius plus pointTop below the row top: 4dp + 6dp = 10dp down.
            float startY = firstTop + radius + pointTop;
            //虚线
            Path path = new Path();
            path.moveTo(startX, startY);
            // For the last adapter item the path collapses to a point, so no dashed segment runs
            // below it.
            if (position == adapterItemCount - 1) {
                path.lineTo(startX, startY);
            } else {
                //纵向：item底部
                float lastBottom = view.getTop() + view.getHeight();
                // The line ends pointTop past the 35dp gap. If the next row starts right after
                // that gap, its dot centre is 10dp below its top, so the line stops 6dp in, at the
                // top edge of that 4dp-radius dot.
                path.lineTo(startX, lastBottom + bottom + pointTop);
            }
            // The line is drawn before the dot, so the dot covers the start of the line.
            canvas.drawPath(path, mDashPaint);

            //设置点
            if (!(parent instanceof WrapRecyclerView)) {
                // Highlights the dot of the last adapter item.
                if (position == adapterItemCount - 1) {
                    mPaint.setColor(mSelectColor);
                } else {
                    mPaint.setColor(mUnselectColor);
                }
            } else {
                // Inside a WrapRecyclerView every dot uses the unselected colour.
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
        // Header positions return with no insets. So does a view that reports NO_POSITION (-1),
        // because count is never below 0 here.
        if (itemPosition < count) {
            return;
        }
        outRect.bottom = bottom;
        outRect.left = left;
    }

}
