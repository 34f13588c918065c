/*
 * Renders each distribution record as a list row and passes user actions to two callbacks from the
 * owner. The adapter keeps no selection state of its own. Each DistributeListResult carries its
 * own selected flag, which a tap flips in place, so the caller sees the change on the objects it
 * passed in. The batch flag is public and mutable, but a change only shows on rows bound
 * afterwards, so the owner must rebind them. Taps on the detail and distribute views both go to
 * onItemViewClicked with the tapped view, so the receiver tells them apart by view.
 */
package com.jalriria.jt.center.asset.distribute.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.jt.center.databinding.AssetItemAssetsDistributeBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil

/**
 * 资产发放列表适配器
 */
class DistributeListAdapter(
    var batch: Boolean = false,
    private val dataList: List<DistributeListResult>,
    private val onItemSelected: (Int, DistributeListResult) -> Unit,
    private val onItemViewClicked: (View, DistributeListResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            AssetItemAssetsDistributeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds the holder from this binding
        // type.
        val binding = holder.binding as AssetItemAssetsDistributeBinding
        val item = dataList[position]

        val context = binding.root.context
        binding.tvAssetName.text = item.productName
        binding.tvDate.text = DateUtil.specialTimeToDate(item.issueDate, "yyyy-MM-dd")
        // Missing optional fields show "-" instead of blank text.
        binding.tvWarehouse.text = item.receiveWarehouseName ?: "-"
        binding.tvCode.text = item.batchCode ?: "-"
        binding.tvCompany.text = item.receiveSubjectName ?: "-"
        binding.tvDepartment.text = item.receiveDepartmentName ?: "-"
        binding.tvReceiver.text = item.receiveUserName ?: "-"

        binding.tvCreateDate.text = "${DateUtil.specialTimeToDate(item.issueDate, "yyyy-MM-dd")} ${item.createName ?: "-"}创建"

        // only items with status 0 can be checked in batch mode
        binding.ivCheck.visibility = if (batch && item.auditStatus == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The icon is reset on every bind because recycled holders would otherwise keep the
        // previous row's check state.
        binding.ivCheck.setImageResource(if (item.selected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        binding.tvStatus.text = item.auditStatusValue
        // auditStatus 0 gets the orange style and any other value gets the green style.
        if (item.auditStatus != 0) {
            binding.tvStatus.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_10_42CC8B)
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
        } else {
            binding.tvStatus.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_FF8041_ALPHA_1A)
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF8041))

        }

        // In batch mode a tap flips the item's selected flag, redraws only the check icon, then
        // reports the bound position and item. Outside batch mode the tap does nothing.
        binding.root.setOnClickListener {
            if (batch) {
                item.selected = !item.selected
                binding.ivCheck.setImageResource(if (item.selected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
                onItemSelected.invoke(position, item)
            }
        }

        binding.tvDetail.setOnClickListener {
            onItemViewClicked.invoke(it, item)
        }

        binding.tvDistribute.setOnClickListener {
            onItemViewClicked.invoke(it, item)
        }

        // The distribute button follows the same status rule as the checkbox: it is shown only for
        // auditStatus 0.
        binding.tvDistribute.visibility = if (item.auditStatus != 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }


}
