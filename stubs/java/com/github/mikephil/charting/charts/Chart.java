// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served (a renderer can't be had):
// a chart View that keeps its data, description, legend, x axis, marker and listener as given,
// picks highlighted values, and draws only its no-data text (when it has no entries). A wrap_content chart
// measures to a default height rather than all the room it is offered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Unlike MPAndroidChart, it never draws data, axes, legend, description or marker; its only
 * drawing is the centred no-data text. Touch settings are stored, but no gestures are handled.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final int DEFAULT_HEIGHT_DP = 200;

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        noDataPaint.setColor(0xFFF7BD33);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Fits the axes to the data; the bar and line charts have axes to fit. */
    protected void calcMinMax() {
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // MPAndroidChart shows this text only while the data is null; here, data with no entries
        // shows it too.
        if (isEmpty() && noDataText != null && !noDataText.isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
        }
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Highlights the first entry at x of the data set, or nothing, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry entry = set == null ? null : set.getEntryForXValue(x);
        highlightValue(entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex), entry);
    }

    public void highlightValue(Highlight highlight) {
        IDataSet<? extends Entry> set = data == null || highlight == null ? null
                : data.getDataSetByIndex(highlight.getDataSetIndex());
        highlightValue(highlight, set == null ? null : set.getEntryForXValue(highlight.getX()));
    }

    private void highlightValue(Highlight highlight, Entry entry) {
        highlighted = entry == null ? null : highlight;
        if (selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        if (highlighted != null && marker != null) {
            // MPAndroidChart refreshes the marker while drawing; here it is refreshed when the
            // highlight is set, and it is never drawn.
            marker.refreshContent(entry, highlighted);
        }
        invalidate();
    }

    /**
     * Starts no animation: the duration and the easing are ignored, and the chart is only redrawn.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** In dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Stored as given in dp; MPAndroidChart converts each offset to pixels, so its getters
        // return pixels.
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        extraOffsets[0] = offset;
    }

    public float getExtraLeftOffset() {
        return extraOffsets[0];
    }

    public void setExtraRightOffset(float offset) {
        extraOffsets[2] = offset;
    }

    public float getExtraRightOffset() {
        return extraOffsets[2];
    }
}
