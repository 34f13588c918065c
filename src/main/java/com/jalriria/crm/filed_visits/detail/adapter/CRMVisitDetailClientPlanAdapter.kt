/*
 * Lists one customer's next-step plans inside a visit detail row, one item per CRMVisitPlanResult.
 * CRMVisitDetailClientAdapter builds it from planDtoList on each bind, so its list stays fixed for
 * its lifetime.
 */
package com.jalriria.crm.filed_visits.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.databinding.CrmItemVisitDetailPlanBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPlanResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil

class CRMVisitDetailClientPlanAdapter(
    private val dataList: List<CRMVisitPlanResult>
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitDetailPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitDetailPlanBinding
        val model = dataList[position]

        // The index is position + 1, so the first plan shows (1).
        binding.tvCustomerPlanDateTitle.text = "下一步计划（${position + 1}）"
        // A null planDate is passed as an empty string, with the yyyy-MM-dd pattern.
        binding.tvCustomerPlanDateValue.text = DateUtil.specialTimeToDate(model.planDate ?: "", "yyyy-MM-dd")
        // Null and empty content both show the same placeholder.
        binding.tvCustomerPlanContentValue.text = if (model.planContent.isNullOrEmpty()) "无" else model.planContent
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
