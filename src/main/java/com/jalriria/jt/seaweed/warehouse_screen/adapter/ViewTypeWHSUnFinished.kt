/*
 * Builds one warehouse-dashboard card for a RecyclerView, with a radio group that switches between
 * three views: progress rows for order counts, the same rows for item counts, and a bar chart of
 * goods owners ranked by unshipped count. getViewHolder wraps the view and styles the chart once,
 * and bindViewHolder fills the selected view. The two nullable data fields are shared by every
 * draw method and are read fresh on each bind, so a caller can replace them and rebind.
 * groupShowPosition records the selected tab on this instance, so the selection survives rebinding
 * and recycling.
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
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.jt.seaweed.widget.WHSUnSendBarChartMarkerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

/**
 * Both data fields are mutable and nullable: a null value or an empty list makes the card show
 * placeholders instead of numbers.
 */
class ViewTypeWHSUnFinished(
    val context: Context,
    var unFinishedData: UnfinishedResult.ListBean? = null,
    var noSendOutGoodsOwnerRankData: ArrayList<NoSendOutGoodsOwnerRankResult.ListBean>? = null
) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen_no_do_number
    }

    /**
     * A null view throws here. The chart is styled once per holder, so bind only has to supply
     * data.
     */
    override fun getViewHolder(view: View?): RecyclerView.ViewHolder {
        val holder = ItemHolder(view!!)
        //设置barChart样式
        initNoSendOutChartBar(holder.chartNoSendOutRank)
        return holder
    }

    private fun initNoSendOutChartBar(chart: BarChart) {
        // clear() in showNoSendOutRank shows this text when there is no rank data.
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#99ffffff"))

        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        //不显示图例形状
        chart.legend.form = Legend.LegendForm.NONE

        //禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false)

        //设置x轴
        val xAxis = chart.xAxis
        // Bars sit at x = 0..n-1. Granularity 1 limits labels to whole indexes, the -0.5 minimum
        // keeps the first bar off the left edge, and the -30° rotation gives long owner names
        // room.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.textSize = 10f
        xAxis.setTextColor(Color.parseColor("#99ffffff"))
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 5
        xAxis.granularity = 1f
        xAxis.axisMinimum = -0.5f//避免柱子落在边界上
        xAxis.labelRotationAngle = -30f
        //设置Y轴
        val leftAxis = chart.axisLeft //获取左边Y轴
        leftAxis.setDrawZeroLine(true)
        // Counts are never negative, so the Y axis starts at zero rather than auto-scaling below
        // the shortest bar.
        leftAxis.axisMinimum = 0f
        //设置Y轴上的网格线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.gridColor = Color.parseColor("#4dffffff")
        //左边Y轴字体大小
        leftAxis.textSize = 10f
        //Y轴个数
        leftAxis.labelCount = 6
        leftAxis.textColor = Color.parseColor("#99ffffff")
        leftAxis.setDrawAxisLine(false)

        val right: YAxis = chart.axisRight //获取最右边的Y轴
        right.isEnabled = false //不显示最右边的Y轴
    }

    /**
     * Restores the radio button and visible panel from groupShowPosition, then draws that panel
     * directly. A value outside 0–2 matches no branch and leaves the views as they were.
     */
    override fun bindViewHolder(vh: RecyclerView.ViewHolder?, type: Int) {
        val holder = vh as ItemHolder
        when (groupShowPosition) {
            0 -> {
                holder.rbUnfinishedD.isChecked = true
                holder.cl_unfinished_content.visibility = View.VISIBLE
                holder.chartNoSendOutRank.visibility = View.INVISIBLE
                showUnfinishedD(holder)
            }
            1 -> {
                holder.rbUnfinishedJ.isChecked = true
                holder.cl_unfinished_content.visibility = View.VISIBLE
                holder.chartNoSendOutRank.visibility = View.INVISIBLE
                showUnfinishedJ(holder)
            }
            2 -> {
                holder.rbNoSendOutGoodsOwner.isChecked = true
                holder.cl_unfinished_content.visibility = View.INVISIBLE
                holder.chartNoSendOutRank.visibility = View.VISIBLE
                showNoSendOutRank(holder)
            }
        }
        // Registered on every bind and replaces the previous listener. It stores the tab before
        // drawing, so the next bind reopens the same tab. INVISIBLE is used for the hidden panel,
        // so both panels keep their layout space and the card does not change height.
        holder.rgTopThree.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_unfinished_d -> {
                    groupShowPosition = 0
                    holder.cl_unfinished_content.visibility = View.VISIBLE
                    holder.chartNoSendOutRank.visibility = View.INVISIBLE
                    showUnfinishedD(holder)
                }
                R.id.rb_unfinished_j -> {
                    groupShowPosition = 1
                    holder.cl_unfinished_content.visibility = View.VISIBLE
                    holder.chartNoSendOutRank.visibility = View.INVISIBLE
                    showUnfinishedJ(holder)
                }
                R.id.rb_no_send_out_goods_owner -> {
                    groupShowPosition = 2
                    holder.cl_unfinished_content.visibility = View.INVISIBLE
                    holder.chartNoSendOutRank.visibility = View.VISIBLE
                    showNoSendOutRank(holder)
                }
            }
        }

    }

    private fun showNoSendOutRank(holder: ItemHolder) {
        // A null or empty list clears the chart, which then shows the no-data text set in
        // initNoSendOutChartBar.
        if (noSendOutGoodsOwnerRankData.isNullOrEmpty()) {
            holder.chartNoSendOutRank.clear()
        } else {
            holder.chartNoSendOutRank.xAxis.run {
                // Maps an x value to a list index and labels it with that owner's name. The
                // formatter reads the field at draw time rather than holding a copy. Example with
                // 3 owners: 2 becomes the third name, while 3 or the axis minimum of -0.5 fall
                // outside the range and get an empty label.
                this.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value >= noSendOutGoodsOwnerRankData!!.size || value < 0) {
                            ""
                        } else {
                            noSendOutGoodsOwnerRankData!![value.toInt()].name
                        }
                    }
                }
            }

            // Owner i becomes a bar at x = i with height equal to its count, so the list order is
            // the left-to-right bar order.
            val barEntryList: MutableList<BarEntry> = mutableListOf()
            val xLength = noSendOutGoodsOwnerRankData!!.size
            (0 until xLength).forEach { i ->
                val y = noSendOutGoodsOwnerRankData!![i].count.toFloat()
                val barEntry = BarEntry(i.toFloat(), y)
                barEntryList.add(barEntry)
            }
            //创建BarDataSet对象
            val barDataSet = BarDataSet(barEntryList, "")
            barDataSet.setColors(Color.parseColor("#6C84FE"))
            barDataSet.setDrawValues(true)
            barDataSet.valueTextColor = Color.parseColor("#ffffff")


            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(barDataSet)

            // Kotlin's read-only List is covariant, so this cast of a BarDataSet list to
            // IBarDataSet always succeeds.
            val barData = BarData(dataSets as List<IBarDataSet>)//BarData设置数据源
            // Bars are spaced one x unit apart, so a width of 0.5 leaves a half-unit gap between
            // neighbours.
            barData.barWidth = 0.5f
            holder.chartNoSendOutRank.data = barData

            // The touch marker receives the same list so its popup can show the tapped owner.
            // Setting chartView lets the marker position itself within the chart's bounds.
            val mv = WHSUnSendBarChartMarkerView(context, noSendOutGoodsOwnerRankData)

            mv.chartView = holder.chartNoSendOutRank
            holder.chartNoSendOutRank.marker = mv
            // Runs each time this tab is drawn, so switching back to the chart replays the rise
            // animation.
            holder.chartNoSendOutRank.animateY(400)

        }
    }


    /**
     * Fills rows 1, 2, 4 and 5 with order counts; the holder has no row 3. In each row the number
     * shows the first field of a pair, the bar's max is the sum of the pair, and its progress is
     * the second field. Example: content1 = 30 and content2 = 70 show "30" with the bar 70% full.
     * The percent text comes ready-made from the data and is not computed here.
     */
    private fun showUnfinishedD(holder: ItemHolder) {
        holder.tvItem1.text = "待处理单量"
        holder.tvItem2.text = "待拣选单量"
        holder.tvItem4.text = "待复核单量"
        holder.tvItem5.text = "待称重单量"
        if (unFinishedData == null) {
            setEmptyData(holder)
        } else {
            holder.tvItem1Num.text = FormatUtils.num2Thousand(unFinishedData!!.content1.toString())
            holder.pbItem1.max = unFinishedData!!.content1 + unFinishedData!!.content2
            holder.pbItem1.progress = unFinishedData!!.content2
            holder.tvItem1Percent.text = unFinishedData!!.content1Percent

            holder.tvItem2Num.text = FormatUtils.num2Thousand(unFinishedData!!.content3.toString())
            holder.pbItem2.max = unFinishedData!!.content3 + unFinishedData!!.content4
            holder.pbItem2.progress = unFinishedData!!.content4
            holder.tvItem2Percent.text = unFinishedData!!.content3Percent

            holder.tvItem4Num.text = FormatUtils.num2Thousand(unFinishedData!!.content7.toString())
            holder.pbItem4.max = unFinishedData!!.content7 + unFinishedData!!.content8
            holder.pbItem4.progress = unFinishedData!!.content8
            holder.tvItem4Percent.text = unFinishedData!!.content7Percent

            holder.tvItem5Num.text = FormatUtils.num2Thousand(unFinishedData!!.content9.toString())
            holder.pbItem5.max = unFinishedData!!.content9 + unFinishedData!!.content10
            holder.pbItem5.progress = unFinishedData!!.content10
            holder.tvItem5Percent.text = unFinishedData!!.content9Percent
        }

    }

    /**
     * Setting max 1 and progress 0 draws an empty bar. The dashes and "0%" replace any numbers
     * left from an earlier bind of this recycled holder.
     */
    private fun setEmptyData(holder: ItemHolder) {
        holder.tvItem1Num.text = "-"
        holder.tvItem2Num.text = "-"
        holder.tvItem4Num.text = "-"
        holder.tvItem5Num.text = "-"
        holder.pbItem1.max = 1
        holder.pbItem1.progress = 0
        holder.pbItem2.max = 1
        holder.pbItem2.progress = 0
        holder.pbItem4.max = 1
        holder.pbItem4.progress = 0
        holder.pbItem5.max = 1
        holder.pbItem5.progress = 0
        holder.tvItem1Percent.text = "0%"
        holder.tvItem2Percent.text = "0%"
        holder.tvItem4Percent.text = "0%"
        holder.tvItem5Percent.text = "0%"
    }

    /**
     * Works the same way as showUnfinishedD, using item-count pairs 11/12, 13/14, 17/18 and 19/20
     * in place of 1/2, 3/4, 7/8 and 9/10.
     */
    private fun showUnfinishedJ(holder: ItemHolder) {
        holder.tvItem1.text = "待处理件数"
        holder.tvItem2.text = "待拣选件数"
        holder.tvItem4.text = "待复核件数"
        holder.tvItem5.text = "待称重件数"
        if (unFinishedData == null) {
            setEmptyData(holder)

        } else {
            holder.tvItem1Num.text = FormatUtils.num2Thousand(unFinishedData!!.content11.toString())
            holder.pbItem1.max = unFinishedData!!.content11 + unFinishedData!!.content12
            holder.pbItem1.progress = unFinishedData!!.content12
            holder.tvItem1Percent.text = unFinishedData!!.content11Percent

            holder.tvItem2Num.text = FormatUtils.num2Thousand(unFinishedData!!.content13.toString())
            holder.pbItem2.max = unFinishedData!!.content13 + unFinishedData!!.content14
            holder.pbItem2.progress = unFinishedData!!.content14
            holder.tvItem2Percent.text = unFinishedData!!.content13Percent

            holder.tvItem4Num.text = FormatUtils.num2Thousand(unFinishedData!!.content17.toString())
            holder.pbItem4.max = unFinishedData!!.content17 + unFinishedData!!.content18
            holder.pbItem4.progress = unFinishedData!!.content18
            holder.tvItem4Percent.text = unFinishedData!!.content17Percent

            holder.tvItem5Num.text = FormatUtils.num2Thousand(unFinishedData!!.content19.toString())
            holder.pbItem5.max = unFinishedData!!.content19 + unFinishedData!!.content20
            holder.pbItem5.progress = unFinishedData!!.content20
            holder.tvItem5Percent.text = unFinishedData!!.content19Percent
        }

    }

    //0：单量，1：件数，2：未发货货主排行
    private var groupShowPosition = 0

    /**
     * The card is a single row, so the adapter creates and binds exactly one holder for this type.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Looks up every view once when the holder is created. Rows 1, 2, 4 and 5 each have a label, a
     * progress bar, a number and a percent text.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rgTopThree: RadioGroup = itemView.findViewById(R.id.rg_top_three)
        val rbUnfinishedD: RadioButton = itemView.findViewById(R.id.rb_unfinished_d)
        val rbUnfinishedJ: RadioButton = itemView.findViewById(R.id.rb_unfinished_j)
        val rbNoSendOutGoodsOwner: RadioButton = itemView.findViewById(R.id.rb_no_send_out_goods_owner)

        val tvItem1 = itemView.findViewById<TextView>(R.id.tv_item1)
        val pbItem1 = itemView.findViewById<ProgressBar>(R.id.pb_item1)
        val tvItem1Num = itemView.findViewById<TextView>(R.id.tv_item1_num)
        val tvItem1Percent = itemView.findViewById<TextView>(R.id.tv_item1_percent)


        val tvItem2 = itemView.findViewById<TextView>(R.id.tv_item2)
        val pbItem2 = itemView.findViewById<ProgressBar>(R.id.pb_item2)
        val tvItem2Num = itemView.findViewById<TextView>(R.id.tv_item2_num)
        val tvItem2Percent = itemView.findViewById<TextView>(R.id.tv_item2_percent)

        val tvItem4 = itemView.findViewById<TextView>(R.id.tv_item4)
        val pbItem4 = itemView.findViewById<ProgressBar>(R.id.pb_item4)
        val tvItem4Num = itemView.findViewById<TextView>(R.id.tv_item4_num)
        val tvItem4Percent = itemView.findViewById<TextView>(R.id.tv_item4_percent)

        val tvItem5 = itemView.findViewById<TextView>(R.id.tv_item5)
        val pbItem5 = itemView.findViewById<ProgressBar>(R.id.pb_item5)
        val tvItem5Num = itemView.findViewById<TextView>(R.id.tv_item5_num)
        val tvItem5Percent = itemView.findViewById<TextView>(R.id.tv_item5_percent)
        /**
         * This container holds the progress rows and is toggled against chartNoSendOutRank, so
         * only one of the two is visible at a time.
         */
        val cl_unfinished_content = itemView.findViewById<ConstraintLayout>(R.id.cl_unfinished_content)

        val chartNoSendOutRank: BarChart = itemView.findViewById(R.id.chart_no_send_out_rank)

    }
}
