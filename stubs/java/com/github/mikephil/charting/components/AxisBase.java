// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served (a renderer can't be had):
// an axis: its range (mAxisMinimum/mAxisMaximum are public as callers set them), labels and lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum;
    public float mAxisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private ValueFormatter valueFormatter;
    private int gridColor = 0xFF808080;
    private float gridLineWidth = 1f;
    private int axisLineColor = 0xFF808080;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean gridDashed;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    /** Fits the range to the data, keeping any minimum or maximum set. */
    public void calculate(float dataMin, float dataMax) {
        // MPAndroidChart also adds axis spacing and widens a zero range by one each way; here
        // unset bounds take the data extremes unchanged, so a single value gives a zero-width
        // range.
        if (!customAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!customAxisMax) {
            mAxisMaximum = dataMax;
        }
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /**
     * Stored as given; MPAndroidChart converts the grid and axis line widths from dp to pixels.
     */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // The lengths and the phase are ignored, and only the flag is kept; MPAndroidChart builds
        // a dash effect from them.
        gridDashed = true;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashed;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }
}
