package com.jalriria.jt.center.operate.warehouse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemWarehouseSelectBinding
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 仓库列表：点击一行把位置交给 onItemClicked
 * 默认每行带删除图标（已选仓库弹窗）；setSingle(.., false) 后显示勾选图标，单选时只勾选中的一行
 */
class WarehouseListAdapter(
    private val dataList: List<OperateCenterWarehouseResult>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    private var single = false
    private var delete = true

    fun setSingle(single: Boolean, delete: Boolean) {
        this.single = single
        this.delete = delete
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemWarehouseSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemWarehouseSelectBinding
        val data = dataList[position]
        binding.apply {
            tvName.text = if (data.ycName.isNullOrEmpty()) "-" else data.ycName
            val selected = data.selected == true
            when {
                delete -> {
                    ivCheck.visibility = View.VISIBLE
                    ivCheck.setImageResource(R.drawable.operate_ic_warehouse_delete)
                }
                single -> {
                    ivCheck.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                    ivCheck.setImageResource(R.mipmap.ic_checked)
                }
                else -> {
                    ivCheck.visibility = View.VISIBLE
                    ivCheck.setImageResource(if (selected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
                }
            }
            bottomLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
            root.setOnClickListener { onItemClicked.invoke(holder.bindingAdapterPosition) }
        }
    }
}
