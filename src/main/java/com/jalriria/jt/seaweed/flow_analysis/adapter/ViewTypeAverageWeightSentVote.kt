/*
 * Turns a list of flow-trend records into a single row holding one line chart that shows one of
 * three series at a time: average weight, sent vote count or total sent weight. bindViewHolder
 * builds all three LineDataSets up front from the same indices and dates, puts only the first on
 * the chart, and stores which series is showing in itemPosition. The navigation view's clicks swap
 * the visible set. The chart's selection listener reads itemPosition to choose which set a tapped
 * point's value is taken from. Below the chart, the text views always show the label, value and
 * month-day date of either the tapped point or the first point.
 */
package com.jalriria.jt.seaweed.flow_analysis.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.widget.AverageWeightSentVoteMarkerView
import com.jalriria.jt.seaweed.flow_analysis.widget.AverageWeightSentVoteNavigationView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ViewTypeAverageWeightSentVote(
    private val context: Context,
    private val data: List<FlowTendencyResult.ListBean>?,
) : ItemViewType {

    /**
     * Locale.US keeps the decimal separator a dot, so the formatted text can be parsed back with
     * toFloat; for example, 3.14159 becomes "3.14" and then 3.14f.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    /**
     * Parses the incoming year-month-day strings, which monthFormat then rewrites as month-day for
     * axis labels and entry data.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val monthFormat: SimpleDateFormat = SimpleDateFormat("MM-dd", Locale.CHINA)

    /**
     * Index of the series currently on the chart (0, 1 or 2); it is shared by the selection
     * listener and the navigation click handler, and each bind resets it to 0.
     */
    var itemPosition: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_average_weight_sent_vote
    }

    /**
     * The view passed in must be non-null; the !! throws otherwise.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder? {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // Styling is applied before the empty check, so even an empty row gets the configured
        // no-data text and colour.
        initChart(holder)
        if (data.isNullOrEmpty()) {
            holder.chart.clear()
            holder.chart.setNoDataText("暂无数据")
            holder.chart.invalidate()
            holder.chart.notifyDataSetChanged()
            return
        }
        // Reset before the navigation view is reinitialised, so a rebind starts again on the first
        // series.
        itemPosition = 0
        holder.cl_top_navigation.initFirstPosition()
        val entries0: ArrayList<Entry> = ArrayList()
        val entries1: ArrayList<Entry> = ArrayList()
        val entries2: ArrayList<Entry> = ArrayList()
        // The list index is the x value of each entry, so point i of every series matches record
        // i; the record's date string travels as the entry's data for labels and selection.
        for (index in data.indices) {
            val bean = data[index]
            // Each value is rounded to at most two decimals through text before becoming the
            // entry's y.
            val averageWeight = decimalFormat.format(bean.averageWeight)
            val sentVoteCount = decimalFormat.format(bean.sentVoteCount)
            val sentTotalWeight = decimalFormat.format(bean.sentTotalWeight)
            val formatDate = formatDate(bean.sentDate)
            entries0.add(Entry(index.toFloat(), averageWeight.toFloat(), formatDate))
            entries1.add(Entry(index.toFloat(), sentVoteCount.toFloat(), formatDate))
            entries2.add(Entry(index.toFloat(), sentTotalWeight.toFloat(), formatDate))
        }
        val dataSet0 = initLineDataSet(entries0, "#4070FF", "平均重量")
        val dataSet1 = initLineDataSet(entries1, "#4070FF", "已发票数")
        val dataSet2 = initLineDataSet(entries2, "#4070FF", "已发票数总重量")
        // This single list is reused by the navigation handler, which clears it and adds whichever
        // set is selected.
        var dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet0)
        var data: LineData = LineData(dataSets)
        holder.chart.data = data
        holder.chart.invalidate()
        holder.chart.notifyDataSetChanged()
        // X values are integer indices, so the label is looked up directly in entries0; all three
        // series share the same dates, and any x outside the list gets an empty label.
        holder.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val xValue = value.toInt()
                if (xValue >= 0 && xValue < entries0.size) {
                    return entries0[xValue].data as String
                }
                return ""
            }
        }
        holder.tv_data.text = "平均重量："
        // Shows the first point's value and date before the user taps anything.
        setChartSelectValue(dataSet0, 0, holder.tv_data_num, holder.tv_date_num)
        holder.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // The tapped x is an index, and the same x is looked up in whichever set
                // itemPosition names, so the value always comes from the series on screen.
                val xVal: Int = e.x.toInt()
                holder.tv_date_num.text = e.data.toString()
                when (itemPosition) {
                    0 -> {
                        holder.tv_data.text = "平均重量："
                        setChartSelectValue(dataSet0, xVal, holder.tv_data_num)
                    }
                    1 -> {
                        holder.tv_data.text = "已发票数："
                        setChartSelectValue(dataSet1, xVal, holder.tv_data_num)
                    }
                    2 -> {
                        holder.tv_data.text = "已发票数总重量："
                        setChartSelectValue(dataSet2, xVal, holder.tv_data_num)
                    }
                }
            }

            override fun onNothingSelected() {
            }
        })
        holder.cl_top_navigation.setOnItemClickListener {
            // Clicking the tab that is already selected does nothing; otherwise the chart is
            // cleared and rebuilt with only the chosen set.
            if (it == itemPosition) return@setOnItemClickListener
            itemPosition = it
            holder.chart.clear()
            dataSets.clear()
            when (itemPosition) {
                0 -> {
                    dataSets.add(dataSet0)
                    holder.chart.data = LineData(dataSets)
                    holder.chart.invalidate()
                    holder.chart.notifyDataSetChanged()
                }
                1 -> {
                    dataSets.add(dataSet1)
                    holder.chart.data = LineData(dataSets)
                    holder.chart.invalidate()
                    holder.chart.notifyDataSetChanged()
                }
                2 -> {
                    dataSets.add(dataSet2)
                    holder.chart.data = LineData(dataSets)
                    holder.chart.invalidate()
                    holder.chart.notifyDataSetChanged()
                }
            }
            // After switching series, the value and date text go back to the new series' first
            // point.
            when (itemPosition) {
                0 -> {
                    holder.tv_data.text = "平均重量："
                    setChartSelectValue(dataSet0, 0, holder.tv_data_num, holder.tv_date_num)
                }
                1 -> {
                    holder.tv_data.text = "已发票数："
                    setChartSelectValue(dataSet1, 0, holder.tv_data_num, holder.tv_date_num)
                }
                2 -> {
                    holder.tv_data.text = "已发票数总重量："
                    setChartSelectValue(dataSet2, 0, holder.tv_data_num, holder.tv_date_num)
                }
            }
        }
    }

    /**
     * Does a linear scan for the first entry whose truncated x equals xVa, writes its y through
     * NumberUtil into tv0, and writes its date into tv1 when tv1 is given; if nothing matches or
     * the set is null, neither view changes.
     */
    private fun setChartSelectValue(
        lineDataSet: LineDataSet?,
        xVa: Int,
        tv0: TextView,
        tv1: TextView? = null
    ) {
        if (lineDataSet != null) {
            for (en in lineDataSet.values) {
                if (xVa == en.x.toInt()) {
                    tv0.text = NumberUtil.getMoreThanTwoDigits(en.y)
                    if (tv1 != null) {
                        tv1.text = en.data.toString()
                    }
                    break
                }
            }
        }
    }

    /**
     * All three sets get the same styling: smooth cubic line, no point circles or value labels,
     * and only a vertical highlight line on selection.
     */
    private fun initLineDataSet(
        entries: ArrayList<Entry>,
        lineColor: String,
        label: String
    ): LineDataSet {
        val dataSet = LineDataSet(entries, label) // 数据集，图例
        dataSet.lineWidth = 2.5f // 线宽
        dataSet.circleRadius = 1f // 圆点大小
        dataSet.setDrawCircles(false) // 是否隐藏圆点
        dataSet.setHighlightEnabled(true) // 标记高亮
        dataSet.setDrawHorizontalHighlightIndicator(false) // 高亮虚线
        dataSet.highLightColor = Color.parseColor("#E2E2E2") // 竖线颜色
        dataSet.color = Color.parseColor(lineColor)
        dataSet.highlightLineWidth = 1.5f // 标记线宽
        dataSet.setDrawValues(false) // 是否显示数值
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER // 线框类型
        return dataSet
    }

    /**
     * Resets and styles the chart on every bind, including a new marker view, because the holder
     * and chart may be recycled from an earlier bind.
     */
    private fun initChart(holder: ItemHolder) {
        holder.chart.clear()
        holder.chart.description.isEnabled = false
        holder.chart.setDrawGridBackground(false)
        val legend = holder.chart.legend
        legend.form = Legend.LegendForm.EMPTY
        legend.isEnabled = false
        holder.chart.setNoDataText("暂无数据")
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"))

        val axisLeft = holder.chart.axisLeft
        axisLeft.setLabelCount(6, false)
        axisLeft.setDrawZeroLine(true)
        // With the minimum fixed at 0, the y-axis always starts at zero whatever the data range
        // is.
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawAxisLine(false)
        axisLeft.enableGridDashedLine(10f, 10f, 0f) // 虚线刻度
        axisLeft.gridLineWidth = 0.5f
        axisLeft.setGridColor(Color.parseColor("#E9E9E9"))
        axisLeft.textColor = Color.parseColor("#6C737C")

        holder.chart.axisRight.isEnabled = false

        val xAxis = holder.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        // A granularity of 1 keeps the axis labels on whole indices, matching the integer x values
        // the formatter maps to dates.
        xAxis.granularity = 1f
        xAxis.axisLineWidth = 0.5f
        xAxis.axisLineColor = Color.parseColor("#BFBFBF")
        xAxis.textColor = Color.parseColor("#6C737C")

        holder.chart.animateX(500) // 横轴数据动画
        holder.chart.animateY(500) // 纵轴数据动画

        // The marker view is attached to this chart so it can draw next to the highlighted point.
        val mv = AverageWeightSentVoteMarkerView(context)
        mv.setChartView(holder.chart)

        holder.chart.setMarker(mv)
    }

    /**
     * Returns an empty string both for an empty input and for input the year-month-day pattern
     * cannot parse; otherwise it returns month-day.
     */
    private fun formatDate(dateStr: String): String {
        if (TextUtils.isEmpty(dateStr)) {
            return ""
        } else {
            try {
                val dt = simpleDateFormat.parse(dateStr)
                return monthFormat.format(dt)
            } catch (e: ParseException) {
                return ""
            }
        }
    }

    /**
     * This view type always contributes exactly one row, even when data is empty.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_top_navigation: AverageWeightSentVoteNavigationView =
            itemView.findViewById(R.id.cl_top_navigation)
        val tv_date_num: TextView = itemView.findViewById(R.id.tv_date_num)
        val tv_data: TextView = itemView.findViewById(R.id.tv_data)
        val tv_data_num: TextView = itemView.findViewById(R.id.tv_data_num)
        val chart: LineChart = itemView.findViewById(R.id.chart)
    }
}
