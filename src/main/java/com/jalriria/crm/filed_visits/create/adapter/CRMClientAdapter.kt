/*
 * Binds clients to rows showing each client's name, its contacts' names and a check icon, with
 * single selection. The isSelect flag on each CRMClientResult is the shared selection state. A row
 * tap rewrites that flag across the whole list, redraws every row and then reports the tapped
 * position and view to onItemClicked.
 */
package com.jalriria.crm.filed_visits.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemClinetBinding
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientResult
import com.jalriria.library_base.adapter.CommonViewHolder

class CRMClientAdapter(
    private val dataList: List<CRMClientResult>, private val onItemClicked: (Int, View) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            CrmItemClinetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemClinetBinding
        val data = dataList[position]
        binding.ivClientName.text = data.name ?: "-"
        val contactsDtoList = data.contactsDtoList
        // A null or empty contact list shows "-", while contacts named A and B show as "A，B".
        if (contactsDtoList.isNullOrEmpty()) {
            binding.ivClientSubName.text = "-"
        } else {
            binding.ivClientSubName.text =
                contactsDtoList.map { it.name }.joinToString(separator = "，")
        }
        binding.ivClientCheck.setImageResource(if (data.isSelect) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        binding.clClientCard.setOnClickListener {
            // Clearing every flag before setting this one keeps at most one client selected. The
            // full refresh also repaints the icon of the row that was selected before.
            dataList.forEach { it.isSelect = false }
            data.isSelect = true
            notifyDataSetChanged()
            onItemClicked(position, it)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
