/*
 * Draws a single pie chart of vote counts split by weight bucket, so `getItemCount` is fixed at 1.
 * Each bind clears the recycled chart and restyles it through `initChart`. It then builds one
 * `PieEntry` per bean, coloured by the bean's trimmed `sentVoteDistribution` label. Null, empty or
 * single-bucket data never reach `holder.chart.data`, so the chart keeps its no-data text. Percent
 * mode together with `PercentFormatter` shows each slice as its share of the total vote count.
 */
package com.jalriria.jt.seaweed.flow_analysis.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.library_base.adapter.ItemViewType

class ViewTypeSentVoteWeightAnalysis(
    private val mContext: Context,
    private val data: List<FlowWeightAnalysisResult.ListBean>?
) : ItemViewType {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_send_vote_weight_analysis
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // Clears any data left by a previous bind before the chart is restyled.
        holder.chart.clear()
        holder.chart.setNoDataText("暂无数据")
        holder.chart.invalidate()
        holder.chart.notifyDataSetChanged()
        // `initChart` runs before the empty check, so the no-data text colour also applies when
        // nothing is drawn. It also starts the Y animation on every bind.
        initChart(holder, data)
        if (data.isNullOrEmpty()) {
            holder.chart.clear()
            holder.chart.invalidate()
            holder.chart.notifyDataSetChanged()
            return
        }

        val entries = ArrayList<PieEntry>()
        val cols = ArrayList<Int>()
        data.forEach {
            // Labels must match exactly after trimming, including the mix of "~" and "-"
            // separators. Any other label falls through to an empty string.
            val color = when (it.sentVoteDistribution.trim()) {
                "0kg" -> "#3ea3d9"
                "0~1kg" -> "#fedb67"
                "1~2kg" -> "#6de1e1"
                "2~3kg" -> "#84fdad"
                "3-5kg" -> "#fdaaa2"
                "5-50kg" -> "#feb652"
                "50kg以上" -> "#9c9cfc"
                else -> ""
            }
            // Colours and entries are added in the same pass, so the i-th colour goes to the i-th
            // slice. The empty string is mapped to gray here because `Color.parseColor` throws
            // `IllegalArgumentException` on it.
            cols.add(if (color.isEmpty()) Color.GRAY else Color.parseColor(color))
            // The slice value is the raw vote count, and that same count as text is the entry
            // label drawn beside the slice.
            entries.add(PieEntry(it.voteCount, it.voteCount.toString()))
        }
        // A single bucket would be a full circle, so no data is set and the no-data text stays.
        if (entries.size < 2) return
        val pieDataSet = PieDataSet(entries, "").apply {
            colors = cols
            // These settings shape the leader lines for labels placed outside the slices by
            // `xValuePosition`.
            valueLinePart1OffsetPercentage = 80f
            valueLinePart1Length = 0.5f
            valueLinePart2Length = 0.8f
            valueLineColor = Color.parseColor("#AEAEAE")
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }
        val pieData = PieData(pieDataSet).apply {
            setDrawValues(true)
            // With `isUsePercentValues` on, counts of 30 and 70 are drawn as "30 %" and "70 %".
            setValueFormatter(PercentFormatter(holder.chart))
            setValueTextColor(Color.parseColor("#383A3E"))
            setValueTextSize(11f)
        }

        holder.chart.data = pieData
    }

    private fun initChart(holder: ItemHolder, data: List<FlowWeightAnalysisResult.ListBean>?) {
        holder.chart.clear()
        holder.chart.isUsePercentValues = true
        holder.chart.description.isEnabled = false
        holder.chart.legend.isEnabled = false
        holder.chart.setDrawEntryLabels(true)
        holder.chart.setEntryLabelTextSize(11f)
        holder.chart.setEntryLabelColor(Color.parseColor("#35373B"))
        holder.chart.setNoDataText("暂无数据")
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"))
        holder.chart.isDrawHoleEnabled = true
        holder.chart.setHoleColor(Color.WHITE)
        // The hole and the transparent circle share the same radius, so no translucent ring shows
        // around the hole.
        holder.chart.holeRadius = 14f
        holder.chart.transparentCircleRadius = 14f
        holder.chart.setDrawCenterText(false)
        holder.chart.rotationAngle = 220f
        holder.chart.isRotationEnabled = true
        holder.chart.isHighlightPerTapEnabled = true
        // The extra left and right padding leaves room for the labels placed outside the slices.
        holder.chart.setExtraOffsets(20f, 0f, 20f, 0f)
        holder.chart.dragDecelerationFrictionCoef = 0.95f
        holder.chart.animateY(400, Easing.EaseInOutQuad)
        // Small slices are widened to at least 10 degrees, so a 1% bucket (3.6 degrees) is still
        // drawn visibly.
        holder.chart.setMinAngleForSlices(10f)
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chart: PieChart = itemView.findViewById(R.id.pc_weight_analysis)
    }
}
