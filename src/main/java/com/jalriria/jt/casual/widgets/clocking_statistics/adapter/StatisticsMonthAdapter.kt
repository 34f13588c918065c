/*
 * Binds a fixed list of monthly statistic entries to RecyclerView rows, one row per entry, each
 * showing a name, a value and a unit. The value and unit share one colour: grey when the value
 * reads as empty or zero, otherwise the colour resource carried by the entry.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemClockingStatisticsMonthBinding
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsMonthBean
import com.jalriria.library_base.adapter.CommonViewHolder

class StatisticsMonthAdapter(private val monthList: List<StatisticsMonthBean>) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
            CasualItemClockingStatisticsMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = monthList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = monthList[position]
        holder.binding.apply {
            // The shared holder keeps a generic binding, so it is cast here; a holder inflated
            // from a different layout would throw ClassCastException.
            this as CasualItemClockingStatisticsMonthBinding
            this.tvName.text = item.name
            this.tvValue.text = item.value
            this.tvUnit.text = item.unit
            val textColor = with(this.root.context) {
                // Only these exact strings count as zero, so "0.00" or "00" would still get the
                // entry's own colour.
                if (item.value == null || item.value?.length == 0
                    || item.value == "0"
                    || item.value == "0.0"
                ) {
                    ContextCompat.getColor(this, R.color.color_C1C3CB)
                } else {
                    // textColor is resolved as a colour resource id, so it must be an R.color
                    // reference rather than a packed ARGB int.
                    ContextCompat.getColor(this, item.textColor)
                }
            }
            // Both colours are set on every bind, so a recycled row never keeps the grey or
            // coloured state of an earlier entry.
            this.tvValue.setTextColor(textColor)
            this.tvUnit.setTextColor(textColor)
        }
    }
}
