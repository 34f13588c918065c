/*
 * An MPAndroidChart marker for the seven-day chart. It truncates the highlighted x to a day index,
 * builds the four line texts from that day's row, and shows either all of them or just one
 * depending on position. It then re-measures through the base class and sits centred above the
 * point.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

/**
 * Marker of the wave analysis 7-day chart. Written from its caller: position 0 shows all four
 * lines (散单, 散单占比, 批量单, 批量单占比), 1..4 only that line, as the chart draws them; the x value
 * is the day's index into the list.
 */
public class WaveAnalysis7DayLineChartMarkerView extends MarkerView {

    private final TextView tvDate;
    private final TextView[] tvContents;
    private final List<WaveAnalysisResult.ListBean> data;
    /**
     * A position outside 0..4 hides all four rows and leaves only the date.
     */
    private final int position;

    public WaveAnalysis7DayLineChartMarkerView(Context context, List<WaveAnalysisResult.ListBean> data, int position) {
        super(context, R.layout.seaweed_marker_view_wave_analysis_7day);
        tvDate = findViewById(R.id.tv_date);
        tvContents = new TextView[]{findViewById(R.id.tv_content1), findViewById(R.id.tv_content2),
                findViewById(R.id.tv_content3), findViewById(R.id.tv_content4)};
        this.data = data;
        this.position = position;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // If data is null or the index is out of range, everything is skipped and the previous
        // texts stay.
        int index = (int) e.getX();
        if (data != null && index >= 0 && index < data.size()) {
            WaveAnalysisResult.ListBean bean = data.get(index);
            tvDate.setText(bean.getDate());
            // texts[i] belongs to tvContents[i] and to chart line i + 1, so this order must match
            // the array built in the constructor. The two shares are fractions scaled by 100
            // before formatting: 0.25 becomes 25.
            String[] texts = {
                    "散单：" + bean.getContent13(),
                    "散单占比：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent14() * 100) + "%",
                    "批量单：" + bean.getContent7(),
                    "批量单占比：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent15() * 100) + "%"};
            for (int i = 0; i < tvContents.length; i++) {
                // For example, position 3 shows only tvContents[2], the 批量单 count, and hides the
                // other three.
                boolean shown = position == 0 || position == i + 1;
                tvContents[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                // Hidden rows get their text too, so they are never stale when they show again.
                tvContents[i].setText(texts[i]);
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // This offset matches the other line marker: centred on the point, with the bottom edge at
        // the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
