/*
 * Draws case-type chips for filtering and tracks the chosen one through the single index
 * selectPos. Tapping a chip stores its position and rebinds every row, so the old chip loses its
 * highlight and the new one gains it. It then reports the position and item to onItemClick.
 */
package com.jalriria.jt.risk.inspect.check.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseTypeFilterBinding
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * selectPos starts at 0, so the first chip is highlighted before any tap; an index outside the
 * list highlights none.
 */
class RiskCheckCaseTypeFilterListAdapter(var selectPos: Int = 0, private val dataList: List<RiskCaseTypeResult>, private val onItemClick: (Int, RiskCaseTypeResult) -> Unit) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            RiskItemRiskCaseTypeFilterBinding.inflate(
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
        val binding = holder.binding as RiskItemRiskCaseTypeFilterBinding
        val result = dataList[position]
        val context = binding.root.context
        // Shows value1 with the first occurrence of value2 removed: value1 "Fire-Exit" with value2
        // "Fire-" gives "Exit". When value2 is null, empty or not found, value1 is shown
        // unchanged.
        binding.tvType.text = if (result.value2.isNullOrEmpty()) result.value1 else result.value1?.replaceFirst(result.value2!!, "")

        // Both branches set the background and text colour, because a recycled view keeps whatever
        // colours its previous position set.
        if (position == selectPos) {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_4070FF_ALPHA_1A)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_F5F5F5)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }

        binding.tvType.setOnClickListener {
            selectPos = position
            // A full refresh is needed because the previously chosen row, not just this one, must
            // be redrawn.
            notifyDataSetChanged()
            onItemClick.invoke(position, result)
        }
    }

}
