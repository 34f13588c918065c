/*
 * Renders a row of date cells from StatisticsDateTitleBean items. Each cell shows its day text, a
 * status dot tinted by circleColor, and a blue circle with white text when selected. Clicks report
 * the position and item to onDateClicked, but only for cells that carry a real time and weekday.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemClockingStatisticsDayTitleBinding
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsDateTitleBean
import com.jalriria.library_base.adapter.CommonViewHolder

class StatisticsDayTitleAdapter constructor(
    private val dateList: List<StatisticsDateTitleBean>,
    private val onDateClicked: (position: Int, item: StatisticsDateTitleBean) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            CasualItemClockingStatisticsDayTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val date = dateList[position]
        with(holder.binding as CasualItemClockingStatisticsDayTitleBinding) {
            tvDate.text = date.day
            // A circleColor of 0 falls back to transparent. Any other value is passed to getColor
            // as a color resource id.
            tvStatus.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    if (date.circleColor == 0) R.color.bg_transparent else date.circleColor
                )
            )
            // Passing 0 to setBackgroundResource removes the background, so unselected dates lose
            // the blue circle.
            tvDate.setBackgroundResource(if (date.selected) R.drawable.casual_shape_blue_circle else 0)
            tvDate.setTextColor(
                ContextCompat.getColor(
                    tvDate.context,
                    if (date.selected) R.color.white else R.color.color_35373B
                )
            )
            tvDate.setOnClickListener {
                // Cells with time 0 or below, or a negative dayOfWeek, ignore taps. For example, a
                // cell with time 0 and dayOfWeek -1 never calls onDateClicked.
                if (date.time > 0 && date.dayOfWeek >= 0) {
                    onDateClicked(position, date)
                }
            }
        }
    }
}
