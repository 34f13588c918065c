/*
 * Shows a fixed list of RiskUserResult rows with each row's commonStr as its name text, and
 * reports taps through onItemClicked with the row's position and item.
 */
package com.jalriria.jt.risk.inspect.check.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.databinding.RiskItemUserBinding
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskUserListAdapter(
    private val dataList: List<RiskUserResult>,
    private val onItemClicked: (position: Int, data: RiskUserResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = RiskItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = this.dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder, which always wraps a
        // RiskItemUserBinding.
        val binding = holder.binding as RiskItemUserBinding
        val data = dataList[position]
        binding.tvName.text = data.commonStr
        // The listener keeps the position and item from this bind, and each rebind of the holder
        // replaces it.
        binding.root.setOnClickListener {
            onItemClicked(position, data)
        }
    }
}
