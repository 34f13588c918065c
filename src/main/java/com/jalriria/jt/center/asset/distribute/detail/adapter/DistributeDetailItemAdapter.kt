/*
 * Binds each name/value item to one row of the nested list that DistributeDetailAdapter builds for
 * each group. The name is shown as given, and an empty value is replaced by a dash.
 */
package com.jalriria.jt.center.asset.distribute.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailItemBean
import com.jalriria.jt.center.databinding.AssetItemAssetsDistributeDetailItemBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class DistributeDetailItemAdapter(private val dataList: List<DistributeDetailItemBean>) :
    RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = AssetItemAssetsDistributeDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as AssetItemAssetsDistributeDetailItemBinding
        val bean = dataList[position]

        binding.tvName.text = bean.name

        val value = bean.value
        // The ViewModel turns null fields into "", so a missing brand, for example, shows as "-"
        // here rather than as a blank cell.
        binding.tvValue.text = if (value.isEmpty()) "-" else value
    }

}
