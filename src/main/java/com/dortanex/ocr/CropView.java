/*
 * Draws a translucent dark mask over the whole view except a fixed-size box centred in it, then
 * outlines the box and draws a thin red horizontal guide across its middle. The box is recomputed
 * whenever the view size changes, and getCropRect reports it as fractions of the view so callers
 * can map it onto frames of another resolution.
 */
package com.dortanex.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.common.tool.AndroidTools;

class CropView extends View {
    /**
     * Box in view pixels; set in the constructor and replaced on every size change, so it is never
     * null once constructed.
     */
    private RectF mVideoCropRect = null;

    public CropView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#00000000"));
        // At construction the view is still 0 by 0, so the box starts at negative coordinates;
        // onSizeChanged moves it to the centre.
        updateCropRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint mask = new Paint();
        mask.setColor(Color.parseColor("#88000000"));
        // The four strips tile everything outside the box: full-height columns left and right of
        // it, then pieces above and below it limited to its own width.
        canvas.drawRect(0, 0, mVideoCropRect.left, getHeight(), mask);
        canvas.drawRect(mVideoCropRect.right, 0, getWidth(), getHeight(), mask);
        canvas.drawRect(mVideoCropRect.left, 0, mVideoCropRect.right, mVideoCropRect.top, mask);
        canvas.drawRect(mVideoCropRect.left, mVideoCropRect.bottom, mVideoCropRect.right, getHeight(), mask);
        // draw the border
        mask.setColor(Color.parseColor("#990000FF"));
        canvas.drawLine(mVideoCropRect.left, mVideoCropRect.top, mVideoCropRect.right, mVideoCropRect.top, mask);
        canvas.drawLine(mVideoCropRect.left, mVideoCropRect.bottom, mVideoCropRect.right, mVideoCropRect.bottom, mask);
        canvas.drawLine(mVideoCropRect.left, mVideoCropRect.top, mVideoCropRect.left, mVideoCropRect.bottom, mask);
        canvas.drawLine(mVideoCropRect.right, mVideoCropRect.top, mVideoCropRect.right, mVideoCropRect.bottom, mask);
        float pinHW = AndroidTools.dip2px(getContext(), 1);
        float pinStart = AndroidTools.dip2px(getContext(), 75);
        mask.setColor(Color.parseColor("#99FF0000"));
        canvas.drawRect(mVideoCropRect.left + pinStart, mVideoCropRect.centerY() - pinHW / 2, mVideoCropRect.right - pinStart, mVideoCropRect.centerY() + pinHW / 2, mask);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    private void updateCropRect() {
        float width = AndroidTools.dip2px(getContext(), 300);
        float height =  AndroidTools.dip2px(getContext(), 90);
        // Example: if dip2px gives 900 by 270 pixels in a 1080 by 1920 view, the box spans 90 to
        // 990 horizontally and 825 to 1095 vertically.
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        mVideoCropRect = new RectF(left, top, left + width, top + height);
    }

    public RectF getCropRect() {
        float left = mVideoCropRect.left / getWidth();
        float right = mVideoCropRect.right / getWidth();
        float top = mVideoCropRect.top / getHeight();
        float bottom = mVideoCropRect.bottom / getHeight();
        return new RectF(left, top, right, bottom);
    }
}
