/*
 * Reserves a left margin and a bottom gap around every list item in getItemOffsets, then draws a
 * dot and a connecting dash in that margin for each visible child in onDraw. Subclasses choose
 * which positions get the highlight colour by overriding isSelect. The single mPaint is recoloured
 * before each dot.
 */
package com.jalriria.jt.mine.widget.divider;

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

/**
 * 时间轴：左侧留白里每一项画一个点，点与下一项的点之间画一条虚线。第一项（最新）的点为选中色。
 */
public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    protected int mSelectColor = Color.parseColor("#4070FF");
    protected int mUnselectColor = Color.parseColor("#CED0D8");
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDashPaint;

    /**
     * Converted from dp once at construction: bottom and left are the item offsets, radius is the
     * dot size, and pointTop is how far the dot sits below the item's top.
     */
    private final int bottom;
    private final int left;
    private final int radius;
    private final float pointTop;

    public TimeLineDecoration(Context context) {
        mPaint.setColor(mUnselectColor);
        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setColor(mUnselectColor);
        mDashPaint.setStrokeWidth(DensityUtils.dp2px(context, 1.0f));
        // The dash intervals (12 drawn, 10 gap) are raw pixels, not dp, so they do not scale with
        // screen density.
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{12, 10}, 0));

        bottom = DensityUtils.dp2px(context, 24);
        left = DensityUtils.dp2px(context, 32);
        radius = DensityUtils.dp2px(context, 4);
        pointTop = DensityUtils.dp2px(context, 6);
    }

    /**
     * 该位置的点是否画成选中色
     */
    protected boolean isSelect(int position) {
        return position == 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // The dot and line are centred in the left decoration width; for example, 32dp at
            // density 2 gives 64px, so x is 32px.
            float lineX = layoutManager.getLeftDecorationWidth(view) / 2f;
            // The dot centre sits radius plus pointTop below the item top, for example 4dp + 6dp =
            // 10dp.
            float pointY = view.getTop() + radius + pointTop;
            // 最后一项不画线
            if (position != itemCount - 1) {
                Path path = new Path();
                path.moveTo(lineX, pointY);
                // The line ends bottom + pointTop past this item's bottom: the gap reaches the
                // next item's top, and pointTop reaches the top edge of the next dot.
                path.lineTo(lineX, view.getBottom() + bottom + pointTop);
                c.drawPath(path, mDashPaint);
            }
            mPaint.setColor(isSelect(position) ? mSelectColor : mUnselectColor);
            c.drawCircle(lineX, pointY, radius, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Applied to every item, including the last, so the list also ends with this gap.
        outRect.bottom = bottom;
        outRect.left = left;
    }
}
