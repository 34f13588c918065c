/*
 * Shows one row per visit customer in a visit detail screen, mixing that customer's own fields
 * with fields shared by the whole visit. The business, target and result sections come from the
 * shared CRMVisitResult. The customer's entry supplies the name and the plan list. Each row nests
 * a RecyclerView with a CRMVisitDetailClientPlanAdapter, and taps on the info view are reported
 * through onItemClicked.
 */
package com.jalriria.crm.filed_visits.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.databinding.CrmItemVisitDetailCustomerBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitCustomerResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * detailModel is shared by every row, so each customer shows the same visit-level sections, while
 * dataList alone sets the row count and the per-row values.
 */
class CRMVisitDetailClientAdapter(
    private val detailModel: CRMVisitResult,
    private val dataList: List<CRMVisitCustomerResult>,
    private val onItemClicked: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitDetailCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitDetailCustomerBinding
        val model = dataList[position]
        val count = dataList.size

        // Rows are numbered from one only when there are several customers, e.g. position 1 of 3
        // gets suffix 2; a lone customer gets the plain label.
        binding.tvDetailCustomerHeader.text = if (count > 1) {
            "客户" + (position + 1)
        } else {
            "客户"
        }

        binding.tvDetailCustomerValue.text = model.clienteleName ?: "-"

        // Type "2" picks sections by fieldworkVisitType, and any other type hides business and
        // target and shows communicateResult. Every branch sets all three section visibilities, so
        // a recycled row never keeps a section from an earlier bind.
        if (detailModel.type == "2") {
            if (!detailModel.businessId.isNullOrEmpty()) {
                binding.clVisitDetailBusiness.visibility = View.VISIBLE
                binding.tvDetailBusinessTitle.text = "商机"
                binding.tvDetailBusinessValue.text = detailModel.businessName ?: "-"
            } else {
                binding.clVisitDetailBusiness.visibility = View.GONE
            }

            // Value 1 shows only the description, value 2 adds the purpose and a title from
            // desTitle(), and any other value hides both sections.
            when (detailModel.fieldworkVisitType) {
                1 -> {
                    binding.clVisitDetailTarget.visibility = View.GONE
                    binding.clVisitDetailCustomerResult.visibility = View.VISIBLE
                    binding.tvDetailCustomerResultTitle.text = "跟进描述"
                    binding.tvDetailCustomerResultValue.text = if (detailModel.subjectMatter.isNullOrEmpty()) "无" else detailModel.subjectMatter
                }

                2 -> {
                    binding.clVisitDetailTarget.visibility = View.VISIBLE
                    binding.clVisitDetailCustomerResult.visibility = View.VISIBLE
                    binding.tvDetailTargetTitle.text = "拜访目的"
                    binding.tvDetailTargetValue.text = detailModel.visitPurposeName ?: "-"
                    binding.tvDetailCustomerResultTitle.text = detailModel.desTitle()
                    binding.tvDetailCustomerResultValue.text = if (detailModel.subjectMatter.isNullOrEmpty()) "无" else detailModel.subjectMatter
                }

                else -> {
                    binding.clVisitDetailTarget.visibility = View.GONE
                    binding.clVisitDetailCustomerResult.visibility = View.GONE
                }
            }
        } else {
            binding.clVisitDetailBusiness.visibility = View.GONE
            binding.clVisitDetailTarget.visibility = View.GONE
            binding.clVisitDetailCustomerResult.visibility = View.VISIBLE
            binding.tvDetailCustomerResultValue.text = if (detailModel.communicateResult.isNullOrEmpty()) "无" else detailModel.communicateResult
        }

        // The listener reads the index from the tag, which holds the position from this view's
        // latest bind. A null clienteleId is passed as an empty string, and the second argument is
        // always 0.
        binding.tvDetailCustomerInfo.tag = position
        binding.tvDetailCustomerInfo.setOnClickListener { view ->
            val index = view.tag as Int
            val data = dataList[index]
            onItemClicked(data.clienteleId ?: "", 0)
        }

        // The nested adapter and layout manager are created only on the first bind of this view.
        // Later binds of a recycled view set a new adapter holding this customer's plan list.
        val isAdapterInit = binding.rvCustomerPlanList.adapter == null
        if (isAdapterInit) {
            binding.rvCustomerPlanList.layoutManager = LinearLayoutManager(binding.root.context)
            val adapter = CRMVisitDetailClientPlanAdapter(model.planDtoList ?: mutableListOf())
            binding.rvCustomerPlanList.adapter = adapter
        } else {
            binding.rvCustomerPlanList.adapter = CRMVisitDetailClientPlanAdapter(model.planDtoList ?: mutableListOf())
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
