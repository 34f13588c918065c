// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): shows a picture file
// (util.ScenePicture) fitted to the view; rotate turns it; crop(frame) returns the part of the picture
// under the frame (view coordinates), or the whole picture when the view is not laid out.
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.ocr.ui.util.ScenePicture;

import java.io.File;

public class CropView extends View {

    private Bitmap bitmap;

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFilePath(String path) {
        bitmap = path == null ? null : ScenePicture.load(new File(path));
        invalidate();
    }

    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        invalidate();
    }

    public Bitmap crop(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        RectF shown = shownRect();
        if (frame == null || shown == null) {
            return bitmap;
        }
        float scale = shown.width() / bitmap.getWidth();
        Rect part = new Rect((int) ((frame.left - shown.left) / scale), (int) ((frame.top - shown.top) / scale),
                (int) ((frame.right - shown.left) / scale), (int) ((frame.bottom - shown.top) / scale));
        if (!part.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || part.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height());
    }

    /** Where the picture is drawn (fitted and centred), or null before layout. */
    private RectF shownRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = shownRect();
        if (shown != null) {
            canvas.drawBitmap(bitmap, null, shown, null);
        }
    }
}
