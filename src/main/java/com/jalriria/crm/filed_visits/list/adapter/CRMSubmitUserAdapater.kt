/*
 * Adapter for a selectable list of people. Each row shows the real name twice, the department, a
 * check icon that follows isSelect, and a divider on every row except the last. A tap flips
 * isSelect on the list item itself, redraws that row, then reports the index and item to the
 * callback.
 */
package com.jalriria.crm.filed_visits.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemVisitPersonBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 提交人列表：点击切换选中，回调下标和人员
 */
class CRMSubmitUserAdapater(
    private val dataList: List<CRMVisitPersonResult>,
    private val onItemClicked: (Int, CRMVisitPersonResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitPersonBinding
        val record = dataList[position]
        binding.tvPersonAvatar.text = record.realName ?: ""
        binding.tvPersonName.text = record.realName ?: "-"
        binding.ivPersonInfo.text = record.departName ?: ""
        binding.ivPersonCheck.setImageResource(if (record.isSelect) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        binding.viewPersonLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
        // The tag is rewritten on every bind, so the click handler reads the position this view
        // was most recently bound to.
        binding.root.tag = position
        binding.root.setOnClickListener {
            val index = it.tag as Int
            val item = dataList[index]
            // Toggled before redrawing and calling back, so both see the new state. The object is
            // shared with the list passed in, so the change is visible there too.
            item.isSelect = !item.isSelect
            notifyItemChanged(index)
            onItemClicked(index, item)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
