/*
 * Shows a list of label/value text pairs, each in its own row, with an optional per-value text
 * colour. Callers fill it through setList, which replaces the whole content rather than appending
 * to it.
 */
package com.jalriria.jt.center.baldetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailDisplayBean
import com.jalriria.jt.center.databinding.AssetItemBlitemDetailItemBinding
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 通用数据展示适配器
 */
class BlitemDetailDisplayAdapter : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * The list is owned by the adapter and only changed through setList.
     */
    private val dataList = mutableListOf<BlitemDetailDisplayBean>()

    /**
     * The incoming items are copied, so later changes to the caller's list do not show up. With
     * notify false, the RecyclerView is not told about the change and the caller must notify it.
     */
    fun setList(list: List<BlitemDetailDisplayBean>, notify: Boolean = true) {
        dataList.clear()
        dataList.addAll(list)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            AssetItemBlitemDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as AssetItemBlitemDetailItemBinding
        val data = dataList[position]

        binding.tvName.text = data.name
        binding.tvValue.text = data.value
        // 设置值文字颜色
        binding.tvValue.setTextColor(
            if (data.textColor == 0) ContextCompat.getColor(
                binding.root.context,
                R.color.color_35373B
            ) else data.textColor
        )
    }
}
