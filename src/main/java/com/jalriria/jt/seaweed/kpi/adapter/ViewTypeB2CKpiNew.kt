/*
 * Draws one RecyclerView item holding two MPAndroidChart line charts of daily KPI series. Each
 * chart has its own radio group of metric tabs. getViewHolder styles both charts once per holder
 * through initCenterLineChart. bindViewHolder attaches markers, redraws each chart for the tab
 * index saved in groupShowPosition or groupShowPosition2, and installs listeners that store a new
 * index and redraw. Every tab method takes the same path: bold its radio button, set the captions,
 * fill a headline value from the first list element, build Entry lists keyed by list position,
 * style them through initLineDataSet, map x labels back to each element's md, and highlight a lone
 * point; the upper chart reads only allDateData, while the lower chart reads inventoryData for its
 * first two tabs and allDateData for the other four.
 */
package com.jalriria.jt.seaweed.kpi.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.databinding.SeaweedItemB2cKpiContentNewBinding
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
import com.jalriria.jt.seaweed.widget.B2CKpiLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * Takes the context for the markers and two nullable lists. Both lists are read through their
 * properties at every bind and inside the x-axis formatters, so assigning new lists and then
 * rebinding is enough to draw the new data.
 */
class ViewTypeB2CKpiNew(
    val context: Context,
    //库存
    var inventoryData: ArrayList<B2CKpiResult.ListBean>? = null,
    //全部的数据
    var allDateData: ArrayList<B2CKpiResult.ListBean>? = null
) : ItemViewType {
    /**
     * Index of the selected upper tab, 0 to 4, matching rb_1 to rb_5. It lives on the view type
     * rather than on the holder, so a rebind redraws the same metric that was last chosen. It
     * starts at 0, so the first bind draws the first tab.
     */
    private var groupShowPosition = 0
    /**
     * Same role for the lower chart, 0 to 5, matching rb_2_1 to rb_2_6.
     */
    private var groupShowPosition2 = 0

    override fun getLayoutId(): Int {
        // Layout inflated for this item; ItemHolder binds the same layout through its generated
        // binding class.
        return R.layout.seaweed_item_b2c_kpi_content_new
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The non-null assertion throws if the view is null. Chart styling runs here, once per
        // created holder and not on every bind, because axis, legend and gesture settings do not
        // depend on the data.
        val holder = ItemHolder(viewHolder!!)

        //上方line
        val chartLine: LineChart = holder.binding.chartLine
        initCenterLineChart(chartLine)

        //下方的line  库存
        val chartLine2: LineChart = holder.binding.chartLine2
        initCenterLineChart(chartLine2)


        return holder
    }

    /**
     * Applies the shared look to one chart. Only the right-axis percent formatter is fixed here;
     * the x-axis label formatter depends on which list is plotted, so each tab method sets it.
     */
    private fun initCenterLineChart(chart: LineChart) {
        // This text shows whenever a tab method calls clear() because its list is null or empty.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        // Dragging works along both axes, while pinch zoom and double-tap zoom are turned off.
        chart.setDragEnabled(true)
        chart.setDragYEnabled(true)
        chart.setDragXEnabled(true)
        chart.setDoubleTapToZoomEnabled(false)

        //隐藏图例
        val l: Legend = chart.legend
        // The legend is hidden, so series are told apart by color. In the lower section, view21 to
        // view23 are shown or hidden per tab to match the number of series.
        l.isEnabled = false

        //x
        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Up to six labels, not forced, so the library may place fewer than six.
        xAxis.setLabelCount(6, false)

        // Granularity 1 keeps labels on whole-number positions. The index-based x formatters need
        // this because every Entry uses its list position as x; for example, a label at x = 2
        // reads element 2's md.
        xAxis.granularity = 1f

        //y
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true) // draw a zero line
        // The left axis carries the count series and starts at zero. No minimum is set for the
        // right axis, so its range follows the rate data.
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        leftAxis.textSize = 10f
        // Up to seven labels on the left axis, not forced.
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)

        val rightAxis: YAxis = chart.axisRight
        // The axis line is amber. The text color is set twice, and the later grey value is the one
        // that stays.
        rightAxis.axisLineColor = Color.parseColor("#FFBA40")
        rightAxis.textColor = Color.parseColor("#FFBA40")
        rightAxis.setDrawGridLines(false)
        rightAxis.isGranularityEnabled = false
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        rightAxis.gridLineWidth = 0.5f
        rightAxis.gridColor = Color.parseColor("#E9E9E9")
        rightAxis.textColor = Color.parseColor("#6C737C")

        //右轴显示百分比
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}%"
            }
        }
    }

    /**
     * Runs on every bind. It attaches fresh markers, redraws both charts for the saved tab
     * indexes, and then replaces the radio group listeners. The when blocks run before the
     * listeners are set, so the first draw does not wait for a change event.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        viewHolder as ItemHolder

        // Each bind builds a new marker from the lists held at that moment. Both markers get both
        // lists, whichever chart they serve.
        val lineMarker: B2CKpiLineChartMarkerView = B2CKpiLineChartMarkerView(context, allDateData, inventoryData)
        lineMarker.setChartView(viewHolder.binding.chartLine) // For bounds control
        viewHolder.binding.chartLine.marker = lineMarker

        val line2Marker: B2CKpiLineChartMarkerView = B2CKpiLineChartMarkerView(context, allDateData, inventoryData)
        line2Marker.setChartView(viewHolder.binding.chartLine2) // For bounds control
        viewHolder.binding.chartLine2.marker = line2Marker



        //达成情况
        when (groupShowPosition) {
            // An index outside 0 to 4 would draw nothing. Only the listener below writes this
            // field, and it writes only 0 to 4.
            0 -> setOneData(viewHolder)
            1 -> setTwoData(viewHolder)
            2 -> setThreeData(viewHolder)
            3 -> setFourData(viewHolder)
            4 -> setFiveData(viewHolder)
        }

        // Each checked id stores the index and redraws at once, so the saved index and the drawn
        // tab stay in step. Ids not listed are ignored and leave the index unchanged.
        viewHolder.binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    groupShowPosition = 0
                    setOneData(viewHolder)
                }
                R.id.rb_2 -> {
                    groupShowPosition = 1
                    setTwoData(viewHolder)
                }
                R.id.rb_3 -> {
                    groupShowPosition = 2
                    setThreeData(viewHolder)
                }
                R.id.rb_4 -> {
                    groupShowPosition = 3
                    setFourData(viewHolder)
                }
                R.id.rb_5 -> {
                    groupShowPosition = 4
                    setFiveData(viewHolder)
                }
            }
        }


        //库存
        when (groupShowPosition2) {
            // Lower chart dispatch over 0 to 5. The first two cases draw from inventoryData and
            // the other four from allDateData.
            0 -> setBottomOneData(viewHolder)
            1 -> setBottomTwoData(viewHolder)
            2 -> setBottomThreeData(viewHolder)
            3 -> setBottomFourData(viewHolder)
            4 -> setBottomFiveData(viewHolder)
            5 -> setBottomSixData(viewHolder)
        }

        // Mirrors the upper listener for the six lower tabs, storing the index in
        // groupShowPosition2 before redrawing.
        viewHolder.binding.rgType2.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_2_1 -> {
                    groupShowPosition2 = 0
                    setBottomOneData(viewHolder)
                }
                R.id.rb_2_2 -> {
                    groupShowPosition2 = 1
                    setBottomTwoData(viewHolder)
                }
                R.id.rb_2_3 -> {
                    groupShowPosition2 = 2
                    setBottomThreeData(viewHolder)
                }
                R.id.rb_2_4 -> {
                    groupShowPosition2 = 3
                    setBottomFourData(viewHolder)
                }
                R.id.rb_2_5 -> {
                    groupShowPosition2 = 4
                    setBottomFiveData(viewHolder)
                }
                R.id.rb_2_6 -> {
                    groupShowPosition2 = 5
                    setBottomSixData(viewHolder)
                }
            }
        }

    }


    //TAB0  上架及时率
    @SuppressLint("SetTextI18n")
    private fun setOneData(holder: ItemHolder) {
        // Each upper tab method bolds exactly one of the five radio buttons and clears the other
        // four, so the bold from a previous tab does not stay.
        holder.binding.rb1.paint.isFakeBoldText = true
        holder.binding.rb2.paint.isFakeBoldText = false
        holder.binding.rb3.paint.isFakeBoldText = false
        holder.binding.rb4.paint.isFakeBoldText = false
        holder.binding.rb5.paint.isFakeBoldText = false

        // The headline caption and the daily rate caption share one label. The other two captions
        // name the two count series.
        holder.binding.tvAllRate.text = "上架及时率"
        holder.binding.tvDayRate.text = "上架及时率"
        holder.binding.tvDayShould.text = "应上架件数"
        holder.binding.tvDayNo.text = "未准点上架件数"


        // The headline value comes from element 0 only, not from a total over the list.
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue.text = "-"
        } else {
            val bean = allDateData!![0]
            // "-" is shown only when content11 is exactly 0. A null content11 is not equal to 0L,
            // so it falls through to the rate, and a null content12 is read as 0 there.
            if (bean.content11 == 0L) {
                //应上架件数
                holder.binding.tvAllRateValue.text = "-"
            } else {
                //上架及时率
                holder.binding.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits((bean.content12 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            // clear() drops the previous tab's data, so the no-data text shows instead of a stale
            // series.
            holder.binding.chartLine.clear()
        } else {
            // Three parallel lists, all keyed by list index j: the rate, the content11 count, and
            // the sum of content9 and content10.
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // The rate is multiplied by 100, for example 0.5 becomes 50. It then goes through
            // NumberUtil.getMoreThanTwoDigits, and that string is parsed back with toFloat, so the
            // point is plotted from the same formatted number as the headline text. Null counts
            // plot as 0.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //上架及时率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content12 ?: 0f) * 100).toFloat()))
                //应上架件数
                yVal2.add(Entry(j.toFloat(), (bean.content11 ?: 0L).toFloat()))
                //未准点上架件数
                yVal3.add(Entry(j.toFloat(), ((bean.content9 ?: 0L) + (bean.content10 ?: 0L)).toFloat()))
            }
            // The blue rate line is bound to the right percent axis. The green and amber count
            // lines share the left axis, which starts at 0.
            val set1 = initLineDataSet(yVal1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应上架")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "未准点上架")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            // The formatter reads allDateData on every call, so the labels follow whatever list
            // the field holds. An x value outside 0 to size - 1 gets an empty label.
            val xAxis2 = holder.binding.chartLine.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            // The order decides the data set indexes. set1 becomes index 0, which is the set
            // showChartLineOnePoint highlights.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            // setData stores the new data, and invalidate makes the chart redraw with it.
            holder.binding.chartLine.setData(data)
            holder.binding.chartLine.invalidate()

            // This runs after setData because highlighting needs the data to be in the chart
            // already.
            showChartLineOnePoint(holder.binding.chartLine)
        }
    }

    //TAB1  波次发货及时率
    @SuppressLint("SetTextI18n")
    private fun setTwoData(holder: ItemHolder) {
        // Same path as setOneData. content16 is the count that blanks the headline, content17 is
        // the rate, and the sum of content14 and content15 is the second count.
        holder.binding.rb1.paint.isFakeBoldText = false
        holder.binding.rb2.paint.isFakeBoldText = true
        holder.binding.rb3.paint.isFakeBoldText = false
        holder.binding.rb4.paint.isFakeBoldText = false
        holder.binding.rb5.paint.isFakeBoldText = false

        holder.binding.tvAllRate.text = "波次发货及时率"
        holder.binding.tvDayRate.text = "波次发货及时率"
        holder.binding.tvDayShould.text = "波次应发单量"
        holder.binding.tvDayNo.text = "波次未准点发货单量"


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue.text = "-"
        } else {
            val bean = allDateData!![0]
            // As in the first tab, only an exact 0 blanks the headline. A null content16 shows the
            // rate, with a null content17 read as 0.
            if (bean.content16 == 0L) {
                holder.binding.tvAllRateValue.text = "-"
            } else {
                holder.binding.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits((bean.content17 ?: 0f) * 100) + "%"
            }
        }



        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Example for one element: content17 = 0.25 plots 25 on the right axis, content16 = 40
            // plots 40 on the left, and content14 = 3 with content15 = 2 plots 5.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //波次发货及时率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content17 ?: 0f) * 100).toFloat()))
                //波次应发单量
                yVal2.add(Entry(j.toFloat(), (bean.content16 ?: 0L).toFloat()))
                //波次未准点发货单量
                yVal3.add(Entry(j.toFloat(), ((bean.content14 ?: 0L) + (bean.content15 ?: 0L)).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "未准点发货")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            // Same index-to-md mapping as the first tab; it is set again here because each tab
            // replaces the chart's data.
            val xAxis2 = holder.binding.chartLine.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine.setData(data)
            holder.binding.chartLine.invalidate()

            // Highlights the only point when allDateData has exactly one element.
            showChartLineOnePoint(holder.binding.chartLine)
        }
    }

    //TAB2  揽收及时率
    @SuppressLint("SetTextI18n")
    private fun setThreeData(holder: ItemHolder) {
        // Same path as setOneData. content4 blanks the headline, content3 is the rate, and the sum
        // of content5 and content6 is the second count.
        holder.binding.rb1.paint.isFakeBoldText = false
        holder.binding.rb2.paint.isFakeBoldText = false
        holder.binding.rb3.paint.isFakeBoldText = true
        holder.binding.rb4.paint.isFakeBoldText = false
        holder.binding.rb5.paint.isFakeBoldText = false

        holder.binding.tvAllRate.text = "揽收及时率"
        holder.binding.tvDayRate.text = "揽收及时率"
        holder.binding.tvDayShould.text = "应揽收票数"
        holder.binding.tvDayNo.text = "未准点揽收票数"


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue.text = "-"
        } else {
            val bean = allDateData!![0]
            // The zero check is on content4, while the value shown comes from content3.
            if (bean.content4 == 0L) {
                holder.binding.tvAllRateValue.text = "-"
            } else {
                holder.binding.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits((bean.content3 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Rate from content3 times 100, count from content4, and the summed second count;
            // nulls plot as 0.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //揽收及时率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content3 ?: 0f) * 100).toFloat()))
                //应揽收票数
                yVal2.add(Entry(j.toFloat(), (bean.content4 ?: 0L).toFloat()))
                //未准点揽收票数
                yVal3.add(Entry(j.toFloat(), ((bean.content5 ?: 0L) + (bean.content6 ?: 0L)).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应揽收")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "未准点揽收")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            // Upper chart labels again map each index to allDateData's md.
            val xAxis2 = holder.binding.chartLine.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine.setData(data)
            holder.binding.chartLine.invalidate()

            // Highlights the only point when there is a single element.
            showChartLineOnePoint(holder.binding.chartLine)
        }
    }


    /**
     * With exactly one element there is only one point, which draws no line segment, and circles
     * are turned off in initLineDataSet. Highlighting x = 0 in data set 0 draws its highlight line
     * and, with a marker attached, the marker. fromInventory chooses which list's size is checked,
     * and it has to name the list the caller plotted. Callers reach this only in their non-empty
     * branch, so the checked list is not null there.
     */
    private fun showChartLineOnePoint(chart: LineChart, fromInventory: Boolean = false) {
        if (fromInventory) {
            if (inventoryData!!.size == 1) {
                chart.highlightValue(0f, 0)
            }
        } else {
            if (allDateData!!.size == 1) {
                chart.highlightValue(0f, 0)
            }
        }
    }

    //TAB3  物流更新及时率
    @SuppressLint("SetTextI18n")
    private fun setFourData(holder: ItemHolder) {
        // Same path as setOneData. content26 blanks the headline, content25 is the rate, and the
        // sum of content7 and content8 is the second count.
        holder.binding.rb1.paint.isFakeBoldText = false
        holder.binding.rb2.paint.isFakeBoldText = false
        holder.binding.rb3.paint.isFakeBoldText = false
        holder.binding.rb4.paint.isFakeBoldText = true
        holder.binding.rb5.paint.isFakeBoldText = false
        holder.binding.tvAllRate.text = "物流更新及时率"
        holder.binding.tvDayRate.text = "物流更新及时率"
        holder.binding.tvDayShould.text = "应更新票数"
        holder.binding.tvDayNo.text = "未准点更新票数"


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue.text = "-"
        } else {
            val bean = allDateData!![0]
            // Only content26 equal to 0 gives "-"; any other value, or null, shows content25 times
            // 100 with a percent sign.
            if (bean.content26 == 0L) {
                holder.binding.tvAllRateValue.text = "-"
            } else {
                holder.binding.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits((bean.content25 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Three series per element, all at x = j, so points from the same element line up
            // vertically under one date label.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //物流更新及时率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content25 ?: 0f) * 100).toFloat()))
                //应更新票数
                yVal2.add(Entry(j.toFloat(), (bean.content26 ?: 0L).toFloat()))
                //未准点更新票数
                yVal3.add(Entry(j.toFloat(), ((bean.content7 ?: 0L) + (bean.content8 ?: 0L)).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应更新")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "未准点更新")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine.setData(data)
            holder.binding.chartLine.invalidate()


            // Same single-point highlight as the other upper tabs.
            showChartLineOnePoint(holder.binding.chartLine)

        }
    }

    //TAB4  问题单率
    @SuppressLint("SetTextI18n")
    private fun setFiveData(holder: ItemHolder) {
        // Bolds rb5 and sets the captions for this tab. content23 blanks the headline while the
        // value shown comes from content29. The plotted counts are content23 and content30 taken
        // alone, with no sum.
        holder.binding.rb1.paint.isFakeBoldText = false
        holder.binding.rb2.paint.isFakeBoldText = false
        holder.binding.rb3.paint.isFakeBoldText = false
        holder.binding.rb4.paint.isFakeBoldText = false
        holder.binding.rb5.paint.isFakeBoldText = true
        holder.binding.tvAllRate.text = "问题单率"
        holder.binding.tvDayRate.text = "问题单率"
        holder.binding.tvDayShould.text = "问题单应发单量"
        holder.binding.tvDayNo.text = "问题单量"


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue.text = "-"
        } else {
            val bean = allDateData!![0]
            // The zero check on content23 decides whether the headline shows "-" or content29
            // times 100 with a percent sign.
            if (bean.content23 == 0L) {
                holder.binding.tvAllRateValue.text = "-"
            } else {
                holder.binding.tvAllRateValue.text = NumberUtil.getMoreThanTwoDigits((bean.content29 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Rate from content29 times 100 on the right axis; content23 and content30 plot
            // unchanged on the left.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //问题单率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content29 ?: 0f) * 100).toFloat()))
                //问题单应发单量
                yVal2.add(Entry(j.toFloat(), (bean.content23 ?: 0L).toFloat()))
                //问题单量
                yVal3.add(Entry(j.toFloat(), (bean.content30 ?: 0L).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "问题单率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "问题单量")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "应发单量")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine.setData(data)
            holder.binding.chartLine.invalidate()

            // Same single-point highlight over allDateData.
            showChartLineOnePoint(holder.binding.chartLine)
        }
    }


    //库存   一位多品储位数量
    @SuppressLint("SetTextI18n")
    private fun setBottomOneData(holder: ItemHolder) {
        // Each lower tab bolds one of the six radio buttons and clears the rest. Only one series
        // is drawn here, so only view21 is shown and the two lower count captions are blanked.
        holder.binding.rb21.paint.isFakeBoldText = true
        holder.binding.rb22.paint.isFakeBoldText = false
        holder.binding.rb23.paint.isFakeBoldText = false
        holder.binding.rb24.paint.isFakeBoldText = false
        holder.binding.rb25.paint.isFakeBoldText = false
        holder.binding.rb26.paint.isFakeBoldText = false
        holder.binding.tvAllRate2.text = "一位多品储位数量"
        holder.binding.tvDayRate2.text = "一位多品储位数量"
        holder.binding.tvDayShould2.text = ""
        holder.binding.tvDayNo2.text = ""
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.GONE
        holder.binding.view23.visibility = View.GONE

        // This tab and the next read inventoryData, not allDateData.
        if (inventoryData == null || inventoryData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = inventoryData!![0]
            // Shows the raw content33 value without a percent sign, and "-" when it is null. There
            // is no zero check here, so 0 prints as 0.
            holder.binding.tvAllRateValue2.text = "${bean.content33 ?: "-"}"
        }


        if (inventoryData == null || inventoryData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            // The three-argument Entry constructor attaches Boolean true as each entry's data
            // object. The counts plot on the left axis, which starts at 0.
            for (j in inventoryData!!.indices) {
                val bean = inventoryData!![j]
                //一位多品储位数量
                yVal1.add(Entry(j.toFloat(), (bean.content33 ?: 0L).toFloat(), true))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "储位数量")
            set1.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            // The labels map indexes into inventoryData, the list plotted by this tab.
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < inventoryData!!.size) {
                        inventoryData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // Passing true makes the single-point check use inventoryData, the same list plotted
            // here.
            showChartLineOnePoint(holder.binding.chartLine2, true)
        }
    }

    //库存   万件损
    @SuppressLint("SetTextI18n")
    private fun setBottomTwoData(holder: ItemHolder) {
        // Two series are drawn, so view21 and view22 are shown and view23 is hidden. Only the
        // first count caption has text.
        holder.binding.rb21.paint.isFakeBoldText = false
        holder.binding.rb22.paint.isFakeBoldText = true
        holder.binding.rb23.paint.isFakeBoldText = false
        holder.binding.rb24.paint.isFakeBoldText = false
        holder.binding.rb25.paint.isFakeBoldText = false
        holder.binding.rb26.paint.isFakeBoldText = false
        holder.binding.tvAllRate2.text = "万件损"
        holder.binding.tvDayRate2.text = "万件损"
        holder.binding.tvDayShould2.text = "异常库位件数"
        holder.binding.tvDayNo2.text = ""
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.VISIBLE
        holder.binding.view23.visibility = View.GONE


        if (inventoryData == null || inventoryData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = inventoryData!![0]
            // content35 equal to 0 gives "-". Otherwise the headline is content37 times 100 with a
            // percent sign.
            if (bean.content35 == 0L) {
                holder.binding.tvAllRateValue2.text = "-"
            } else {
                holder.binding.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits((bean.content37 ?: 0f) * 100) + "%"
            }
        }


        if (inventoryData == null || inventoryData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            // The rate entries carry true as their data object, as in the first lower tab; the
            // count entries use the two-argument constructor.
            for (j in inventoryData!!.indices) {
                val bean = inventoryData!![j]
                //万件损
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content37 ?: 0f) * 100).toFloat(), true))
                //异常库位件数
                yVal2.add(Entry(j.toFloat(), (bean.content35 ?: 0L).toFloat()))
            }
            // The rate is bound to the right percent axis and the count to the left axis.
            val set1 = initLineDataSet(yVal1, "#4070FF", "万件损")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "异常库位件数")
            set2.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < inventoryData!!.size) {
                        inventoryData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // The true flag checks inventoryData's size, matching the list plotted here.
            showChartLineOnePoint(holder.binding.chartLine2, true)

        }
    }

    //库存   取消单回库及时率
    @SuppressLint("SetTextI18n")
    private fun setBottomThreeData(holder: ItemHolder) {
        // From this tab on, the lower chart reads allDateData, so the headline, the labels and the
        // single-point check (called without the flag) all use that list. All three views are
        // shown because three series are drawn.
        holder.binding.rb21.paint.isFakeBoldText = false
        holder.binding.rb22.paint.isFakeBoldText = false
        holder.binding.rb23.paint.isFakeBoldText = true
        holder.binding.rb24.paint.isFakeBoldText = false
        holder.binding.rb25.paint.isFakeBoldText = false
        holder.binding.rb26.paint.isFakeBoldText = false
        holder.binding.tvAllRate2.text = "取消单回库及时率"
        holder.binding.tvDayRate2.text = "取消单回库及时率"
        holder.binding.tvDayShould2.text = "取消回库单及时数量"
        holder.binding.tvDayNo2.text = "取消回库单超时数量"
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.VISIBLE
        holder.binding.view23.visibility = View.VISIBLE


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = allDateData!![0]
            // Blanks only when both content18 and content19 are 0. If either one is null, that
            // comparison is false and the rate is shown; for example, content18 = 0 with content19
            // = 3 shows content21 times 100.
            if (bean.content18 == 0L && bean.content19 == 0L) {
                holder.binding.tvAllRateValue2.text = "-"
            } else {
                holder.binding.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits((bean.content21 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // The two counts, content18 and content19, are plotted as separate lines here, not
            // summed.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //取消单回库及时率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content21 ?: 0f) * 100).toFloat()))
                //及时数量
                yVal2.add(Entry(j.toFloat(), (bean.content18 ?: 0L).toFloat()))
                //超时数量
                yVal3.add(Entry(j.toFloat(), (bean.content19 ?: 0L).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "及时率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "及时数量")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "超时数量")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            // Labels map into allDateData, the list this tab plots.
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // Called without the flag, so the single-point check reads allDateData, the list used
            // by this tab.
            showChartLineOnePoint(holder.binding.chartLine2)

        }
    }

    //库存   发货准确率
    @SuppressLint("SetTextI18n")
    private fun setBottomFourData(holder: ItemHolder) {
        // content13 blanks the headline, content24 is the rate, and content13 and content22 are
        // the two counts, plotted unchanged.
        holder.binding.rb21.paint.isFakeBoldText = false
        holder.binding.rb22.paint.isFakeBoldText = false
        holder.binding.rb23.paint.isFakeBoldText = false
        holder.binding.rb24.paint.isFakeBoldText = true
        holder.binding.rb25.paint.isFakeBoldText = false
        holder.binding.rb26.paint.isFakeBoldText = false
        holder.binding.tvAllRate2.text = "发货准确率"
        holder.binding.tvDayRate2.text = "发货准确率"
        holder.binding.tvDayShould2.text = "应发票数"
        holder.binding.tvDayNo2.text = "错漏发票数"
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.VISIBLE
        holder.binding.view23.visibility = View.VISIBLE


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = allDateData!![0]
            // Only content13 equal to 0 gives "-"; a null content13 shows the rate, with a null
            // content24 read as 0.
            if (bean.content13 == 0L) {
                holder.binding.tvAllRateValue2.text = "-"
            } else {
                holder.binding.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits((bean.content24 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Rate from content24 times 100 on the right axis; content13 and content22 plot on the
            // left.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //发货准确率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content24 ?: 0f) * 100).toFloat()))
                //应发票数
                yVal2.add(Entry(j.toFloat(), (bean.content13 ?: 0L).toFloat()))
                //错漏发票数
                yVal3.add(Entry(j.toFloat(), (bean.content22 ?: 0L).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "准确率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "错漏发")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // Single-point highlight over allDateData.
            showChartLineOnePoint(holder.binding.chartLine2)
        }
    }

    //库存   破损率
    @SuppressLint("SetTextI18n")
    private fun setBottomFiveData(holder: ItemHolder) {
        // content23 blanks the headline, content31 is the rate, and content23 and content32 are
        // the two counts.
        holder.binding.rb21.paint.isFakeBoldText = false
        holder.binding.rb22.paint.isFakeBoldText = false
        holder.binding.rb23.paint.isFakeBoldText = false
        holder.binding.rb24.paint.isFakeBoldText = false
        holder.binding.rb25.paint.isFakeBoldText = true
        holder.binding.rb26.paint.isFakeBoldText = false
        holder.binding.tvAllRate2.text = "破损率"
        holder.binding.tvDayRate2.text = "破损率"
        holder.binding.tvDayShould2.text = "应发票数"
        holder.binding.tvDayNo2.text = "破损票数"
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.VISIBLE
        holder.binding.view23.visibility = View.VISIBLE


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = allDateData!![0]
            // Only content23 equal to 0 gives "-"; otherwise content31 times 100 is shown with a
            // percent sign.
            if (bean.content23 == 0L) {
                holder.binding.tvAllRateValue2.text = "-"
            } else {
                holder.binding.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits((bean.content31 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Rate from content31 times 100; content23 and content32 plot unchanged on the left
            // axis.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //破损率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content31 ?: 0f) * 100).toFloat()))
                //应发票数
                yVal2.add(Entry(j.toFloat(), (bean.content23 ?: 0L).toFloat()))
                //破损票数
                yVal3.add(Entry(j.toFloat(), (bean.content32 ?: 0L).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "破损率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "破损")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // Single-point highlight over allDateData.
            showChartLineOnePoint(holder.binding.chartLine2)
        }
    }

    //库存   丢失率
    @SuppressLint("SetTextI18n")
    private fun setBottomSixData(holder: ItemHolder) {
        // content13 blanks the headline, content27 is the rate, and content13 and content28 are
        // the two counts.
        holder.binding.rb21.paint.isFakeBoldText = false
        holder.binding.rb22.paint.isFakeBoldText = false
        holder.binding.rb23.paint.isFakeBoldText = false
        holder.binding.rb24.paint.isFakeBoldText = false
        holder.binding.rb25.paint.isFakeBoldText = false
        holder.binding.rb26.paint.isFakeBoldText = true
        holder.binding.tvAllRate2.text = "丢失率"
        holder.binding.tvDayRate2.text = "丢失率"
        holder.binding.tvDayShould2.text = "应发票数"
        holder.binding.tvDayNo2.text = "丢失票数"
        holder.binding.view21.visibility = View.VISIBLE
        holder.binding.view22.visibility = View.VISIBLE
        holder.binding.view23.visibility = View.VISIBLE


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.tvAllRateValue2.text = "-"
        } else {
            val bean = allDateData!![0]
            // Only content13 equal to 0 gives "-"; otherwise content27 times 100 is shown with a
            // percent sign.
            if (bean.content13 == 0L) {
                holder.binding.tvAllRateValue2.text = "-"
            } else {
                holder.binding.tvAllRateValue2.text = NumberUtil.getMoreThanTwoDigits((bean.content27 ?: 0f) * 100) + "%"
            }
        }


        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.binding.chartLine2.clear()
        } else {
            val yVal1 = ArrayList<Entry>()
            val yVal2 = ArrayList<Entry>()
            val yVal3 = ArrayList<Entry>()
            // Rate from content27 times 100 on the right axis; content13 and content28 on the
            // left, with nulls read as 0.
            for (j in allDateData!!.indices) {
                val bean = allDateData!![j]
                //丢失率
                yVal1.add(Entry(j.toFloat(), NumberUtil.getMoreThanTwoDigits((bean.content27 ?: 0f) * 100).toFloat()))
                //应发票数
                yVal2.add(Entry(j.toFloat(), (bean.content13 ?: 0L).toFloat()))
                //丢失票数
                yVal3.add(Entry(j.toFloat(), (bean.content28 ?: 0L).toFloat()))
            }
            val set1 = initLineDataSet(yVal1, "#4070FF", "丢失率")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            val set2 = initLineDataSet(yVal2, "#42CC8B", "应发")
            set2.axisDependency = YAxis.AxisDependency.LEFT
            val set3 = initLineDataSet(yVal3, "#EEAD3B", "丢失")
            set3.axisDependency = YAxis.AxisDependency.LEFT

            val xAxis2 = holder.binding.chartLine2.xAxis
            xAxis2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < allDateData!!.size) {
                        allDateData!![index].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets
            dataSets.add(set3) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)
            holder.binding.chartLine2.setData(data)
            holder.binding.chartLine2.invalidate()

            // Single-point highlight over allDateData.
            showChartLineOnePoint(holder.binding.chartLine2)
        }
    }

    private fun initLineDataSet(
        values: ArrayList<Entry>,
        lineColor: String,
        label: String
    ): LineDataSet {
        val set: LineDataSet
        set = LineDataSet(values, label)
        // A line width of 2.5 applies to every series; circleRadius is set, but circles are turned
        // off on the next line.
        set.lineWidth = 2.5f
        set.circleRadius = 1f
        set.setDrawCircles(false)
        set.isHighlightEnabled = true
        set.setDrawHorizontalHighlightIndicator(false)
        set.setHighLightColor(Color.parseColor("#E2E2E2"))
        // lineColor must be a string Color.parseColor accepts, such as "#4070FF"; it throws
        // IllegalArgumentException for a string it cannot parse.
        set.color = Color.parseColor(lineColor)
        set.highlightLineWidth = 1.5f
        set.setDrawValues(false)
        // Horizontal bezier mode with intensity 0.9 draws a smoothed curve between points.
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.cubicIntensity = 0.9f

        return set
    }

    /**
     * The binding is created on first access and then reused for the life of the holder.
     * getViewHolder is the first to touch it, when it styles the charts.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SeaweedItemB2cKpiContentNewBinding by lazy { SeaweedItemB2cKpiContentNewBinding.bind(itemView) }

    }

    /**
     * This view type contributes one item, so both charts and both tab groups sit in a single row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
