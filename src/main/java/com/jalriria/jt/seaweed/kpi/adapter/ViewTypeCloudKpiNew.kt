/*
 * Draws a key-figure card with two line charts: the upper one switches between six rate metrics
 * through a six-button group, and the lower one shows a single inventory metric. getViewHolder
 * sets up both charts' axes once per holder, and bindViewHolder adds markers, draws the remembered
 * tab and attaches the radio listeners. Each set*Data method follows the same path. It bolds its
 * tab, writes the captions, shows a headline percentage from the first singleData record, and
 * plots three lines from allDateData, one x step per record. The only state kept between binds is
 * the two selected-tab positions.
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
import com.jalriria.jt.seaweed.kpi.model.entity.CloudKpiResult
import com.jalriria.jt.seaweed.widget.CloudKpiLineChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

/**
 * Item view type that renders one card. singleData feeds the headline values and allDateData feeds
 * the chart series. Both may be null or empty, and every render method falls back to "-" or a
 * cleared chart in that case.
 */
class ViewTypeCloudKpiNew(val context: Context, var singleData: ArrayList<CloudKpiResult.ListBean>? = null, var allDateData: ArrayList<CloudKpiResult.ListBean>? = null) : ItemViewType {

    /**
     * Index of the selected upper tab, from 0 to 5, matching the setOneData to setSixData order.
     * It lives on this object rather than the holder, so a rebind redraws the last tab the user
     * picked.
     */
    private var groupShowPosition = 0
    /**
     * Selected lower tab. Only 0 is ever assigned, since the lower group has a single handled
     * button.
     */
    private var groupShowPosition2 = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_cloud_kpi_content_new
    }

    /**
     * Holds the views for the card. The fields without a 2 belong to the upper six-tab section and
     * the fields ending in 2 belong to the lower section. All lookups run once, when the holder is
     * built.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rgType: RadioGroup = itemView.findViewById(R.id.rg_type)
        val rb1: RadioButton = itemView.findViewById(R.id.rb_1)
        val rb2: RadioButton = itemView.findViewById(R.id.rb_2)
        val rb3: RadioButton = itemView.findViewById(R.id.rb_3)
        val rb4: RadioButton = itemView.findViewById(R.id.rb_4)
        val rb5: RadioButton = itemView.findViewById(R.id.rb_5)
        val rb6: RadioButton = itemView.findViewById(R.id.rb_6)
        val chartLine: LineChart = itemView.findViewById(R.id.chart_line)
        val tvDayRate: TextView = itemView.findViewById(R.id.tv_day_rate)
        val tvDayShould: TextView = itemView.findViewById(R.id.tv_day_should)
        val tvDayNo: TextView = itemView.findViewById(R.id.tv_day_no)
        val tvAllRate: TextView = itemView.findViewById(R.id.tv_all_rate)
        val tvAllRateValue: TextView = itemView.findViewById(R.id.tv_all_rate_value)

        val rgType2: RadioGroup = itemView.findViewById(R.id.rg_type2)
        val rb21: RadioButton = itemView.findViewById(R.id.rb_2_1)
        val chartLine2: LineChart = itemView.findViewById(R.id.chart_line2)
        val tvDayRate2: TextView = itemView.findViewById(R.id.tv_day_rate2)
        val tvDayShould2: TextView = itemView.findViewById(R.id.tv_day_should2)
        val tvDayNo2: TextView = itemView.findViewById(R.id.tv_day_no2)
        val tvAllRate2: TextView = itemView.findViewById(R.id.tv_all_rate2)
        val tvAllRateValue2: TextView = itemView.findViewById(R.id.tv_all_rate_value2)
    }

    /**
     * Chart styling is applied here, once per created holder, rather than in bindViewHolder.
     * Rebinds only swap data, formatters and markers. A null itemView throws at the !! before any
     * view lookup.
     */
    override fun getViewHolder(itemView: View?): RecyclerView.ViewHolder {
        return ItemHolder(itemView!!).also {
            initCenterLineChart(it.chartLine)
            initCenterLineChart(it.chartLine2)
        }
    }

    /**
     * Shared axis and gesture setup for both charts. Rate lines are later bound to the right axis
     * and count lines to the left axis, which is why the two axes are styled differently.
     */
    private fun initCenterLineChart(chart: LineChart) {
        // Text the chart shows after clear() is called on empty allDateData.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))

        chart.description.isEnabled = false

        // Pinch and double-tap zoom are off while dragging stays on, so the user can pan but
        // cannot change the scale by gesture.
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        chart.setDragEnabled(true)
        chart.setDragYEnabled(true)
        chart.setDragXEnabled(true)
        chart.setDoubleTapToZoomEnabled(false)

        chart.legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#6C737C")
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Asks for about six x labels without forcing exactly six.
        xAxis.setLabelCount(6, false)
        // Granularity 1 keeps x labels on whole numbers. Each label then maps to exactly one
        // record index in the x formatters set by the render methods.
        xAxis.granularity = 1f

        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        // The count axis starts at zero, so small counts are not stretched to fill the height.
        leftAxis.setAxisMinimum(0f)

        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#e9e9e9")
        leftAxis.textSize = 10f
        leftAxis.setLabelCount(7, false)
        leftAxis.textColor = Color.parseColor("#6C737C")
        leftAxis.setDrawAxisLine(false)

        // Right axis for the rate lines, whose values are percentages such as 95.23.
        val rightAxis = chart.axisRight
        rightAxis.axisLineColor = Color.parseColor("#FFBA40")
        rightAxis.textColor = Color.parseColor("#FFBA40")
        rightAxis.setDrawGridLines(false)
        rightAxis.isGranularityEnabled = false
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        rightAxis.gridLineWidth = 0.5f
        rightAxis.gridColor = Color.parseColor("#E9E9E9")
        rightAxis.textColor = Color.parseColor("#6C737C")
        // Formats right-axis labels. Negative ticks get no label, and any tick above 100 reads
        // "100.00". For example, a tick at 110 prints "100.00", while 87.5 goes through
        // NumberUtil.
        chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value < 0) {
                    return ""
                } else {
                    if (value > 100f) {
                        return "100.00"
                    }
                    return NumberUtil.getMoreThanTwoDigits(value)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Runs on every bind. It creates fresh markers, draws the remembered upper tab, draws the
     * lower section, and then replaces both radio listeners. setOnCheckedChangeListener swaps out
     * the old listener, so repeated binds do not stack handlers.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // Each chart gets its own marker built from the current allDateData, so a bind after the
        // list reference changes points the markers at the new list.
        val mv = CloudKpiLineChartMarkerView(context, allDateData)
        mv.setChartView(holder.chartLine)
        holder.chartLine.marker = mv

        val mv2 = CloudKpiLineChartMarkerView(context, allDateData)
        mv2.setChartView(holder.chartLine2)
        holder.chartLine2.marker = mv2

        // Redraws the tab selected before this bind. A value outside 0 to 5 draws nothing in the
        // upper section.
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

        // 按钮切换监听
        holder.rgType.setOnCheckedChangeListener { _, checkedId ->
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
                R.id.rb_6 -> {
                    groupShowPosition = 5
                    setSixData(holder)
                }
            }
        }

        // The lower section is drawn only while position 0 is selected, which is the only value
        // that ever gets stored.
        if (groupShowPosition2 == 0) {
            setBottomOneData(holder)
        }
        // Only rb_2_1 is handled. Any other checked id leaves the lower section unchanged.
        holder.rgType2.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_2_1 -> {
                    groupShowPosition2 = 0
                    setBottomOneData(holder)
                }
            }
        }

    }

    // 上架及时率
    private fun setOneData(holder: ItemHolder) {
        // The selected tab is shown by fake-bolding its text paint while the other five are
        // unbolded. Each set*Data method sets all six, so switching tabs never leaves two bold.
        holder.rb1.paint.isFakeBoldText = true
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = false
        // Captions are rewritten on every switch because the six metrics share the same four
        // TextViews.
        holder.tvAllRate.text = "上架及时率"
        holder.tvDayRate.text = "上架及时率"
        holder.tvDayShould.text = "应上架件数"
        holder.tvDayNo.text = "未准点上架件数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            // Only the first singleData record feeds the headline. Any further records are
            // ignored.
            singleData!![0].run {
                // content2 is the due count (Int). When it is zero, the headline shows "-" instead
                // of a rate.
                if (content2 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    // content1 is scaled by 100 into a percent. For example, 0.9523 becomes 95.23,
                    // which is passed to NumberUtil and then suffixed with "%".
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content1.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            // With no per-day records, any previous tab's lines are removed and the chart's
            // no-data text is shown.
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            // The x value of each entry is the record's position in allDateData. Index 0 is the
            // first record, and the x formatter below turns that index back into the record's md
            // label.
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    // The rate is scaled by 100, formatted by NumberUtil and parsed back with
                    // toFloat, so the plotted point carries whatever rounding that formatting
                    // applies. toFloat throws if the formatted text is not numeric.
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content1 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content2.toFloat()))
                    // The third line plots the sum of two fields. For example, content3 = 2 and
                    // content4 = 3 plot y = 5.
                    values3.add(Entry(index.toFloat(), (it.content3 + it.content4).toFloat()))
                }
            }
            // The rate line goes on the right axis and the two count lines go on the left, so
            // percentages and raw counts each get their own scale.
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应上架").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点上架").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            // Maps an axis position back to a record label. With 3 records, x = 0, 1 and 2 show
            // those records' md, and positions such as -1 or 3 show an empty label. The formatter
            // reads allDateData each time it runs, not a copy made here.
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            // Data set order matters: the rate set is index 0, which is the set that
            // showChartLineOnePoint highlights.
            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            // Called only in the non-empty branch, which is what makes the !! inside it hold.
            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * With circles turned off in initLineDataSet, a one-entry set has no segment to draw.
     * Highlighting x = 0 in data set 0 makes the single day visible through the highlight line and
     * marker.
     */
    private fun showChartLineOnePoint(chart: LineChart) {
        if (allDateData!!.size == 1) {
            // highlightValue(x, dataSetIndex) targets the rate line, set1, at the only x value
            // present.
            chart.highlightValue(0f, 0)
        }
    }

    // 退货上架及时率
    private fun setTwoData(holder: ItemHolder) {
        // Same flow as setOneData, but driven by content5 to content8 and with rb2 bolded.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = true
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = false
        holder.tvAllRate.text = "退货上架及时率"
        holder.tvDayRate.text = "退货上架及时率"
        holder.tvDayShould.text = "退货应上架件数"
        holder.tvDayNo.text = "未准点退货上架件数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // The headline uses content6 as the zero check and content5 as the rate.
                if (content6 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content5.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content5 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content6.toFloat()))
                    // The third line is content7 + content8.
                    values3.add(Entry(index.toFloat(), (it.content7 + it.content8).toFloat()))
                }
            }
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "退货应上架").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点退货上架").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            showChartLineOnePoint(holder.chartLine)
        }
    }

    // 发货及时率
    private fun setThreeData(holder: ItemHolder) {
        // Same flow as setOneData, but driven by content9 to content12 and with rb3 bolded.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = true
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = false
        holder.tvAllRate.text = "发货及时率"
        holder.tvDayRate.text = "发货及时率"
        holder.tvDayShould.text = "应发单量"
        holder.tvDayNo.text = "未准点发货单量"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // content10 == 0 shows "-". Otherwise content9 × 100 is shown as a percentage.
                if (content10 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content9.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content9 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content10.toFloat()))
                    // The third line is content11 + content12.
                    values3.add(Entry(index.toFloat(), (it.content11 + it.content12).toFloat()))
                }
            }
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应发").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点发货").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            showChartLineOnePoint(holder.chartLine)
        }
    }

    // 发车及时率
    private fun setFourData(holder: ItemHolder) {
        // Same flow as setOneData, but driven by content13 to content16 and with rb4 bolded.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = true
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = false
        holder.tvAllRate.text = "发车及时率"
        holder.tvDayRate.text = "发车及时率"
        holder.tvDayShould.text = "应发车次数"
        holder.tvDayNo.text = "未准点发车次数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // content14 == 0 shows "-". Otherwise content13 × 100 is shown.
                if (content14 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content13.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content13 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content14.toFloat()))
                    // The third line is content15 + content16.
                    values3.add(Entry(index.toFloat(), (it.content15 + it.content16).toFloat()))
                }
            }
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应发车").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点发车").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            showChartLineOnePoint(holder.chartLine)
        }
    }

    // 送达及时率
    private fun setFiveData(holder: ItemHolder) {
        // Same flow as setOneData, but driven by content17 to content20 and with rb5 bolded.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = true
        holder.rb6.paint.isFakeBoldText = false
        holder.tvAllRate.text = "送达及时率"
        holder.tvDayRate.text = "送达及时率"
        holder.tvDayShould.text = "应送达车次数"
        holder.tvDayNo.text = "未准点送达车次数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // content18 == 0 shows "-". Otherwise content17 × 100 is shown.
                if (content18 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content17.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content17 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content18.toFloat()))
                    // The third line is content19 + content20.
                    values3.add(Entry(index.toFloat(), (it.content19 + it.content20).toFloat()))
                }
            }
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应送达").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点送达").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            showChartLineOnePoint(holder.chartLine)
        }
    }

    // 回单及时率
    private fun setSixData(holder: ItemHolder) {
        // Same flow as setOneData, but driven by content21 to content24 and with rb6 bolded.
        holder.rb1.paint.isFakeBoldText = false
        holder.rb2.paint.isFakeBoldText = false
        holder.rb3.paint.isFakeBoldText = false
        holder.rb4.paint.isFakeBoldText = false
        holder.rb5.paint.isFakeBoldText = false
        holder.rb6.paint.isFakeBoldText = true
        holder.tvAllRate.text = "回单及时率"
        holder.tvDayRate.text = "回单及时率"
        holder.tvDayShould.text = "应回单单数"
        holder.tvDayNo.text = "未准点回单单数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // content22 == 0 shows "-". Otherwise content21 × 100 is shown.
                if (content22 == 0) {
                    holder.tvAllRateValue.text = "-"
                } else {
                    holder.tvAllRateValue.text = "${NumberUtil.getMoreThanTwoDigits(content21.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content21 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content22.toFloat()))
                    // The third line is content23 + content24.
                    values3.add(Entry(index.toFloat(), (it.content23 + it.content24).toFloat()))
                }
            }
            val set1 = initLineDataSet(values1, "#4070FF", "及时率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应回单").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "未准点签回单").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            holder.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine.data = LineData(dataSets)
            holder.chartLine.invalidate()

            showChartLineOnePoint(holder.chartLine)
        }
    }

    /**
     * Renders the lower section on chartLine2 and the fields ending in 2, using content25 to
     * content28. The steps otherwise match the upper render methods, so a change there usually
     * needs the same change here.
     */
    private fun setBottomOneData(holder: ItemHolder) {
        // rb21 is the only lower tab, so it is always bolded and no other button is reset.
        holder.rb21.paint.isFakeBoldText = true
        holder.tvAllRate2.text = "库存准确率"
        holder.tvDayRate2.text = "库存准确率"
        holder.tvDayShould2.text = "应盘点件数"
        holder.tvDayNo2.text = "盘点差异件数"
        //设置今天的数据 初始数据（传入进来的）
        if (!singleData.isNullOrEmpty()) {
            singleData!![0].run {
                // content26 is a Long here, hence the comparison with 0L, unlike the Int due
                // counts of the upper tabs.
                if (content26 == 0L) {
                    holder.tvAllRateValue2.text = "-"
                } else {
                    holder.tvAllRateValue2.text = "${NumberUtil.getMoreThanTwoDigits(content25.times(100))}%"
                }
            }
        } else {
            holder.tvAllRateValue2.text = "-"
        }

        //设置当天的数据
        if (allDateData.isNullOrEmpty()) {
            holder.chartLine2.clear()
        } else {
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val values3 = ArrayList<Entry>()
            allDateData!!.indices.forEachIndexed { index, _ ->
                allDateData!![index].let {
                    // The rate goes through the same ×100, format and parse step as the upper
                    // charts.
                    values1.add(Entry(index.toFloat(), NumberUtil.getMoreThanTwoDigits(it.content25 * 100).toFloat()))
                    values2.add(Entry(index.toFloat(), it.content26.toFloat()))
                    // The third line is content27 + content28.
                    values3.add(Entry(index.toFloat(), (it.content27 + it.content28).toFloat()))
                }
            }
            // The rate line is again bound to the right axis. chartLine2 got the same right-axis
            // formatter in initCenterLineChart, so labels above 100 read "100.00".
            val set1 = initLineDataSet(values1, "#4070FF", "准确率").apply {
                this.axisDependency = YAxis.AxisDependency.RIGHT
            }
            val set2 = initLineDataSet(values2, "#42CC8B", "应盘点").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            val set3 = initLineDataSet(values3, "#EEAD3B", "盘点差异").apply { this.axisDependency = YAxis.AxisDependency.LEFT }
            // Each chart needs its own x formatter, so chartLine2 gets a separate instance that
            // reads the same allDateData.
            holder.chartLine2.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index >= 0 && index < allDateData!!.size) {
                        return allDateData!![index].md
                    }
                    return ""
                }
            }

            val dataSets = arrayListOf<ILineDataSet>(set1, set2, set3)
            holder.chartLine2.data = LineData(dataSets)
            holder.chartLine2.invalidate()

            showChartLineOnePoint(holder.chartLine2)
        }
    }


    //初始化线
    private fun initLineDataSet(values: java.util.ArrayList<Entry>, lineColor: String, label: String) = LineDataSet(values, label).apply {

        // Common styling for all three lines of every chart. Only the color and label differ
        // between calls.
        val set1 = this
        set1.lineWidth = 2.5f//折线宽度
        set1.circleRadius = 1f
        // Points are not drawn, which is why a single-entry set relies on showChartLineOnePoint to
        // be seen.
        set1.setDrawCircles(false)
        set1.isHighlightEnabled = true //启用/禁用此DataSet的突出显示指示器
        // Only the vertical highlight line is drawn when a point is touched or highlighted.
        set1.setDrawHorizontalHighlightIndicator(false)
        //设置点击线条显示的数据线
        set1.highLightColor = Color.parseColor("#E2E2E2")
        set1.color = Color.parseColor(lineColor)//折线颜色
        set1.highlightLineWidth = 1.5f //指定线条宽度
        set1.setDrawValues(false)

        // Draws smooth curves between points rather than straight segments.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        set1.cubicIntensity = 0.9f

    }
}
