/*
 * Shows one status group per row with a label and a colour dot, and nests a vertical
 * TaskMendAdapter list of the group's detail records inside it. The group list is fixed at
 * construction. Each row view creates its nested adapter once and reuses it when the view is
 * recycled.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemMendGroupBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendGroupResult
import com.jalriria.library_base.adapter.CommonViewHolder

class TaskMendGroupAdapter(private val dataList: List<TaskMendGroupResult>) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemMendGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemMendGroupBinding
        val result = dataList[position]
        val context = binding.root.context
        // 状态
        binding.tvType.text = when (result.type) {
            // Types 0, 1 and 2 map to the three rectification states, and any other value shows a
            // generic label.
            0 -> "待整改"
            1 -> "未整改"
            2 -> "已整改"
            else -> "其他"
        }
        // 设置状态颜色
        binding.tvCircle.delegate.setBackgroundColor(ContextCompat.getColor(context, when (result.type) {
            0 -> R.color.color_FF932E
            1 -> R.color.color_F2654E
            else -> R.color.color_ECECEC
        }))
        // 整改分组列表
        if (binding.rcyList.adapter == null) {
            binding.rcyList.layoutManager = LinearLayoutManager(context)
            val adapter = TaskMendAdapter()
            adapter.setMendData(result.detailList)
            binding.rcyList.adapter = adapter
        } else {
            (binding.rcyList.adapter as? TaskMendAdapter)?.setMendData(result.detailList)
            binding.rcyList.adapter?.notifyDataSetChanged()
        }
    }
}
