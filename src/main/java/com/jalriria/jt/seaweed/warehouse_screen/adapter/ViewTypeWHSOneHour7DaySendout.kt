/*
 * Renders one list row holding two line charts, one for hourly send-out counts and one for
 * seven-day send-out percentages, with a radio group choosing which chart is visible.
 * getViewHolder styles both charts once, when the holder is created. bindViewHolder then shows the
 * chart matching centerGroupShowPosition and attaches a listener that updates that field and
 * redraws on each toggle. Each show method reads its nullable list field, builds entries indexed
 * by list position, sets whole-number y-axis bounds from the data and attaches a marker.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.widget.WareHouseLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.TimeUtils

/**
 * The two list properties are read on every bind and every toggle, so assigning new lists and
 * rebinding is what refreshes the charts; a null or empty list clears its chart instead.
 */
class ViewTypeWHSOneHour7DaySendout(
    val context: Context,
    var oneHourSendOutData: ArrayList<OneHourSendOutResult.ListBean>? = null,
    var sevenSendOutResultData: ArrayList<SevenSendOutResult.ListBean>? = null

) : ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen_one_hour_7_day_sendout
    }

    /**
     * Styling happens once per holder here, so a rebind only swaps data, labels, bounds and
     * marker.
     */
    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        val itemHolder = ItemHolder(viewHolder)
        initCenterLineChart(itemHolder.chartLineOneHourSendOut)
        initCenterLineChart(itemHolder.chartLine7SendOutPercent)
        return itemHolder
    }

    /**
     * Shared styling for both charts: horizontal dragging only, no pinch or double-tap zoom, no
     * legend form, a bottom x axis, a dashed-grid left axis and no right axis.
     */
    private fun initCenterLineChart(chartLine: LineChart) {
        chartLine.setNoDataText("暂无数据")
        chartLine.setNoDataTextColor(Color.parseColor("#99ffffff"))
        val description = chartLine.description
        description.isEnabled = false

        // enable dragging
        chartLine.setDragEnabled(true)

        chartLine.setPinchZoom(false)
        chartLine.setDrawGridBackground(false)
        val lineChartLegend: Legend = chartLine.legend
        lineChartLegend.form = Legend.LegendForm.NONE
        chartLine.setDragYEnabled(false)
        chartLine.setDragXEnabled(true)
        chartLine.isDoubleTapToZoomEnabled = false

        //x坐标轴
        val xAxis = chartLine.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#99ffffff")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(6)
        xAxis.granularity = 1f
        // Starting at -0.5 leaves half a slot before the first point, which sits at x = 0; the
        // label formatters return blank for these negative values.
        xAxis.axisMinimum = -0.5f

        //是 左边 y轴
        val yAxis = chartLine.axisLeft
        yAxis.setDrawZeroLine(true)
        // This zero minimum is the starting point; the show methods overwrite both left-axis bound
        // fields from the data on every draw.
        yAxis.axisMinimum = 0f
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.gridLineWidth = 0.5f
        yAxis.gridColor = Color.parseColor("#4dffffff")
        yAxis.textSize = 10f
        //y轴label个数
        yAxis.setLabelCount(5)
        yAxis.textColor = Color.parseColor("#99ffffff")
        yAxis.setDrawAxisLine(false)

        val rightYAxis = chartLine.axisRight
        rightYAxis.isEnabled = false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val itemHolder = viewHolder as ItemHolder

        // Restores the last chosen tab, so rebinding after new data keeps the user's choice rather
        // than resetting to the hourly chart.
        if (centerGroupShowPosition == 0) {
            //小时发出率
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

        // The radio button is checked above, before this bind's listener is attached, so the first
        // draw comes from the direct call rather than from this callback.
        itemHolder.rgCenterTwo.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.rb_hour_send_out) {
                    centerGroupShowPosition = 0
                    itemHolder.chartLineOneHourSendOut.visibility = View.VISIBLE
                    itemHolder.chartLine7SendOutPercent.visibility = View.INVISIBLE
                    showOneHourSendOutPercent(itemHolder)

                } else if (checkedId == R.id.rb_7_send_out_percent) {
                    centerGroupShowPosition = 1
                    itemHolder.chartLineOneHourSendOut.visibility = View.INVISIBLE
                    itemHolder.chartLine7SendOutPercent.visibility = View.VISIBLE
                    showSevenSendOutPercent(itemHolder)
                }
            }
        })
    }


    /**
     * 0 selects the hourly chart and 1 the seven-day chart; it lives on this ItemViewType instance
     * rather than on the holder, so it outlives holder recycling.
     */
    private var centerGroupShowPosition = 0


    /**
     * Plots sendNumber against list index, labels each x position with that element's hour, and
     * reaches this point only with at least one element.
     */
    private fun showOneHourSendOutPercent(itemHolder: ItemHolder) {
        if (oneHourSendOutData == null || oneHourSendOutData!!.isEmpty()) {
            itemHolder.chartLineOneHourSendOut.clear()
            return
        }

        //x轴label
        itemHolder.chartLineOneHourSendOut.xAxis
            .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // Axis values outside [0, size) become blank labels; inside, toInt truncates, so
                // value 2.0 labels the third element's hour with the hour suffix.
                return if (value >= oneHourSendOutData!!.size) {
                    ""
                } else if (value < 0) {
                    ""
                } else {
                    oneHourSendOutData!![value.toInt()].hour.toString() + "点"
                }
            }
        }


        // Seeding from element 0 needs no guard because the empty case returned above.
        var min = oneHourSendOutData!![0].sendNumber.toFloat()
        var max = oneHourSendOutData!![0].sendNumber.toFloat()
        val listLineData =
            java.util.ArrayList<Entry>()
        for (i in oneHourSendOutData!!.indices) {
            val sendNumber = oneHourSendOutData!![i].sendNumber.toFloat()
            if (sendNumber > max) {
                max = sendNumber
            }
            if (sendNumber < min) {
                min = sendNumber
            }

            listLineData.add(Entry(i.toFloat(), sendNumber))
        }

        // Worked bounds: min 5, max 40 gives min2 = 4 and max2 = 40; min 2 gives min - 1 = 1, not
        // above 1, so min2 stays 0; all zeros leave max2 at 100, giving a flat line at zero a
        // visible range.
        var min2 = 0f
        var max2 = 100f
        if (min - 1 > 1) {
            min2 = (min - 1).toFloat()
        }
        if (max != 0f) {
            max2 = max.toFloat()
        }

        // the axis bounds are written to the fields directly
        itemHolder.chartLineOneHourSendOut.axisLeft.mAxisMinimum = min2.toInt().toFloat()
        // Both bounds pass through toInt, truncating any fraction before they reach the axis.
        itemHolder.chartLineOneHourSendOut.axisLeft.mAxisMaximum = max2.toInt().toFloat()

        // One smooth cubic line, drawn without fill, point circles, value labels or highlight
        // lines.
        val set1: LineDataSet
        set1 = LineDataSet(listLineData, "")
        set1.setDrawFilled(false)
        set1.setDrawCircles(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.lineWidth = 2f
        set1.setDrawValues(false)
        set1.color = Color.parseColor("#6C84FE")
        set1.setDrawHighlightIndicators(false)


        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        itemHolder.chartLineOneHourSendOut.data = data

        //点击marker
        val mv: WareHouseLineChartMarkerView
        // The marker receives the hourly list and null for the seven-day list.
        mv = WareHouseLineChartMarkerView(context, oneHourSendOutData, null, 0)
        mv.setChartView(itemHolder.chartLineOneHourSendOut) // For bounds control
        itemHolder.chartLineOneHourSendOut.marker = mv // Set the marker to the chart

        // The animation reruns on every call, including each switch back to this tab.
        itemHolder.chartLineOneHourSendOut.animateX(1200)
    }

    /**
     * Same flow as the hourly chart, but it plots sendOutPercent per day and labels each x
     * position with a date.
     */
    private fun showSevenSendOutPercent(itemHolder: ItemHolder) {
        if (sevenSendOutResultData == null || sevenSendOutResultData!!.isEmpty()) {
            itemHolder.chartLine7SendOutPercent.clear()
            return
        }

        //x轴label
        itemHolder.chartLine7SendOutPercent.xAxis
            .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return if (value >= sevenSendOutResultData!!.size) {
                    ""
                } else if (value < 0) {
                    ""
                } else {
                    // TimeUtils.interceptMD turns the element's date into the label text.
                    TimeUtils.interceptMD(sevenSendOutResultData!![value.toInt()].date)
                }
            }
        }

        var min = sevenSendOutResultData!![0].sendOutPercent
        var max = sevenSendOutResultData!![0].sendOutPercent
        val listLineData =
            java.util.ArrayList<Entry>()
        for (i in sevenSendOutResultData!!.indices) {
            val sendNumber = sevenSendOutResultData!![i].sendOutPercent
            if (sendNumber > max) {
                max = sendNumber
            }
            if (sendNumber < min) {
                min = sendNumber
            }

            listLineData.add(Entry(i.toFloat(), sendNumber))
        }

        var min2 = 0f
        var max2 = 100f

        // Worked minimums: min 100 gives 94; min 97.3 gives 96.8, truncated below to 96; min 0.4
        // is not above 0.5, so it stays 0.
        if (min == 100f) {
            min2 = 94f
        } else if (min > 0.5f) {
            min2 = min - 0.5f
        }


        // Worked maximums: max 98.2 gives 98.7, truncated below to 98; max 99.7 gives 100.2, not
        // below 100, so max2 stays 100.
        if (max < 100) {
            if (max + 0.5 < 100) {
                max2 = max + 0.5f
            }
        }

        // the axis bounds are written to the fields directly
        itemHolder.chartLine7SendOutPercent.axisLeft.mAxisMinimum = min2.toInt().toFloat()
        // As in the hourly chart, toInt drops the fraction of both bounds.
        itemHolder.chartLine7SendOutPercent.axisLeft.mAxisMaximum = max2.toInt().toFloat()

        val set1: LineDataSet
        set1 = LineDataSet(listLineData, "")
        set1.setDrawFilled(false)
        set1.setDrawCircles(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.lineWidth = 2f
        set1.setDrawValues(false)
        set1.color = Color.parseColor("#6C84FE")
        set1.setDrawHighlightIndicators(false)


        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        itemHolder.chartLine7SendOutPercent.data = data

        //点击marker
        val mv: WareHouseLineChartMarkerView
        // Here the marker receives null for the hourly list and the seven-day list instead.
        mv = WareHouseLineChartMarkerView(context, null, sevenSendOutResultData, 1)
        mv.setChartView(itemHolder.chartLine7SendOutPercent) // For bounds control
        itemHolder.chartLine7SendOutPercent.marker = mv // Set the marker to the chart

        itemHolder.chartLine7SendOutPercent.animateX(1200)
    }

    /**
     * This view type contributes exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }


    /**
     * Looks up the radio controls and both charts once per holder, so binds reuse the same views.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //CenterTwo
        val rgCenterTwo: RadioGroup = itemView.findViewById(R.id.rg_center_two)
        val rbHourSendOut: RadioButton = itemView.findViewById(R.id.rb_hour_send_out)
        val rb7SendOutPercent: RadioButton = itemView.findViewById(R.id.rb_7_send_out_percent)
        val chartLineOneHourSendOut: LineChart =
            itemView.findViewById(R.id.chart_line_one_hour_sendout)
        val chartLine7SendOutPercent: LineChart =
            itemView.findViewById(R.id.chart_line_7_sendout_percent)

    }
}
