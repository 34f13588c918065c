/*
 * Draws the 27 index labels stacked in equal slices of the view's height and highlights the one
 * under the finger. A touch maps its y to a slice, stores it in selectIndex and reports the label
 * whenever the slice changes; lifting or cancelling clears the highlight without a callback.
 */
package com.jalriria.library_base.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 字母索引栏：A-Z 与 #，按下或滑动到某个字母时回调该字母。
 */
public class ItemSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener onSelectIndexItemListener;
    /**
     * -1 means no label is highlighted; onDraw compares each index against it.
     */
    private int selectIndex = -1;

    public ItemSideBar(Context context) {
        this(context, null);
    }

    public ItemSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centers the text vertically in its slice: fontMetrics.top is negative, so a 20 px slice
        // with top -12 and bottom 3 puts the baseline 14.5 px below the slice's top.
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == selectIndex ? Color.parseColor("#4070FF") : Color.parseColor("#666666"));
            // x is the view's center because the paint aligns text to CENTER.
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 540 and y 100 give 100/540*27 = 5.0, index 5, "F".
                int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
                // Clamped so a finger sliding above or below the view keeps selecting the first or
                // last label.
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // The listener hears each letter once while the finger stays on it.
                if (index != selectIndex) {
                    selectIndex = index;
                    invalidate();
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                // Returning true on ACTION_DOWN makes the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Back to -1, so the next touch on the same letter reports it again.
                selectIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
