/*
 * Supplies one RecyclerView row that draws a stacked bar chart with one bar per GoodsTypeChartData
 * entry, each bar split into one segment per count in its list. getViewHolder styles the chart
 * once when the holder is created. bindViewHolder rebuilds the entries and the marker from data on
 * every bind. The x-axis formatter reads data each time a label is drawn, so assigning data and
 * then rebinding keeps labels and bars in step.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.order_schedule.model.entity.GoodsTypeChartData
import com.jalriria.jt.seaweed.order_schedule.widget.OrderScheduleUnSendBarChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType

/**
 * 调度中心-未出库统计
 */
class ViewTypeUnSendOutStatistics(
    val context: Context,
    var data: List<GoodsTypeChartData>? = null
) : ItemViewType {
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartBar: BarChart = itemView.findViewById(R.id.chart_bar)
    }

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_order_schedule_un_sendout_statistics
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The null assertion throws if no view is passed.
        val holder = ItemHolder(viewHolder!!)
        initChart(holder.chartBar)
        return holder
    }

    private fun initChart(chart: BarChart) {
        // 无数据时的提示
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        // 设置图例
        chart.legend.isEnabled = false
        chart.isDoubleTapToZoomEnabled = false

        //获取xAxis来自定义
        val xAxis = chart.xAxis
        //标签位置设置为底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //标签字体大小
        xAxis.textSize = 10f
        //标签字体颜色
        xAxis.textColor = Color.parseColor("#6C737C")
        //是否显示坐标轴
        xAxis.setDrawAxisLine(false)
        //是否显示网格线
        xAxis.setDrawGridLines(false)
        //显示的最大数量
        xAxis.setLabelCount(6, false)
        // 设置x轴最小间隔为1
        xAxis.granularity = 1F
        xAxis.labelRotationAngle = -30F

        //获取左边的Y轴
        val axisLeft = chart.axisLeft
        //绘制零线
        axisLeft.setDrawZeroLine(true)
        //设置左侧Y轴最小值为0
        axisLeft.axisMinimum = 0F
        // Dashed grid lines with 10-unit dashes, 10-unit gaps and no phase offset.
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        //设置网格线的宽度
        axisLeft.gridLineWidth = 0.5F
        axisLeft.gridColor = Color.parseColor("#e9e9e9")
        axisLeft.textSize = 10f
        axisLeft.setLabelCount(7, false)
        axisLeft.textColor = Color.parseColor("#6C737C")
        axisLeft.setDrawAxisLine(false)

        //关闭右边的Y轴
        val axisRight = chart.axisRight
        axisRight.isEnabled = false
        // Maps an x position back to its item name by index, so x = 2f shows data[2].name. toInt
        // truncates, so 1.7f shows data[1].name. Positions outside the list, or an empty or null
        // list, give a blank label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (this@ViewTypeUnSendOutStatistics.data.isNullOrEmpty()) {
                    return ""
                }
                return if (value.toInt() >= 0 && value.toInt() < this@ViewTypeUnSendOutStatistics.data!!.size)
                    this@ViewTypeUnSendOutStatistics.data!![value.toInt()].name else ""
            }

        }

    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        viewHolder as ItemHolder
        // Clearing an empty chart makes it draw the no-data text set in initChart instead of stale
        // bars.
        if (data.isNullOrEmpty()) {
            viewHolder.chartBar.clear()
            return
        }
        // A new marker is built on each bind with the current list, so its view of the data
        // matches the bars.
        val mv = OrderScheduleUnSendBarChartMarkerView(context, data)
        mv.chartView = viewHolder.chartBar
        viewHolder.chartBar.marker = mv
        var values = ArrayList<BarEntry>()
        // Item i becomes one stacked entry at x = i, so a list with counts 3 and 5 at i = 2 gives
        // BarEntry(2f, [3f, 5f]). Items with a null list are skipped, which leaves an empty slot
        // at that x, but the formatter still labels the slot.
        for (i in data!!.indices) {
            if (data!![i].list != null) {
                val vals = FloatArray(data!![i].list!!.size)
                for (j in data!![i].list!!.indices) {
                    vals[j] = data!![i].list!![j].count.toFloat()
                }
                values.add(BarEntry(i.toFloat(), vals))
            }
        }
        // The four colors are used in order, one per stack segment.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#FF6D6D"))
        colors.add(Color.parseColor("#FFBA40"))
        colors.add(Color.parseColor("#42CC8B"))
        colors.add(Color.parseColor("#4070FF"))
        val set = BarDataSet(values, "")
        set.setDrawIcons(false)
        set.colors = colors
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set)
        val barData = BarData(dataSets)
        barData.setDrawValues(false)
        // Bar width is in x units, so each bar fills 0.4 of the 1-unit spacing.
        barData.barWidth = 0.4f
        barData.setValueTextColor(Color.WHITE)
        viewHolder.chartBar.data = barData
        // Pads the x range by half a bar so the first and last bars are not cut off.
        viewHolder.chartBar.setFitBars(true)
        viewHolder.chartBar.animateY(400)
    }

    /**
     * The chart always takes exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
