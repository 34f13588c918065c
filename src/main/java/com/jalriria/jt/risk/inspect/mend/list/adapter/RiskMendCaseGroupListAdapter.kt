/*
 * Shows a list of case groups, each row holding a nested vertical list of that group's cases drawn
 * by RiskMendCaseListAdapter. A click on any nested case is passed straight to the single
 * onItemClick callback. The batch flag is copied into each nested adapter when its group row is
 * bound, so changing it here only reaches groups bound afterwards.
 */
package com.jalriria.jt.risk.inspect.mend.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseGroupBinding
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseGroupBean
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskMendCaseGroupListAdapter(
    var batch: Boolean = false,
    private val dataList: List<RiskMendCaseGroupBean>,
    private val onItemClick: (result: RiskMendCaseListResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder {
        val binding = RiskItemRiskCaseGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        //内容
        val binding = holder.binding as RiskItemRiskCaseGroupBinding
        val context = binding.root.context
        val item = dataList[position]

        //标题
        binding.tvGroupTitle.apply {
            // ifEmpty turns an empty group name into "-".
            text = item.groupTypeName.ifEmpty { "-" }
        }

        //分数
        binding.tvWeight.apply {
            // The weight text is cleared on every bind, so a recycled row never keeps an old
            // value.
            text = ""
        }

        binding.rvList.layoutManager = LinearLayoutManager(context)

        // A null caseList is replaced on the bean itself with an empty list, which keeps the !!
        // below from failing; the bean then holds that empty list.
        if (item.caseList == null) {
            item.caseList = ArrayList()
        }
        // A new nested adapter is built on every bind; the old one is detached first, so a
        // recycled row shows only the current group's cases.
        binding.rvList.adapter = null
        binding.rvList.adapter = RiskMendCaseListAdapter(batch, item.caseList!!) { result ->
            onItemClick.invoke(result)
        }

    }


}
