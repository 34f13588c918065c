/*
 * Renders a single list row holding a line chart of the `allData` records and a five-button radio
 * group that chooses what the chart shows: all four series together, or one series alone.
 * `getViewHolder` styles the chart once per holder. `bindViewHolder` reads `groupShowPosition` to
 * restore the checked button and draw, then installs a listener that updates that field and
 * redraws. `showAllLine` and `showOneLine` both clear the chart and rebuild entries from
 * `allData`, using each record's list position as its x value. Both also attach a marker and an
 * x-axis formatter that turns an index back into the record's `md`, and both get their line
 * styling from `initLineDataSet`. `allData` is read at every draw, so it must be assigned before
 * binding; a null or empty list only clears the chart.
 */
package com.jalriria.jt.seaweed.wave_analysis.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.jt.seaweed.widget.WaveAnalysis7DayLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * 7日组合图-表格内容区
 */
class ViewTypeCenter7DayChart(
    val context: Context,
    var allData: List<WaveAnalysisResult.ListBean>? = null
) : ItemViewType {

    /**
     * Lives on the item type rather than on the holder, so the selection survives rebinding.
     * Values 0 to 4 pair with rb_1 to rb_5. The listener writes it and `bindViewHolder` reads it,
     * and a value outside 0 to 4 makes `bindViewHolder` skip drawing entirely.
     */
    private var groupShowPosition: Int = 0 // 0：全部；1：散单；2：散单占比；3：批量单；4：批量单占比

    /**
     * Looks each view up once per holder; the layout from `getLayoutId` must contain all of these
     * ids, or the property is null and the first use of it throws.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartLine = itemView.findViewById<LineChart>(R.id.chart_line)
        val rgShow = itemView.findViewById<RadioGroup>(R.id.rg_show)
        val rb1 = itemView.findViewById<RadioButton>(R.id.rb_1)
        val rb2 = itemView.findViewById<RadioButton>(R.id.rb_2)
        val rb3 = itemView.findViewById<RadioButton>(R.id.rb_3)
        val rb4 = itemView.findViewById<RadioButton>(R.id.rb_4)
        val rb5 = itemView.findViewById<RadioButton>(R.id.rb_5)
    }

    /**
     * The inflated layout must provide `chart_line`, `rg_show` and `rb_1` to `rb_5`, which
     * `ItemHolder` looks up by id.
     */
    override fun getLayoutId(): Int = R.layout.seaweed_item_wave_analysis_center_7day_content

    /**
     * The `!!` throws a NullPointerException if no view is passed. Chart styling is done here once
     * per holder; each bind only swaps data, marker, formatter and axis visibility.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        val itemHolder = ItemHolder(viewHolder!!)
        val chartLine = itemHolder.chartLine
        initChartLine(chartLine)
        return itemHolder
    }

    private fun initChartLine(chart: LineChart) {
        //需要显示的数据为空时，文案
        chart.setNoDataText("暂无数据")
        // This text and colour appear whenever the chart holds no data, for example after the
        // `clear()` in the empty-data path of `bindViewHolder`.
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))

        // no description text
        chart.description.isEnabled = false

        // enable scaling and dragging
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)

        // Dragging is allowed on both axes, while pinch zoom (disabled above) and double-tap zoom
        // are off, so the user can pan but the chart is not zoomed by those two gestures.
        chart.isDragEnabled = true
        chart.isDragYEnabled = true
        chart.isDragXEnabled = true
        chart.isDoubleTapToZoomEnabled = false

        val legend = chart.legend
        legend.isEnabled = false //不显示图例说明

        //X轴设置显示位置
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f //设置字体大小
        xAxis.textColor = Color.parseColor("#6C737C") //设置字体颜色
        //不绘制X轴线
        xAxis.setDrawAxisLine(false)
        //是否绘制X轴上的网格线（背景里面的竖线）
        xAxis.setDrawGridLines(false)
        //X轴
        xAxis.setLabelCount(6, false)
        // A granularity of 1 keeps x labels on whole indices, which the index-to-`md` formatters
        // installed at draw time depend on. With fractional steps, values such as 2.0 and 2.5
        // would both truncate to index 2 and repeat the same label.
        xAxis.granularity = 1f

        //左侧Y轴
        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true) //设置画线0位置时的CxisLine，否则CxisLine默认在Y轴的最低位
        // The left axis is pinned to start at 0, so a negative count from `content13` or
        // `content7` would be drawn below the visible range.
        leftAxis.axisMinimum = 0f //设置Y轴的最小值 0

        //左侧坐标轴网格虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        //左侧坐标轴网格线宽度
        leftAxis.gridLineWidth = 0.5f
        //左侧坐标轴网格线颜色
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        //左侧坐标文字大小
        leftAxis.textSize = 10f
        //设置 label 数量 如果 forced 为false，所设置的值并不是实际的个数，而是大概的个数。其绘制的坐标点依据有相应算法
        leftAxis.setLabelCount(7, false)

        //Y轴 字体颜色
        leftAxis.textColor = Color.parseColor("#6C737C")
        //是否绘制Y轴线
        leftAxis.setDrawAxisLine(false)
        //右侧坐标轴
        val rightAxis = chart.axisRight
        rightAxis.axisLineColor = Color.parseColor("#FFBA40")
        rightAxis.textColor = Color.parseColor("#FFBA40")
        rightAxis.setDrawGridLines(false)
        // With granularity off, the right axis may place labels closer than one unit apart, so two
        // labels can show the same formatted text.
        rightAxis.setGranularityEnabled(false)//值允许重复
        //右侧坐标轴网格虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        //右侧坐标轴网格线宽度
        rightAxis.gridLineWidth = 0.5f
        //右侧坐标轴网格线颜色
        rightAxis.gridColor = Color.parseColor("#E9E9E9")
        //Y轴 字体颜色
        rightAxis.textColor = Color.parseColor("#6C737C")
        // Only the label text is clamped, not the axis range. For example, 120 is shown as
        // "100.00" and -5 as an empty label. Values from 0 to 100 go through
        // `NumberUtil.getMoreThanTwoDigits`.
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return when {
                    value < 0 -> {
                        ""
                    }
                    value > 100 -> {
                        "100.00"
                    }
                    else -> {
                        NumberUtil.getMoreThanTwoDigits(value)
                    }
                }
            }
        }

    }

    /**
     * `index` is unused because `getItemCount` reports a single row. The method restores the saved
     * selection first and then wires up the radio group.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder: ItemHolder = viewHolder as ItemHolder

        // Returning here also skips installing the listener below, so on a first bind with no
        // data, tapping a button does not redraw.
        if (allData.isNullOrEmpty()) {
            holder.chartLine.clear()
            return
        }

        // `check()` runs before the listener below is installed, so on a first bind it does not
        // draw anything; the explicit `showAllLine` or `showOneLine` call in each branch does the
        // drawing.
        when (groupShowPosition) {
            0 -> {
                holder.rgShow.check(R.id.rb_1)
                showAllLine(holder)
            }
            1 -> {
                holder.rgShow.check(R.id.rb_2)
                // Bold text marks the selected button by hand; for position 0 the same styling is
                // applied inside `showAllLine`.
                holder.rb1.paint.isFakeBoldText = false
                holder.rb2.paint.isFakeBoldText = true
                holder.rb3.paint.isFakeBoldText = false
                holder.rb4.paint.isFakeBoldText = false
                holder.rb5.paint.isFakeBoldText = false
                showOneLine(holder, groupShowPosition)
            }
            2 -> {
                holder.rgShow.check(R.id.rb_3)
                holder.rb1.paint.isFakeBoldText = false
                holder.rb2.paint.isFakeBoldText = false
                holder.rb3.paint.isFakeBoldText = true
                holder.rb4.paint.isFakeBoldText = false
                holder.rb5.paint.isFakeBoldText = false
                showOneLine(holder, groupShowPosition)
            }
            3 -> {
                holder.rgShow.check(R.id.rb_4)
                holder.rb1.paint.isFakeBoldText = false
                holder.rb2.paint.isFakeBoldText = false
                holder.rb3.paint.isFakeBoldText = false
                holder.rb4.paint.isFakeBoldText = true
                holder.rb5.paint.isFakeBoldText = false
                showOneLine(holder, groupShowPosition)
            }
            4 -> {
                holder.rgShow.check(R.id.rb_5)
                holder.rb1.paint.isFakeBoldText = false
                holder.rb2.paint.isFakeBoldText = false
                holder.rb3.paint.isFakeBoldText = false
                holder.rb4.paint.isFakeBoldText = false
                holder.rb5.paint.isFakeBoldText = true
                showOneLine(holder, groupShowPosition)
            }
            else -> {
            }
        }
        // The lambda captures this holder and stores the choice in `groupShowPosition`, so a later
        // bind restores the same selection and series.
        holder.rgShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    groupShowPosition = 0
                    showAllLine(holder)
                }
                R.id.rb_2 -> {
                    groupShowPosition = 1
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = true
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = false

                    showOneLine(holder, groupShowPosition)
                }
                R.id.rb_3 -> {
                    groupShowPosition = 2
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = true
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }
                R.id.rb_4 -> {
                    groupShowPosition = 3
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = true
                    holder.rb5.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }
                R.id.rb_5 -> {
                    groupShowPosition = 4
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = true
                    showOneLine(holder, groupShowPosition)
                }
            }
        }

    }

    /**
     * Draws four series at once. The counts from `content13` and `content7` go on the left axis;
     * `content14` and `content15` are multiplied by 100 and go on the right axis, whose labels are
     * limited to the range 0 to 100.
     */
    private fun showAllLine(holder: ItemHolder) {
        holder.rb1.paint.isFakeBoldText = true
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false

        //四条线
        val marker = WaveAnalysis7DayLineChartMarkerView(context, allData, 0)
        marker.setChartView(holder.chartLine)
        holder.chartLine.marker = marker
        // Both axes are switched back on here because `showOneLine` disables one of them.
        holder.chartLine.axisLeft.isEnabled = true
        holder.chartLine.axisRight.isEnabled = true
        // Clearing first discards the previous data sets before new entries are built; x runs 0,
        // 1, 2, … in list order.
        holder.chartLine.clear()
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        val values3 = ArrayList<Entry>()
        val values4 = ArrayList<Entry>()
        val size = allData!!.size
        for (i in 0 until size) {
            val item = allData!![i]
            val x = i.toFloat()
            values1.add(Entry(x, item.content13.toFloat()))
            // For example, `content14` = 0.1234 becomes 12.34 and is then passed through
            // `NumberUtil.getMoreThanTwoDigits`; its string result is parsed back with
            // `toFloat()`, which throws NumberFormatException if the text is not a number.
            values2.add(Entry(x, NumberUtil.getMoreThanTwoDigits(item.content14 * 100).toFloat()))
            values3.add(Entry(x, item.content7.toFloat()))
            values4.add(Entry(x, NumberUtil.getMoreThanTwoDigits(item.content15 * 100).toFloat()))
        }
        val set1 = initLineDataSet(values1, "#4070FF", "散单")
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2 = initLineDataSet(values2, "#42CC8B", "散单占比")
        set2.axisDependency = YAxis.AxisDependency.RIGHT
        val set3 = initLineDataSet(values3, "#EEAD3B", "批量单")
        set3.axisDependency = YAxis.AxisDependency.LEFT
        val set4 = initLineDataSet(values4, "#FF6D6D", "批量单占比")
        set4.axisDependency = YAxis.AxisDependency.RIGHT

        val xAxis = holder.chartLine.xAxis
        // A new formatter is installed on every draw and reads `allData` when labels are rendered.
        // Indices outside the list, such as -1 or `size`, get an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in allData!!.indices) {
                    allData!![index].md
                } else {
                    ""
                }
            }
        }
        // The order added here fixes each set's index in `LineData`: 0 for 散单, 1 for 散单占比, 2 for
        // 批量单, 3 for 批量单占比.
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        dataSets.add(set2)
        dataSets.add(set3) // add the data sets
        dataSets.add(set4)
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        holder.chartLine.data = data
        // Replays the left-to-right reveal for 400 ms on every redraw, including each radio
        // switch.
        holder.chartLine.animateX(400)
    }

    /**
     * 展示一条线
     */
    private fun showOneLine(
        holder: ItemHolder,
        position: Int
    ) {
        // `position` uses the same 1 to 4 codes as `groupShowPosition`, and that code is handed to
        // the marker as well.
        val marker = WaveAnalysis7DayLineChartMarkerView(context, allData, position)
        marker.setChartView(holder.chartLine)
        holder.chartLine.marker = marker


        holder.chartLine.clear()
        val values = ArrayList<Entry>()

        // Builds entries for the one chosen series only; for a position outside 1 to 4, `values`
        // stays empty and `set1` below stays null.
        allData!!.forEachIndexed { j, item ->
            when (position) {
                1 -> {
                    val i = j
                    values.add(Entry(i.toFloat(), item.content13.toFloat()))
                }
                2 -> {
                    val i = j
                    values.add(
                        Entry(
                            i.toFloat(),
                            NumberUtil.getMoreThanTwoDigits(item.content14 * 100).toFloat()
                        )
                    )
                }
                3 -> {
                    val i = j
                    values.add(Entry(i.toFloat(), item.content7.toFloat()))
                }
                4 -> {
                    val i = j
                    values.add(
                        Entry(
                            i.toFloat(),
                            NumberUtil.getMoreThanTwoDigits(item.content15 * 100).toFloat()
                        )
                    )
                }
            }
        }
        var set1: LineDataSet? = null
        // Only the axis the series depends on stays enabled. For example, position 2 hides the
        // left axis and plots the green 散单占比 line against the right axis.
        when (position) {
            1 -> {
                holder.chartLine.axisRight.isEnabled = false
                holder.chartLine.axisLeft.isEnabled = true
                set1 = initLineDataSet(
                    values,
                    "#4070FF",
                    "散单"
                )
                set1.axisDependency = YAxis.AxisDependency.LEFT
            }
            2 -> {
                holder.chartLine.axisLeft.isEnabled = false
                holder.chartLine.axisRight.isEnabled = true
                set1 = initLineDataSet(
                    values,
                    "#42CC8B",
                    "散单占比"
                )
                set1.axisDependency = YAxis.AxisDependency.RIGHT
            }
            3 -> {
                holder.chartLine.axisRight.isEnabled = false
                holder.chartLine.axisLeft.isEnabled = true

                set1 = initLineDataSet(
                    values,
                    "#EEAD3B",
                    "批量单"
                )
                set1.axisDependency = YAxis.AxisDependency.LEFT

            }
            4 -> {
                holder.chartLine.axisLeft.isEnabled = false
                holder.chartLine.axisRight.isEnabled = true

                set1 = initLineDataSet(
                    values,
                    "#FF6D6D",
                    "批量单占比"
                )
                set1.axisDependency = YAxis.AxisDependency.RIGHT

            }
        }
        val xAxis = holder.chartLine.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in allData!!.indices) {
                    allData!![index].md
                } else {
                    ""
                }
            }
        }
        // For an unrecognised position the chart is left cleared, so it shows the no-data text set
        // in `initChartLine`.
        if (set1 != null) {
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            holder.chartLine.data = data

            holder.chartLine.animateX(400)
        }
    }

    /**
     * Applies the styling shared by every series: a 2.5 px line with no point circles and no value
     * labels, a vertical-only highlight line, and horizontal Bézier smoothing. `lineColor` must be
     * a string that `Color.parseColor` accepts, or that call throws IllegalArgumentException.
     */
    private fun initLineDataSet(
        values: ArrayList<Entry>,
        lineColor: String,
        label: String
    ): LineDataSet {
        val set: LineDataSet

        // create a dataset and give it a type
        set = LineDataSet(values, label)
        set.lineWidth = 2.5f
        set.circleRadius = 1f
        set.setDrawCircles(false)
        set.isHighlightEnabled = true
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = Color.parseColor("#E2E2E2")
        set.color = Color.parseColor(lineColor)
        set.highlightLineWidth = 1.5f
        set.setDrawValues(false)

        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.cubicIntensity = 0.9f

        return set
    }

    /**
     * This item type always contributes exactly one row, which is why `bindViewHolder` ignores its
     * index.
     */
    override fun getItemCount(): Int = 1

}
