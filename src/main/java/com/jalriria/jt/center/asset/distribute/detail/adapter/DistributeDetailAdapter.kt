/*
 * Shows a vertical list of groups, each with an optional title above its own nested list of
 * name/value rows. onBindViewHolder takes the group at the given position and hides the title when
 * it is null or empty. It then hands the group's itemList to a new DistributeDetailItemAdapter
 * inside the row's inner RecyclerView.
 */
package com.jalriria.jt.center.asset.distribute.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailGroupBean
import com.jalriria.jt.center.databinding.AssetItemAssetsDistributeDetailBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class DistributeDetailAdapter(private val dataList: List<DistributeDetailGroupBean>) :
    RecyclerView.Adapter<CommonViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = AssetItemAssetsDistributeDetailBinding.inflate(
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
        // The cast holds because onCreateViewHolder always builds the holder from this binding
        // type.
        val binding = holder.binding as AssetItemAssetsDistributeDetailBinding
        val bean = dataList[position]
        val context = binding.root.context

        // 设置分组标题
        binding.tvGroupTitle.text = bean.groupTitle
        binding.tvGroupTitle.visibility =
            if (bean.groupTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置明细列表
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // items from the group it showed before. A null itemList becomes an empty list.
        binding.rvList.adapter = DistributeDetailItemAdapter(bean.itemList ?: emptyList())
        // The inner list takes no space when the group has no items, whether itemList is null or
        // empty.
        binding.rvList.visibility =
            if (!bean.itemList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }


}
