/*
 * Renders a single RecyclerView row holding a donut pie chart of five stage values, with the value
 * of content1 written in the hole. getViewHolder looks up the chart and sets its style and
 * animation once per created holder; bindViewHolder then reads the mutable singleData field and
 * either clears the chart or builds a five-slice data set with labels outside the slices. The hole
 * text is styled by applySpans, which splits it at the first '全' character. Because each bind
 * reads singleData afresh, the field can be replaced before a rebind.
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.jt.seaweed.widget.PercentFormatter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

class ViewTypeLimitationOfEachLink(var singleData: OrderTimelinessResult.ListBean? = null): ItemViewType {
    override fun getLayoutId(): Int = R.layout.seaweed_item_limitation_of_each_link

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // viewHolder!! throws on a null item view; chart setup happens here, once per holder, not
        // on every bind.
        return ItemViewHolder(viewHolder!!).also {
            initChartLine(it.chart)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chart: PieChart = itemView.findViewById(R.id.pc_limitation)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        with(viewHolder as ItemViewHolder){
            // A local copy of the mutable property lets the null checks below smart-cast.
            val singleData = singleData
            // A null, zero or negative content1 clears the chart, so it shows the no-data text set
            // in initChartLine.
            if (singleData?.content1 == null || singleData.content1!! <= 0F){
                chart.clear()
            }else{
                // Colors are applied in entry order, the first to the first slice, and the same
                // list colors each slice's value text.
                val colorLine = arrayListOf<Int>(Color.parseColor("#4070FF"),Color.parseColor("#42CC8B"),Color.parseColor("#FFBA40"),Color.parseColor("#FF6D6D"),Color.parseColor("#83C8F7"))
                // Slice order is content4, content3, content5, content6, content7; a null part
                // becomes 0 and draws no area.
                val entries = arrayListOf<PieEntry>(
                    PieEntry(singleData.content4 ?: 0F,"付款-推单时效"),
                    PieEntry(singleData.content3 ?: 0F,"推单-发货时效"),
                    PieEntry(singleData.content5 ?: 0F,"发货-揽收时效"),
                    PieEntry(singleData.content6 ?: 0F,"揽收-派件时效"),
                    PieEntry(singleData.content7 ?: 0F,"派件-签收时效")
                )
                val dateSet = PieDataSet(entries,"")
                dateSet.setColors(colorLine)
                dateSet.setValueLinePart1OffsetPercentage(80f) //数据图形偏离中心的百分比  80%

                dateSet.setValueLinePart1Length(0.5f)
                dateSet.setValueLinePart2Length(0.5f)

                dateSet.setValueLineVariableLength(false)

                dateSet.setValueLineColor(Color.parseColor("#AEAEAE"))

                dateSet.setValueTextColors(colorLine)
                dateSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)    //设置y轴显示位置（饼图外侧）
                dateSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)  //设置x轴显示位置（饼图外侧）
                val data = PieData(dateSet)
                data.setDrawValues(true)
                data.setValueFormatter(PercentFormatter(chart))//设置百分比
                data.setValueTextSize(12f)
                chart.data = data
                if (singleData.content1 != null){
                    // The value goes before the newline, so applySpans can style it apart from the
                    // label after it.
                    val valueStr = NumberUtil.getNoMoreThanTwoDigits(singleData.content1 ?: 0F, "0.00")
                    val ssb = SpannableString("$valueStr\n全链路时效")
                    applySpans(ssb)
                    chart.centerText = ssb
                } else {
                    val ssb = SpannableString("-\n全链路时效")
                    applySpans(ssb)
                    chart.centerText = ssb
                }
            }
        }
    }

    /**
     * Text before the first '全' is made dark and bold, and from that character to the end grey at
     * 18dp. For "12.5\n全链路时效" indexOf gives 5, so characters 0 to 4, the value and the newline,
     * get the first pair of spans. Both callers put the label in the string, so indexOf finds it.
     */
    private fun applySpans(ssb: SpannableString) {
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#121212")),
            0,
            ssb.indexOf("全"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.indexOf("全"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#343537")),
            ssb.indexOf("全"),
            ssb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(AbsoluteSizeSpan(18, true), ssb.indexOf("全"), ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * This item type always contributes exactly one row.
     */
    override fun getItemCount(): Int = 1


    /**
     * Clears old data and sets labels, no-data text, hole, center text, offsets and a 600 ms Y
     * animation for a new holder.
     */
    private fun initChartLine(chart: PieChart) {
        val context = chart.context

        chart.clear()
        // Slice values reach the value formatter raw, not converted to percentages by the chart.
        chart.setUsePercentValues(false)
        chart.description.isEnabled = false

        chart.legend.isEnabled = false
        chart.setDrawEntryLabels(true)//在饼图绘制对应的文字

        chart.setEntryLabelTextSize(11f)
        chart.setEntryLabelColor(Color.parseColor("#35373B"))

        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#6C737C"))

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)
        // Hole and transparent circle share 65% of the radius, so no translucent ring shows around
        // the hole.
        chart.holeRadius = 65f
        chart.transparentCircleRadius = 65f

        chart.setDrawCenterText(true)
        chart.setCenterTextSize(17f)

        //设置饼图初始旋转角度
        chart.rotationAngle = 0f
        //设置饼图可否转动
        chart.isRotationEnabled = false
        //设置点击扇形块时，扇形区域可否位移
        chart.isHighlightPerTapEnabled = true
        chart.setExtraOffsets(10f, 15f, 10f, 15f)
        chart.animateY(600, Easing.EaseInOutQuad)

    }
}
