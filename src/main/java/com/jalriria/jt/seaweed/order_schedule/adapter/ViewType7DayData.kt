/*
 * Draws one line chart inside a single RecyclerView item from a list of
 * OrderScheduleResult.ListBean, with a radio group that switches between three count series shown
 * together and one series shown alone. getViewHolder builds the holder and styles the chart once.
 * bindViewHolder restores the selection held in groupShowPosition and installs the radio listener.
 * showAllLine and showOneLine then rebuild the marker, the entries, the x-axis labels and the
 * chart data on every switch. X values are list indices, and a formatter maps them back to each
 * item's md text.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter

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
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
import com.jalriria.jt.seaweed.order_schedule.widget.OrderSchedule7DayLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType

/**
 * The x-axis formatters read allData when labels are drawn, not when they are created, so they use
 * whatever list is assigned to allData at that time.
 */
class ViewType7DayData(
    val context: Context,
    var allData: List<OrderScheduleResult.ListBean>? = null
) : ItemViewType {

    /**
     * Selected series: 0 shows all three lines, 1 pushOrderCount, 2 sendOrderCount, 3
     * collectCount. It lives on the item type, not on the holder, so the choice survives rebinds.
     */
    private var groupShowPosition = 0

    /**
     * The layout must contain every id that ItemHolder looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_order_schedule_7day_content
    }

    /**
     * Chart styling does not depend on the data, so it is applied once per holder here rather than
     * on each bind.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        val holder = ItemHolder(viewHolder!!)
        val lineChart = holder.chartLine
        initChartLine(lineChart)
        return holder
    }

    /**
     * Sets only axis, legend and gesture styling. Data, marker and label formatter are assigned
     * later by showAllLine or showOneLine.
     */
    private fun initChartLine(lineChart: LineChart) {
        lineChart.setNoDataText("暂无数据")
        lineChart.setNoDataTextColor(Color.parseColor("#cccccc"))
        lineChart.description.isEnabled = false
        //设置是否可以缩放 x轴和y轴,默认是true
        lineChart.setPinchZoom(false)
        //设置背景
        lineChart.setDrawGridBackground(false)
        // Dragging stays on for both axes, while pinch zoom and double-tap zoom are turned off.
        lineChart.isDragEnabled = true
        lineChart.isDragYEnabled = true
        lineChart.isDragXEnabled = true
        lineChart.setDoubleTapToZoomEnabled(false)

        val legend = lineChart.legend
        legend.isEnabled = false


        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)

        xAxis.setDrawGridLines(false)
        //设置最大的显示多少个点
        xAxis.setLabelCount(6, false)
        // Granularity 1 keeps labels on whole indices, so the formatter only gets item positions.
        // With 7 items the x values run from 0 to 6.
        xAxis.granularity = 1f

        val leftAxis = lineChart.axisLeft

        // With axisMinimum at 0, counts always start from a zero baseline.
        leftAxis.setDrawZeroLine(true)
        //设置左侧y轴最小刻度值
        leftAxis.axisMinimum = 0f
        //不设置虚线则为实线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")

        leftAxis.textSize = 10f
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)

        // Only the left axis is shown, which is why every data set is bound to
        // AxisDependency.LEFT.
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
    }

    /**
     * The index is ignored because getItemCount returns 1, so there is only ever one chart.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        //加载筛选数据
        if (allData.isNullOrEmpty()) {
            //无数据
            holder.chartLine.clear()
            // Returns before the radio listener below is attached, leaving the cleared chart
            // showing its no-data text.
            return
        } else {
            // Restores the stored selection before attaching the listener. A value outside 0..3
            // matches no branch and draws nothing new.
            when (groupShowPosition) {
                0 -> {
                    //  默认所有都选中
                    holder.rgShow.check(R.id.rb_1)
                    showAllLine(holder)
                }

                1 -> {
                    //推单单量选中
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = true
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rgShow.check(R.id.rb_2)
                    showOneLine(holder, groupShowPosition)
                }

                2 -> {
                    //已发单量选中
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = true
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rgShow.check(R.id.rb_3)
                    showOneLine(holder, groupShowPosition)
                }

                3 -> {
                    //已揽票数选中
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = true
                    holder.rgShow.check(R.id.rb_4)
                    showOneLine(holder, groupShowPosition)
                }
            }
        }

        // Each tap stores the new position, then redraws. For example, tapping rb_3 sets 2, bolds
        // rb3 alone, and draws only sendOrderCount.
        holder.rgShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    //所有
                    this.groupShowPosition = 0
                    showAllLine(holder)
                }

                R.id.rb_2 -> {
                    //推单单量
                    this.groupShowPosition = 1
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = true
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }

                R.id.rb_3 -> {
                    //已发单量
                    this.groupShowPosition = 2
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = true
                    holder.rb4.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }

                R.id.rb_4 -> {
                    //已揽票数
                    this.groupShowPosition = 3
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = true
                    showOneLine(holder, groupShowPosition)
                }
            }
        }
    }

    /**
     * 显示所有
     */
    private fun showAllLine(holder: ItemHolder) {
        //设置文字加粗
        holder.rb1.paint.isFakeBoldText = true
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false

        // Mode 0 tells the marker to cover all series. clear() drops the previous data before the
        // new LineData is set.
        val markerView = OrderSchedule7DayLineChartMarkerView(context, allData, 0)
        markerView.chartView = holder.chartLine
        holder.chartLine.marker = markerView
        holder.chartLine.clear()

        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        val values3 = ArrayList<Entry>()
        // A single pass fills the three entry lists in step, using index i as x. An item at index
        // 2 with pushOrderCount 15 becomes Entry(2f, 15f) in values1.
        for (i in 0 until allData!!.size) {
            //推单单量
            values1.add(
                Entry(
                    i.toFloat(),
                    allData!!.get(i).pushOrderCount.toFloat()
                )
            )
            //已发单量
            values2.add(
                Entry(
                    i.toFloat(),
                    allData!!.get(i).sendOrderCount.toFloat()
                )
            )
            //已揽票数
            values3.add(
                Entry(
                    i.toFloat(),
                    allData!!.get(i).collectCount.toFloat()
                )
            )
        }
        // add data set
        val set1 = initLineDataSet(values1, "#4070FF", "推单单量")
        // Colors and labels here match those used for the same series in showOneLine.
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2 = initLineDataSet(values2, "#42CC8B", "已发单量")
        set2.axisDependency = YAxis.AxisDependency.LEFT
        val set3 = initLineDataSet(values3, "#EEAD3B", "已揽票数")
        set3.axisDependency = YAxis.AxisDependency.LEFT


        val xAxis = holder.chartLine.xAxis
        // Turns an x value back into the item's md text. Indices outside the list give an empty
        // label, so with 7 items the value 7 shows nothing.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index < 0 || index >= allData!!.size) {
                    return ""
                }
                return allData!!.get(index).md
            }
        }


        // The order push, sent, collected sets the order in which the three lines are drawn.
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        dataSets.add(set2)
        dataSets.add(set3)

        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        holder.chartLine.data = data

        //重新刷新数据
        holder.chartLine.animateX(400)
    }

    /**
     * 显示单条线
     *
     * @param groupShowPosition    1：推单单量 2：已发单量 3：已揽票数
     */
    private fun showOneLine(holder: ItemHolder, groupShowPosition: Int) {
        // The parameter shadows the field of the same name. The marker gets the same position so
        // it can describe only the chosen series.
        val markerView = OrderSchedule7DayLineChartMarkerView(
            context,
            allData,
            groupShowPosition
        )
        markerView.chartView = holder.chartLine
        holder.chartLine.marker = markerView
        holder.chartLine.clear()

        val values = ArrayList<Entry>()
        // The position is checked inside the loop. For a value other than 1, 2 or 3, values stays
        // empty.
        for (i in 0 until allData!!.size) {
            when (groupShowPosition) {
                1 -> {
                    //推单单量
                    values.add(
                        Entry(
                            i.toFloat(),
                            allData!!.get(i).pushOrderCount.toFloat()
                        )
                    )
                }

                2 -> {
                    //已发单量
                    values.add(
                        Entry(
                            i.toFloat(),
                            allData!!.get(i).sendOrderCount.toFloat()
                        )
                    )
                }

                3 -> {
                    //已揽票数
                    values.add(
                        Entry(
                            i.toFloat(),
                            allData!!.get(i).collectCount.toFloat()
                        )
                    )
                }
            }
        }

        // set stays null when the position is not 1, 2 or 3. The chart then keeps the new marker
        // and formatter but has no data, so it shows its no-data text.
        var set: LineDataSet? = null
        when (groupShowPosition) {
            1 -> {
                //推单单量
                set = initLineDataSet(values, "#4070FF", "推单单量")
                set.axisDependency = YAxis.AxisDependency.LEFT
            }

            2 -> {
                //已发单量
                set = initLineDataSet(values, "#42CC8B", "已发单量")
                set.axisDependency = YAxis.AxisDependency.LEFT
            }

            3 -> {
                //已揽票数
                set = initLineDataSet(values, "#EEAD3B", "已揽票数")
                set.axisDependency = YAxis.AxisDependency.LEFT
            }
        }


        // Same index-to-md mapping as in showAllLine, reinstalled because each mode sets its own
        // formatter.
        val xAxis = holder.chartLine.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index < 0 || index >= allData!!.size) {
                    return ""
                }
                return allData!!.get(index).md
            }
        }

        // Data is set and animated only when a series was chosen.
        if (set != null) {
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(set) // add the data sets
            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            holder.chartLine.data = data

            //重新刷新数据
            holder.chartLine.animateX(400)
        }
    }

    /**
     * Shared style for every series. Circles and value labels are off, and lines are smoothed as
     * horizontal bezier curves at intensity 0.9.
     */
    private fun initLineDataSet(
        values: ArrayList<Entry>,
        lineColor: String,
        label: String
    ): LineDataSet {
        val set1 = LineDataSet(values, label)
        set1.lineWidth = 2.5f
        set1.circleRadius = 1f
        set1.setDrawCircles(false)
        // Highlighting feeds the marker. Only the vertical light-gray indicator is drawn, at width
        // 1.5.
        set1.isHighlightEnabled = true
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.highLightColor = Color.parseColor("#E2E2E2")
        //设置线颜色
        set1.color = Color.parseColor(lineColor)
        set1.highlightLineWidth = 1.5f
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.cubicIntensity = 0.9f
        return set1
    }

    /**
     * A single item, so this adapter section always shows exactly one chart.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Views are looked up once per holder. The radio ids rb_1 to rb_4 are the same ones
     * bindViewHolder checks and compares against.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartLine = itemView.findViewById<LineChart>(R.id.chart_line)
        val rgShow = itemView.findViewById<RadioGroup>(R.id.rg_show)
        val rb1 = itemView.findViewById<RadioButton>(R.id.rb_1)
        val rb2 = itemView.findViewById<RadioButton>(R.id.rb_2)
        val rb3 = itemView.findViewById<RadioButton>(R.id.rb_3)
        val rb4 = itemView.findViewById<RadioButton>(R.id.rb_4)
    }

}
