/*
 * Binds a fixed list of EmployeePlanResult items into plan cards and sends card clicks to the
 * callback as the position and the clicked view. Each bind fills the employment date, an audit
 * status label coloured by status, four count fields, who entered the plan and when, an overdue
 * badge and an optional auditor line. getItemCount reads the size of the list given to the
 * constructor, so changing the list means supplying a new adapter or notifying this one.
 */
package com.jalriria.jt.casual.plan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemEmployeePlanBinding
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil

class EmployeePlanAdapter(
    private val dataList: List<EmployeePlanResult>,
    private val onItemClicked: (position: Int, view: View) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            CasualItemEmployeePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always wraps a CasualItemEmployeePlanBinding.
        val binding = holder.binding as CasualItemEmployeePlanBinding
        val itemData = dataList[position]
        val context = binding.root.context
        // A null employment date leaves only the suffix text, so the row is never blank.
        binding.tvDate.text = (itemData.employmentDate ?: "") + " 用工"
        // Statuses 1 and 2 get their own green and red styles. Status 3 and any other value share
        // the orange text and tinted background and differ only in the label.
        when (itemData.auditStatus) {
            1 -> {
                binding.tvPlanStatus.text = "已审核"
                binding.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
                binding.tvPlanStatus.delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_10_42CC8B)
                )
            }
            2 -> {
                binding.tvPlanStatus.text = "已驳回"
                binding.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5A5A))
                binding.tvPlanStatus.delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_10_FF5A5A)
                )
            }
            3 -> {
                binding.tvPlanStatus.text = "已变更待审核"
                binding.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF8041))
                binding.tvPlanStatus.delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_FF8041_ALPHA_1A)
                )
            }
            else -> {
                binding.tvPlanStatus.text = "待审核"
                binding.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF8041))
                binding.tvPlanStatus.delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_FF8041_ALPHA_1A)
                )
            }
        }
        binding.tvWarehouse.text = itemData.ycName
        binding.tvBillCountValue.text = itemData.predictedAmount.toString()
        binding.tvTargetPersonCountValue.text = itemData.effectiveGoal.toString()
        binding.tvReadyPersonCountValue.text = itemData.resultTemporaryWorkerPeople.toString()
        binding.tvApplyPersonCountValue.text = itemData.actualTemporaryWorkerPeople.toString()
        binding.tvAvatarName.text = itemData.lastEnteringRealname
        // A null entry timestamp is formatted as 0 rather than skipped.
        binding.tvUserNameDate.text =
            itemData.lastEnteringRealname + " " + DateUtil.timeStamp2String(
                itemData.lastEnteringDate ?: 0,
                "yyyy-MM-dd HH:mm:ss"
            ) + "录入"
        // The overdue badge shows only when enteringTimeoutStatus is exactly 1. It is set on every
        // bind, so recycled cards do not keep an old badge.
        binding.tvUserStatus.visibility =
            if (itemData.enteringTimeoutStatus == 1) View.VISIBLE else View.GONE
        // Both branches set the visibility of the auditor views, so a recycled card that showed an
        // auditor hides those views for a plan with a null or empty auditRealname.
        if (itemData.auditRealname.isNullOrEmpty()) {
            binding.tvApproveName.visibility = View.GONE
            binding.tvApproveUserNameDate.visibility = View.GONE
        } else {
            binding.tvApproveName.visibility = View.VISIBLE
            binding.tvApproveName.text = itemData.auditRealname
            binding.tvApproveUserNameDate.visibility = View.VISIBLE
            binding.tvApproveUserNameDate.text = itemData.auditRealname + " " + DateUtil.timeStamp2String(
                itemData.auditDate ?: 0,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        // The callback gets the position captured at bind time, plus the clicked view.
        binding.clPlanCard.setOnClickListener { onItemClicked.invoke(position, it) }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
