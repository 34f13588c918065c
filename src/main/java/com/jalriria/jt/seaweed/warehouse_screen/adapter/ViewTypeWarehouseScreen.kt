/*
 * Binds one RecyclerView item for a warehouse dashboard: a shipped/unshipped summary, a top panel
 * that switches between five order-count rows, five piece-count rows and an owner bar chart, and a
 * center panel that switches between an hourly and a seven-day line chart. getViewHolder creates
 * the ItemHolder and styles its three MPAndroidChart charts once. bindViewHolder then fills the
 * summary, restores the remembered tab of each panel and attaches the RadioGroup listeners. The
 * two private position fields are shared by bindViewHolder and those listeners, so a chosen tab is
 * restored on the next bind. The data properties are read only at bind time or when a tab is
 * switched.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.jt.seaweed.widget.TodaySendOutView
import com.jalriria.jt.seaweed.widget.WareHouseLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.TimeUtils

/**
 * 仓库大屏列表项：今日发货、未完成情况、未发货货主排名及出库图表
 */

@Deprecated("拆分为ViewTypeWHSXXX：4块")
class ViewTypeWarehouseScreen( val context: Context,
                               var unFinishedData: UnfinishedResult.ListBean? = null,
                               var noSendOutGoodsOwnerRankData: ArrayList<NoSendOutGoodsOwnerRankResult.ListBean>? = null,
                               var oneHourDoNumberData: Int = -1,
                               var oneHourSendOutData: ArrayList<OneHourSendOutResult.ListBean>? = null,
                               var sevenSendOutResultData: ArrayList<SevenSendOutResult.ListBean>? = null
                               ) : ItemViewType {

    /**
     * Top panel tab: 0 shows the order-count rows (showUnfinishedD), 1 the piece-count rows
     * (showUnfinishedJ), 2 the owner bar chart. The top listener writes it and bindViewHolder
     * reads it to re-check the matching button.
     */
    private var topGroupShowPosition = 0
    /**
     * Center panel tab: 0 shows the hourly line chart; any other value shows the seven-day chart,
     * because bindViewHolder tests only for 0.
     */
    private var centerGroupShowPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen
    }

    /**
     * A null view throws here because of the non-null assertion. Chart styling runs once per
     * holder, not per bind, so the show methods only swap data, formatters and markers on already
     * configured charts.
     */
    override fun getViewHolder(view: View?): RecyclerView.ViewHolder {
        val itemHolder = ItemHolder(view!!)
        initNoSendOutChartBar(itemHolder.chartNoSendOutRank)
        initCenterLineChart(itemHolder.chartLineOneHourSendOut)
        initCenterLineChart(itemHolder.chartLine7SendOutPercent)
        return itemHolder
    }

    /**
     * Horizontal drag only, no zoom or double-tap zoom, no legend shape, labels at the bottom,
     * left axis from 0 with dashed grid lines and the right axis hidden. Granularity 1 keeps one
     * label per integer x, matching the index lookup in showNoSendOutRank. The -0.5 minimum leaves
     * half a slot before the bar at x = 0.
     */
    private fun initNoSendOutChartBar( chart: BarChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#99ffffff"))
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.legend.form = Legend.LegendForm.NONE
        chart.isDragEnabled = true
        chart.isDragYEnabled = false
        chart.isDragXEnabled = true
        chart.isDoubleTapToZoomEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10F
        xAxis.textColor = Color.parseColor("#99ffffff")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 5
        xAxis.granularity = 1f
        xAxis.axisMinimum = -0.5f
        val yAxis = chart.axisLeft
        yAxis.setDrawZeroLine(true)
        yAxis.axisMinimum = 0f
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.gridLineWidth = 0.5F
        yAxis.gridColor = Color.parseColor("#4dffffff")
        yAxis.textSize = 10F
        yAxis.labelCount = 6
        yAxis.textColor = Color.parseColor("#99ffffff")
        yAxis.setDrawAxisLine(false)
        chart.axisRight.isEnabled = false
    }

    /**
     * Applied to both line charts. It has the same styling as the bar chart except the label
     * counts, which are swapped here: six on x and five on y.
     */
    private fun initCenterLineChart(chart: LineChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#99ffffff"))
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.legend.form = Legend.LegendForm.NONE
        chart.isDragEnabled = true
        chart.isDragYEnabled = false
        chart.isDragXEnabled = true
        chart.isDoubleTapToZoomEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10F
        xAxis.textColor = Color.parseColor("#99ffffff")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 6
        xAxis.granularity = 1f
        xAxis.axisMinimum = -0.5f
        val yAxis = chart.axisLeft
        yAxis.setDrawZeroLine(true)
        yAxis.axisMinimum = 0f
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.gridLineWidth = 0.5F
        yAxis.gridColor = Color.parseColor("#4dffffff")
        yAxis.textSize = 10F
        yAxis.labelCount = 5
        yAxis.textColor = Color.parseColor("#99ffffff")
        yAxis.setDrawAxisLine(false)
        chart.axisRight.isEnabled = false
    }

    /**
     * Runs the summary block, then restores both panels from the position fields, then replaces
     * both RadioGroup listeners. A group keeps only one listener, so each bind overwrites the
     * previous one.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val itemHolder = viewHolder as ItemHolder
        /**
         * 待发货与已发货
         */
        if (unFinishedData != null) {
            // The first value passed to TodaySendOutView is content21 + content22, the second is
            // content22 alone, and the third is the current month-day from TimeUtils. content21 is
            // also the number shown in tvNoSendOutNum below.
            itemHolder.todaySendView.setData(unFinishedData!!.content21 + unFinishedData!!.content22, unFinishedData!!.content22, TimeUtils.getNowMD())
            itemHolder.tvNoSendOutNum.text = FormatUtils.num2Thousand(unFinishedData!!.content21.toString())
            // The percentage comes ready-made from the bean and is shown with a "%" suffix,
            // without any rounding here.
            val noSendOutPercent = unFinishedData!!.noSendOutPercent
            itemHolder.tvNoSendOutNumPercent.text = noSendOutPercent.toString() + "%"
            // Estimated hours are content21 divided by the hourly rate. With integer operands the
            // result truncates, for example 250 / 60 gives "4h". The default rate of -1, or 0,
            // shows "--", which also keeps the division from running with a zero divisor.
            if (oneHourDoNumberData > 0 ) {
                itemHolder.tvEstimateUseTime.text = (unFinishedData!!.content21 / oneHourDoNumberData).toString() + "h"
            } else {
                itemHolder.tvEstimateUseTime.text = "--"
            }
        } else {
            // A missing bean resets every summary view to zeros, "--" and an empty date, so a
            // recycled holder does not keep an earlier item's numbers.
            itemHolder.todaySendView.setData(0, 0, "")
            itemHolder.tvNoSendOutNum.text = "--"
            itemHolder.tvNoSendOutNumPercent.text = "--"
            itemHolder.tvEstimateUseTime.text = "--"
        }

        /**
         * 未完成情况 + 未发货货主排名
         */
        when (topGroupShowPosition) {
            // On the first bind the programmatic check runs before any listener exists, so only
            // the explicit show call below draws the panel. On a rebind, the listener left by the
            // earlier bind is still attached when isChecked changes. INVISIBLE rather than GONE
            // keeps the hidden view's space in the layout.
            0 -> {
                itemHolder.rbUnfinishedD.isChecked = true
                itemHolder.cl_unfinished_content.visibility = View.VISIBLE
                itemHolder.chartNoSendOutRank.visibility = View.INVISIBLE
                showUnfinishedD(itemHolder)
            }
            1 -> {
                itemHolder.rbUnfinishedJ.isChecked = true
                itemHolder.cl_unfinished_content.visibility = View.VISIBLE
                itemHolder.chartNoSendOutRank.visibility = View.INVISIBLE
                showUnfinishedJ(itemHolder)
            }
            2 -> {
                itemHolder.rbNoSendOutGoodsOwner.isChecked = true
                itemHolder.cl_unfinished_content.visibility = View.INVISIBLE
                itemHolder.chartNoSendOutRank.visibility = View.VISIBLE
                showNoSendOutRank(itemHolder)
            }
        }

        /**
         * 中间两个图表的切换
         */
        if (centerGroupShowPosition == 0) {
            // Center panel restore follows the same pattern as the top panel: check the button,
            // swap the visibility of the two charts, then draw the visible chart.
            itemHolder.rbHourSendOut.isChecked = true
            itemHolder.chartLineOneHourSendOut.visibility = View.VISIBLE
            itemHolder.chartLine7SendOutPercent.visibility = View.INVISIBLE
            showOneHourSendOutPercent(itemHolder)
        } else {
            itemHolder.rb7SendOutPercent.isChecked = true
            itemHolder.chartLineOneHourSendOut.visibility = View.INVISIBLE
            itemHolder.chartLine7SendOutPercent.visibility = View.VISIBLE
            showSevenSendOutPercent(itemHolder)
        }

        /**
         * 事件
         */
        itemHolder.rgTopThree.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each branch stores the new position first, so a later rebind restores this tab,
                // then swaps visibility and redraws the panel from the current data properties.
                R.id.rb_unfinished_d -> {
                    topGroupShowPosition = 0
                    itemHolder.cl_unfinished_content.visibility =  View.VISIBLE
                    itemHolder.chartNoSendOutRank.visibility =  View.INVISIBLE
                    showUnfinishedD(itemHolder)
                }
                R.id.rb_unfinished_j -> {
                    topGroupShowPosition = 1
                    itemHolder.cl_unfinished_content.visibility =  View.VISIBLE
                    itemHolder.chartNoSendOutRank.visibility =  View.INVISIBLE
                    showUnfinishedJ(itemHolder)
                }
                R.id.rb_no_send_out_goods_owner -> {
                    topGroupShowPosition = 2
                    itemHolder.cl_unfinished_content.visibility =  View.INVISIBLE
                    itemHolder.chartNoSendOutRank.visibility =  View.VISIBLE
                    showNoSendOutRank(itemHolder)
                }
            }
        }

        // Center listener: tapping a chart tab redraws that chart from the current list, so the
        // show method and its entry animation run again on every switch.
        itemHolder.rgCenterTwo.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_hour_send_out -> {
                    centerGroupShowPosition = 0
                    itemHolder.chartLineOneHourSendOut.visibility = View.VISIBLE
                    itemHolder.chartLine7SendOutPercent.visibility = View.INVISIBLE
                    showOneHourSendOutPercent(itemHolder)
                }
                R.id.rb_7_send_out_percent -> {
                    centerGroupShowPosition = 1
                    itemHolder.chartLineOneHourSendOut.visibility = View.INVISIBLE
                    itemHolder.chartLine7SendOutPercent.visibility = View.VISIBLE
                    showSevenSendOutPercent(itemHolder)
                }
            }
        }
    }

    /**
     * An empty or null list calls clear(), which leaves the chart showing the no-data text set in
     * initCenterLineChart. Otherwise it builds one entry per list item, with x as the index and y
     * as sendNumber.
     */
    private fun showOneHourSendOutPercent(itemHolder: ItemHolder) {
        if (oneHourSendOutData.isNullOrEmpty()) {
            itemHolder.chartLineOneHourSendOut.clear()
            return
        }
        itemHolder.chartLineOneHourSendOut.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The formatter maps axis value 2.0 to item 2's hour plus "点". Values below 0,
                // such as the -0.5 axis minimum, or values at or past the list size give an empty
                // label. toInt truncates any fractional value.
                return if (value >= oneHourSendOutData!!.size || value < 0) "" else "${oneHourSendOutData!![value.toInt()].hour}点"
            }
        }
        // Minimum and maximum are seeded from the first item, which the empty check above
        // guarantees exists, and then updated inside the same loop that builds the entries.
        var yMin = oneHourSendOutData!![0].sendNumber.toFloat()
        var yMax = oneHourSendOutData!![0].sendNumber.toFloat()
        val values = ArrayList<Entry>()
        for (index in 0 until oneHourSendOutData!!.size) {
            val yValue = oneHourSendOutData!![index].sendNumber.toFloat()
            if (yValue > yMax) yMax = yValue
            if (yValue < yMin) yMin = yValue
            values.add(Entry(index.toFloat(), yValue))
        }
        // The lower bound is one below the smallest value, but only if that result is above 1;
        // otherwise it is 0. For example, a minimum of 40 gives 39, and a minimum of 2 gives 1, so
        // the bound becomes 0. When every value is zero the upper bound becomes 100.
        val minH = yMin - 1
        val realMin = if (minH > 1) minH else 0f
        val realMax = if (yMax != 0f) yMax else 100f
        // Bounds are truncated to whole numbers and written to the mAxisMinimum/mAxisMaximum
        // fields directly. The seven-day chart uses the axisMinimum/axisMaximum properties
        // instead.
        itemHolder.chartLineOneHourSendOut.axisLeft.mAxisMinimum = realMin.toInt().toFloat()
        itemHolder.chartLineOneHourSendOut.axisLeft.mAxisMaximum = realMax.toInt().toFloat()
        // A single thin line (width 2) with no circles, value labels, fill or highlight lines. The
        // empty label matches the legend form NONE set at init.
        val set1 = LineDataSet(values, "")
        set1.setDrawFilled(false)
        set1.setDrawCircles(false)
        set1.lineWidth = 2F
        set1.setDrawValues(false)
        set1.color = Color.parseColor("#6C84FE")
        set1.setDrawHighlightIndicators(false)
        val lineDataSets = ArrayList<ILineDataSet>()
        lineDataSets.add(set1)
        val  lineData = LineData(lineDataSets)
        itemHolder.chartLineOneHourSendOut.data = lineData

        // 设置marker
        val markerView = WareHouseLineChartMarkerView(context, oneHourSendOutData, null, 0)
        // The marker gets the hourly list in its first list slot, null in the second, and mode 0.
        // The seven-day chart uses the other slot and mode 1. setChartView attaches the marker to
        // this chart before it is installed.
        markerView.setChartView(itemHolder.chartLineOneHourSendOut)
        itemHolder.chartLineOneHourSendOut.marker = markerView
        // Animates the x axis over 1200 ms on every call, so each rebind or tab switch replays the
        // drawing.
        itemHolder.chartLineOneHourSendOut.animateX(1200)
    }


    /**
     * Plots sendOutPercent per day, with an empty or null list clearing the chart. The formatter
     * labels each index with the item's date passed through TimeUtils.interceptMD, and follows the
     * same out-of-range rule as the hourly chart.
     */
    private fun showSevenSendOutPercent(itemHolder: ItemHolder) {
        if (sevenSendOutResultData.isNullOrEmpty()) {
            itemHolder.chartLine7SendOutPercent.clear()
            return
        }
        itemHolder.chartLine7SendOutPercent.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value >= sevenSendOutResultData!!.size || value < 0) "" else TimeUtils.interceptMD(sevenSendOutResultData!![value.toInt()].date)
            }
        }
        var yMin = sevenSendOutResultData!![0].sendOutPercent
        var yMax = sevenSendOutResultData!![0].sendOutPercent
        val values = ArrayList<Entry>()
        for (index in 0 until sevenSendOutResultData!!.size) {
            val yValue = sevenSendOutResultData!![index].sendOutPercent
            if (yValue > yMax) yMax = yValue
            if (yValue < yMin) yMin = yValue
            values.add(Entry(index.toFloat(), yValue))
        }
        // The range is padded by 1 on both sides and clamped to 0..100. For example, values 95.5
        // to 99.2 give a minimum of 94.5, truncated to 94, and a maximum of 100.2, which is not
        // below 100, so the maximum becomes 100.
        val minH = yMin - 1
        val topH = yMax + 1
        val realMin = if (minH > 1) minH else 0f
        val realMax = if (topH < 100) topH else 100f
        itemHolder.chartLine7SendOutPercent.axisLeft.axisMinimum = realMin.toInt().toFloat()
        itemHolder.chartLine7SendOutPercent.axisLeft.axisMaximum = realMax.toInt().toFloat()
        val set1 = LineDataSet(values, "")
        set1.setDrawFilled(false)
        set1.setDrawCircles(false)
        set1.lineWidth = 2F
        set1.setDrawValues(false)
        set1.color = Color.parseColor("#6C84FE")
        set1.setDrawHighlightIndicators(false)
        val lineDataSets = ArrayList<ILineDataSet>()
        lineDataSets.add(set1)
        val  lineData = LineData(lineDataSets)
        itemHolder.chartLine7SendOutPercent.data = lineData

        // 设置marker
        val markerView = WareHouseLineChartMarkerView(context, null, sevenSendOutResultData, 1)
        markerView.setChartView(itemHolder.chartLine7SendOutPercent)
        itemHolder.chartLine7SendOutPercent.marker = markerView
        itemHolder.chartLine7SendOutPercent.animateX(1200)
    }

    /**
     * One bar per owner: x is the index, height is count, and the x label is the owner's name
     * looked up by index. Null or empty data clears the chart back to its no-data text.
     */
    private fun showNoSendOutRank(itemHolder: ItemHolder) {
        if (noSendOutGoodsOwnerRankData.isNullOrEmpty()) {
            itemHolder.chartNoSendOutRank.clear()
            return
        }
        itemHolder.chartNoSendOutRank.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value >= noSendOutGoodsOwnerRankData!!.size || value < 0) "" else (noSendOutGoodsOwnerRankData!![value.toInt()]).name
            }
        }
        val vals = ArrayList<BarEntry>()
        for (index in 0 until noSendOutGoodsOwnerRankData!!.size) {
            val yValue = noSendOutGoodsOwnerRankData!![index].count.toFloat()
            vals.add(BarEntry(index.toFloat(), yValue))
        }
        val set1 = BarDataSet(vals, "")
        set1.setColors(Color.parseColor("#6C84FE"))
        // Bar values are drawn in white and touch highlighting is off, so taps show nothing.
        set1.setDrawValues(true)
        set1.valueTextColor = Color.parseColor("#ffffff")
        set1.isHighlightEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // Bars take half of each one-unit slot. Together with the -0.5 axis minimum, the bar at x
        // = 0 stays fully inside the chart. The y axis then animates over 1200 ms on each call.
        data.barWidth = 0.5f
        itemHolder.chartNoSendOutRank.setData(data)
        itemHolder.chartNoSendOutRank.animateY(1200)

    }

    /**
     * Sets the five order-count row titles before the null check, so titles switch even when there
     * is no data. Each row then shows an odd-numbered content field as its number. Its progress
     * bar uses that field plus the next even field as max, and the even field as progress. For
     * example, content1 = 30 and content2 = 70 show 30 with a bar at 70/100. Percent text is the
     * bean's string as-is.
     */
    private fun showUnfinishedD(itemHolder: ItemHolder) {
        itemHolder.tvItem1.setText("待处理单量")
        itemHolder.tvItem2.setText("待拣选单量")
        itemHolder.tvItem3.setText("待二次分拣")
        itemHolder.tvItem4.setText("待复核单量")
        itemHolder.tvItem5.setText("待称重单量")
        val unFinishedDataBean = unFinishedData
        if (unFinishedDataBean == null) {
            setEmptyData(itemHolder)
            return
        }
        itemHolder.tvItem1Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content1.toString())
        itemHolder.pbItem1.max = unFinishedDataBean.content1 + unFinishedDataBean.content2
        itemHolder.pbItem1.progress = unFinishedDataBean.content2
        itemHolder.tvItem1Percent.text = unFinishedDataBean.content1Percent

        itemHolder.tvItem2Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content3.toString())
        itemHolder.pbItem2.max = unFinishedDataBean.content3 + unFinishedDataBean.content4
        itemHolder.pbItem2.progress = unFinishedDataBean.content4
        itemHolder.tvItem2Percent.text = unFinishedDataBean.content3Percent

        itemHolder.tvItem3Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content5.toString())
        itemHolder.pbItem3.max = unFinishedDataBean.content5 + unFinishedDataBean.content6
        itemHolder.pbItem3.progress = unFinishedDataBean.content6
        itemHolder.tvItem3Percent.text = unFinishedDataBean.content5Percent

        itemHolder.tvItem4Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content7.toString())
        itemHolder.pbItem4.max = unFinishedDataBean.content7 + unFinishedDataBean.content8
        itemHolder.pbItem4.progress = unFinishedDataBean.content8
        itemHolder.tvItem4Percent.text = unFinishedDataBean.content7Percent

        itemHolder.tvItem5Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content9.toString())
        itemHolder.pbItem5.max = unFinishedDataBean.content9 + unFinishedDataBean.content10
        itemHolder.pbItem5.progress = unFinishedDataBean.content10
        itemHolder.tvItem5Percent.text = unFinishedDataBean.content9Percent
    }

    /**
     * Shared by both row views when the bean is null. Max 1 with progress 0 draws an empty bar
     * without a zero max, numbers read "--", and percents read "0%".
     */
    private fun setEmptyData(itemHolder: ItemHolder) {

        itemHolder.tvItem1Num.text = "--"
        itemHolder.tvItem2Num.text = "--"
        itemHolder.tvItem3Num.text = "--"
        itemHolder.tvItem4Num.text = "--"
        itemHolder.tvItem5Num.text = "--"

        itemHolder.pbItem1.max = 1
        itemHolder.pbItem1.progress = 0
        itemHolder.pbItem2.max = 1
        itemHolder.pbItem2.progress = 0
        itemHolder.pbItem3.max = 1
        itemHolder.pbItem3.progress = 0
        itemHolder.pbItem4.max = 1
        itemHolder.pbItem4.progress = 0
        itemHolder.pbItem5.max = 1
        itemHolder.pbItem5.progress = 0

        itemHolder.tvItem1Percent.text = "0%"
        itemHolder.tvItem2Percent.text = "0%"
        itemHolder.tvItem3Percent.text = "0%"
        itemHolder.tvItem4Percent.text = "0%"
        itemHolder.tvItem5Percent.text = "0%"
    }

    /**
     * Same row layout as showUnfinishedD, but with piece-count titles and fields content11 to
     * content20. The odd fields are the shown numbers and the even fields fill the bars.
     */
    private fun showUnfinishedJ(itemHolder: ItemHolder) {
        itemHolder.tvItem1.setText("待处理件数")
        itemHolder.tvItem2.setText("待拣选件数")
        itemHolder.tvItem3.setText("待二次分拣")
        itemHolder.tvItem4.setText("待复核件数")
        itemHolder.tvItem5.setText("待称重件数")
        val unFinishedDataBean =  unFinishedData
        if (unFinishedDataBean == null) {
            setEmptyData(itemHolder)
            return
        }
        itemHolder.tvItem1Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content11.toString())
        itemHolder.pbItem1.max = unFinishedDataBean.content11 + unFinishedDataBean.content12
        itemHolder.pbItem1.progress = unFinishedDataBean.content12
        itemHolder.tvItem1Percent.text = unFinishedDataBean.content11Percent

        itemHolder.tvItem2Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content13.toString())
        itemHolder.pbItem2.max = unFinishedDataBean.content13 + unFinishedDataBean.content14
        itemHolder.pbItem2.progress = unFinishedDataBean.content14
        itemHolder.tvItem2Percent.text = unFinishedDataBean.content13Percent

        itemHolder.tvItem3Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content15.toString())
        itemHolder.pbItem3.max = unFinishedDataBean.content15 + unFinishedDataBean.content16
        itemHolder.pbItem3.progress = unFinishedDataBean.content16
        itemHolder.tvItem3Percent.text = unFinishedDataBean.content15Percent

        itemHolder.tvItem4Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content17.toString())
        itemHolder.pbItem4.max = unFinishedDataBean.content17 + unFinishedDataBean.content18
        itemHolder.pbItem4.progress = unFinishedDataBean.content18
        itemHolder.tvItem4Percent.text = unFinishedDataBean.content17Percent

        itemHolder.tvItem5Num.text = FormatUtils.num2Thousand(unFinishedDataBean.content19.toString())
        itemHolder.pbItem5.max = unFinishedDataBean.content19 + unFinishedDataBean.content20
        itemHolder.pbItem5.progress = unFinishedDataBean.content20
        itemHolder.tvItem5Percent.text = unFinishedDataBean.content19Percent
    }

    /**
     * The whole dashboard is one list item, so the adapter renders this layout once.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Looks up every view once when the holder is created, and all IDs come from
     * seaweed_item_warehouse_screen. Properties with an explicit non-null type fail at
     * construction if their ID is missing. Those declared with findViewById<T> take a platform
     * type and would fail only when used.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val todaySendView: TodaySendOutView = itemView.findViewById(R.id.today_send_view)
        val tvNoSendOutNum: TextView = itemView.findViewById(R.id.tv_no_send_out_num)
        val tvNoSendOutNumPercent: TextView = itemView.findViewById(R.id.tv_no_send_out_percent)
        val tvEstimateUseTime: TextView = itemView.findViewById(R.id.tv_estimate_use_time)

        val rgTopThree: RadioGroup = itemView.findViewById(R.id.rg_top_three)
        val rgCenterTwo: RadioGroup = itemView.findViewById(R.id.rg_center_two)
        val rbUnfinishedD: RadioButton = itemView.findViewById(R.id.rb_unfinished_d)
        val rbUnfinishedJ: RadioButton = itemView.findViewById(R.id.rb_unfinished_j)
        val rbNoSendOutGoodsOwner: RadioButton = itemView.findViewById(R.id.rb_no_send_out_goods_owner)
        val rbHourSendOut: RadioButton = itemView.findViewById(R.id.rb_hour_send_out)
        val rb7SendOutPercent: RadioButton = itemView.findViewById(R.id.rb_7_send_out_percent)


        val tvItem1 = itemView.findViewById<TextView>(R.id.tv_item1)
        val pbItem1 = itemView.findViewById<ProgressBar>(R.id.pb_item1)
        val tvItem1Num = itemView.findViewById<TextView>(R.id.tv_item1_num)
        val tvItem1Percent = itemView.findViewById<TextView>(R.id.tv_item1_percent)

        val tvItem2 = itemView.findViewById<TextView>(R.id.tv_item2)
        val pbItem2 = itemView.findViewById<ProgressBar>(R.id.pb_item2)
        val tvItem2Num = itemView.findViewById<TextView>(R.id.tv_item2_num)
        val tvItem2Percent = itemView.findViewById<TextView>(R.id.tv_item2_percent)

        val tvItem3 = itemView.findViewById<TextView>(R.id.tv_item3)
        val pbItem3 = itemView.findViewById<ProgressBar>(R.id.pb_item3)
        val tvItem3Num = itemView.findViewById<TextView>(R.id.tv_item3_num)
        val tvItem3Percent = itemView.findViewById<TextView>(R.id.tv_item3_percent)

        val tvItem4 = itemView.findViewById<TextView>(R.id.tv_item4)
        val pbItem4 = itemView.findViewById<ProgressBar>(R.id.pb_item4)
        val tvItem4Num = itemView.findViewById<TextView>(R.id.tv_item4_num)
        val tvItem4Percent = itemView.findViewById<TextView>(R.id.tv_item4_percent)

        val tvItem5 = itemView.findViewById<TextView>(R.id.tv_item5)
        val pbItem5 = itemView.findViewById<ProgressBar>(R.id.pb_item5)
        val tvItem5Num = itemView.findViewById<TextView>(R.id.tv_item5_num)
        val tvItem5Percent = itemView.findViewById<TextView>(R.id.tv_item5_percent)

        /**
         * The container for the five rows. It occupies the same panel as chartNoSendOutRank, and
         * the two are toggled between VISIBLE and INVISIBLE.
         */
        val cl_unfinished_content = itemView.findViewById<ConstraintLayout>(R.id.cl_unfinished_content)
        val chartNoSendOutRank: BarChart = itemView.findViewById(R.id.chart_no_send_out_rank)
        val chartLineOneHourSendOut: LineChart = itemView.findViewById(R.id.chart_line_one_hour_sendout)
        val chartLine7SendOutPercent: LineChart = itemView.findViewById(R.id.chart_line_7_sendout_percent)
    }
}
