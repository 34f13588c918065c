/*
 * Binds each DailyClockBean to a day row with a clock-in half and a clock-out half. Both halves
 * follow the same rules. Each shows the expected time, the actual time or "未打卡", and a status
 * badge that is green only for "正常". A missing-clock button sends the item to onItemViewClicked,
 * with true meaning clock-in and false meaning clock-out.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemClockingStatisticsDayBinding
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockBean
import com.jalriria.library_base.adapter.CommonViewHolder
import java.util.Calendar
import java.util.Locale

class StatisticsDailyClockAdapter constructor(
    private val clockList: List<DailyClockBean>,
    private val onItemViewClicked: (item: DailyClockBean, clockIn: Boolean) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * A Locale.CHINA calendar set to eight days before the moment this adapter is constructed.
     */
    private val earlyDate = Calendar.getInstance(Locale.CHINA).apply {
        add(Calendar.DATE, -8)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            CasualItemClockingStatisticsDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return clockList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        (holder.binding as CasualItemClockingStatisticsDayBinding).apply {
            val clock = clockList[position]
            val context = root.context
            tvUpTime.text = "上班${clock.needClockInTime}"
            // A null or empty actual time shows "未打卡". Otherwise the time is followed by "已打卡",
            // for example "08:58已打卡".
            tvActUpTime.text =
                if (clock.actClockInTime.isNullOrEmpty()) "未打卡" else "${clock.actClockInTime}已打卡"
            // Any result other than exactly "正常", including an empty one, gets the red tint. So
            // "迟到" would get the red tint.
            tvUpStatus.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (clock.clockInEventResult != "正常") R.color.color_FF6C6C_1A else R.color.color_42CC8B_1A
                )
            )
            tvUpStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (clock.clockInEventResult != "正常") R.color.color_FF6C6C else R.color.color_19CD78
                )
            )
            // An empty result yields "正常" here, but the next line hides the badge in that case.
            tvUpStatus.text = clock.clockInEventResult.ifEmpty { "正常" }
            tvUpStatus.isGone = clock.clockInEventResult.isNullOrEmpty()
            // The button shows only when the result is "缺卡" and canApplyClock is true. So "缺卡"
            // with canApplyClock false, or "正常" with true, both hide it.
            btnUpClock.isGone =
                (clock.clockInEventResult != "缺卡" || !clock.canApplyClock)
            btnUpClock.setOnClickListener {
                onItemViewClicked(clock, true)
            }

            // The clock-out half repeats the clock-in logic using the clockOut fields and
            // needClockOutTime.
            tvDownTime.text = "下班${clock.needClockOutTime}"
            tvActDownTime.text =
                if (clock.actClockOutTime.isNullOrEmpty()) "未打卡" else "${clock.actClockOutTime}已打卡"
            tvDownStatus.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (clock.clockOutEventResult != "正常") R.color.color_FF6C6C_1A else R.color.color_42CC8B_1A
                )
            )
            tvDownStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (clock.clockOutEventResult != "正常") R.color.color_FF6C6C else R.color.color_19CD78
                )
            )
            tvDownStatus.text = clock.clockOutEventResult.ifEmpty { "正常" }
            tvDownStatus.isGone = clock.clockOutEventResult.isNullOrEmpty()
            btnDownClock.isGone =
                (clock.clockOutEventResult != "缺卡" || !clock.canApplyClock)
            // false tells the callback that the request is for the clock-out half of this day.
            btnDownClock.setOnClickListener {
                onItemViewClicked(clock, false)
            }
        }
    }
}
