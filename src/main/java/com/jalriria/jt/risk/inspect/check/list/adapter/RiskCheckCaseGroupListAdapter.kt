/*
 * Shows the checklist as a list of groups, each row giving a group title, its weight as a
 * percentage and a nested vertical list of that group's cases. Each group row builds a fresh
 * RiskCheckCaseListAdapter when bound, passing down the current batch flag and forwarding every
 * case click to the one onItemClick callback, so callers get the clicked case without knowing
 * which group it came from.
 */
package com.jalriria.jt.risk.inspect.check.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseGroupBinding
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseGroupBean
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.library_base.adapter.CommonViewHolder
import java.text.DecimalFormat

/**
 * Changing batch reaches the nested lists only when their group rows are bound again, because the
 * flag is read at bind time.
 */
class RiskCheckCaseGroupListAdapter(var batch: Boolean = false, private val dataList: List<RiskCheckCaseGroupBean>, private val onItemClick: (RiskCheckCaseListResult) -> Unit) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            RiskItemRiskCaseGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as RiskItemRiskCaseGroupBinding
        val context = binding.root.context
        val bean = dataList[position]

        binding.tvGroupTitle.text = bean.groupTypeName.ifEmpty { "-" }
        // The pattern drops trailing zeros and keeps at most two decimals, so a weight of 30.0
        // shows as 30% and 33.333 as 33.33%.
        binding.tvWeight.text = "权重" + DecimalFormat("0.##").format(bean.groupWeight) + "%"

        binding.rvList.layoutManager = LinearLayoutManager(context)
        // A missing case list is replaced by an empty one stored back on the bean, which keeps the
        // non-null assertion below from throwing and lets later binds reuse that same list.
        if (bean.caseList == null) {
            bean.caseList = arrayListOf()
        }
        // Detaches the adapter left from whichever group this recycled row showed before.
        binding.rvList.adapter = null
        binding.rvList.adapter =
            RiskCheckCaseListAdapter(batch, bean.caseList!!) {
                onItemClick.invoke(it)
            }

    }

}
