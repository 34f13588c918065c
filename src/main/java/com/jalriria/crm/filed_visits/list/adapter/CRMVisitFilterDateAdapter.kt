/*
 * Shows a row of visit dates, each card with a weekday label (or 今天 for the current day), the
 * month and day, and a count of people. Selection lives in the isSelect flags of the shared
 * dateList items. A tap clears every flag, sets the tapped item's flag, redraws all rows and then
 * passes the index, view and item to onItemClicked. Colours and background follow isSelect on each
 * bind.
 */
package com.jalriria.crm.filed_visits.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemVisitFilterDateBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 拜访时间适配器
 */
class CRMVisitFilterDateAdapter(private val dateList: MutableList<CRMVisitDateResult>, private val onItemClicked: (Int, View, CRMVisitDateResult) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitFilterDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitFilterDateBinding
        val context = binding.root.context
        val item = dateList[position]
        // A null createDate becomes an empty string, which getDayOfWeek shows as "-".
        binding.tvDateWeek.text = getDayOfWeek(item.createDate ?: "")
        binding.tvDate.text = DateUtil.specialTimeToDate(item.createDate, "MM月dd日")
        // A null count shows as 0人.
        binding.tvDateCount.text = "${item.counts ?: 0}人"
        binding.bgView.background = ContextCompat.getDrawable(context, if (item.isSelect) R.drawable.crm_shape_bg_select_radius_6 else R.drawable.crm_shape_bg_normal_radius_6)
        binding.tvDateWeek.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.white else R.color.color_35373B))
        binding.tvDate.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.white else R.color.color_35373B))
        binding.tvDateCount.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.white else R.color.color_9A9DA3))
        // The click handler reads the position back from this tag, so it uses the index the view
        // was last bound to.
        binding.bgView.tag = position
        binding.bgView.setOnClickListener {
            val index = it.tag as Int
            val bean = dateList[index]
            dateList.forEach { bean ->
                bean.isSelect = false
            }
            bean.isSelect = true
            // Redraws every row so the previously selected card loses its highlight before the
            // callback runs.
            notifyDataSetChanged()
            onItemClicked.invoke(index, it, bean)
        }
    }

    override fun getItemCount(): Int = dateList.size

    private fun getDayOfWeek(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return "-"
        val weekArray = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // Expects timestamps in the form yyyy-MM-dd'T'HH:mm:ss with no zone; a string whose start
        // does not match makes parse throw a ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = sdf.parse(dateStr)
        val calendar = Calendar.getInstance()
        calendar.time = date //给日历设置日期
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // weekArray; Monday gives 2, then 1, which is 周一.
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        if (dayOfWeek < 0) {
            dayOfWeek = 0
        }
        //比较是否为当天
        val today = Calendar.getInstance(Locale.CHINA)
        // A date with the same year and day of year as now shows 今天 instead of its weekday.
        return if (today[Calendar.YEAR] == calendar[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) {
            "今天"
        } else {
            weekArray[dayOfWeek]
        }
    }
}
