/*
 * Lists visit sub-types as toggle chips, and the entry with an empty typeId acts as 全部. Tapping 全部
 * clears every other flag. Tapping any other entry flips its flag and recounts the selected
 * non-empty entries: 全部 turns on when that count is zero or equals the list size minus one, and
 * off otherwise. After the flags change it calls onItemClicked with the position and view and then
 * redraws every row. Text colour, bold type and background follow isSelect.
 */
package com.jalriria.crm.filed_visits.list.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemVisitFilterSubBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 拜访子类型适配器
 */
class CRMVisitFilterSubTypeAdapter(private val subTypeList: MutableList<CRMVisitTypeResult>, private val onItemClicked: (Int, View) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitFilterSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitFilterSubBinding
        val context = binding.root.context
        val item = subTypeList[position]
        binding.tvSubType.text = item.typeName
        // The listener keeps the item and position from this bind; the redraw that follows each
        // tap binds them again.
        binding.tvSubType.setOnClickListener {
            if (item.typeId == "") {
                subTypeList.forEach { bean ->
                    bean.isSelect = false
                }
                // Tapping 全部 always leaves it selected, so it cannot be switched off this way.
                item.isSelect = true
            } else {
                item.isSelect = !item.isSelect
                // The count leaves out 全部 itself.
                val selectSubList = subTypeList.filter { it.isSelect && it.typeId != "" }
                val selectCount = selectSubList.size
                subTypeList.forEach {
                    if (it.typeId == "") {
                         //子类返选，则不选中 `全部`
                        if (selectCount == 0 || selectCount == subTypeList.size - 1) {
                            // With size 4, say 全部 is selected and A is tapped: the count is 1, so
                            // 全部 turns off. With A and B selected, tapping C gives a count of 3,
                            // which is size - 1, so 全部 turns on.
                            it.isSelect = true
                        } else {
                            // Any partial selection leaves 全部 off, so it never shows alongside
                            // only some sub-types.
                            it.isSelect = false
                        }
                    }
                }
            }
            // The callback runs before the redraw, so listeners already see the updated flags.
            onItemClicked.invoke(position, it)
            notifyDataSetChanged()
        }
        binding.tvSubType.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_4070FF else R.color.color_35373B))
        binding.tvSubType.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvSubType.delegate.setBackgroundColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_4070FF_ALPHA_1A else R.color.color_F7F7F7))
    }

    override fun getItemCount(): Int = subTypeList.size
}
