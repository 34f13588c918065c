/*
 * Lists the cases of one group, and each row shows either a check icon for selection or an arrow
 * for navigation, depending on batch. Selection state is kept on each RiskCheckCaseListResult
 * itself, so toggling it here changes the same objects the parent group list passed in. The click
 * callback then receives the item with its updated state.
 */
package com.jalriria.jt.risk.inspect.check.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseBinding
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskCheckCaseListAdapter(var batch: Boolean = false, private val dataList: List<RiskCheckCaseListResult>, private val onItemClicked: (RiskCheckCaseListResult) -> Unit) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            RiskItemRiskCaseBinding.inflate(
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
        val binding = holder.binding as RiskItemRiskCaseBinding
        val context = binding.root.context
        val result = dataList[position]

        binding.ivCheck.visibility = if(batch) View.VISIBLE else View.GONE
        binding.ivArrow.visibility = if(!batch) View.VISIBLE else View.GONE
        // Only an empty description becomes "-"; a null itemContent leaves the text null.
        binding.tvCaseDesc.text = result.itemContent?.ifEmpty { "-" }
        binding.ivCheck.setImageResource(if(result.selected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        // Hides the divider on the last row: with three cases, rows 0 and 1 show it and row 2 does
        // not.
        binding.viewLine.visibility = if(position != dataList.size - 1) View.VISIBLE else View.GONE

        // The flag is flipped only in batch mode and before the callback runs, so the listener
        // already sees the new value. Outside batch mode the row is still redrawn and reported.
        binding.root.setOnClickListener {
            if (batch) result.selected = !result.selected
            // Uses the position captured when this row was bound.
            notifyItemChanged(position)
            onItemClicked.invoke(result)
        }
    }

}
