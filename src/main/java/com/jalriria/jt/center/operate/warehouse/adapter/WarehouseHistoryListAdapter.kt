package com.jalriria.jt.center.operate.warehouse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemWarehouseProvinceBinding
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 搜索历史：一个关键词一个标签，点击把位置交给 onItemClicked
 */
class WarehouseHistoryListAdapter(
    private val dataList: List<String>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemWarehouseProvinceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemWarehouseProvinceBinding
        binding.tvTag.text = dataList[position]
        binding.tvTag.setOnClickListener { onItemClicked.invoke(holder.bindingAdapterPosition) }
    }
}
