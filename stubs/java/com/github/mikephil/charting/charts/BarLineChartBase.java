// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served (a renderer can't be had):
// a chart with x axis and left and right y axes fitted to its data, and drag and zoom settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Fits the x axis and each side's y axis to the entries of the sets bound to that side. The drag,
 * zoom and double-tap flags are only stored; with no touch handling, unlike MPAndroidChart,
 * nothing reads them.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] yMin = {Float.MAX_VALUE, Float.MAX_VALUE};
        float[] yMax = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : getData().getDataSets()) {
            int side = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin[side] = Math.min(yMin[side], entry.getY());
                yMax[side] = Math.max(yMax[side], entry.getY());
            }
        }
        if (xMin <= xMax) {
            getXAxis().calculate(xMin, xMax);
        }
        // A side with no entries keeps its old range here, whereas MPAndroidChart fits that axis
        // to the other side's values.
        if (yMin[0] <= yMax[0]) {
            axisLeft.calculate(yMin[0], yMax[0]);
        }
        if (yMin[1] <= yMax[1]) {
            axisRight.calculate(yMin[1], yMax[1]);
        }
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDragEnabled(boolean enabled) {
        dragXEnabled = enabled;
        dragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragXEnabled || dragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }
}
