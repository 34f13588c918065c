/*
 * A one-row RecyclerView item type that shows nine formatted figures from the first element of
 * singleData and a two-line chart drawn from allData. getViewHolder builds the holder and sets up
 * the chart's axes once. Each bindViewHolder then attaches a fresh marker built from allData,
 * plots the chart, and fills the text fields or blanks them. The two lists are mutable properties
 * read at bind time, so a rebind shows whatever lists are assigned then. Chart x values are list
 * positions, which is how the axis formatter and the marker line up with allData.
 */
package com.jalriria.jt.seaweed.business_statistics.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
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
import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult
import com.jalriria.jt.seaweed.widget.B2BStatisticsLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

/**
 *  B2B统计
 */
class ViewTypeB2BStatistics(
    val context: Context,
    var singleData: ArrayList<B2BStatisticsResult.ListBean>? = null,
    var allData: ArrayList<B2BStatisticsResult.ListBean>? = null
) : ItemViewType {


    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_b2bstatistics_content
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The non-null assertion throws if the host ever passes a null view.
        val itemHolder = ItemHolder(viewHolder!!)
        initCenterLineChart(itemHolder.chartLine)
        return itemHolder
    }


    /**
     * 初始化中间图表
     */
    private fun initCenterLineChart(chart: LineChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setDragEnabled(true)
        chart.isDragYEnabled = true
        chart.isDragXEnabled = true
        chart.setDoubleTapToZoomEnabled(false)
        chart.legend.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Up to six labels, not forced. Granularity 1 keeps labels on whole x values, so each
        // label maps to one allData position in the formatter below.
        xAxis.setLabelCount(6, false)
        xAxis.granularity = 1f //设置x轴的数据颗粒度，最小间隔
        val leftAxis = chart.axisLeft
        leftAxis.isDrawZeroLine = true // 绘制零线
        // Points below zero fall outside the visible range, because the axis floor is fixed at 0.
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        leftAxis.textSize = 10f
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val itemHolder = viewHolder as ItemHolder
        // A new marker is made on every bind, so it holds the allData list assigned at that
        // moment, not one from an earlier bind.
        val mv = B2BStatisticsLineChartMarkerView(context, allData)
        mv.chartView = itemHolder.chartLine
        itemHolder.chartLine.marker = mv
        // The chart is drawn before the singleData check, so the chart follows allData even when
        // the text fields show placeholders.
        setLineChartData(itemHolder)
        if (singleData == null || singleData!!.isEmpty()) {
            // 无数据时显示占位符
            setEmpty(itemHolder)
            return
        }
        val itemQuery = singleData!![0]
        itemHolder.tvContent1.text = FormatUtils.num2Thousand(itemQuery.content1.toString())
        itemHolder.tvContent2.text = FormatUtils.num2Thousand(itemQuery.content2.toString())
        itemHolder.tvContent3.text = FormatUtils.num2Thousand(itemQuery.content3.toString())
        itemHolder.tvContent4.text = FormatUtils.num2Thousand(itemQuery.content4.toString())
        itemHolder.tvContent5.text = FormatUtils.num2Thousand(itemQuery.content5.toString())
        itemHolder.tvContent6.text = FormatUtils.num2Thousand(itemQuery.content6.toString())
        itemHolder.tvContent7.text = FormatUtils.num2Thousand(itemQuery.content7.toString())
        // content8 goes through kx2Num before the thousands formatting. The unformatted string is
        // kept because its length sets the font size below.
        val content8Num = FormatUtils.kx2Num(itemQuery.content8.toString())
        itemHolder.tvContent8.text = FormatUtils.num2Thousand(content8Num)
        itemHolder.tvContent9.text = FormatUtils.num2Thousand(itemQuery.content9.toString())
        // This is the character count of the kx2Num result, before separators are added. For
        // example, 9 characters gives 18sp, 12 gives 14sp, and 15 gives 10sp.
        val size = content8Num.length
        // 数字越长字号越小
        val textSize: Float = when (size) {
            10 -> 16f
            11 -> 15f
            12 -> 14f
            13 -> 12f
            else -> if (size < 10) 18f else 10f
        }
        itemHolder.tvContent8.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    private fun setEmpty(itemHolder: ItemHolder) {
        itemHolder.tvContent1.text = "-"
        itemHolder.tvContent2.text = "-"
        itemHolder.tvContent3.text = "-"
        itemHolder.tvContent4.text = "-"
        itemHolder.tvContent5.text = "-"
        itemHolder.tvContent6.text = "-"
        itemHolder.tvContent7.text = "-"
        itemHolder.tvContent8.text = "-"
        itemHolder.tvContent9.text = "-"
    }

    private fun setLineChartData(itemHolder: ItemHolder) {
        if (allData == null || allData!!.isEmpty()) {
            // Clearing drops any plot left from an earlier bind of a recycled holder, so the
            // chart's no-data text shows instead.
            itemHolder.chartLine.clear()
            return
        }
        val weightEntries = ArrayList<Entry>()
        val amountEntries = ArrayList<Entry>()
        // Both series use the list position i as x, so entry i of each line and allData[i].md
        // describe the same element.
        for (i in allData!!.indices) {
            val item = allData!![i]
            val a = i.toFloat()
            // The weight value goes through toInt before toFloat, while the count value at 187
            // converts straight to Float.
            val f = item.content9.toInt().toFloat()
            weightEntries.add(
                Entry(
                    a,
                    f
                )
            )
            val x = i.toFloat()
            val y = item.content2.toFloat()
            amountEntries.add(Entry(x, y))
        }
        // Both sets are bound to the left axis, so weight and count share one scale that starts at
        // 0.
        val set_val = initLineDataSet(weightEntries, "#4070FF", "重量")
        set_val.axisDependency = YAxis.AxisDependency.LEFT
        val set_amount = initLineDataSet(amountEntries, "#42CC8B", "件数")
        set_amount.axisDependency = YAxis.AxisDependency.LEFT

        //x轴的时间值格式化
        val xAxis = itemHolder.chartLine.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // Positions outside the list, for example -1 or allData.size when the axis pads
                // its range, get an empty label instead of an index error.
                return if (index < 0 || index >= allData!!.size) {
                    ""
                } else allData!![index].md
            }
        }
        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set_val)
        dataSets.add(set_amount)
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        itemHolder.chartLine.data = data
        itemHolder.chartLine.invalidate()
        // This must run after the data is set, because the highlight refers to an entry in the
        // current LineData.
        showChartLineOnePoint(itemHolder.chartLine)
    }

    /**
     * 当对应的dataSet中只有一个数据时，通过该方式使点高亮显示
     */
    private fun showChartLineOnePoint(chart: LineChart) {
        // This is reached only after setLineChartData has passed its null/empty check, so the
        // assertion holds here. Because circles are off, a lone entry draws no visible line.
        // Highlighting x=0 in data set 0 shows where that point is.
        if (allData!!.size == 1) {
            chart.highlightValue(0f, 0)
        }
    }

    /**
     * 初始化lineDataSet
     */
    private fun initLineDataSet(
        values: ArrayList<Entry>?,
        lineColor: String?,
        label: String?
    ): LineDataSet {
        val set = LineDataSet(values, label)
        set.lineWidth = 2.5f
        // 设置小圆点大小
        set.circleRadius = 1f
        // With circles off, only the line itself is drawn. That is why a single-entry set needs
        // the highlight above.
        set.setDrawCircles(false)
        set.isHighlightEnabled = true
        // Only the vertical highlight line is drawn when a point is selected.
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = Color.parseColor("#E2E2E2")
        set.color = Color.parseColor(lineColor)
        set.highlightLineWidth = 1.5f
        set.setDrawValues(false)
        // Horizontal bezier keeps curves monotone between neighbouring x values. The intensity
        // below sets how strongly they bend.
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER //让曲线更平滑
        set.cubicIntensity = 0.9f
        return set
    }

    override fun getItemCount(): Int {
        // A single row holds all the figures and the chart.
        return 1
    }

    /**
     * The holder looks up the chart and nine text views once, so each bind reuses them without
     * searching again.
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
    }

}
