/*
 * A transparent overlay that draws a tilted text watermark across its area on each draw pass, when
 * the showWaterMark attribute or setter turns it on. The text joins two stored user values and the
 * current date, read once in the constructor. It is repeated in four rows spaced by a fraction of
 * the screen height.
 */
package com.jalriria.library_base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.jalriria.library_base.R;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.TimeUtils;

/**
 * 防截屏用此View， 可以属性来设置是否开启
 */

public class ScreenShotWaterMarkView extends FrameLayout {

    private int startY = 0;

    private boolean isShowWaterMark = false;

    private int textColor = Color.parseColor("#4dcccccc");

    private String text;

    private TextPaint mTextPaint;

    public ScreenShotWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setting a background, even a fully transparent one, lets the framework call onDraw for
        // this ViewGroup.
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        initAttrs(attrs);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Vertical step between watermark rows: a 1800 px tall screen gives 1800 / 4.5 = 400, so
        // rows start at 400, 800, 1200 and 1600.
        startY = (int) (dm.heightPixels / 4.5);

        String name = SPUtils.getString("user_real_name", "");
        String code = SPUtils.getString("new_job_num", "");
        String time = TimeUtils.getDateDay();
        // Built once here, so a later change to the stored values or the date only appears in a
        // newly created view.
        text = code + "   " + name + "   " + time;
    }

    public ScreenShotWaterMarkView(Context context) {
        this(context, null);
    }

    public ScreenShotWaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScreenShotWaterMarkView);
        isShowWaterMark = typedArray.getBoolean(R.styleable.ScreenShotWaterMarkView_showWaterMark, false);
        int color = typedArray.getColor(R.styleable.ScreenShotWaterMarkView_WaterMarkTextColor, textColor);
        typedArray.recycle();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        float scale = dm.density;
        mTextPaint = new TextPaint();
        // Scales 14 dp to pixels, for example 42 px at density 3.
        mTextPaint.setTextSize((int) (14 * scale));
        mTextPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        addWaterMarkText(canvas);
    }

    private void addWaterMarkText(Canvas canvas) {
        if (!isShowWaterMark) return;
        for (int i = 1; i < 5; i++) {
            // Each row wraps the text, centred, to the canvas width minus 32 dp. It is then drawn
            // after shifting down by startY times the row index and rotating 20 degrees
            // counterclockwise around the row's left edge. Save and restore keep the row
            // transforms from adding up.
            StaticLayout layout = new StaticLayout(
                    text, mTextPaint, canvas.getWidth() - dpToPx(32), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.3F, true);
            canvas.save();
            canvas.translate(0f, startY * i);
            canvas.rotate(-20);
            layout.draw(canvas);
            canvas.restore();
        }

    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    public boolean isShowWaterMark() {
        return isShowWaterMark;
    }

    public void setShowWaterMark(boolean showWaterMark) {
        // Takes effect on the next draw; no redraw is requested here.
        isShowWaterMark = showWaterMark;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
