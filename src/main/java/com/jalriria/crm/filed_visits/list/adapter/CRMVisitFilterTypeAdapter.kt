/*
 * Lists top-level visit types as single-choice chips. A tap selects only the tapped type. For
 * every type that has sub-types, it then selects the first sub-type and clears the rest. Last, it
 * reports the position and view to onItemClicked and redraws all rows.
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
import com.jalriria.crm.databinding.CrmItemVisitFilterBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 拜访类型适配器
 */
class CRMVisitFilterTypeAdapter(private val typeList: MutableList<CRMVisitTypeResult>, private val onItemClicked: (Int, View) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitFilterBinding
        val context = binding.root.context
        val item = typeList[position]
        binding.tvType.text = item.typeName
        binding.tvType.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_4070FF else R.color.color_35373B))
        binding.tvType.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvType.delegate.setBackgroundColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_4070FF_ALPHA_1A else R.color.color_F7F7F7))
        binding.tvType.setOnClickListener {
            // position comes from this bind, so only the tapped row matches its own index.
            typeList.forEachIndexed { index, bean ->
                bean.isSelect = position == index
                // Types whose subTypes is null or empty are skipped.
                if (!bean.subTypes.isNullOrEmpty()) {
                    // Every type's sub-types are reset, not just the tapped one's, so switching to
                    // any type starts from its first entry; this inner index shadows the outer
                    // one.
                    bean.subTypes!!.forEachIndexed { index, subBean ->
                        subBean.isSelect = index == 0
                    }
                }
            }
            onItemClicked.invoke(position, it)
            // Redraws every row after the callback so the old selection loses its highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = typeList.size
}
