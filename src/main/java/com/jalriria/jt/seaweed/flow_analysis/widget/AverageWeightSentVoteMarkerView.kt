/*
 * Chart marker that, on highlight, shows the point's date and the value found at the same x in a
 * line chart's data sets. refreshContent takes up to two sets, and setView scans each one for the
 * first entry whose truncated x matches, writing its labelled value into the second text view.
 * When both sets match, the second set's text overwrites the first's.
 */
package com.jalriria.jt.seaweed.flow_analysis.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalriria.jt.seaweed.R
import com.jalriria.library_base.utils.NumberUtil

@SuppressLint("SetTextI18n")
class AverageWeightSentVoteMarkerView(context: Context) : MarkerView(context, R.layout.seaweed_item_average_weight_sent_vote_markerview) {
    private var tvContent1: TextView

    private var tvContent2: TextView

    init {
        tvContent1 = findViewById(R.id.tv_content1)
        tvContent2 = findViewById(R.id.tv_content2)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val chartView = chartView
        if (chartView is LineChart) {
            // x is truncated to Int, so matching is by whole position; for example, entries at 3.2
            // and 3.7 both match a highlight at 3.9.
            val xValue = e.x.toInt()
            tvContent1.text = "日期：" + e.data
            var firstSet: LineDataSet? = null
            var secondSet: LineDataSet? = null
            val dataSets = chartView.lineData.dataSets
            if (dataSets != null) {
                // Only chart data with one or two sets is read; with none, or with three or more,
                // only the date line updates.
                if (dataSets.size == 1) {
                    firstSet = dataSets[0] as LineDataSet
                } else if (dataSets.size == 2) {
                    firstSet = dataSets[0] as LineDataSet
                    secondSet = dataSets[1] as LineDataSet
                }
            }
            if (firstSet != null) {
                setView(firstSet, firstSet.values, xValue)
            }
            if (secondSet != null) {
                setView(secondSet, secondSet.values, xValue)
            }
        }
        // The base call comes after the texts are set, so the marker is measured with the new
        // content.
        super.refreshContent(e, highlight)
    }

    private fun setView(lineDataSet: LineDataSet?, entries: List<Entry?>?, xValue: Int) {
        if (lineDataSet != null && entries != null) {
            for (entry in entries) {
                if (entry != null && entry.x.toInt() == xValue) {
                    // A label outside these three leaves tvContent2 unchanged, but the scan still
                    // stops at the first match.
                    when (lineDataSet.label) {
                        "平均重量" -> {
                            tvContent2.text = "${lineDataSet.label}：${NumberUtil.getMoreThanTwoDigits(entry.y)}"
                        }
                        "已发票数" -> {
                            tvContent2.text = "${lineDataSet.label}：${NumberUtil.getMoreThanTwoDigits(entry.y)}"
                        }
                        "已发票数总重量" -> {
                            tvContent2.text = "${lineDataSet.label}：${NumberUtil.getMoreThanTwoDigits(entry.y)}"
                        }
                    }
                    // 只处理第一个匹配的点
                    return
                }
            }
        }
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the highlighted point.
        return MPPointF((-(width / 2.0f)).toFloat(), (-height).toFloat())
    }
}
