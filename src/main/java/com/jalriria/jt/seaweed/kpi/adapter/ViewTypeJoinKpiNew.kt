/*
 * Renders one list item that holds two line charts of per-day KPI figures, each switched by its
 * own RadioGroup: the top chart offers six metrics and the bottom chart three. getViewHolder
 * builds an ItemHolder and styles both charts once, with data-independent settings. bindViewHolder
 * attaches markers, fills both charts for the selections remembered in groupShowPosition and
 * groupShowPosition2, and installs listeners that update those fields and redraw. Each set*Data
 * method reads a headline rate from the first element of singleData and plots three series from
 * allDateData, one point per list index, built through initLineDataSet. In every chart the rate
 * series uses the right axis, which has a percentage formatter, and the two count series use the
 * left axis, which starts at zero.
 */
package com.jalriria.jt.seaweed.kpi.adapter

import android.content.Context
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
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
import com.jalriria.jt.seaweed.widget.JoinKpiLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * Item type for a single list row. singleData supplies the summary figures, and only its first
 * element is read. allDateData supplies the per-day rows that are plotted along the x axis. Both
 * are public vars read during bind, and the axis formatters read allDateData again at draw time.
 * Reassigning either list therefore shows up on the next bind, and for x labels on the next
 * redraw.
 */
class ViewTypeJoinKpiNew(val context: Context,
                         var singleData: ArrayList<JoinKpiResult.ListBean>? = null,
                         var allDateData: ArrayList<JoinKpiResult.ListBean>? = null) : ItemViewType {

    /**
     * Layout inflated for this item; ItemHolder looks up the two radio groups, nine radio buttons,
     * two charts and ten text views by id from it.
     */
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_join_kpi_content_new
    }

    /**
     * Called once per created holder, so chart styling that does not depend on data lives here and
     * not in bindViewHolder. The !! throws a NullPointerException if the view passed in is null.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        val holder = ViewTypeJoinKpiNew.ItemHolder(viewHolder!!)
        initCenterLineChart(holder.chartLine)
        initCenterLineChart(holder.chartLine2)
        return holder;
    }

    /**
     * Styles a chart without touching its data. It turns off the description and legend, sets
     * pinch zoom off so the axes scale separately, and allows dragging on both axes. It also turns
     * off double-tap zoom, puts x labels at the bottom, gives the left axis a dashed grid and
     * gives the right axis a percentage label formatter.
     */
    private fun initCenterLineChart(chart: LineChart) {
        chart.setNoDataText("暂无数据")//没有数据时显示的文字
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))//没有数据时显示文字的颜色
        val description = chart.getDescription()// 设置描述
        description.setEnabled(false)
        chart.setPinchZoom(false) // x,y轴可同时缩放，若为false则分别缩放
        chart.setDrawGridBackground(false) // 是否显示表格底色
        chart.setDragEnabled(true)//可拖曳
        chart.setDragYEnabled(true)//y轴可拖曳
        chart.setDragXEnabled(true)//x轴可拖曳
        chart.setDoubleTapToZoomEnabled(false)//双击缩放
        val legend = chart.getLegend()// 获取图例
        legend.setEnabled(false)
        /* 添加x轴与y轴的标签 */
        val xAxis = chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextSize(10f)//设置x轴上文字大小
        xAxis.setTextColor(Color.parseColor("#6C737C"))//标签文字颜色
        xAxis.setDrawAxisLine(false)//是否绘制轴线
        xAxis.setDrawGridLines(false)//设置x轴上每个点对应的线
        xAxis.setLabelCount(6, false)// 设置x轴上面标签的个数
        // Granularity 1 keeps x labels on whole steps. The x formatters truncate with
        // value.toInt(), so without this a label at 0.5 would repeat the date of index 0.
        xAxis.setGranularity(1f);
        val axisLeft = chart.getAxisLeft()
        axisLeft.setDrawZeroLine(true)// 绘制0线
        // The left axis carries only counts, which are not negative, so its range is pinned to
        // start at 0 instead of being autoscaled below it.
        axisLeft.axisMinimum = 0f
        axisLeft.enableGridDashedLine(10f, 10f, 0f)//虚线
        axisLeft.gridLineWidth = 0.5f// 控制虚线的宽度
        axisLeft.setGridColor(Color.parseColor("#e9e9e9"))
        axisLeft.setTextSize(10f)
        // The false flag lets the chart pick rounder values near seven labels rather than forcing
        // exactly seven evenly spaced ones.
        axisLeft.setLabelCount(7, false)//设置轴标签的数量
        axisLeft.setTextColor(Color.parseColor("#6C737C"))//标签文字颜色
        axisLeft.setDrawAxisLine(false)//是否绘制轴线
        /* Y轴的线和标签 */
        val axisRight = chart.getAxisRight();
        axisRight.setAxisLineColor(Color.parseColor("#FFBA40"));
        axisRight.setTextColor(Color.parseColor("#FFBA40"));
        axisRight.setDrawGridLines(false);   // 设置网格线,禁用网格线
        axisRight.setGranularityEnabled(false);
        axisRight.enableGridDashedLine(10f, 10f, 0f);   //虚线
        axisRight.gridLineWidth = 0.5f;//控制虚线的宽度
        axisRight.setGridColor(Color.parseColor("#E9E9E9"));
        // This second setTextColor call overrides the orange one above, so right-axis labels end
        // up grey while the axis line keeps the orange colour.
        axisRight.setTextColor(Color.parseColor("#6C737C"));
        // 右轴显示百分比，负值不显示，超过100按100.00显示
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 0) "" else if (value > 100) "100.00" else NumberUtil.getMoreThanTwoDigits(value)
            }
        }
    }

    /**
     * Runs on every bind of a holder. Markers are attached first. Both charts are then filled for
     * the stored selections, so they show data without any tap. The listeners come last and
     * replace any listener left by an earlier bind of the same holder.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder: ItemHolder = viewHolder as ItemHolder
        // Fresh markers are built on each bind and are handed allDateData as it stands at this
        // moment; each chart gets its own marker instance because a marker is tied to one chart
        // through setChartView.
        val mv = JoinKpiLineChartMarkerView(context, allDateData)
        mv.setChartView(holder.chartLine) // For bounds control
        holder.chartLine.setMarker(mv) // Set the marker to the chart
        val mv2 = JoinKpiLineChartMarkerView(context, allDateData)
        mv2.setChartView(holder.chartLine2) // For bounds control
        holder.chartLine2.setMarker(mv2) // Set the marker to the chart
        // The selection lives on this object, not in the holder, so it survives recycling. A value
        // outside 0 to 5 matches no branch and leaves the top chart and labels as they were.
        when (groupShowPosition) {
            0 -> {
                setOneData(holder)
            }
            1 -> {
                setTwoData(holder)
            }
            2 -> {
                setThreeData(holder)
            }
            3 -> {
                setFourData(holder)
            }
            4 -> {
                setFiveData(holder)
            }

            5 -> {
                setSixData(holder)
            }
        }
        // Each top radio id is mapped to its index, which is stored before redrawing so that a
        // later rebind restores the same metric. A checked id not listed here changes nothing.
        holder.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    groupShowPosition = 0
                    setOneData(holder);
                }
                R.id.rb_2 -> {
                    groupShowPosition = 1
                    setTwoData(holder);
                }
                R.id.rb_3 -> {
                    groupShowPosition = 2
                    setThreeData(holder)
                }
                R.id.rb_4 -> {
                    groupShowPosition = 3
                    setFourData(holder)
                }
                R.id.rb_5 -> {
                    groupShowPosition = 4
                    setFiveData(holder)
                }
                R.id.rb_6 -> {
                    groupShowPosition = 5
                    setSixData(holder)
                }
            }
        }
        // Same restore step for the bottom chart. Only 0, 1 and 2 are handled; any other value
        // leaves chartLine2 untouched.
        when (groupShowPosition2) {
            0 -> {
                setBottomOneData(holder)
            }
            1 -> {
                setBottomTwoData(holder)
            }
            2 -> {
                setBottomThreeData(holder)
            }
        }
        // Bottom listener: rb_2_1 to rb_2_3 map to indices 0 to 2, and the index is stored first
        // so rebinding shows the same option.
        holder.rgType2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_2_1 -> {
                    groupShowPosition2 = 0
                    setBottomOneData(holder)
                }
                R.id.rb_2_2 -> {
                    groupShowPosition2 = 1
                    setBottomTwoData(holder)
                }
                R.id.rb_2_3 -> {
                    groupShowPosition2 = 2
                    setBottomThreeData(holder)
                }

            }
        }
    }

    // 顶部、底部当前选中的选项
    private var groupShowPosition = 0
    /**
     * The bottom index runs from 0 to 2 for rb_2_1 to rb_2_3, while the top field above runs from
     * 0 to 5 for rb_1 to rb_6. Both default to the first option.
     */
    private var groupShowPosition2 = 0

    /**
     * 顶部第一个内容
     */
    private fun setOneData(holder: ItemHolder) {
        // Only the selected button is drawn bold, and every other one is reset. The holder's views
        // keep their paint state between selections, so skipping a reset would leave two buttons
        // bold.
        holder.rb1.paint.setFakeBoldText(true);
        holder.rb2.paint.setFakeBoldText(false);
        holder.rb3.paint.setFakeBoldText(false);
        holder.rb4.paint.setFakeBoldText(false);
        holder.rb5.paint.setFakeBoldText(false);
        holder.rb6.paint.setFakeBoldText(false);
        holder.tvAllRate.setText("上架及时率")
        holder.tvDayRate.setText("上架及时率")
        holder.tvDayShould.setText("应上架件数")
        holder.tvDayNo.setText("未准点上架件数")
        // The sizes are set back to 12 because setFiveData shrinks these labels, and that change
        // would otherwise persist after switching to another option.
        holder.tvDayRate.textSize = 12f
        holder.tvDayShould.textSize = 12f
        holder.tvDayNo.textSize = 12f
        // The headline shows "-" when there is no summary row, or when the expected count content2
        // is 0. Otherwise content1 is multiplied by 100 before formatting, so 0.9523 becomes
        // 95.23, and a "%" is appended.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            // getOrNull(0) cannot yield null in this branch because the list was just found
            // non-empty, which is what the !! below relies on.
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content2 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content1 * 100) + "%"
            }
        }
        // With no per-day rows the chart is cleared, dropping any series from an earlier selection
        // so that the no-data text set in initCenterLineChart appears.
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            // Each row's list index becomes its x value, so three rows give x = 0, 1 and 2. The x
            // axis is therefore positional, and the formatter below maps an index back to that
            // row's md field.
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                // The rate goes through the same scale-and-format step as the headline and is
                // parsed back with toFloat. A stored 0.9 therefore plots as 90 against the right
                // axis.
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content1 * 100).toFloat())) // 上架及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content2.toFloat())) // 应上架件数
                // The late count is the sum of content3 and content4, so values of 2 and 5 plot as
                // 7.
                values3.add(Entry(index.toFloat(), (result.content3 + result.content4).toFloat())) // 未准点上架件数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            // The rate goes on the right axis and the counts on the left, so percentages near 100
            // and counts of any size each keep their own scale.
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应上架")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点上架")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            // The formatter reads the allDateData property on every call and does not keep a copy.
            // Positions outside the list, such as those reached by dragging past either end, get
            // an empty label.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            // The order of the sets matters: the rate set becomes data set index 0, which is the
            // one showChartLineOnePoint highlights.
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            // invalidate redraws the chart with the new data, and the single-point highlight is
            // applied after that.
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 展示单点数据
     */
    private fun showChartLineOnePoint(chartLine: LineChart) {
        // A single day draws no line segment, so the first point of data set 0, the rate, is
        // highlighted, which brings up the marker without a tap. Callers reach this only after
        // allDateData was checked to be non-empty.
        if (allDateData!!.size == 1) {
            chartLine.highlightValue(0f, 0)
        }
    }

    /**
     * 顶部第二个内容
     */
    private fun setTwoData(holder: ItemHolder) {
        holder.rb1.paint.setFakeBoldText(false);
        holder.rb2.paint.setFakeBoldText(true);
        holder.rb3.paint.setFakeBoldText(false);
        holder.rb4.paint.setFakeBoldText(false);
        holder.rb5.paint.setFakeBoldText(false);
        holder.rb6.paint.setFakeBoldText(false);
        // Same flow as setOneData, on the return fields, with only rb2 bold.
        holder.tvAllRate.setText("退货上架及时率")
        holder.tvDayRate.setText("退货上架及时率")
        holder.tvDayShould.setText("退货应上架件数")
        holder.tvDayNo.setText("未准点退货上架件数")
        holder.tvDayRate.textSize = 12f
        holder.tvDayShould.textSize = 12f
        holder.tvDayNo.textSize = 12f
        // content6 is the expected count that guards the headline, content5 is the rate, and
        // content7 plus content8 give the late count plotted on the left axis.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content6 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content5 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content5 * 100).toFloat())) // 退货上架及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content6.toFloat())) // 退货应上架件数
                values3.add(Entry(index.toFloat(), (result.content7 + result.content8).toFloat())) // 未准点退货上架件数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "退货应上架")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点退货上架")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 顶部第三个内容
     */
    private fun setThreeData(holder: ItemHolder) {
        holder.rb1.paint.setFakeBoldText(false);
        holder.rb2.paint.setFakeBoldText(false);
        holder.rb3.paint.setFakeBoldText(true);
        holder.rb4.paint.setFakeBoldText(false);
        holder.rb5.paint.setFakeBoldText(false);
        holder.rb6.paint.setFakeBoldText(false);
        // Same flow again for the third top option, with only rb3 bold and sizes back at 12.
        holder.tvAllRate.setText("发货及时率")
        holder.tvDayRate.setText("发货及时率")
        holder.tvDayShould.setText("应发单量")
        holder.tvDayNo.setText("未准点发货单量")
        holder.tvDayRate.textSize = 12f
        holder.tvDayShould.textSize = 12f
        holder.tvDayNo.textSize = 12f
        // content10 guards the headline, content9 is the rate, and content11 plus content12 make
        // up the late count.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content10 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content9 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content9 * 100).toFloat())) // 发货及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content10.toFloat())) // 应发单量
                values3.add(Entry(index.toFloat(), (result.content11 + result.content12).toFloat())) // 未准点发货单量
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点发货")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 顶部第四个内容
     */
    private fun setFourData(holder: ItemHolder) {
        holder.rb1.paint.setFakeBoldText(false);
        holder.rb2.paint.setFakeBoldText(false);
        holder.rb3.paint.setFakeBoldText(false);
        holder.rb4.paint.setFakeBoldText(true);
        holder.rb5.paint.setFakeBoldText(false);
        holder.rb6.paint.setFakeBoldText(false);
        // Fourth top option, with only rb4 bold.
        holder.tvAllRate.setText("中通揽收及时率")
        holder.tvDayRate.setText("中通揽收及时率")
        holder.tvDayShould.setText("中通应揽收票数")
        holder.tvDayNo.setText("中通未准点揽收票数")
        holder.tvDayRate.textSize = 12f
        holder.tvDayShould.textSize = 12f
        holder.tvDayNo.textSize = 12f
        // content14 guards the headline, content13 is the rate, and content15 plus content16 make
        // up the late count.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content14 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content13 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content13 * 100).toFloat())) // 揽收及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content14.toFloat())) // 应揽收票数
                values3.add(Entry(index.toFloat(), (result.content15 + result.content16).toFloat())) // 未准点揽收票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应揽收")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点揽收")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 顶部第五个内容
     */
    private fun setFiveData(holder: ItemHolder) {
        holder.rb1.paint.setFakeBoldText(false);
        holder.rb2.paint.setFakeBoldText(false);
        holder.rb3.paint.setFakeBoldText(false);
        holder.rb4.paint.setFakeBoldText(false);
        holder.rb5.paint.setFakeBoldText(true);
        holder.rb6.paint.setFakeBoldText(false);
        holder.tvAllRate.setText("中通首中心到达及时率")
        holder.tvDayRate.setText("中通到达及时率")
        holder.tvDayShould.setText("中通首中心应到达票数")
        holder.tvDayNo.setText("中通首中心未准点到达票数")
        // This option's labels are longer and use smaller sizes of 10, 10 and 11. Every other top
        // option sets 12 back.
        holder.tvDayRate.textSize = 10f
        holder.tvDayShould.textSize = 10f
        holder.tvDayNo.textSize = 11f
        // content18 guards the headline, content17 is the rate, and content19 plus content20 make
        // up the late count.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content18 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content17 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content17 * 100).toFloat())) // 到达及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content18.toFloat())) // 应到达票数
                values3.add(Entry(index.toFloat(), (result.content19 + result.content20).toFloat())) // 未准点到达票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应到达")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点到达")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 顶部第六个内容
     */
    private fun setSixData(holder: ItemHolder) {
        holder.rb1.paint.setFakeBoldText(false);
        holder.rb2.paint.setFakeBoldText(false);
        holder.rb3.paint.setFakeBoldText(false);
        holder.rb4.paint.setFakeBoldText(false);
        holder.rb5.paint.setFakeBoldText(false);
        holder.rb6.paint.setFakeBoldText(true);
        // Sixth top option, with only rb6 bold.
        holder.tvAllRate.setText("中通签收及时率")
        holder.tvDayRate.setText("中通签收及时率")
        holder.tvDayShould.setText("中通应签收票数")
        holder.tvDayNo.setText("中通未准点签收票数")
        holder.tvDayRate.textSize = 12f
        holder.tvDayShould.textSize = 12f
        holder.tvDayNo.textSize = 12f
        // content22 guards the headline, content21 is the rate, and content23 plus content24 make
        // up the late count.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content22 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits(top1.content21 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content21 * 100).toFloat())) // 签收及时率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content22.toFloat())) // 应签收票数
                values3.add(Entry(index.toFloat(), (result.content23 + result.content24).toFloat())) // 未准点签收票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应签收")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "未准点签收")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: ArrayList< ILineDataSet > = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine.data = data
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * 底部第一个内容
     */
    private fun setBottomOneData(holder: ItemHolder) {
        // The bottom options drive the second set of views and chartLine2, and they leave text
        // sizes alone, so no size reset is needed here.
        holder.rb21.paint.setFakeBoldText(true);
        holder.rb22.paint.setFakeBoldText(false);
        holder.rb23.paint.setFakeBoldText(false);
        holder.tvAllRate2.setText("发货准确率")
        holder.tvDayRate2.setText("发货准确率")
        holder.tvDayShould2.setText("应发票数")
        holder.tvDayNo2.setText("错漏发票数")
        // content26 is the expected count that guards the bottom headline, and content25 is the
        // rate shown with a "%" suffix.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue2.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content26 == 0) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits(top1.content25 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine2.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content25 * 100).toFloat())) // 发货准确率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content26.toFloat())) // 应发票数
                // In the bottom options the third series is a single field, here content27, rather
                // than a sum of two fields as in the top options.
                values3.add(Entry(index.toFloat(), result.content27.toFloat())) // 错漏发票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "准确率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "错漏发")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine2.xAxis
            // This formatter belongs to chartLine2's x axis and is independent of the one on the
            // top chart, though both read the same allDateData.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            // java.util.ArrayList is the class that Kotlin's ArrayList aliases on the JVM, so this
            // matches the lists used for the top chart.
            val dataSets: java.util.ArrayList<ILineDataSet> = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine2.data = data
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    /**
     * 底部第二个内容
     */
    private fun setBottomTwoData(holder: ItemHolder) {
        holder.rb21.paint.setFakeBoldText(false);
        holder.rb22.paint.setFakeBoldText(true);
        holder.rb23.paint.setFakeBoldText(false);
        holder.tvAllRate2.setText("破损率")
        holder.tvDayRate2.setText("破损率")
        holder.tvDayShould2.setText("应发票数")
        holder.tvDayNo2.setText("破损票数")
        // content32 guards the headline, content31 is the rate, and content33 is the single count
        // used for the third series.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue2.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content32 == 0) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits(top1.content31 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine2.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content31 * 100).toFloat())) // 破损率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content32.toFloat())) // 应发票数
                values3.add(Entry(index.toFloat(), result.content33.toFloat())) // 破损票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "破损率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "破损")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: java.util.ArrayList<ILineDataSet> = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine2.data = data
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    /**
     * 底部第三个内容
     */
    private fun setBottomThreeData(holder: ItemHolder) {
        holder.rb21.paint.setFakeBoldText(false);
        holder.rb22.paint.setFakeBoldText(false);
        holder.rb23.paint.setFakeBoldText(true);
        holder.tvAllRate2.setText("丢失率")
        holder.tvDayRate2.setText("丢失率")
        holder.tvDayShould2.setText("应发票数")
        holder.tvDayNo2.setText("丢失票数")
        // content29 guards the headline, content28 is the rate, and content30 is the third series.
        // These fields come before the ones used by setBottomTwoData, even though this is the
        // third option.
        if (singleData.isNullOrEmpty()) {
            holder.tvAllRateValue2.text = "-"
        } else {
            val top1 = singleData?.getOrNull(0)
            if (top1!!.content29 == 0) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits(top1.content28 * 100) + "%"
            }
        }
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine2.clear()
        } else {
            //  添加数据
            val values1: ArrayList<Entry> = ArrayList<Entry>()
            val values2: ArrayList<Entry> = ArrayList<Entry>()
            val values3: ArrayList<Entry> = ArrayList<Entry>()
            for (index in allDateData!!.indices) {
                val result = allDateData!![index]
                values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(result.content28 * 100).toFloat())) // 丢失率   Entry(x,y)
                values2.add(Entry(index.toFloat(), result.content29.toFloat())) // 应发票数
                values3.add(Entry(index.toFloat(), result.content30.toFloat())) // 丢失票数
            }
            val set1: LineDataSet = initLineDataSet(values1, "#4070FF", "丢失率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2: LineDataSet = initLineDataSet(values2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3: LineDataSet = initLineDataSet(values3, "#EEAD3B", "丢失")
            set3.axisDependency = YAxis.AxisDependency.LEFT
            //  展示3组数据
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index: Int = value.toInt()
                    if (index < 0 || index >= allDateData!!.size) {
                        return ""
                    }
                    return allDateData!!.get(index).md
                }
            }
            val dataSets: java.util.ArrayList<ILineDataSet> = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets
            dataSets.add(set3) // add the data sets
            // create a data object with the data sets
            val data: LineData? = LineData(dataSets)
            holder.chartLine2.data = data
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    /**
     * 设置数据
     */
    private fun initLineDataSet(values: ArrayList<Entry>, lineColor: String, label: String): LineDataSet {
        // create a dataset and give it a type
        val set1 = LineDataSet(values, label)
        // Shared by every series in both charts. Only the colour and label differ between calls,
        // so all three lines of a chart share width, smoothing and highlight style.
        set1.setLineWidth(2.5f)
        set1.setCircleRadius(1f)
        // Point circles are off, so the radius set above is not drawn. A lone day becomes visible
        // only through the highlight from showChartLineOnePoint.
        set1.setDrawCircles(false)
        set1.setHighlightEnabled(true) //是否可以被选中 点击后突出线条   显示十字指示线，默认为true
        //设置十字指针线，两者可共存
        set1.setDrawHorizontalHighlightIndicator(false) // 设置为false为没有横向的
        // 进行选中的颜色
        set1.setHighLightColor(Color.parseColor("#E2E2E2"))   // 选中线条状态时的线条颜色
        set1.setColor(Color.parseColor(lineColor)) //线色
        //高亮线粗度
        set1.setHighlightLineWidth(1.5f)
        // 不显示数值
        set1.setDrawValues(false)
        // Horizontal bezier mode draws each line as a curve through the points, with the intensity
        // set to 0.9.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.cubicIntensity=0.9f
        return set1
    }

    /**
     * Exactly one row per instance. This is why the two selection indices can be plain fields on
     * this object rather than being kept per position.
     */
    override fun getItemCount(): Int {
        return 1;
    }

    /**
     * Looks up every view once when the holder is created. An id missing from the layout makes
     * findViewById return null, and the cast then throws while the holder is being built.
     */
    class ItemHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rgType = itemView.findViewById(R.id.rg_type) as RadioGroup
        val rb1 = itemView.findViewById(R.id.rb_1) as RadioButton
        val rb2 = itemView.findViewById(R.id.rb_2) as RadioButton
        val rb3 = itemView.findViewById(R.id.rb_3) as RadioButton
        val rb4 = itemView.findViewById(R.id.rb_4) as RadioButton
        val rb5 = itemView.findViewById(R.id.rb_5) as RadioButton
        val rb6 = itemView.findViewById(R.id.rb_6) as RadioButton
        val chartLine = itemView.findViewById(R.id.chart_line) as LineChart
        val tvDayRate = itemView.findViewById(R.id.tv_day_rate) as TextView
        val tvDayShould = itemView.findViewById(R.id.tv_day_should) as TextView
        val tvDayNo = itemView.findViewById(R.id.tv_day_no) as TextView
        val tvAllRate = itemView.findViewById(R.id.tv_all_rate) as TextView
        val tvAllRateValue = itemView.findViewById(R.id.tv_all_rate_value) as TextView

        // The second block mirrors the first for the bottom chart, with three options instead of
        // six.
        val rgType2 = itemView.findViewById(R.id.rg_type2) as RadioGroup
        val rb21 = itemView.findViewById(R.id.rb_2_1) as RadioButton
        val rb22 = itemView.findViewById(R.id.rb_2_2) as RadioButton
        val rb23 = itemView.findViewById(R.id.rb_2_3) as RadioButton
        val chartLine2 = itemView.findViewById(R.id.chart_line2) as LineChart
        val tvDayRate2 = itemView.findViewById(R.id.tv_day_rate2) as TextView
        val tvDayShould2 = itemView.findViewById(R.id.tv_day_should2) as TextView
        val tvDayNo2 = itemView.findViewById(R.id.tv_day_no2) as TextView
        val tvAllRate2 = itemView.findViewById(R.id.tv_all_rate2) as TextView
        val tvAllRateValue2 = itemView.findViewById(R.id.tv_all_rate_value2) as TextView

    }

}
