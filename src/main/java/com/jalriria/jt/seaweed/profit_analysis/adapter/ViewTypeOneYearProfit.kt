/*
 * Shows one RecyclerView item holding a line chart of monthly figures plus a three-tab navigation
 * bar. bindViewHolder resets and styles the chart through initChart, then builds three
 * LineDataSets (profit percent, profit, income) from the list, using each row's list position as x
 * and its month as the entry data. Only one dataset is shown at a time. The mutable itemPosition
 * links the navigation click listener, which swaps the displayed dataset, with the value-selected
 * listener, which picks the label, coloured dot and value text for the touched point. The x-axis
 * formatter turns positions back into month labels.
 */
package com.jalriria.jt.seaweed.profit_analysis.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OneYearProfitResult
import com.jalriria.jt.seaweed.profit_analysis.widget.OneYearProfitMarkerView
import com.jalriria.jt.seaweed.profit_analysis.widget.OneYearProfitNavigationView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ViewTypeOneYearProfit(
    private val context: Context,
    private val data: List<OneYearProfitResult.ListBean>?
) : ItemViewType {
    /**
     * Rounds to at most two decimals with no trailing zeros, for example 3.14159 becomes "3.14".
     * ROOT symbols keep '.' as the separator, so the string parses back with toFloat in any device
     * locale.
     */
    private val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
    /**
     * Index of the selected tab, 0 to 2. It is reset to 0 on every bind with data and read by both
     * listeners, so it stays shared across rebinds of this instance.
     */
    private var itemPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_one_year_profit_analysis
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The inflated view must be non-null; a null view throws here.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // Styling and clearing run before the branch, so a reused holder loses its old data in
        // both the empty and the filled case.
        initChart(holder)
        // A null or empty list leaves the chart empty, showing the no-data text.
        if (data.isNullOrEmpty()) {
            holder.chart.clear()
            holder.chart.setNoDataText("暂无数据")
            holder.chart.invalidate()
            holder.chart.notifyDataSetChanged()
        } else {
            // Resets the tab to the first one so that navigation, itemPosition and the profit-rate
            // set added below all agree after a rebind.
            itemPosition = 0
            holder.cl_top_navigation.initFirstPosition()
            val profitRateEntries = ArrayList<Entry>()
            val profitEntries = ArrayList<Entry>()
            val averageIncomeEntries = ArrayList<Entry>()
            // x is the list position i, so all three series share the same x values. The month
            // string rides along as entry data for axis labels and selection text.
            for ((i, item) in data.withIndex()) {
                // Each value goes through the two-decimal string and back to Float, so a
                // profitPercent of 3.14159 is plotted as 3.14.
                val calculatedValue1 = decimalFormat.format(item.profitPercent)
                val calculatedValue2 = decimalFormat.format(item.profit)
                val calculatedValue3 = decimalFormat.format(item.income)
                val date = item.month
                profitRateEntries.add(Entry(i.toFloat(), calculatedValue1.toFloat(), date))
                profitEntries.add(Entry(i.toFloat(), calculatedValue2.toFloat(), date))
                averageIncomeEntries.add(Entry(i.toFloat(), calculatedValue3.toFloat(), date))
            }
            val profitRateDataSet = initLineDataSet(profitRateEntries, "#4070FF", "毛利率")
            val profitDataSet = initLineDataSet(profitEntries, "#42CC8B", "毛利")
            val averageIncomeDataSet = initLineDataSet(averageIncomeEntries, "#FFBA40", "单均收入")
            // Holds only the dataset currently on screen, starting with profit rate to match
            // itemPosition 0. The click listener clears and refills this same list.
            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(profitRateDataSet)
            val lineData = LineData(dataSets)
            holder.chart.setData(lineData)
            holder.chart.invalidate()
            holder.chart.notifyDataSetChanged()
            // Maps an x position back to its month, for example 2.0 gives the third row's month.
            // The profit-rate entries serve all tabs because every series uses the same x and
            // month. Positions out of range get an empty label.
            holder.chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < profitRateEntries.size) {
                        profitRateEntries[index].data as String
                    } else {
                        ""
                    }
                }
            }

            holder.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The entry x was set from an integer position, so truncating recovers that
                    // position for the value lookup.
                    val xIndex = e.x.toInt()
                    holder.tv_date_num.text = e.data.toString()
                    // Because only the dataset for itemPosition is drawn, this branch chooses the
                    // matching caption, coloured dot and series to read the value from.
                    when (itemPosition) {
                        0 -> {
                            holder.tv_data.text = "毛利率："
                            holder.tv_data.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.shape_blue_corners_2dp),
                                null,
                                null,
                                null
                            )

                            setChartSelectValue(profitRateDataSet, xIndex, holder.tv_data_num)
                        }

                        1 -> {
                            holder.tv_data.text = "毛利："
                            holder.tv_data.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_green_corners_2dp
                                ), null, null, null
                            )
                            setChartSelectValue(profitDataSet, xIndex, holder.tv_data_num)
                        }

                        2 -> {
                            holder.tv_data.text = "单均收入："
                            holder.tv_data.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_yellow_corners_2dp
                                ), null, null, null
                            )
                            setChartSelectValue(
                                averageIncomeDataSet,
                                xIndex,
                                holder.tv_data_num
                            )
                        }

                        else -> {}
                    }

                }

                override fun onNothingSelected() {

                }
            })

            // Tapping the tab that is already selected does nothing. Otherwise itemPosition is
            // updated before the data is replaced, so later selections read the new series.
            holder.cl_top_navigation.setOnItemClickListener {
                if (it == itemPosition) {
                    return@setOnItemClickListener
                }
                itemPosition = it
                // Clearing drops the old LineData and any highlight before a fresh LineData is
                // built from the refilled list.
                holder.chart.clear()
                dataSets.clear()
                when (it) {
                    0 -> {
                        dataSets.add(profitRateDataSet)
                        holder.chart.data = LineData(dataSets)
                        holder.chart.invalidate()
                        holder.chart.notifyDataSetChanged()
                    }

                    1 -> {
                        dataSets.add(profitDataSet)
                        holder.chart.data = LineData(dataSets)
                        holder.chart.invalidate()
                        holder.chart.notifyDataSetChanged()
                    }

                    2 -> {
                        dataSets.add(averageIncomeDataSet)
                        holder.chart.data = LineData(dataSets)
                        holder.chart.invalidate()
                        holder.chart.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Scans every entry and writes the y of the one whose truncated x equals xIndex, for example
     * xIndex 2 gives the third month's value. Each position appears once per series, so at most
     * one entry matches. If none matches, the text is left unchanged.
     */
    private fun setChartSelectValue(dataSet: LineDataSet, xIndex: Int, textView: TextView) {
        dataSet.values.forEach {
            if (xIndex == it.x.toInt()) {
                textView.text = FormatUtils.setTrimZero(it.y.toString())
            }
        }
    }

    /**
     * All three series share this styling and differ only in colour and legend label. lineColor
     * must be a string Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private fun initLineDataSet(
        entries: ArrayList<Entry>,
        lineColor: String,
        title: String
    ): LineDataSet {
        val dataSet = LineDataSet(entries, title)
        dataSet.setLineWidth(2.5f)
        dataSet.setCircleRadius(1f)
        dataSet.setDrawCircles(false)
        //允许进行选中指示
        dataSet.isHighlightEnabled = true
        //关闭水平指示线
        dataSet.setDrawHorizontalHighlightIndicator(false)
        //设置垂直指示线的颜色
        dataSet.highLightColor = Color.parseColor("#E2E2E2")
        //设置线条颜色
        dataSet.color = Color.parseColor(lineColor)
        //设置垂直指示线的宽度
        dataSet.highlightLineWidth = 1.5f
        //关闭值
        dataSet.setDrawValues(false)
        //设置Mode为折线
        dataSet.mode = LineDataSet.Mode.LINEAR
        return dataSet
    }

    /**
     * Runs on every bind. Clearing first stops a reused holder from briefly drawing the previous
     * item's data.
     */
    private fun initChart(holder: ItemHolder) {
        //清除chart缓存数据
        holder.chart.clear()
        holder.chart.description.isEnabled = false
        holder.chart.setDrawGridBackground(false)

        val legend = holder.chart.legend
        legend.form = Legend.LegendForm.EMPTY
        legend.isEnabled = false
        holder.chart.setNoDataText("暂无数据")
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"))

        val yLeftAxis = holder.chart.axisLeft
        yLeftAxis.setLabelCount(6, false) // 左轴6个标签
        yLeftAxis.setDrawZeroLine(true) // 绘制零线
        // Negative profit or rate values fall below this floor and are cut off.
        yLeftAxis.axisMinimum = 0f // 从0开始，但是不显示比零更少的值
        yLeftAxis.setDrawAxisLine(false) // 移除轴线
        //虚线
        yLeftAxis.enableGridDashedLine(10f, 10f, 0f)
        // 设置网格线的宽度
        yLeftAxis.gridLineWidth = 0.5f
        // 设置网格线的颜色
        yLeftAxis.gridColor = Color.parseColor("#E9E9E9")
        yLeftAxis.textColor = Color.parseColor("#6C737C")

        val yRightAxis = holder.chart.axisRight
        yRightAxis.isEnabled = false

        val xAxis = holder.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false) // 不显示网格线
        xAxis.setDrawAxisLine(true)  // 轴线
        xAxis.setDrawLabels(true)
        // Labels land only on whole x values, one per month position, which the formatter above
        // resolves.
        xAxis.granularity = 1f// 间隔1
        xAxis.axisLineWidth = 0.5f// 基线宽度
        xAxis.axisLineColor = Color.parseColor("#BFBFBF")// 基线颜色
        xAxis.textColor = Color.parseColor("#6C737C")

        // 设置数据的动画效果
        holder.chart.animateX(500) // 从左到右绘制动画
        // Both animations replay on every bind.
        holder.chart.animateY(500) // 从下到上绘制动画
        // A new marker is created on each bind. Linking it to the chart lets it keep its popup
        // inside the chart bounds.
        val markerView = OneYearProfitMarkerView(context)
        markerView.setChartView(holder.chart) // For bounds control
        holder.chart.marker = markerView // Set the marker to the chart
    }

    /**
     * The item always reports a single row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Caches the navigation bar, the three selection TextViews and the chart for reuse across
     * binds.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_top_navigation: OneYearProfitNavigationView =
            itemView.findViewById(R.id.cl_top_navigation)
        val tv_date_num: TextView = itemView.findViewById(R.id.tv_date_num)
        val tv_data: TextView = itemView.findViewById(R.id.tv_data)
        val tv_data_num: TextView = itemView.findViewById(R.id.tv_data_num)
        val chart: LineChart = itemView.findViewById(R.id.chart)
    }
}
