/*
 * Shows groups of check items, each row holding a nested TaskCheckListAdapter for the group's
 * detailList. When showSelected is on, tapping a group toggles its selected flag and copies it
 * onto every detail item. selectAll sets one flag on all groups and details at once. Both paths
 * write straight into the result objects the caller passed in, so the caller sees the selection
 * without any callback.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemTaskCheckGroupBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckGroupResult
import com.jalriria.library_base.adapter.CommonViewHolder

@SuppressLint("NotifyDataSetChanged")
internal class TaskCheckGroupAdapter(private val dataList: List<TaskCheckGroupResult>) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Controls whether check icons show and whether taps toggle. A change takes effect only on the
     * next rebind, where it is also copied to the nested adapter.
     */
    var showSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemTaskCheckGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemTaskCheckGroupBinding
        val result = dataList[position]
        val context = binding.root.context

        binding.tvTypeName.text = result.groupName
        binding.ivCheck.visibility = if (showSelected) View.VISIBLE else View.GONE
        // A null selected counts as unchecked.
        binding.ivCheck.setImageResource(if (result.selected == true) R.mipmap.ic_checked else R.mipmap.ic_un_checked)

        // Recycled rows keep their nested adapter, so only the first bind creates one; later binds
        // swap in the new data and refresh in place.
        if (binding.rcyItem.adapter == null) {
            binding.rcyItem.layoutManager = LinearLayoutManager(context)
            val adapter = TaskCheckListAdapter()
            adapter.setData(result.detailList)
            adapter.showSelected = showSelected
            binding.rcyItem.adapter = adapter
        } else {
            (binding.rcyItem.adapter as TaskCheckListAdapter).apply {
                showSelected = this@TaskCheckGroupAdapter.showSelected
                setData(result.detailList)
                notifyDataSetChanged()
            }
        }

        binding.root.setOnClickListener {
            if (showSelected) {
                // Null is treated as false, so null or false becomes true and true becomes false.
                result.selected = result.selected != true
                result.detailList?.forEach {
                    it.selected = result.selected
                }
                // Rebinding this row pushes the new detail flags into its nested adapter.
                notifyItemChanged(position)
            }
        }
    }

    fun selectAll(selectAll: Boolean) {
        for (result in dataList) {
            result.selected = selectAll
            result.detailList?.forEach {
                it.selected = selectAll
            }
        }
        notifyDataSetChanged()
    }
}
