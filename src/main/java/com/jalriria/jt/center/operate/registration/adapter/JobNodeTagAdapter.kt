/*
 * Shows job node names as tags in a RecyclerView, with the same tap-driven single selection kept
 * in each item's selected flag. setData replaces the contents of the list passed to the
 * constructor and starts with the first item selected. select, reset and getSelected work on that
 * same list. Unlike the customer tag adapter, this adapter has no switch that turns off taps.
 */
package com.jalriria.jt.center.operate.registration.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemTagBinding
import com.jalriria.jt.center.operate.registration.model.JobNodeResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * setData clears and refills this list in place, so the caller's list changes as well.
 */
class JobNodeTagAdapter(private val dataList: MutableList<JobNodeResult>) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemTagBinding

        binding.apply {
            tvTag.text = dataList[position].typename
            // Runs after layout so that the ellipsis count of the last line is known. Only a
            // selected tag whose text is cut off gets a marquee, and it scrolls only while
            // isSelected is true.
            tvTag.post {
                // 是否显示省略号
                val shouldShowEllipsis = tvTag.layout.getEllipsisCount(tvTag.lineCount - 1)
                tvTag.ellipsize = if (dataList[position].selected == true && shouldShowEllipsis > 0) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
                tvTag.isSelected = dataList[position].selected ?: false
            }
            tvTag.setOnClickListener {
                // 获取上一个选中的index
                val lastSelected = dataList.indexOfLast { it.selected == true }
                // Nothing is selected yet. For example, tapping row 3 selects it and rebinds only
                // that row.
                if (lastSelected < 0) {
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    notifyItemChanged(position)
                } else if (lastSelected == position) {
                    // 重复点击
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    notifyItemChanged(position)
                } else {
                    // The selection moves: the tapped row flips on, the previously selected row
                    // flips off, and both are rebound.
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    dataList[lastSelected].selected = !(dataList[lastSelected].selected ?: false)
                    notifyItemChanged(position)
                    notifyItemChanged(lastSelected)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Null and empty input both leave the list empty with nothing selected. Otherwise every item's
     * flag is cleared and the first item is selected, so three nodes end as true, false, false.
     */
    fun setData(list: List<JobNodeResult>?) {
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        dataList.forEach {
            it.selected = false
        }
        if (dataList.size > 0) {
            dataList[0].selected = true
        }
        // A full refresh is used because the size and every row may have changed.
        notifyDataSetChanged()
    }

    fun getSelected(): JobNodeResult? {
        return dataList.find { it.selected == true }
    }

    /**
     * Out-of-range positions only clear the current selection, because reset runs first.
     */
    fun select(position: Int) {
        reset()
        if (position < 0 || position >= dataList.size) return
        dataList[position].selected = true
        notifyItemChanged(position)
    }

    /**
     * Clears the first selected row found and rebinds it.
     */
    fun reset() {
        val lastSelected = dataList.indexOfFirst { it.selected == true }
        if (lastSelected != -1) {
            dataList[lastSelected].selected = false
            notifyItemChanged(lastSelected)
        }
    }
}
