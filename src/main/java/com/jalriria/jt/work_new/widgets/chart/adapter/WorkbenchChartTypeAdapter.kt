/*
 * Shows chart type tabs that behave as a single selection. A tap clears isSelected on every item,
 * marks the tapped one, rebinds all rows and then tells the caller. The selected flag lives on the
 * WorkbenchCardConfigResult objects themselves, so the list passed in carries the current
 * selection. Each row's text color, background and border come from that flag.
 */
package com.jalriria.jt.work_new.widgets.chart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkItemWidgetChartTypeItemBinding
import com.jalriria.jt.work.model.WorkbenchCardConfigResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * chartContext is the context used to resolve every color in onBindViewHolder.
 */
class WorkbenchChartTypeAdapter(
    private val chartContext: Context,
    private val dataList: List<WorkbenchCardConfigResult>,
    private val onItemClicked: (item: WorkbenchCardConfigResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(WorkItemWidgetChartTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding: WorkItemWidgetChartTypeItemBinding = holder.binding as WorkItemWidgetChartTypeItemBinding
        val item: WorkbenchCardConfigResult = dataList[position]

        binding.tvType.text = item.name

        binding.clType.setOnClickListener(View.OnClickListener {
            // All flags are cleared first, so exactly one item is selected after the tap.
            for (result in dataList) {
                result.isSelected = false
            }
            item.isSelected = true
            // Rebinding every row repaints both the old and the new selection before the callback
            // runs.
            notifyDataSetChanged()
            onItemClicked(item)
        })

        //设置文字
        binding.tvType.setTextColor(ContextCompat.getColor(chartContext, if (item.isSelected) R.color.color_4070FF else R.color.color_9A9DA3))

        //设置背景色
        binding.tvType.setBackgroundColor(
            ContextCompat.getColor(
                chartContext,
                if (item.isSelected) R.color.color_10_4070FF else R.color.white
            )
        )

        //设置边框
        binding.tvType.delegate?.strokeColor = ContextCompat.getColor(chartContext, if (item.isSelected) R.color.color_4070FF else R.color.color_E3E3E3)
    }

    override fun getItemCount(): Int = dataList.size
}
