/*
 * Renders case types as tappable labels with exactly one index marked as chosen, held in
 * selectPos. A tap records the new index, redraws all rows so only that label keeps the highlight
 * colours, and then passes the position and item to onItemClick.
 */
package com.jalriria.jt.risk.inspect.check.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseTypeBinding
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * With the default selectPos of 0 the first label starts highlighted; an index beyond the list
 * leaves every label plain.
 */
class RiskCheckCaseTypeListAdapter(var selectPos: Int = 0, private val dataList: List<RiskCaseTypeResult>, private val onItemClick: (Int, RiskCaseTypeResult) -> Unit) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            RiskItemRiskCaseTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as RiskItemRiskCaseTypeBinding
        val result = dataList[position]
        val context = binding.root.context
        // The label is value1 minus the first match of value2: "Gas-Leak" with value2 "Gas-"
        // becomes "Leak". A null or empty value2 leaves value1 as is, and a null value1 gives null
        // text.
        binding.tvType.text = if (result.value2.isNullOrEmpty()) result.value1 else result.value1?.replaceFirst(result.value2!!, "")

        // Colours are assigned on both paths so a reused view never keeps the highlight left by
        // another position.
        if (position == selectPos) {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_4070FF_ALPHA_1A)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_F5F5F5)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }

        binding.tvType.setOnClickListener {
            selectPos = position
            // Every row is rebound, not only the tapped one, so the label chosen before loses its
            // highlight.
            notifyDataSetChanged()
            onItemClick.invoke(position, result)
        }
    }

}
