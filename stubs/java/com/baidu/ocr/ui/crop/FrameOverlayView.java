// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the crop frame over a picture: a
// card-shaped (85.6 x 54) frame centred in the view, 80% of its width, or 95% after setTypeWide.
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FrameOverlayView extends View {

    private float widthShare = 0.8f;

    public FrameOverlayView(Context context) {
        super(context);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypeWide() {
        widthShare = 0.95f;
        invalidate();
    }

    public Rect getFrameRect() {
        int frameWidth = (int) (getWidth() * widthShare);
        int frameHeight = (int) (frameWidth * 54f / 85.6f);
        if (frameHeight > getHeight()) {
            frameHeight = getHeight();
            frameWidth = (int) (frameHeight * 85.6f / 54f);
        }
        int left = (getWidth() - frameWidth) / 2;
        int top = (getHeight() - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }
}
