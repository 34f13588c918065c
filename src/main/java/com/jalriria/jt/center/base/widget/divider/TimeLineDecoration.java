/*
 * Draws a vertical timeline in the left margin of a RecyclerView: each row gets a dot, and a line
 * runs from it down to the next row's dot. getItemOffsets reserves the left margin and a bottom
 * gap, and onDraw relies on that gap to compute where each line ends. Only the row at adapter
 * position 0 gets the highlight colour.
 */
package com.jalriria.jt.center.base.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.utils.DensityUtils;

public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    private int mSelectColor = Color.parseColor("#3276FF");
    private int mUnselectColor = Color.parseColor("#D8D8D8");
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDashPaint;

    /**
     * Bottom gap and left margin in pixels, converted once from dp in the constructor and shared
     * by getItemOffsets and onDraw.
     */
    private int bottom;
    private int left;
    private int radius;
    /**
     * Distance from a row's top down to the top edge of its dot.
     */
    private float pointTop;

    public TimeLineDecoration(Context context) {
        mPaint.setColor(mUnselectColor);
        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setColor(mUnselectColor);
        mDashPaint.setStrokeWidth(DensityUtils.dp2px(context, 1.0f));
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{30.0f, 0.0f}, 0.0f));

        bottom = DensityUtils.dp2px(context, 24);
        left = DensityUtils.dp2px(context, 46);
        radius = DensityUtils.dp2px(context, 4);
        pointTop = DensityUtils.dp2px(context, 7.5f);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        // Total adapter count, used to detect the last item; childCount counts only the currently
        // attached views.
        final int childSize = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            // Centres the line in the left offset; the int division truncates, so at density 2 the
            // 92px margin gives x = 46.
            float lineX = layoutManager.getLeftDecorationWidth(view) / 2;
            // 画点
            float pointY = view.getTop() + radius + pointTop;
            // 画虚线
            Path path = new Path();
            // The dot centre sits radius + pointTop below the row top; at density 2 that is top +
            // 8 + 15 = top + 23.
            path.moveTo(lineX, pointY);

            // The last adapter item gets a zero-length path, so no line trails below it.
            if (position == childSize - 1) {
                // 最后一项
                path.lineTo(lineX, pointY);
            } else {
                // The next row starts height + bottom below this row's top, so this point is the
                // next row's top plus pointTop, the top edge of the next dot, which is then drawn
                // over the line end.
                path.lineTo(lineX, view.getTop() + view.getHeight() + bottom + pointTop);
            }
            c.drawPath(path, mDashPaint);

            // 是否是当前选中项
            if (position == 0) {
                // The colour is reset on every row because one Paint is shared across all
                // iterations.
                mPaint.setColor(mSelectColor);
            } else {
                mPaint.setColor(mUnselectColor);
            }
            c.drawCircle(lineX, pointY, radius, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every row, including the last, gets the same bottom gap and left margin.
        outRect.bottom = bottom;
        outRect.left = left;
    }
}
