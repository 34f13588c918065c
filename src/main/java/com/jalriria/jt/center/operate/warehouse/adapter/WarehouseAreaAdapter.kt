package com.jalriria.jt.center.operate.warehouse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemWarehouseAreaBinding
import com.jalriria.jt.center.operate.warehouse.model.entity.WarehouseDictResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 区域筛选标签：选中的标签高亮，点击把位置交给 onItemClicked
 */
class WarehouseAreaAdapter(
    private val dataList: List<WarehouseDictResult>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemWarehouseAreaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemWarehouseAreaBinding
        val data = dataList[position]
        val context = binding.root.context
        binding.tvTag.text = data.typename ?: ""
        val selected = data.selected == true
        binding.tvTag.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_2B61E9 else R.color.color_35373B)
        )
        binding.tvTag.delegate.backgroundColor =
            ContextCompat.getColor(context, if (selected) R.color.color_2B61E9_10 else R.color.color_F5F5F5)
        binding.tvTag.setOnClickListener { onItemClicked.invoke(holder.bindingAdapterPosition) }
    }
}
