/*
 * Shows ApplyWarehouseResult items as single-select rows: each row shows ycName, tinted by its
 * isSelect flag. A tap clears isSelect on every item, sets it on the tapped one, redraws all rows,
 * then passes position and item to onItemClicked. Selection lives in the items themselves, so the
 * caller's list objects are changed in place.
 */
package com.jalriria.jt.casual.revision.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemWarehouseBinding
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult
import com.jalriria.library_base.adapter.CommonViewHolder

class EmployeeWarehouseListAdapter(
    private val dataList: List<ApplyWarehouseResult>,
    private val onItemClicked: (Int, ApplyWarehouseResult) -> Unit
) :
    RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CommonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CommonViewHolder(CasualItemWarehouseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds the holder from
        // CasualItemWarehouseBinding.
        val binding = holder.binding as CasualItemWarehouseBinding
        val item = dataList[position]
        val context = binding.root.context
        // A null ycName shows as empty text.
        binding.tvName.text = item.ycName ?: ""
        if (item.isSelect) {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }
        binding.root.setOnClickListener {
            // single selection: clear all, then mark the clicked item
            dataList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            // A full refresh rebinds every row, so the previously selected row is recolored as
            // well as the tapped one.
            this.notifyDataSetChanged()
            // Runs after the flags and refresh, so the callback already sees the new selection.
            onItemClicked(position, item)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
