/*
 * Draws an hourly line chart of four counts per list element (pushNumber, sendNumber,
 * collectNumber, putOnNumber) as a single RecyclerView item. Five radio buttons switch between
 * showing all four lines and showing one of them. getViewHolder builds the holder and styles the
 * chart once; bindViewHolder then redraws from allData according to groupShowPosition and installs
 * the radio listener. That listener updates the field, the bold state of the buttons and the
 * chart. groupShowPosition 0 means all lines and 1 to 4 pick one series in the order above, and
 * the same index goes to the marker view; x values are list indices whose axis labels are that
 * element's hour.
 */
package com.jalriria.jt.seaweed.efficiency.adapter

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
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult
import com.jalriria.jt.seaweed.efficiency.widget.HourWorkCountLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType

/**
 * @des 效率
 */
class ViewTypeHourWorkCount(val context: Context, var allData: List<HourWorkNumberResult.ListBean>? = null) :
    ItemViewType {
    // 选择的类型
    private var groupShowPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_efficiency_hour_work_count
    }

    /**
     * Chart styling runs once here, when the holder is created, so bind only has to swap data; a
     * null view fails at once on the !! assertion.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        val holder = ItemHolder(viewHolder!!)
        initChartLine(holder.chartLine)

        return holder
    }

    /**
     * 初始化折线图控件
     */
    private fun initChartLine(chart: LineChart) {

        // This text appears whenever the chart holds no data, for example after the empty-list
        // branch of bindViewHolder clears it.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false

        // 禁用双指缩放
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // 可拖动
        chart.setDragEnabled(true)
        chart.setDragYEnabled(true)
        chart.setDragXEnabled(true)

        // 双击不缩放
        chart.setDoubleTapToZoomEnabled(false)
        val legend = chart.legend
        legend.isEnabled = false

        var xAxis = chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps labels on whole x values, which are the list indices the formatters
        // turn into hours; with force false, the count of six is only a target.
        xAxis.setLabelCount(6, false)
        xAxis.setGranularity(1f)

        var leftAxis = chart.getAxisLeft()
        //如果设置为true，Y轴左边0点位置就有粗轴
        leftAxis.setDrawZeroLine(true);
        // The left axis starts at zero whatever the data.
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        leftAxis.textSize = 10f
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)


        // Only the left axis is shown, which is why every dataset below is bound to
        // AxisDependency.LEFT.
        val axisRight = chart.getAxisRight()
        axisRight.isEnabled = false
    }

    /**
     * index is ignored because this type has a single item; the chart content depends only on
     * allData and groupShowPosition.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder

        // With no data the chart is cleared and the listener removed, since both draw methods
        // dereference allData with !! and would throw if a button were tapped.
        if (allData == null || allData!!.isEmpty()) {
            holder.chartLine.clear()
            holder.rgShow.setOnCheckedChangeListener(null)
            return
        }

        // groupShowPosition lives on this object rather than on the holder, so a rebind redraws
        // the last chosen view; e.g. after tapping rb_3 it stays 2 and showOneLine draws
        // sendNumber again.
        if (groupShowPosition == 0) {
            holder.rb1.paint.isFakeBoldText = true
            showAllLine(holder)
        } else {
            showOneLine(holder, groupShowPosition)
        }

        /**
         * 设置四个数据的显示隐藏的监听
         */
        holder.rgShow.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // 显示所有
                R.id.rb_1 -> {
                    // Each branch stores the choice first so later binds repeat it, sets bold on
                    // exactly one of the five buttons, then redraws; the stored value is the
                    // position that showOneLine switches on.
                    groupShowPosition = 0
                    holder.rb1.paint.isFakeBoldText = true
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = false
                    showAllLine(holder)
                }
                // 推单单量 1
                R.id.rb_2 -> {
                    // Position 1 draws pushNumber in blue; positions 2, 3 and 4 below map to
                    // sendNumber, collectNumber and putOnNumber, in the same order as showOneLine.
                    groupShowPosition = 1
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = true
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }
                // 已发单量 2
                R.id.rb_3 -> {
                    groupShowPosition = 2
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = true
                    holder.rb4.paint.isFakeBoldText = false
                    holder.rb5.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }
                // 收货数量 3
                R.id.rb_4 -> {
                    groupShowPosition = 3
                    holder.rb1.paint.isFakeBoldText = false
                    holder.rb2.paint.isFakeBoldText = false
                    holder.rb3.paint.isFakeBoldText = false
                    holder.rb4.paint.isFakeBoldText = true
                    holder.rb5.paint.isFakeBoldText = false
                    showOneLine(holder, groupShowPosition)
                }
                // 上架数量 4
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
     * 显示所有的数据
     */
    private fun showAllLine(holder: ItemHolder) {
        // 设置顶部浮的点的弹窗
        val mv = HourWorkCountLineChartMarkerView(context, allData, 0)
        // The marker is rebuilt with the current list and selection on each redraw, and clear
        // drops the previous datasets before the new LineData is set.
        mv.setChartView(holder.chartLine)
        holder.chartLine.marker = mv
        holder.chartLine.clear()

        var pushNumberValues = ArrayList<Entry>()
        var sendNumberValues = ArrayList<Entry>()
        var collectNumberValue = ArrayList<Entry>()
        var putOnNumberValues = ArrayList<Entry>()
        // Each element adds one point to each of the four series, at x equal to its index; e.g.
        // the third element with pushNumber 15 becomes Entry(2f, 15f) in the push series.
        allData!!.forEachIndexed { index, dataBean ->
            pushNumberValues.add(Entry(index.toFloat(), dataBean.pushNumber.toFloat()))
            sendNumberValues.add(Entry(index.toFloat(), dataBean.sendNumber.toFloat()))
            collectNumberValue.add(Entry(index.toFloat(), dataBean.collectNumber.toFloat()))
            putOnNumberValues.add(Entry(index.toFloat(), dataBean.putOnNumber.toFloat()))
        }

        // 这里设置四条折线的颜色和标题
        var pushNumberLineDataSet = initLineDataSet(pushNumberValues, "#4070FF", "推单单量")
        pushNumberLineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        var sendNumberLineDataSet = initLineDataSet(sendNumberValues, "#42CC8B", "已发单量")
        sendNumberLineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        var collectNumberLineDataSet = initLineDataSet(collectNumberValue, "#EEAD3B", "收货数量")
        collectNumberLineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        var putOnNumberLineDataSet = initLineDataSet(putOnNumberValues, "#FF6D6D", "上架数量")
        putOnNumberLineDataSet.axisDependency = YAxis.AxisDependency.LEFT

        val xVals = holder.chartLine.xAxis
        xVals.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an axis value back to a list index: with five elements, 2.0 shows
                // allData[2].hour, while 5.0 or -1.0 shows nothing. toInt truncates toward zero,
                // so -0.5 still maps to index 0.
                return if (value.toInt() < 0 || value.toInt() >= allData!!.size) {
                    ""
                } else {
                    allData!![value.toInt()].hour.toString()
                }
            }
        }

        // The four lines are added in push, send, collect, putOn order and are drawn in that
        // order.
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(pushNumberLineDataSet)
        dataSets.add(sendNumberLineDataSet)
        dataSets.add(collectNumberLineDataSet)
        dataSets.add(putOnNumberLineDataSet)
        val lineData = LineData(dataSets)

        // set data
        holder.chartLine.data = lineData
        // animateX replays a 400 ms reveal along the x axis on every redraw, including each radio
        // change.
        holder.chartLine.animateX(400)
    }

    /**
     *  显示选择的折线
     */
    private fun showOneLine(holder: ItemHolder, position: Int) {
        // 设置顶部浮的点的弹窗
        val mv = HourWorkCountLineChartMarkerView(context, allData, position)
        mv.setChartView(holder.chartLine)
        holder.chartLine.marker = mv
        holder.chartLine.clear()

        var values = ArrayList<Entry>()
        // Only positions 1 to 4 add points; any other position leaves values empty.
        allData!!.forEachIndexed { index, dataBean ->
            when (position) {
                1 -> values.add(Entry(index.toFloat(), dataBean.pushNumber.toFloat()))
                2 -> values.add(Entry(index.toFloat(), dataBean.sendNumber.toFloat()))
                3 -> values.add(Entry(index.toFloat(), dataBean.collectNumber.toFloat()))
                4 -> values.add(Entry(index.toFloat(), dataBean.putOnNumber.toFloat()))
            }
        }

        // lineDataSet stays null for a position outside 1 to 4; the chart then remains cleared and
        // shows its no-data text instead of a line.
        var lineDataSet: LineDataSet? = null
        when (position) {
            1 -> {
                lineDataSet = initLineDataSet(values, "#4070FF", "推单单量")
            }
            2 -> {
                lineDataSet = initLineDataSet(values, "#42CC8B", "已发单量")
            }
            3 -> {
                lineDataSet = initLineDataSet(values, "#EEAD3B", "收货数量")
            }
            4 -> {
                lineDataSet = initLineDataSet(values, "#FF6D6D", "上架数量")
            }
        }
        if (lineDataSet != null) {
            lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        }

        val xVals = holder.chartLine.xAxis
        // This is the same index-to-hour mapping as in showAllLine, installed again because both
        // methods replace the axis formatter.
        xVals.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value.toInt() < 0 || value.toInt() >= allData!!.size) {
                    ""
                } else {
                    allData!![value.toInt()].hour.toString()
                }
            }
        }

        if (lineDataSet != null) {
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lineDataSet)
            val lineData = LineData(dataSets)

            // set data
            holder.chartLine.data = lineData
            holder.chartLine.animateX(400)

        }

    }

    /**
     * 初始化 线数据集
     */
    private fun initLineDataSet(
        values: ArrayList<Entry>,
        lineColor: String,
        label: String
    ): LineDataSet {
        // All lines share this styling; only the color string and the label vary. Color.parseColor
        // throws on a malformed string, so the colors passed in must be in a format it accepts,
        // such as #RRGGBB.
        val lineDataSet = LineDataSet(values, label)

        lineDataSet.setLineWidth(2.5f) // 线的宽度
        lineDataSet.setCircleRadius(1f) // 圆的大小
        lineDataSet.setDrawCircles(false) // 不绘制圆点

        lineDataSet.isHighlightEnabled = true
        // Tapping a point shows only a vertical highlight line, light gray and 1.5 wide, at the
        // entry where the marker view appears.
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.highLightColor = Color.parseColor("#E2E2E2")

        lineDataSet.color = Color.parseColor(lineColor)

        lineDataSet.highlightLineWidth = 1.5f
        lineDataSet.setDrawValues(false) // 不绘制数据点上的值
        // 设置曲线的样式（默认是直线 LINEAR）
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER // 曲线的另一种样式（见 setCubicIntensity()）
        // Lines are smoothed as horizontal bezier curves, and 0.9 makes them bend strongly between
        // points.
        lineDataSet.cubicIntensity = 0.9f

        return lineDataSet
    }

    /**
     * This view type adds exactly one row to the list.
     */
    override fun getItemCount(): Int = 1

    /**
     * 所需的控件
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 折线图
        val chartLine: LineChart = itemView.findViewById(R.id.chart_line)

        // 选择
        val rgShow: RadioGroup = itemView.findViewById(R.id.rg_show)
        /**
         * rb1 to rb5 correspond to groupShowPosition 0 to 4 in the listener.
         */
        val rb1: RadioButton = itemView.findViewById(R.id.rb_1)
        val rb2: RadioButton = itemView.findViewById(R.id.rb_2)
        val rb3: RadioButton = itemView.findViewById(R.id.rb_3)
        val rb4: RadioButton = itemView.findViewById(R.id.rb_4)
        val rb5: RadioButton = itemView.findViewById(R.id.rb_5)

    }
}
