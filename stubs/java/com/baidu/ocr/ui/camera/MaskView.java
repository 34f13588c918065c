// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the mask over the preview; its frame
// is the card-shaped (85.6 x 54) area centred in the view, 90% of its width.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MaskView extends View {

    private int maskType;

    public MaskView(Context context) {
        super(context);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaskType() {
        return maskType;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    public Rect getFrameRect() {
        return cardFrame(getWidth(), getHeight(), 0.9f);
    }

    private static Rect cardFrame(int width, int height, float widthShare) {
        int frameWidth = (int) (width * widthShare);
        int frameHeight = (int) (frameWidth * 54f / 85.6f);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = (int) (frameHeight * 85.6f / 54f);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }
}
