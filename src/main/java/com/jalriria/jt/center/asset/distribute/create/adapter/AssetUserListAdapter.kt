/*
 * Shows a fixed list of receiver users in a RecyclerView with one inflated item row per entry.
 * Each row displays the entry's commonStr and reports taps through onItemClicked with its position
 * and data.
 */
package com.jalriria.jt.center.asset.distribute.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.asset.distribute.create.model.entity.ReceiverUserResult
import com.jalriria.jt.center.databinding.AssetItemUserBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class AssetUserListAdapter(
    private val dataList: List<ReceiverUserResult>,
    private val onItemClicked: (index: Int, data: ReceiverUserResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = AssetItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always creates holders around an
        // AssetItemUserBinding.
        val binding = holder.binding as AssetItemUserBinding
        val data = dataList[position]
        binding.tvName.text = data.commonStr
        binding.root.setOnClickListener {
            // The position passed here is the one captured at bind time, not a fresh lookup.
            onItemClicked.invoke(position, data)
        }
    }
}
