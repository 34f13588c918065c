/*
 * Shows one section card per WorkbenchGridResult, each with a title and a nested three-column grid
 * of sub-items drawn by WorkbenchGridItemAdapter. Each bind reads the section at its position from
 * dataList and picks one of two color and background pairs by whether that position is odd. It
 * then gives the nested RecyclerView a fresh item adapter for that section's list. dataList is
 * read by index on every bind, so its size must match what getItemCount last reported.
 */
package com.jalriria.jt.work_new.widgets.grid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkItemWidgetGridBinding
import com.jalriria.jt.work_new.widgets.grid.model.WorkbenchGridResult
import com.jalriria.library_base.adapter.CommonViewHolder

class WorkbenchGridAdapter(
    private val gridContext: Context,
    private val dataList: List<WorkbenchGridResult>
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = WorkItemWidgetGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        (holder.binding as WorkItemWidgetGridBinding).run {
            val result: WorkbenchGridResult = dataList[position]

            tvSectionTitle.text = result.title ?: "-"
            // isEven is true for odd positions: position 0 gets the 7788A5 text color and e0ebf9
            // background, position 1 the A59677 and faf1e3 pair, and so on in turn.
            val isEven: Boolean = position % 2 == 1
            val color: Int =
                if (isEven) R.color.work_color_A59677 else R.color.work_color_7788A5
            tvSectionTitle.setTextColor(ContextCompat.getColor(gridContext, color))

            val drawable: Int =
                if (isEven) R.drawable.work_shape_bg_faf1e3 else R.drawable.work_shap_bg_e0ebf9
            tvSectionBg.background =
                ContextCompat.getDrawable(gridContext, drawable)

            // The nested layout manager and adapter are set up on this holder's first bind.
            // Later binds give the grid a new adapter holding this section's sub-items.
            if (null == rvGridItemList.adapter) {
                if (null == rvGridItemList.layoutManager) {
                    // A layout manager already present, for example one set in the layout file, is
                    // kept.
                    rvGridItemList.layoutManager = GridLayoutManager(gridContext, 3)
                }
                rvGridItemList.adapter = WorkbenchGridItemAdapter((result.list ?: emptyList()))
            } else {
                rvGridItemList.adapter = WorkbenchGridItemAdapter((result.list ?: emptyList()))
            }
            // A null or empty list hides the grid, so the card shows only its title; any other
            // list shows it.
            rvGridItemList.setVisibility(if ((result.list.isNullOrEmpty())) View.GONE else View.VISIBLE)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
