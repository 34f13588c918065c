/*
 * Builds search-result rows for a list of ClockRecordResult entries from the search-result item
 * layout. The row count follows dataList, and the click callback takes a code plus the tapped view
 * instead of the item.
 */
package com.jalriria.jt.casual.clock_record.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.databinding.CasualItemLaborClockRecordSearchResultBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class ClockRecordSearchAdapter(
    private val dataList: MutableList<ClockRecordResult>,
    private val onItemClicked: (tag: Int, itemView: View) -> Unit
) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        return CommonViewHolder(
            CasualItemLaborClockRecordSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder wrapping only this binding type.
        val binding = holder.binding as CasualItemLaborClockRecordSearchResultBinding
        val context = binding.root.context

        val item = dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
