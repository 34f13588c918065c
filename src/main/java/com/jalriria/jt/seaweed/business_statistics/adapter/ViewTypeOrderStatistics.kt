/*
 * Renders one RecyclerView item that pairs a two-series line chart with twelve order-count text
 * fields. getViewHolder builds the holder and styles the chart once; bindViewHolder then attaches
 * a marker, plots allData and fills the text fields from singleData. The chart is styled in
 * getViewHolder, so binding expects a holder created there. Both lists are mutable properties read
 * at bind time, and the x-axis label formatter reads allData again whenever labels are drawn, so
 * it uses whatever list allData holds at that moment.
 */
package com.jalriria.jt.seaweed.business_statistics.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult
import com.jalriria.jt.seaweed.widget.OrderStatisticsLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

/**
 * 订单统计图表
 */
class ViewTypeOrderStatistics(
    val context: Context,
    var singleData: ArrayList<OrderStatisticsResult.ListBean>? = null,
    var allData: ArrayList<OrderStatisticsResult.ListBean>? = null
) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_orderstatistics_content
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // A null view throws here. Chart styling runs once per created holder rather than on every
        // bind.
        val holder = ItemHolder(viewHolder!!)
        initCenterLineChart(holder.chartLine)

        return holder
    }

    /**
     * 初始化中央图表
     */
    private fun initCenterLineChart(chart: LineChart) {
        // This text appears after setLineData clears the chart because allData is null or empty.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        chart.setPinchZoom(false)

        // disable the drawing of gridlines
        chart.setDrawGridBackground(false)
        // Dragging is allowed on both axes, while pinch zoom and double-tap zoom stay off.
        chart.setDragEnabled(true)
        chart.isDragYEnabled = true
        chart.isDragXEnabled = true
        chart.setDoubleTapToZoomEnabled(false)

        val legend = chart.legend
        legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false) //X轴的线设置为不显示
        xAxis.setDrawGridLines(false) //不显示网格
        // With force set to false, about six labels are requested but not forced. A granularity of
        // 1 keeps labels on whole x values, which match the list indices the formatter turns into
        // dates.
        xAxis.setLabelCount(6, false)
        xAxis.granularity = 1F

        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        // The y axis always starts at 0, whatever the smallest plotted value is.
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        leftAxis.textSize = 10f
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)

        val rightAxis = chart.axisRight
        // Only the left axis is shown, and setLineData binds both data sets to it.
        rightAxis.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder

        //标签
        val markerView = OrderStatisticsLineChartMarkerView(context, allData)
        markerView.chartView = holder.chartLine
        holder.chartLine.marker = markerView

        // The chart is filled before the singleData check, so it updates even when the text fields
        // fall back to dashes.
        setLineData(holder)


        if (singleData.isNullOrEmpty()) {
            setEmpty(holder)
            return
        }
        // Only the first element of singleData feeds the text fields. Each numeric field becomes a
        // string before num2Thousand formats it.
        val single = singleData!![0]
        holder.tvContent1.text = FormatUtils.num2Thousand(single.content1.toString())
        holder.tvContent2.text = FormatUtils.num2Thousand(single.content2.toString())
        holder.tvContent3.text = FormatUtils.num2Thousand(single.content3.toString())
        holder.tvContent4.text = FormatUtils.num2Thousand(single.content4.toString())
        holder.tvContent5.text = FormatUtils.num2Thousand(single.content5.toString())
        holder.tvContent6.text = FormatUtils.num2Thousand(single.content6.toString())
        holder.tvContent7.text = FormatUtils.num2Thousand(single.content7.toString())
        holder.tvContent8.text = FormatUtils.num2Thousand(single.content8.toString())
        holder.tvContent9.text = FormatUtils.num2Thousand(single.content9.toString())
        holder.tvContent10.text = FormatUtils.num2Thousand(single.content10.toString())
        holder.tvContent11.text = FormatUtils.num2Thousand(single.content11.toString())
        holder.tvContent12.text = FormatUtils.num2Thousand(single.content12.toString())


    }

    /**
     * Puts a dash in every one of the twelve fields, so no number from a recycled holder stays on
     * screen.
     */
    private fun setEmpty(holder: ItemHolder) {
        holder.tvContent1.text = "-"
        holder.tvContent2.text="-"
        holder.tvContent3.text="-"
        holder.tvContent4.text="-"
        holder.tvContent5.text="-"
        holder.tvContent6.text="-"
        holder.tvContent7.text="-"
        holder.tvContent8.text="-"
        holder.tvContent9.text="-"
        holder.tvContent10.text="-"
        holder.tvContent11.text="-"
        holder.tvContent12.text="-"

    }

    private fun setLineData(holder: ItemHolder) {
        // clear() drops any earlier data, so a reused holder shows the no-data text instead of old
        // lines.
        if (allData.isNullOrEmpty()) {
            holder.chartLine.clear()
            return
        }
        val workValue = ArrayList<Entry>()
        val positiveProgress = ArrayList<Entry>()
        // Each x value is the list position. For three beans the x values are 0, 1 and 2, and
        // their y values come from content1 and content6.
        for (i in 0 until allData!!.size) {
            val bean = allData!![i]
            val x = i.toFloat()
            workValue.add(Entry(x, bean.content1.toFloat()))
            positiveProgress.add(Entry(x, bean.content6.toFloat()))
        }

        val set1 = initLineDataSet(workValue, "#4070FF","推单单量")
        set1.axisDependency = YAxis.AxisDependency.LEFT

        val set2 = initLineDataSet(positiveProgress, "#42CC8B","已发单量")
        set2.axisDependency = YAxis.AxisDependency.LEFT

        val xAxis = holder.chartLine.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // toInt truncates toward zero, so 1.7 reads the label of index 1.
                val index = value.toInt()
                // Axis values outside the list get an empty label. For example, with three beans
                // the value 3.0 gives index 3, which is above 2, so it returns "".
                if (index < 0 || index > allData!!.size - 1) {
                    return ""
                }
                return allData!![index].md

            }
        }

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)

        val data = LineData(dataSets)
        holder.chartLine.data = data


        // Redraws the chart with the new data.
        holder.chartLine.invalidate()

        showChartLineOnePoint(holder.chartLine)
    }

    /**
     * 显示图表上只有一个数据点的情况
     */
    private fun showChartLineOnePoint(chart: LineChart) {
        // allData is non-empty here because setLineData returns earlier otherwise. One entry forms
        // no line segment and circles are off, so highlighting x = 0 in data set 0 makes that
        // point visible through its highlight line and marker.
        if (allData!!.size == 1) {
            chart.highlightValue(0f, 0)
        }
    }

    /**
     * Both series share this styling and differ only in color and label.
     */
    private fun initLineDataSet(values: ArrayList<Entry>, lineColor: String,label:String): LineDataSet {
        val set = LineDataSet(values, label)
        set.lineWidth = 2.5f
        set.circleRadius = 1f
        set.setDrawCircles(false)
        set.isHighlightEnabled = true
        // Only the vertical highlight line is drawn, in a light gray.
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = Color.parseColor("#E2E2E2")
        set.color = Color.parseColor(lineColor)
        set.highlightLineWidth = 1.5f
        set.setDrawValues(false)
        // The curve is smoothed between points, and cubicIntensity sets how strong the smoothing
        // is.
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.cubicIntensity = 0.9f
        return set
    }

    /**
     * This view type always adds exactly one row to the list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Looks up the chart and the twelve text fields once when the holder is created, so binding
     * only sets their contents.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartLine: LineChart = itemView.findViewById(R.id.chart_line)
        val tvContent1: TextView = itemView.findViewById(R.id.tv_content1)
        val tvContent2: TextView = itemView.findViewById(R.id.tv_content2)
        val tvContent3: TextView = itemView.findViewById(R.id.tv_content3)
        val tvContent4: TextView = itemView.findViewById(R.id.tv_content4)
        val tvContent5: TextView = itemView.findViewById(R.id.tv_content5)
        val tvContent6: TextView = itemView.findViewById(R.id.tv_content6)
        val tvContent7: TextView = itemView.findViewById(R.id.tv_content7)
        val tvContent8: TextView = itemView.findViewById(R.id.tv_content8)
        val tvContent9: TextView = itemView.findViewById(R.id.tv_content9)
        val tvContent10: TextView = itemView.findViewById(R.id.tv_content10)
        val tvContent11: TextView = itemView.findViewById(R.id.tv_content11)
        val tvContent12: TextView = itemView.findViewById(R.id.tv_content12)

    }


}
