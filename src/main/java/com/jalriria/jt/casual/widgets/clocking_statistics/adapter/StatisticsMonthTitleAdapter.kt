/*
 * Shows one month label per entry, built from the entry's date and suffixed with 月. The selected
 * entry gets a blue circle background and white text, and all others get no background and dark
 * text. Tapping a label passes its position and entry to onMonthClicked. The adapter never changes
 * the selected flags itself, so the caller must update them and notify the adapter for the
 * highlight to move.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemClockingStatisticsMonthTitleBinding
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsMonthTitleBean
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil

class StatisticsMonthTitleAdapter(
    private val monthList: List<StatisticsMonthTitleBean>,
    private val onMonthClicked: (position: Int, monthItem: StatisticsMonthTitleBean) -> Unit,
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            CasualItemClockingStatisticsMonthTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = monthList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = monthList[position]
        holder.binding.apply {
            this as CasualItemClockingStatisticsMonthTitleBinding
            // The date's millisecond timestamp is formatted by DateUtil with the "MM" month
            // pattern.
            this.tvMonth.text = "${DateUtil.timeStamp2String(item.date.timeInMillis, "MM")}月"
            this.tvMonth.setBackgroundResource(
                if (item.selected) {
                    R.drawable.casual_shape_blue_circle
                } else {
                    // Resource id 0 clears the background, which removes a circle a recycled view
                    // may still show from a selected row.
                    0
                }
            )
            this.tvMonth.setTextColor(
                ContextCompat.getColor(
                    this.tvMonth.context,
                    if (item.selected) {
                        R.color.white
                    } else {
                        R.color.color_35373B
                    }
                )
            )
            // Position is captured at bind time, so the callback can receive a stale index if the
            // list changes without a rebind.
            this.tvMonth.setOnClickListener {
                onMonthClicked.invoke(position, item)
            }
        }
    }
}
