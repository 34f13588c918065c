/*
 * Shows one RecyclerView row holding a pie chart that splits unsent against sent order counts from
 * an OrderScheduleResult.ListBean, with the push order count drawn in the hole. initChart applies
 * the chart styling once, from getViewHolder. bindViewHolder builds a fresh PieDataSet on every
 * bind, and generateCenterSpannableText supplies the two-size center text. When singleData is null
 * or its push count is zero, the chart is cleared and shows the no-data text set in initChart.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
import com.jalriria.jt.seaweed.widget.PercentFormatter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.FormatUtils

class ViewTypeSendOutStatistics(val context: Context, var singleData: OrderScheduleResult.ListBean? = null) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_order_schedule_sendout_statistics
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // Styling is applied when the holder is created rather than on bind, so it runs once per
        // holder instead of on every rebind.
        val holder = ItemHolder(viewHolder!!)
        initChart(holder.chartPie)
        return holder
    }

    private fun initChart(chart: PieChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#cccccc"))
        chart.description.isEnabled = false
        chart.setUsePercentValues(false)
        chart.legend.isEnabled = false
        //设置项文字标签是否进行描画
        chart.setDrawEntryLabels(true)
        // 设置文字大小
        chart.setEntryLabelTextSize(12f)
        // 设置文字颜色
        chart.setEntryLabelColor(Color.parseColor("#35373B"))
        // 设置是否中空
        chart.isDrawHoleEnabled = true
        // 设置中空背景颜色
        chart.setHoleColor(Color.WHITE)
        // 设置中心是否显示文字
        chart.setDrawCenterText(true)
        // A zero radius removes the translucent ring around the hole.
        chart.setTransparentCircleRadius(0f)
        // -90 normalizes to 270, which starts the first slice (unsent orders) at the top of the
        // circle.
        chart.rotationAngle = -90f
        // 设置是否可以操作圆饼
        chart.setRotationEnabled(false)
        //设置是否可以高亮显示图块
        chart.isHighlightPerTapEnabled = true
        // 设置图块占用容器的边距
        chart.setExtraOffsets(5f, 5f, 5f, 5f)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        val data = singleData
        // clear drops any data a recycled holder still carries, so the chart falls back to its
        // no-data text.
        if (data == null) {
            holder.chartPie.clear()
            return
        }
        // A zero push count clears the chart even when the sent and unsent counts are nonzero.
        if (data.pushOrderCount == 0) {
            holder.chartPie.clear()
            return
        }
        holder.chartPie.centerText = generateCenterSpannableText(data.pushOrderCount)
        // Entry order fixes slice order and colour: index 0 is unsent and uses the first colour in
        // colorList, index 1 is sent and uses the second. Both colour lists must match entryList
        // in length and order.
        val entryList: MutableList<PieEntry> = ArrayList()
        entryList.add(PieEntry(data.unSendOrderCount.toFloat(), "未发单量"))
        entryList.add(PieEntry(data.sendOrderCount.toFloat(), "已发单量"))
        val colorList: MutableList<Int> = ArrayList()
        val colorLabelList: MutableList<Int> = ArrayList()
        colorList.add(Color.parseColor("#42CC8B"))
        colorList.add(Color.parseColor("#4070FF"))
        colorLabelList.add(Color.parseColor("#383A3E"))
        colorLabelList.add(Color.parseColor("#383A3E"))
        val dataSet = PieDataSet(entryList, "")
        dataSet.setValueTextColors(colorLabelList)
        dataSet.colors = colorList
        // Values and entry labels are both drawn outside their slices, joined to them by
        // fixed-length grey value lines.
        dataSet.isValueLineVariableLength = false
        dataSet.valueLineColor = Color.parseColor("#AEAEAE")
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        // Slice values are formatted by a PercentFormatter built from this chart with 0.
        pieData.setValueFormatter(PercentFormatter(holder.chartPie, 0))
        pieData.setValueTextSize(14f)
        holder.chartPie.data = pieData
    }

    private fun generateCenterSpannableText(pushOrderCount: Int): SpannableString {
        val orderCountText = FormatUtils.num2Thousand(pushOrderCount.toString())
        val orderText = "$orderCountText\n推单单量"
        // The last four characters of orderText are the fixed caption, so length - 4 splits the
        // count from it. For a five-character formatted count the text is 10 characters long:
        // [0,6), including the newline, gets 14sp and [6,10) gets 12sp. sp2px is needed because
        // AbsoluteSizeSpan's one-argument constructor takes pixels.
        val spannableString = SpannableString(orderText)
        // 设置自定义文本大小
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 14f)),
                0, orderText.length - 4, 0)
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 12f)),
                orderText.length - 4, orderText.length, 0)
        // The colour span covers the whole text, count and caption alike.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#35373B")),
                0, orderText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Holds only the chart, which getViewHolder styles before returning the holder.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chartPie = itemView.findViewById<PieChart>(R.id.chart_pie)
    }
}
