/*
 * Renders one RecyclerView row holding a line chart of percentage series over `allData`, one x
 * position per list element, plus a radio group that switches between showing all six series and a
 * single one. `getViewHolder` styles the chart once. `bindViewHolder` restores the mode kept in
 * `groupShowPosition` and wires the radio group, which writes each choice back to that field so a
 * rebind redraws the same mode. `showAllLine` and `showOneLine` each clear the chart, rebuild
 * entries from `content8`–`content13` scaled by 100, attach a marker view and an x-axis formatter,
 * and set new `LineData`. `setCurrentChartIndex` keeps the legend rows and the bold radio text in
 * step with the mode. Both chart builders dereference `allData` with `!!`, so they rely on
 * `bindViewHolder`'s empty check running first.
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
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
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.jt.seaweed.widget.TrendOfSingingTimeLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * `allData` supplies one chart point per element, in list order, and `timeInterval` is shown after
 * the "时间：" prefix. Both are read at bind and draw time, so assigning new values takes effect on
 * the next bind.
 */
class ViewTypeTrendOfSingingTime(var allData: List<OrderTimelinessResult.ListBean>? = null, var timeInterval: String? = "") : ItemViewType {

    /**
     * Display mode kept across binds of this instance. 0 shows all six series; 1–6 show one series
     * (`content8` through `content13` respectively), matching radio buttons `rb_1` to `rb_7`. A
     * value outside 0–6 draws nothing in `bindViewHolder`, because its `when` has no else branch.
     */
    private var groupShowPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.seaweed_item_order_trend_of_singing_time

    override fun getViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // Static chart styling is applied once per created holder, not on every bind. The show
        // methods only change the data, the marker, the axis enabling and the x-axis formatter.
        val viewHolder = ItemViewHolder(itemView!!)
        //初始化chart
        initChartLine(viewHolder.chartLine)
        return viewHolder
    }

    /**
     * Draws the chart for the stored mode first, then installs the radio listener, which changes
     * the mode and redraws at once.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val holder = viewHolder as ItemViewHolder
        // With no data the listener is removed, so taps cannot reach the show methods and their
        // `allData!!`, and the chart is cleared. The legend rows and radio text are left as they
        // were.
        if (allData.isNullOrEmpty()) {
            holder.tvTime.visibility = View.GONE
            holder.rgShow.setOnCheckedChangeListener(null)
            holder.chartLine.clear()
            return
        }
        // Visibility is restored here because a recycled holder may have been hidden by an earlier
        // empty bind.
        holder.tvTime.visibility=View.VISIBLE
        holder.tvTime.text="时间："+timeInterval
        // Checks the button for the stored mode before drawing. For example, `groupShowPosition` 3
        // checks `rb_4` and draws only `content10` ("48-72H"). Mode 0 draws all series without
        // calling `setCurrentChartIndex` here.
        when (groupShowPosition) {
            0 -> {
                holder.rgShow.check(R.id.rb_1)
                showAllLine(holder)
            }
            1 -> {
                holder.rgShow.check(R.id.rb_2)
                showOneLine(holder,groupShowPosition)
            }
            2 -> {
                holder.rgShow.check(R.id.rb_3)
                showOneLine(holder,groupShowPosition)
            }
            3 -> {
                holder.rgShow.check(R.id.rb_4)
                showOneLine(holder,groupShowPosition)
            }
            4 -> {
                holder.rgShow.check(R.id.rb_5)
                showOneLine(holder,groupShowPosition)
            }
            5 -> {
                holder.rgShow.check(R.id.rb_6)
                showOneLine(holder,groupShowPosition)
            }
            6 -> {
                holder.rgShow.check(R.id.rb_7)
                showOneLine(holder,groupShowPosition)
            }
        }

        // Each choice stores its mode before drawing, so a later rebind reproduces it. Only the
        // `rb_1` branch updates the legends and bold text itself; `showOneLine` does that for
        // `rb_2`–`rb_7`.
        holder.rgShow.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                groupShowPosition = 0
                setCurrentChartIndex(true,0,holder)
                showAllLine(holder)
            } else if (checkedId== R.id.rb_2){
                groupShowPosition = 1
                showOneLine(holder,1)
            } else if (checkedId== R.id.rb_3){
                groupShowPosition = 2
                showOneLine(holder,2)
            } else if (checkedId== R.id.rb_4){
                groupShowPosition = 3
                showOneLine(holder,3)
            } else if (checkedId== R.id.rb_5){
                groupShowPosition = 4
                showOneLine(holder,4)
            } else if (checkedId== R.id.rb_6){
                groupShowPosition = 5
                showOneLine(holder,5)
            } else if (checkedId== R.id.rb_7){
                groupShowPosition = 6
                showOneLine(holder,6)
            }
        }
    }

    /**
     * 显示全部Line
     */
    private fun showAllLine(holder: ItemViewHolder) {
        //点击图表时显示的标记视图
        val mv = TrendOfSingingTimeLineChartMarkerView(holder.itemView.context, allData, 0)
        // The marker receives the whole list with index 0, the value this class uses for the
        // all-series mode; `showOneLine` passes 1–6 instead.
        mv.setChartView(holder.chartLine) // For bounds control
        holder.chartLine.marker = mv // Set the marker to the chart

        // Axis enabling is set on every draw, as `showOneLine` sets it too. Only the left axis,
        // whose formatter prints percentages, stays visible.
        holder.chartLine.axisLeft.isEnabled = true
        holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
        //重绘之前，清除数据
        holder.chartLine.clear()

        // One entry list per series. All six share the same x values, so each series gets exactly
        // `allData.size` points.
        val lineEntries1 = arrayListOf<Entry>()
        val lineEntries2 = arrayListOf<Entry>()
        val lineEntries3 = arrayListOf<Entry>()
        val lineEntries4 = arrayListOf<Entry>()
        val lineEntries5 = arrayListOf<Entry>()
        val lineEntries6 = arrayListOf<Entry>()
        // x is the list index and y is the fraction times 100, passed through
        // `NumberUtil.getMoreThanTwoDigits` and converted back to Float. A null field plots as 0.
        // Example: `content8` = 0.42 at index 2 becomes x 2 with y 42 before the NumberUtil step.
        allData!!.forEachIndexed { index, listBean ->
            lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content8?:0f)*100).toFloat()))
            lineEntries2.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content9?:0f)*100).toFloat()))
            lineEntries3.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content10?:0f)*100).toFloat()))
            lineEntries4.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content11?:0f)*100).toFloat()))
            lineEntries5.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content12?:0f)*100).toFloat()))
            lineEntries6.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content13?:0f)*100).toFloat()))

        }
        // The colour and label pairs must stay in step with `showOneLine`'s cases 1–6, which use
        // the same order: `content8` is "0-24H" and `content13` is "120H以上".
        val lineDataSet1 = initLineDataSet(lineEntries1, "#4070FF", "0-24H")
        lineDataSet1.axisDependency = YAxis.AxisDependency.LEFT
        val lineDataSet2 = initLineDataSet(lineEntries2, "#42CC8B", "24-48H")
        lineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
        val lineDataSet3 = initLineDataSet(lineEntries3, "#FFBA40", "48-72H")
        lineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
        val lineDataSet4 = initLineDataSet(lineEntries4, "#FF6D6D", "72-96H")
        lineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
        val lineDataSet5 = initLineDataSet(lineEntries5, "#83C8F7", "96-120H")
        lineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
        val lineDataSet6 = initLineDataSet(lineEntries6, "#DC7BE1", "120H以上")
        lineDataSet3.axisDependency = YAxis.AxisDependency.LEFT

        // Maps an axis value back to a list index by truncation with `toInt`, so 2.0 reads
        // `allData[2].getMD()`. Values that truncate below 0, or land at or past the size, get an
        // empty label; for example, 7.0 with seven elements gives "". The lambda reads `allData`
        // when it formats, not when it is created.
        holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                value.toInt().apply {
                    return if (this < 0 || this >= allData!!.size)
                        ""
                    else
                        allData!![this].getMD()
                }
            }
        }

        val dataSet = arrayListOf<ILineDataSet>()
        dataSet.add(lineDataSet1)
        dataSet.add(lineDataSet2)
        dataSet.add(lineDataSet3)
        dataSet.add(lineDataSet4)
        dataSet.add(lineDataSet5)
        dataSet.add(lineDataSet6)

        // Assigning new `LineData` after `clear()` replaces the previous mode's sets entirely.
        // `animateX` then replays the left-to-right reveal.
        holder.chartLine.data = LineData(dataSet)

        //animateX设置x轴绘制的动画，绘制时间为 400毫秒；
        holder.chartLine.animateX(400)
    }

    /**
     * 显示单条Line
     */
    private fun showOneLine(holder: ItemViewHolder,position: Int) {
        // Legend rows and bold radio text are updated before drawing, even for a position outside
        // 1–6. In that case every legend row and view is hidden.
        setCurrentChartIndex(false,position,holder)
        //点击图表时显示的标记视图
        val mv = TrendOfSingingTimeLineChartMarkerView(holder.itemView.context, allData, position)
        mv.setChartView(holder.chartLine) // For bounds control
        holder.chartLine.marker = mv // Set the marker to the chart
        //重绘之前，清除数据
        holder.chartLine.clear()

        // Only the field chosen by `position` is collected: position n reads `content(n+7)`, so 1
        // reads `content8` and 6 reads `content13`. Any other position leaves the list empty.
        val lineEntries1 = arrayListOf<Entry>()
        allData!!.forEachIndexed { index, listBean ->
            when (position) {
                1 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content8?:0f)*100).toFloat()))
                }
                2 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content9?:0f)*100).toFloat()))
                }
                3 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content10?:0f)*100).toFloat()))
                }
                4 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content11?:0f)*100).toFloat()))
                }
                5 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content12?:0f)*100).toFloat()))
                }
                6 -> {
                    lineEntries1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits((listBean.content13?:0f)*100).toFloat()))
                }
            }

        }

        // Each branch enables only the left axis and builds the set with the same colour and label
        // as the matching series in `showAllLine`. Any other position yields null.
        var lineDataSet = when (position) {
            1 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#4070FF", "0-24H").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            2 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#42CC8B", "24-48H").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            3 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#FFBA40", "48-72H").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            4 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#FF6D6D", "72-96H").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            5 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#83C8F7", "96-120H").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            6 -> {
                holder.chartLine.axisLeft.isEnabled = true
                holder.chartLine.axisRight.isEnabled = false //不显示右侧y轴
                initLineDataSet(lineEntries1, "#DC7BE1", "120H以上").apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                }
            }
            else -> null

        }

        // Same index-to-label mapping as in `showAllLine`. Both rely on entries using list indexes
        // as x values.
        holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                value.toInt().apply {
                    return if (this < 0 || this >= allData!!.size)
                        ""
                    else
                        allData!![this].getMD()
                }
            }
        }
        // With a null set (position outside 1–6), no data is assigned, so the chart stays cleared
        // and no animation runs.
        lineDataSet?.let {
            val dataSet = arrayListOf<ILineDataSet>()
            dataSet.add(it)
            holder.chartLine.data = LineData(dataSet)

            //animateX设置x轴绘制的动画，绘制时间为 400毫秒；
            holder.chartLine.animateX(400)
        }


    }


    /**
     * Styles one series: no point circles or value labels, a light grey highlight line and a
     * smoothed bezier curve. `colorString` must be a form `Color.parseColor` accepts, such as
     * "#4070FF", or that call throws.
     */
    private fun initLineDataSet(data: ArrayList<Entry>, colorString: String, label: String): LineDataSet {
        val lineDataSet = LineDataSet(data, label)
        //线宽
        lineDataSet.lineWidth = 2.5f
        //焦点圆圈半径
        lineDataSet.circleRadius = 1f

        // 不绘制圆点
        lineDataSet.setDrawCircles(false)

        /**********选中后高亮线 */
        lineDataSet.setHighlightEnabled(true) // 选中后显示通过定位线
        // Only the vertical highlight line is drawn, so a tap marks one x position, that is, one
        // list element.
        lineDataSet.setDrawHorizontalHighlightIndicator(false) // 隐藏水平方向定位线
        lineDataSet.highLightColor = Color.parseColor("#E2E2E2") // 设置选中线的颜色
        lineDataSet.color = Color.parseColor(colorString) // 设置曲线的颜色
        lineDataSet.highlightLineWidth = 1.5f // 选中线的宽度
        // 不显示数值
        lineDataSet.setDrawValues(false)
        // 设置折线变化的模式
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // 设置圆滑度，值越大线越圆滑
        lineDataSet.cubicIntensity = 0.9f

        return lineDataSet
    }

    /**
     * 初始化chart
     */
    private fun initChartLine(chart: LineChart) {
        // This text appears whenever the chart holds no data, for example after an empty bind
        // clears it or after `showOneLine` receives a position outside 1–6.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        //不显示描述信息
        chart.description.isEnabled = false

        //关闭双指缩放
        chart.setPinchZoom(false)

        //网格背景
        chart.setDrawGridBackground(false)

        //左右滑动
        chart.isDragEnabled = true
        chart.isDragYEnabled = true
        chart.isDragXEnabled = true

        //禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false)

        //设置Legend,即图例
        chart.legend.isEnabled = false

        /*****************x坐标信息设置 */
        val xAxis = chart.xAxis
        //x坐标显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //文字大小
        xAxis.textSize = 10f
        //X坐标轴文字颜色
        xAxis.setTextColor(Color.parseColor("#6C737C"))
        //不绘制X坐标线
        xAxis.setDrawAxisLine(false)
        //图表中是否将创建网格线
        xAxis.setDrawGridLines(false)
        //X坐标轴可显示的具体数字个数，false-表示如果设定的数字无法完美等分，则等分失败，将设置为默认数字
        xAxis.setLabelCount(12, false)
        //X坐标轴之间的最小间隔
        xAxis.granularity = 1.0f

        /*****************y左坐标信息设置 */
        val yAxisLeft = chart.axisLeft
        //绘制零线
        yAxisLeft.setDrawZeroLine(true)
        //y坐标轴起始值
        yAxisLeft.axisMinimum = 0.0f
        //y方向网格虚线的设置
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f)
        //Y轴这是网格线的宽度
        yAxisLeft.gridLineWidth = 0.5f
        //Y轴这是网格线的颜色
        yAxisLeft.gridColor = Color.parseColor("#e9e9e9")

        //y左坐标轴文字大小/颜色
        yAxisLeft.textSize = 10f
        //y左坐标轴可显示的具体数字个数，false-表示如果设定的数字无法完美等分，则等分失败，将设置为默认数字
        yAxisLeft.setLabelCount(6, false)
        // These are the only y labels shown, since both show methods disable the right axis. With
        // the minimum fixed at 0, labels start at 0% and run upward.
        yAxisLeft.textColor = Color.parseColor("#6C737C")
        //不绘制Y左坐标轴线
        yAxisLeft.setDrawAxisLine(false)

        // 百分比标签，超过100显示为100.00%
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            // Entries are percentages (fraction × 100), so labels get a % sign. Negative values
            // print nothing, and anything over 100 is capped in text only: a grid line at 120
            // still sits at 120 but reads "100.00%".
            override fun getFormattedValue(value: Float): String {
                return when {
                    value < 0 -> {
                        ""
                    }
                    value > 100 -> {
                        "100.00%"
                    }
                    else -> {
                        "${NumberUtil.getMoreThanTwoDigits(value)}%"
                    }
                }

            }
        }
    }

    /**
     * The chart takes exactly one row, however many elements `allData` has.
     */
    override fun getItemCount() = 1

    /**
     * Looks up all views once per holder. `rb1`–`rb7` correspond to modes 0–6, while
     * `tvLegend1`–`6` and `view1`–`6` correspond to series 1–6. Each id must exist in the layout,
     * or the non-null property fails when the holder is constructed.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartLine: LineChart = itemView.findViewById(R.id.chart_line)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val rgShow: RadioGroup = itemView.findViewById(R.id.rg_show)
        val rb1: RadioButton = itemView.findViewById(R.id.rb_1)
        val rb2: RadioButton = itemView.findViewById(R.id.rb_2)
        val rb3: RadioButton = itemView.findViewById(R.id.rb_3)
        val rb4: RadioButton = itemView.findViewById(R.id.rb_4)
        val rb5: RadioButton = itemView.findViewById(R.id.rb_5)
        val rb6: RadioButton = itemView.findViewById(R.id.rb_6)
        val rb7: RadioButton = itemView.findViewById(R.id.rb_7)
        val tvLegend1: TextView = itemView.findViewById(R.id.tv_legend1)
        val tvLegend2: TextView = itemView.findViewById(R.id.tv_legend2)
        val tvLegend3: TextView = itemView.findViewById(R.id.tv_legend3)
        val tvLegend4: TextView = itemView.findViewById(R.id.tv_legend4)
        val tvLegend5: TextView = itemView.findViewById(R.id.tv_legend5)
        val tvLegend6: TextView = itemView.findViewById(R.id.tv_legend6)
        val view1: View = itemView.findViewById(R.id.view_1)
        val view2: View = itemView.findViewById(R.id.view_2)
        val view3: View = itemView.findViewById(R.id.view_3)
        val view4: View = itemView.findViewById(R.id.view_4)
        val view5: View = itemView.findViewById(R.id.view_5)
        val view6: View = itemView.findViewById(R.id.view_6)
    }

    /**
     * 设置当前显示的chart index
     */
    private fun setCurrentChartIndex(showAll: Boolean, index: Int, holder: ItemViewHolder) {

        // Called with (true, 0) for the all-series mode and with (false, 1–6) from `showOneLine`.
        if (showAll) {
            holder.tvLegend1.visibility = View.VISIBLE
            holder.tvLegend2.visibility = View.VISIBLE
            holder.tvLegend3.visibility = View.VISIBLE
            holder.tvLegend4.visibility = View.VISIBLE
            holder.tvLegend5.visibility = View.VISIBLE
            holder.tvLegend6.visibility = View.VISIBLE
            holder.view1.visibility = View.VISIBLE
            holder.view2.visibility = View.VISIBLE
            holder.view3.visibility = View.VISIBLE
            holder.view4.visibility = View.VISIBLE
            holder.view5.visibility = View.VISIBLE
            holder.view6.visibility = View.VISIBLE
        } else {
            // Everything is hidden first and then one row is shown, so switching between single
            // series never leaves two rows visible. An index of 0, or 7 and above, leaves all rows
            // hidden.
            holder.tvLegend1.visibility = View.GONE
            holder.tvLegend2.visibility = View.GONE
            holder.tvLegend3.visibility = View.GONE
            holder.tvLegend4.visibility = View.GONE
            holder.tvLegend5.visibility = View.GONE
            holder.tvLegend6.visibility = View.GONE
            holder.view1.visibility = View.GONE
            holder.view2.visibility = View.GONE
            holder.view3.visibility = View.GONE
            holder.view4.visibility = View.GONE
            holder.view5.visibility = View.GONE
            holder.view6.visibility = View.GONE

            when (index) {
                1 -> {
                    holder.tvLegend1.visibility = View.VISIBLE
                }
                2 -> {
                    holder.tvLegend2.visibility = View.VISIBLE
                }
                3 -> {
                    holder.tvLegend3.visibility = View.VISIBLE
                }
                4 -> {
                    holder.tvLegend4.visibility = View.VISIBLE
                }
                5 -> {
                    holder.tvLegend5.visibility = View.VISIBLE
                }
                6 -> {
                    holder.tvLegend6.visibility = View.VISIBLE
                }
            }
            when (index) {
                1 -> {
                    holder.view1.visibility = View.VISIBLE
                }
                2 -> {
                    holder.view2.visibility = View.VISIBLE
                }
                3 -> {
                    holder.view3.visibility = View.VISIBLE
                }
                4 -> {
                    holder.view4.visibility = View.VISIBLE
                }
                5 -> {
                    holder.view5.visibility = View.VISIBLE
                }
                6 -> {
                    holder.view6.visibility = View.VISIBLE
                }
            }
        }

        // Bold marks the active radio button. All seven are reset first, then index n bolds
        // rb(n+1): 0 bolds `rb1` and 3 bolds `rb4`. Only one is ever bold after this call, and
        // none for an index outside 0–6.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = false
        holder.rb7.paint.isFakeBoldText = false

        when (index) {
            0 -> {
                holder.rb1.paint.isFakeBoldText = true
            }
            1 -> {
                holder.rb2.paint.isFakeBoldText = true
            }
            2 -> {
                holder.rb3.paint.isFakeBoldText = true
            }
            3 -> {
                holder.rb4.paint.isFakeBoldText = true
            }
            4 -> {
                holder.rb5.paint.isFakeBoldText = true
            }
            5 -> {
                holder.rb6.paint.isFakeBoldText = true
            }
            6 -> {
                holder.rb7.paint.isFakeBoldText = true
            }
        }

    }
}
