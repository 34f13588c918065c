/*
 * Fills the nested grid of one section, one cell per WorkbenchSubGridResult, with its name as the
 * title and its count as the value.
 */
package com.jalriria.jt.work_new.widgets.grid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.databinding.WorkItemWidgetGridItemBinding
import com.jalriria.jt.work_new.widgets.grid.model.WorkbenchSubGridResult
import com.jalriria.library_base.adapter.CommonViewHolder

class WorkbenchGridItemAdapter(private val dataList: List<WorkbenchSubGridResult>) :
    RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = WorkItemWidgetGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        (holder.binding as WorkItemWidgetGridItemBinding).run {
            val result: WorkbenchSubGridResult = dataList[position]

            // A null name shows "-".
            tvTitle.text = result.name ?: "-"
            // num is nullable, and Kotlin's toString on a null value gives the text "null", so a
            // missing count shows as that word.
            tvValue.text = result.num.toString()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
