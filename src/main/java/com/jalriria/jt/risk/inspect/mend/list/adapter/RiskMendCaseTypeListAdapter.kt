/*
 * Shows case types as a single-choice list where the row at selectPos is drawn in blue and the
 * rest in grey. Tapping a row moves selectPos to it, rebinds the whole list so the previous
 * highlight goes away, and then hands the position and item to onItemClick. Because selectPos is a
 * public var starting at 0, the first row is selected unless a caller sets another value.
 */
package com.jalriria.jt.risk.inspect.mend.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseTypeBinding
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskMendCaseTypeListAdapter(
    var selectPos: Int = 0,
    private val dataList: List<RiskCaseTypeResult>,
    private val onItemClick: (pos: Int, result: RiskCaseTypeResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder {
        val binding = RiskItemRiskCaseTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        val binding = holder.binding as RiskItemRiskCaseTypeBinding
        val item = dataList[position]
        val context = binding.root.context

        // The shown text drops the first match of value2 from value1; "AB-x" with value2 "AB-"
        // becomes "x", and an empty value2 leaves value1 unchanged.
        binding.tvType.text = if (item.value2.isNullOrEmpty()) item.value1 else item.value1?.replaceFirst(item.value2!!, "")

        // A selectPos of -1 or past the last index leaves every row grey.
        if (position == selectPos) {
            binding.tvType.delegate.backgroundColor =
                ContextCompat.getColor(context, R.color.color_4070FF_ALPHA_1A)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        }else {
            binding.tvType.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_F5F5F5)
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }

        binding.tvType.setOnClickListener {
            // Every row must be rebound, since the row that was selected before has to turn grey
            // again.
            selectPos = position
            notifyDataSetChanged()

            // It is called after selectPos changes, even if the same row is tapped again.
            onItemClick.invoke(position, item)
        }
    }

}
