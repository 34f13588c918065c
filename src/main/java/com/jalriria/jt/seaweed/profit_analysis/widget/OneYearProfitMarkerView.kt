/*
 * Shows a tooltip for a LineChart highlight: the highlighted entry's data object goes on the date
 * line. The value line is filled from the entry with the same whole-number x in the chart's first
 * one or two data sets. Its number format and coloured icon depend on the data set's label.
 * getOffset places the view centred above the touched point.
 */
package com.jalriria.jt.seaweed.profit_analysis.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalriria.jt.seaweed.R
import com.jalriria.library_base.utils.FormatUtils

class OneYearProfitMarkerView(context: Context) :
    MarkerView(context, R.layout.seaweed_item_average_weight_sent_vote_markerview) {

    /**
     * Both text views are bound once from the marker layout, and every highlight overwrites their
     * text.
     */
    private val tvContent1: TextView = findViewById(R.id.tv_content1)
    private val tvContent2: TextView = findViewById(R.id.tv_content2)

    /**
     * Work is done only when attached to a LineChart; on any other chart the previous text stays,
     * but the base class still refreshes.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val chart = chartView
        if (chart is LineChart) {
            val lineData: LineData = chart.getLineData()
            // Truncates x to a whole index: an x of 3.7 becomes 3, and setView then accepts any
            // entry whose x also truncates to 3.
            val index = e.x.toInt()
            tvContent1.text = "日期：" + e.data

            var set1: LineDataSet? = null
            var set2: LineDataSet? = null
            val list = lineData.dataSets;
            if (list != null) {
                // Only one or two data sets are read; with none, or with three or more, the value
                // line keeps its old text.
                if (list.size == 1) {
                    set1 = list[0] as LineDataSet
                } else if (list.size == 2) {
                    set1 = list[0] as LineDataSet
                    set2 = list[1] as LineDataSet
                }
            }

            if (set1 != null) {
                setView(set1, set1.values, index)
            }

            // The second set is written after the first, so when both have a matching entry with a
            // handled label, its text and icon replace the first set's.
            if (set2 != null) {
                setView(set2, set2.values, index)
            }

        }
        super.refreshContent(e, highlight)//更新Markview上显示的内容
    }

    /**
     * Scans entries in list order, skipping nulls, and stops at the first whose truncated x equals
     * index if the label is handled; with any other label the whole list is scanned and the view
     * stays unchanged.
     */
    private fun setView(set: LineDataSet, values: List<Entry?>?, index: Int) {
        if (values == null) {
            return
        }

        for (entry in values) {

            if (entry == null) {
                continue
            }

            if (entry.x.toInt() == index) {

                when (set.label) {
                    "毛利率" -> {

                        val showValue = FormatUtils.setTrimZero(entry.y.toString())

                        tvContent2.text = "${set.label}：${showValue}"

                        tvContent2.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_blue_corners_2dp
                            ), null, null, null
                        )
                        break
                    }
                    "单均收入" -> {

                        val showValue = FormatUtils.setTrimZero(entry.y.toString())

                        tvContent2.text = "${set.label}：${showValue}"

                        tvContent2.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_yellow_corners_2dp
                            ), null, null, null
                        )
                        break
                    }
                    "毛利" -> {

                        // Gross profit is shown with thousands grouping, while the other two
                        // labels only have trailing zeros trimmed.
                        val showValue = FormatUtils.num2Thousand(entry.y.toString())

                        tvContent2.text = "${set.label}：${showValue}"

                        tvContent2.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_green_corners_2dp
                            ), null, null, null
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Shifts the marker left by half its width and up by its full height, so its bottom centre
     * sits on the point; a 200×80 view gets (-100, -80).
     */
    override fun getOffset(): MPPointF? {
        return MPPointF(-(width / 2f), (-height).toFloat())
    }


}
