/*
 * Renders a single RecyclerView item holding two KPI line charts, each with a radio group that
 * switches which metric is shown. The host supplies `singleData`, whose first element feeds the
 * headline percentage, and `allDateData`, one element per x position, which feeds the chart series
 * and the date labels. `getViewHolder` configures both charts once per holder; `bindViewHolder`
 * attaches markers, redraws the metric stored in `groupShowPosition` / `groupShowPosition2` and
 * installs listeners that update those fields and redraw. Each of the nine `set*Data` methods
 * relabels its text views, sets the headline value and rebuilds three line series through
 * `initLineDataSet`, then calls `showChartLineOnePoint`.
 */
package com.jalriria.jt.seaweed.kpi.adapter

import android.annotation.SuppressLint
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
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
import com.jalriria.jt.seaweed.widget.B2BKpiLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * Item type that always reports one item; both lists are public `var`s, so the host can swap them
 * and the next bind or radio click reads the new values, because every method reads the fields
 * rather than a copy.
 */
class ViewTypeB2BKpiNew constructor(
    val context: Context,
    var singleData: ArrayList<B2BKpiResult.ListBean>? = null,
    var allDateData: ArrayList<B2BKpiResult.ListBean>? = null
) :
    ItemViewType {
    /**
     * Kept on the item type, not the holder, so a rebind or a recycled holder redraws the last
     * upper metric picked; any value outside 0..4 leaves the upper area untouched on bind.
     */
    private var groupShowPosition = 0//上架0 提货1 发货2 送达3 回单4
    /**
     * Same role as `groupShowPosition` for the lower radio group and `chartLine2`; values outside
     * 0..3 are ignored on bind.
     */
    private var groupShowPosition2 = 0//库存准确率 0  发货准确率 1 破损率 2 丢失率 3

    override fun getLayoutId() = R.layout.seaweed_item_b2b_kpi_content_new

    /**
     * Called once per created holder, so chart styling happens here and not on every bind; only
     * data, markers and listeners are applied in `bindViewHolder`.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The `!!` throws if the framework passes a null view; `ItemHolder` then looks up every
        // child view by id, so the layout must contain all of them.
        val holder = ItemHolder(viewHolder!!)
        // Both charts get identical axis and gesture styling; only the data and axis formatters
        // set later differ.
        initCenterLineChart(holder.chartLine)
        initCenterLineChart(holder.chartLine2)
        return holder
    }

    /**
     * Shared chart setup: the left axis carries counts, the right axis carries percentages, and
     * the x axis is indexed by position in `allDateData`.
     */
    private fun initCenterLineChart(chart: LineChart) {
        // This text appears whenever a setter calls `clear()` because `allDateData` is null or
        // empty.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        // Drag stays on in both directions, so a zoomed or long series can be panned even though
        // double-tap zoom is off below.
        chart.setDragEnabled(true)
        chart.setDragYEnabled(true)
        chart.setDragXEnabled(true)
        chart.setDoubleTapToZoomEnabled(false)
        // The legend is hidden, so the series labels passed to `initLineDataSet` are never shown
        // through it.
        chart.legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Six labels as a target, not forced, so the library may show fewer for short series.
        xAxis.setLabelCount(6, false)
        // Granularity 1 keeps x labels on whole numbers, which are the indices the x formatters
        // map back to `allDateData` entries.
        xAxis.granularity = 1f

        //左边y轴
        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        // Counts on the left axis start at zero, so the scale never dips below 0 even when every
        // count is zero.
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.setGridColor(Color.parseColor("#e9e9e9"))
        leftAxis.textSize = 10f
        // Seven labels as a target, not forced, so the library may round to fewer steps.
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)

        //右边y轴
        val rightAxis = chart.axisRight
        rightAxis.axisLineColor = Color.parseColor("#FFBA40")
        rightAxis.textColor = Color.parseColor("#FFBA40")
        // No grid lines for the right axis; the left axis alone draws the dashed horizontal grid.
        rightAxis.setDrawGridLines(false)
        rightAxis.isGranularityEnabled = false
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        rightAxis.gridLineWidth = 0.5f
        rightAxis.gridColor = Color.parseColor("#E9E9E9")
        rightAxis.textColor = Color.parseColor("#6C737C")
        // Right-axis labels show percentages: a negative tick yields an empty label and anything
        // above 100 is shown as "100.00", e.g. 120 becomes "100.00" and -10 becomes "".
        chart.axisRight.valueFormatter = object: ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                if(value < 0){
                    return ""
                }else if(value > 100){
                    return "100.00"
                }
                // Ticks from 0 to 100 inclusive go through `NumberUtil.getMoreThanTwoDigits`.
                return NumberUtil.getMoreThanTwoDigits(value)
            }
        }
    }

    /**
     * Runs on every bind: markers are rebuilt, the stored selections are redrawn, and the radio
     * listeners are replaced, since a RadioGroup keeps only one checked-change listener.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // A fresh marker per bind receives the current `allDateData`; `setChartView` links it to
        // the chart it draws over.
        holder.chartLine.marker = B2BKpiLineChartMarkerView(context, allDateData).apply {
            this.setChartView(holder.chartLine)
        }
        holder.chartLine2.marker = B2BKpiLineChartMarkerView(context, allDateData).apply {
            this.setChartView(holder.chartLine2)
        }
        // Redraws the upper chart from the stored index; this does not change which radio button
        // is checked, so the view's checked state and the stored index must be kept in step
        // elsewhere.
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
        }
        // The lambda captures this holder; picking a button first stores its index, so the next
        // bind shows the same metric, then redraws immediately. An id not listed here changes
        // nothing.
        holder.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    groupShowPosition = 0
                    setOneData(holder)
                }
                R.id.rb_2 -> {
                    groupShowPosition = 1
                    setTwoData(holder)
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
            }
        }
        // Same restore step for the lower chart using `groupShowPosition2`.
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
            3 -> {
                setBottomFourData(holder)
            }
        }
        // Lower-group listener, mirroring the upper one but driving `chartLine2` and the `*2` text
        // views.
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
                R.id.rb_2_4 -> {
                    groupShowPosition2 = 3
                    setBottomFourData(holder)
                }
            }
        }
    }

    //上架及时率
    @SuppressLint("SetTextI18n")
    private fun setOneData(holder: ItemHolder) {
        // Bold text marks the current choice; each setter sets all five flags so no earlier choice
        // stays bold.
        holder.rb1.paint.isFakeBoldText = true
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        // Both rate headings get the same metric name; the two count headings name the planned and
        // not-on-time counts.
        holder.tvAllRate.text = "上架及时率"
        holder.tvDayRate.text = "上架及时率"
        holder.tvDayShould.text = "应上架件数"
        holder.tvDayNo.text = "未准点上架件数"
        // Only the first element of `singleData` is used; a null or empty list shows "-".
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // When `content2` is 0 a dash is shown instead of a percentage, so a zero count never
            // shows as 0%.
            if (bean.content2 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                // The ratio is scaled to percent before formatting, e.g. `content1` 0.9567 gives
                // 95.67 to `NumberUtil.getMoreThanTwoDigits`, with "%" appended.
                holder.tvAllRateValue.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content1 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }
        // With no date data the old series are dropped and the chart falls back to its no-data
        // text.
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            // Builds three parallel series, one entry per element of `allDateData`, all sharing
            // the same x values.
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                // The x value is the list index, e.g. the third element plots at x = 2, and the x
                // formatter turns it back into that element's `md`.
                val center = i.toFloat()
                //y1上架及时率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content1 * 100).toFloat()
                // The rate is formatted to a string and parsed back with `toFloat()`, so the
                // plotted value matches the displayed digits; `toFloat()` throws
                // `NumberFormatException` if the formatted string is not a plain number.
                val1.add(Entry(center, val1HeightLeft))
                //y2应上架件数
                val val2HeightLeft = bean.content2.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2未准点件数
                val val3HeightLeft = (bean.content3 + bean.content4).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            // The colours stay fixed across all nine setters: blue for the rate, green for the
            // planned count and orange for the not-on-time count.
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "及时率")
            // The rate goes on the right axis so its 0–100 range does not squash the count lines,
            // which can run far higher on the left axis.
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应上架")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "未准点上架")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine.xAxis
            // A new formatter is installed on every call; it reads the `allDateData` field each
            // time labels are drawn, not a snapshot.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // `toInt()` truncates, e.g. 2.0 maps to index 2; an index outside the list
                    // yields an empty label instead of an exception.
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            // The rate set is added first, making it data set 0, which is the set
            // `showChartLineOnePoint` highlights.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            // Assigning new `LineData` replaces every series of the previous metric, and
            // `invalidate()` redraws the chart.
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()
            // Must come after the data is set, since highlighting needs entries to exist.
            showChartLineOnePoint(holder.chartLine)
        }
    }

    //提货及时率
    @SuppressLint("SetTextI18n")
    private fun setTwoData(holder: ItemHolder) {
        // Same flow as `setOneData`, but using the pick-up fields: `content5` rate, `content6`
        // planned count and the sum of `content7` and `content8`.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = true
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.tvAllRate.text = "提货及时率"
        holder.tvDayRate.text = "提货及时率"
        holder.tvDayShould.text = "应提货件数"
        holder.tvDayNo.text = "未准点提货件数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // The headline shows "-" when `content6`, the planned pick-up count, is 0.
            if (bean.content6 == 0) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content5 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1提货及时率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content5 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应提货件数
                val val2HeightLeft = bean.content6.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2未准点件数
                val val3HeightLeft = (bean.content7 + bean.content8).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "及时率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应提货")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "未准点提货")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    //发货及时率
    @SuppressLint("SetTextI18n")
    private fun setThreeData(holder: ItemHolder) {
        // Shipping metric: rate `content9`, planned count `content10`, not-on-time count
        // `content11` + `content12`, all drawn on `chartLine`.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = true
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.tvAllRate.text = "发货及时率"
        holder.tvDayRate.text = "发货及时率"
        holder.tvDayShould.text = "应发货件数"
        holder.tvDayNo.text = "未准点发货件数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content10` shows "-" instead of a rate.
            if ((bean.content10 == 0)) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content9 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1发货及时率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content9 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应发货件数
                val val2HeightLeft = bean.content10.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2未准点件数
                val val3HeightLeft = (bean.content11 + bean.content12).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "及时率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应发货")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "未准点发货")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    //送达及时率
    @SuppressLint("SetTextI18n")
    private fun setFourData(holder: ItemHolder) {
        // Delivery metric: rate `content13`, planned count `content14`, not-on-time count
        // `content15` + `content16`; the count headings use a different unit word than the other
        // upper metrics.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = true
        holder.rb5.paint.isFakeBoldText = false
        holder.tvAllRate.text = "送达及时率"
        holder.tvDayRate.text = "送达及时率"
        holder.tvDayShould.text = "应送达票数"
        holder.tvDayNo.text = "未准点送达票数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content14` shows "-" instead of a rate.
            if ((bean.content14 == 0)) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content13 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1送达及时率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content13 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应送达票数
                val val2HeightLeft = bean.content14.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2未准点票数
                val val3HeightLeft = (bean.content15 + bean.content16).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "及时率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应送达")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "未准点送达")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    //回单及时率
    @SuppressLint("SetTextI18n")
    private fun setFiveData(holder: ItemHolder) {
        // Receipt metric: rate `content17`, planned count `content18`, not-on-time count
        // `content19` + `content20`.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = true
        holder.tvAllRate.text = "回单及时率"
        holder.tvDayRate.text = "回单及时率"
        holder.tvDayShould.text = "应回单单数"
        holder.tvDayNo.text = "未准点回单单数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content18` shows "-" instead of a rate.
            if ((bean.content18 == 0)) {
                holder.tvAllRateValue.text = "-"
            } else {
                holder.tvAllRateValue.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content17 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1回单及时率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content17 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应回单单数
                val val2HeightLeft = bean.content18.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2未准点单数
                val val3HeightLeft = (bean.content19 + bean.content20).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "及时率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应回单")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "未准点回单")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()
            showChartLineOnePoint(holder.chartLine)
        }
    }

    //库存准确率
    @SuppressLint("SetTextI18n")
    private fun setBottomOneData(holder: ItemHolder) {
        // The lower group repeats the upper pattern on `rb21`–`rb24`, the `*2` text views and
        // `chartLine2`, leaving the upper chart as it is.
        holder.rb21.paint.isFakeBoldText = true
        holder.rb22.paint.isFakeBoldText = false
        holder.rb23.paint.isFakeBoldText = false
        holder.rb24.paint.isFakeBoldText = false
        holder.tvAllRate2.text = "库存准确率"
        holder.tvDayRate2.text = "库存准确率"
        holder.tvDayShould2.text = "应盘点件数"
        holder.tvDayNo2.text = "盘点差异件数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // `content25` is compared with `0L`, so it is a Long, unlike the Int guard fields of
            // the other setters; 0 shows "-".
            if ((bean.content25 == 0L)) {
                holder.tvAllRateValue2.text = "-"
            } else {
                // Inventory accuracy `content24` is scaled to percent in the same way as the upper
                // rates.
                holder.tvAllRateValue2.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content24 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue2.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            // With no date data only the lower chart is cleared.
            holder.chartLine2.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1准确率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content24 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应盘点件数
                val val2HeightLeft = bean.content25.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2盘点差异件数
                val val3HeightLeft = (bean.content26 + bean.content27).toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            // The accuracy line shares the blue colour and right-axis placement of every other
            // rate series.
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "准确率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应盘点")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "盘点差异")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            // The lower chart gets its own x formatter, since each chart holds its own axis
            // objects.
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine2.data = LineData(dataSets)
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    /**
     * With exactly one date, a line with hidden circles has no segment to draw, so highlighting
     * that point makes the marker show its value without a tap.
     */
    private fun showChartLineOnePoint(chart: LineChart) {
        // Reached only from the non-empty branch of a setter, so `allDateData` is non-null here.
        if (allDateData!!.size == 1) {
            // Highlights x = 0 in data set 0, which every setter fills with its rate series.
            chart.highlightValue(0f, 0)
        }
    }

    //发货准确率
    @SuppressLint("SetTextI18n")
    private fun setBottomTwoData(holder: ItemHolder) {
        // Shipping-accuracy metric: rate `content21`, planned count `content22`, and an error
        // count from `content23` alone rather than a sum.
        holder.rb21.paint.isFakeBoldText = false
        holder.rb22.paint.isFakeBoldText = true
        holder.rb23.paint.isFakeBoldText = false
        holder.rb24.paint.isFakeBoldText = false
        holder.tvAllRate2.text = "发货准确率"
        holder.tvDayRate2.text = "发货准确率"
        holder.tvDayShould2.text = "应发件数"
        holder.tvDayNo2.text = "错漏发件数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content22` shows "-" instead of a rate.
            if ((bean.content22 == 0)) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content21 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue2.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine2.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1发货准确率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content21 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应发件数
                val val2HeightLeft = bean.content22.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2错漏发件数
                val val3HeightLeft = bean.content23.toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "准确率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应发")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "错漏发")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine2.data = LineData(dataSets)
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    //破损率
    @SuppressLint("SetTextI18n")
    private fun setBottomThreeData(holder: ItemHolder) {
        // Damage metric: rate `content31`, planned count `content32`, damaged count `content33`.
        holder.rb21.paint.isFakeBoldText = false
        holder.rb22.paint.isFakeBoldText = false
        holder.rb23.paint.isFakeBoldText = true
        holder.rb24.paint.isFakeBoldText = false
        holder.tvAllRate2.text = "破损率"
        holder.tvDayRate2.text = "破损率"
        holder.tvDayShould2.text = "应发票数"
        holder.tvDayNo2.text = "破损票数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content32` shows "-" instead of a rate.
            if ((bean.content32 == 0)) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content31 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue2.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine2.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1破损率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content31 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应发票数
                val val2HeightLeft = bean.content32.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2破损票数
                val val3HeightLeft = bean.content33.toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "破损率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应发")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "破损")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine2.data = LineData(dataSets)
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    //丢失率
    @SuppressLint("SetTextI18n")
    private fun setBottomFourData(holder: ItemHolder) {
        // Loss metric: rate `content28`, planned count `content29`, lost count `content30`; the
        // field numbers are not in screen order, so check each pair when editing.
        holder.rb21.paint.isFakeBoldText = false
        holder.rb22.paint.isFakeBoldText = false
        holder.rb23.paint.isFakeBoldText = false
        holder.rb24.paint.isFakeBoldText = true
        holder.tvAllRate2.text = "丢失率"
        holder.tvDayRate2.text = "丢失率"
        holder.tvDayShould2.text = "应发票数"
        holder.tvDayNo2.text = "丢失票数"
        if (singleData != null && singleData!!.isNotEmpty()) {
            val bean = singleData!![0]
            // A zero `content29` shows "-" instead of a rate.
            if ((bean.content29 == 0)) {
                holder.tvAllRateValue2.text = "-"
            } else {
                holder.tvAllRateValue2.text =
                    NumberUtil.getMoreThanTwoDigits(bean.content28 * 100) + "%"
            }
        } else {
            holder.tvAllRateValue2.text = "-"
        }
        if (allDateData == null || allDateData!!.isEmpty()) {
            holder.chartLine2.clear()
        } else {
            val val1 = ArrayList<Entry>()
            val val2 = ArrayList<Entry>()
            val val3 = ArrayList<Entry>()
            for (i in allDateData!!.indices) {
                val bean = allDateData!![i]
                val center = i.toFloat()
                //y1丢失率
                val val1HeightLeft =
                    NumberUtil.getMoreThanTwoDigits(bean.content28 * 100).toFloat()
                val1.add(Entry(center, val1HeightLeft))
                //y2应发票数
                val val2HeightLeft = bean.content29.toFloat()
                val2.add(Entry(center, val2HeightLeft))
                //y2丢失票数
                val val3HeightLeft = bean.content30.toFloat()
                val3.add(Entry(center, val3HeightLeft))
            }
            val leftLineDataSet1 = initLineDataSet(val1, "#4070FF", "丢失率")
            leftLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
            val leftLineDataSet2 = initLineDataSet(val2, "#42CC8B", "应发")
            leftLineDataSet2.axisDependency = YAxis.AxisDependency.LEFT
            val leftLineDataSet3 = initLineDataSet(val3, "#EEAD3B", "丢失")
            leftLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT
            val xAxis = holder.chartLine2.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val position = value.toInt()
                    return if (position in allDateData!!.indices) {
                        allDateData!![position].md
                    } else {
                        ""
                    }
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftLineDataSet1)
            dataSets.add(leftLineDataSet2)
            dataSets.add(leftLineDataSet3)
            holder.chartLine2.data = LineData(dataSets)
            holder.chartLine2.invalidate()
            showChartLineOnePoint(holder.chartLine2)
        }
    }

    /**
     * Builds one styled series; callers set the axis dependency afterwards, since the style is
     * shared but the axis differs by series.
     */
    private fun initLineDataSet(
        values: ArrayList<Entry>,
        lineColor: String,
        label: String?
    ): LineDataSet {
        val set = LineDataSet(values, label)
        set.lineWidth = 2.5f
        set.circleRadius = 1f
        // Point circles are off, so the radius above has no visible effect and single points
        // appear only through highlighting.
        set.setDrawCircles(false)
        set.isHighlightEnabled = true
        // Only the vertical highlight line is drawn, marking the selected date across all three
        // series.
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = Color.parseColor("#E2E2E2")
        set.color = Color.parseColor(lineColor)
        set.highlightLineWidth = 1.5f
        // Point values are not printed on the line; the marker view is the way to read them.
        set.setDrawValues(false)
        // Horizontal Bezier smoothing with high intensity curves between points, so the drawn line
        // can bulge past the real values between two dates.
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.cubicIntensity = 0.9f
        return set
    }

    /**
     * Exactly one row: the whole item is a single card holding both charts.
     */
    override fun getItemCount() = 1
    /**
     * Looks up every child view once per holder; the first block belongs to the upper chart and
     * its controls, the second to the lower.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rgType: RadioGroup = itemView.findViewById(R.id.rg_type)
        val rb1: RadioButton = itemView.findViewById(R.id.rb_1)
        val rb2: RadioButton = itemView.findViewById(R.id.rb_2)
        val rb3: RadioButton = itemView.findViewById(R.id.rb_3)
        val rb4: RadioButton = itemView.findViewById(R.id.rb_4)
        val rb5: RadioButton = itemView.findViewById(R.id.rb_5)
        val chartLine: LineChart = itemView.findViewById(R.id.chart_line)
        val tvDayRate: TextView = itemView.findViewById(R.id.tv_day_rate)
        val tvDayShould: TextView = itemView.findViewById(R.id.tv_day_should)
        val tvDayNo: TextView = itemView.findViewById(R.id.tv_day_no)
        val tvAllRate: TextView = itemView.findViewById(R.id.tv_all_rate)
        val tvAllRateValue: TextView = itemView.findViewById(R.id.tv_all_rate_value)

        /**
         * The lower-group views mirror the upper ones and are only touched by the `setBottom*`
         * methods.
         */
        val rgType2: RadioGroup = itemView.findViewById(R.id.rg_type2)
        val rb21: RadioButton = itemView.findViewById(R.id.rb_2_1)
        val rb22: RadioButton = itemView.findViewById(R.id.rb_2_2)
        val rb23: RadioButton = itemView.findViewById(R.id.rb_2_3)
        val rb24: RadioButton = itemView.findViewById(R.id.rb_2_4)
        val chartLine2: LineChart = itemView.findViewById(R.id.chart_line2)
        val tvDayRate2: TextView = itemView.findViewById(R.id.tv_day_rate2)
        val tvDayShould2: TextView = itemView.findViewById(R.id.tv_day_should2)
        val tvDayNo2: TextView = itemView.findViewById(R.id.tv_day_no2)
        val tvAllRate2: TextView = itemView.findViewById(R.id.tv_all_rate2)
        val tvAllRateValue2: TextView = itemView.findViewById(R.id.tv_all_rate_value2)
    }
}
