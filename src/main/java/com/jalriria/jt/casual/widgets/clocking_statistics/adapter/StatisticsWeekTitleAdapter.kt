/*
 * Shows each string of weekList unchanged in its own week-day header cell, keeping list order and
 * one cell per string.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.databinding.CasualItemClockingStatisticsWeekTitleBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class StatisticsWeekTitleAdapter(private val weekList: List<String>) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            CasualItemClockingStatisticsWeekTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = weekList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = weekList[position]
        holder.binding.apply {
            this as CasualItemClockingStatisticsWeekTitleBinding
            // No formatting happens here; the caller supplies the final label text.
            this.tvWeekDay.text = item
        }
    }
}
