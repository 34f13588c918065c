/*
 * Shows widgets as sortable rows, each showing the widget's title. The adapter keeps the caller's
 * list instance rather than a copy, so reordering or refilling that list changes what it shows
 * after the next notify.
 */
package com.jalriria.jt.work_new.sort.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.databinding.WorkItemWidgetSortBinding
import com.jalriria.jt.work_new.model.entity.WorkWidget
import com.jalriria.library_base.adapter.CommonViewHolder

class WorkWidgetSortAdapter(private val widgets: MutableList<WorkWidget>) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = WorkItemWidgetSortBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = widgets.size


    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as WorkItemWidgetSortBinding
        val widget = widgets[position]
        binding.tvName.text = widget.title
        // Fixed widgets hide the edit icon with GONE, so the row also gives up that icon's space;
        // all other widgets show it.
        binding.iconEdit.visibility = if (widget.fixed) View.GONE else View.VISIBLE
    }
}
