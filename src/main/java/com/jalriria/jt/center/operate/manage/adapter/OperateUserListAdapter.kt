/*
 * Lists user results in a RecyclerView, each row showing its commonStr text; a tap hands both the
 * bound position and the entry itself to the caller's callback.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemUserBinding
import com.jalriria.jt.center.operate.manage.model.entity.OperateUserResult
import com.jalriria.library_base.adapter.CommonViewHolder

internal class OperateUserListAdapter(private val dataList: List<OperateUserResult>, private val onItemClicked: (position: Int, operateUserResult: OperateUserResult) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemUserBinding
        val result = dataList[position]

        binding.tvName.text = result.commonStr
        binding.root.setOnClickListener {
            // The entry is captured at bind time, so the callback gets the object that row shows
            // without the caller indexing its own list.
            onItemClicked(position, result)
        }
    }
}
