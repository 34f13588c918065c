/*
 * Lists chart data as legend rows. Each row gets a color chip picked by its position from a fixed
 * 13-color cycle, plus a name and a value with placeholders for null. A divider shows on even
 * positions, and taps report the row position to the caller.
 */
package com.jalriria.jt.work_new.widgets.chart.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.databinding.WorkItemWidgetChartTypeBinding
import com.jalriria.jt.work_new.widgets.chart.model.WorkbenchChartDataResult
import com.jalriria.library_base.adapter.CommonViewHolder

class WorkbenchChartAdapter(
    private val dataList: List<WorkbenchChartDataResult>,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(WorkItemWidgetChartTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding: WorkItemWidgetChartTypeBinding = holder.binding as WorkItemWidgetChartTypeBinding
        val data: WorkbenchChartDataResult = dataList[position]

        //设置颜色
        binding.vItemColor.setBackgroundColor(Color.parseColor(getChartColor(position)))

        //设置名称
        binding.tvItemTitle.text = data.name ?: "-"

        //设置数值
        binding.tvItemValue.text = (data.value ?: "0")

        //设置分割线
        binding.vItemLine.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE

        binding.clChart.setOnClickListener {
            // The position is captured when the row is bound, so the callback gets the index the
            // row had at that time.
            onItemClicked(position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The index is taken modulo 13 to pick a color, so colors repeat every 13 rows. For example,
     * index 14 gives 14 % 13 = 1, which is "#42CC8B". Black is the fallback when no branch
     * matches.
     */
    private fun getChartColor(index: Int): String {
        var stringColor = "#000000"
        when (index % 13) {
            0 -> stringColor = "#4070FF"
            1 -> stringColor = "#42CC8B"
            2 -> stringColor = "#FFBA40"
            3 -> stringColor = "#FF6D6D"
            4 -> stringColor = "#58AAFF"
            5 -> stringColor = "#746CF1"
            6 -> stringColor = "#6EDBC7"
            7 -> stringColor = "#641288"
            8 -> stringColor = "#111D86"
            9 -> stringColor = "#F26A40"
            10 -> stringColor = "#F1C241"
            11 -> stringColor = "#F5E950"
            12 -> stringColor = "#BCBCBC"
        }
        return stringColor
    }
}
