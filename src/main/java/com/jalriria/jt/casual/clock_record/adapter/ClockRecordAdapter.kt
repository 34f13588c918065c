/*
 * Renders each ClockRecordResult as a clock-record card and fills blank fields with fixed
 * placeholder text. For the start punch and the end punch, it shows either the formatted time or a
 * missing-punch panel. Taps go to onItemClicked with a code: 0 for the whole card, 1 for a missing
 * start punch and 2 for a missing end punch. Each clickable view stores its bind position in its
 * tag, and its listener reads the item back from dataList by that tag, so dataList must stay
 * aligned with the positions already bound.
 */
package com.jalriria.jt.casual.clock_record.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.databinding.CasualItemLaborClockRecordBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil

class ClockRecordAdapter(
    private val dataList: MutableList<ClockRecordResult>,
    private val onItemClicked: (tag: Int, item: ClockRecordResult) -> Unit
) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // Passing false for attachToParent leaves the RecyclerView to attach the inflated row
        // itself.
        return CommonViewHolder(
            CasualItemLaborClockRecordBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder in this adapter always wraps this binding
        // type.
        val binding = holder.binding as CasualItemLaborClockRecordBinding

        val item = dataList[position]

        binding.tvLaborName.text = if (item.tmpWorkerName.isNullOrEmpty()) "-" else item.tmpWorkerName
        val sexName = if (item.sexName.isNullOrEmpty()) "**" else item.sexName
        val age = if (item.age.isNullOrEmpty()) "" else item.age
        // With a blank age only the sex text is shown; with age "25" the line becomes the sex
        // text, a space, then 25 and the age suffix.
        binding.tvWorkerSex.text = if (age.isNullOrEmpty()) sexName else "$sexName ${age}岁"
        binding.tvWorkerNo.text = if (item.workCard.isNullOrEmpty()) "工牌编码 ****" else "工牌编码 ${item.workCard}"
        binding.tvWorkerWs.text = if (item.ycName.isNullOrEmpty()) "******" else item.ycName
        binding.tvClockStatus.text = if (item.typeExport.isNullOrEmpty()) "班次" else item.typeExport

        // Both panels get their visibility set in every branch because rows are recycled, so a row
        // could otherwise keep the panel state of an earlier item.
        if (item.onWorkDate.isNullOrEmpty()){
            binding.clFromClock.visibility = View.GONE
            binding.clFromLoss.visibility = View.VISIBLE
            // The tag is rewritten on every bind so a recycled row never reports the position it
            // held before.
            binding.clFromLoss.tag = position
            binding.clFromLoss.setOnClickListener {
                onItemClicked(1, dataList[it.tag as Int])
            }
        }else{
            binding.clFromClock.visibility = View.VISIBLE
            binding.clFromLoss.visibility = View.GONE
            // The same raw value is formatted twice, once as a date and once as hours and minutes.
            binding.tvDateFromDate.text = DateUtil.specialTimeToDate(item.onWorkDate, "yyyy.MM.dd")
            binding.tvDateFromTime.text = DateUtil.specialTimeToDate(item.onWorkDate, "HH:mm")
        }

        if (item.underWorkDate.isNullOrEmpty()){
            binding.clToClock.visibility = View.GONE
            binding.clToLoss.visibility = View.VISIBLE
            binding.clToLoss.tag = position
            binding.clToLoss.setOnClickListener {
                onItemClicked(2, dataList[it.tag as Int])
            }
        }else{
            binding.clToClock.visibility = View.VISIBLE
            binding.clToLoss.visibility = View.GONE
            binding.tvDateToDate.text = DateUtil.specialTimeToDate(item.underWorkDate, "yyyy.MM.dd")
            binding.tvDateToTime.text = DateUtil.specialTimeToDate(item.underWorkDate, "HH:mm")

            // The abnormal marker appears only for a numeric value of at least 1, so "0.5" hides
            // it, and null or non-numeric text hides it too; it is set only when an end time
            // exists.
            binding.tvToAbnormal.visibility = item.abnormalWork?.toDoubleOrNull()?.let {
                if (it >= 1) View.VISIBLE else View.GONE
            } ?: View.GONE
        }

        binding.tvAttendanceTimeLong.text = if (item.attHour.isNullOrEmpty()) "考勤：0h" else "考勤：${item.attHour}h"
        // Only a correctCardIs of exactly 1 shows the badge and replaces the punch hours with
        // correction hours; null or any other value shows punch hours.
        if (item.correctCardIs == null || item.correctCardIs!! != 1) {
            binding.rtvBk.visibility = View.GONE
            binding.tvClockTimeLong.text = if (item.workHoursTime.isNullOrEmpty()) "打卡：-" else "打卡：${item.workHoursTime}h"
        }else {
            binding.rtvBk.visibility = View.VISIBLE
            binding.tvClockTimeLong.text = if (item.correctHour.isNullOrEmpty()) "补卡：-" else "补卡：${item.correctHour}h"
        }
        // The badge shows only when awardHour parses to a number above zero, so "0", null or
        // unparsable text hide it.
        binding.rtvJk.visibility = item.awardHour?.toDoubleOrNull()?.let {
            if (it > 0) View.VISIBLE else View.GONE
        } ?: View.GONE

        binding.clLaborRecordCard.tag = position
        binding.clLaborRecordCard.setOnClickListener {
            onItemClicked(0, dataList[it.tag as Int])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
