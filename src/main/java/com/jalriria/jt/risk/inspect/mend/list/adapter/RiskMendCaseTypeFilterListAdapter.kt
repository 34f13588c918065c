/*
 * Shows case types as a single-choice filter, with the row at selectPos highlighted in blue and
 * the others grey. A tap stores the new position, redraws every row so the old highlight is
 * cleared, and then reports the position and item to onItemClick. selectPos is a public var, so a
 * caller can preset it; the default 0 highlights the first row.
 */
package com.jalriria.jt.risk.inspect.mend.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseTypeFilterBinding
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskMendCaseTypeFilterListAdapter(
    var selectPos: Int = 0,
    private val dataList: List<RiskCaseTypeResult>,
    private val onItemClick: (pos: Int, result: RiskCaseTypeResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder {
        val binding = RiskItemRiskCaseTypeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder,
        position: Int
    ) {
        //内容
        val binding = holder.binding as RiskItemRiskCaseTypeFilterBinding
        val item = dataList[position]
        val context = binding.root.context

        // The label is value1 with the first occurrence of value2 removed, e.g. value1 "AB-x" and
        // value2 "AB-" give "x"; a null value1 gives no text.
        binding.tvType.text = if (item.value2.isNullOrEmpty()) item.value1 else item.value1?.replaceFirst(item.value2!!, "")

        // Only one position can match; a selectPos outside the list highlights no row.
        if (position == selectPos) {
            binding.tvType.delegate.backgroundColor =
                ContextCompat.getColor(context, R.color.color_4070FF_ALPHA_1A)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        }else {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_F5F5F5)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }

        binding.tvType.setOnClickListener {
            // The full redraw is needed because the previously selected row must also be rebound
            // to lose its highlight.
            selectPos = position
            notifyDataSetChanged()

            // The callback fires even when the tapped row was already selected.
            onItemClick.invoke(position, item)
        }
    }

}
