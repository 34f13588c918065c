/*
 * Binds a list of employee notice log entries to row views, turning each entry's labor type,
 * quantity, dates, warehouse, workplace, company and creation timestamp into label text. Rows are
 * inflated in onCreateViewHolder and filled by position in onBindViewHolder. The date suffix
 * compares the parsed labor date against a midnight calendar fixed when the adapter is built,
 * using a formatter cached on first use.
 */
package com.jalriria.jt.casual.notice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.databinding.CasualItemEmployeeNoticeHistoryBinding
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeLogResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class EmployeeNoticeHistoryAdapter(private val dataList: List<EmployeeNoticeLogResult>) :
    RecyclerView.Adapter<CommonViewHolder>() {

    // 今日零点的日历
    private val todayCalendar: Calendar = Calendar.getInstance().also {
        it.set(
            it.get(Calendar.YEAR),
            it.get(Calendar.MONTH),
            it.get(Calendar.DATE),
            0, 0, 0
        )
    }

    /**
     * Created on the first getDateSuffix call with that call's pattern, then reused for every
     * later row.
     */
    private var sdf: SimpleDateFormat? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val mBinding = CasualItemEmployeeNoticeHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(mBinding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds only for holders made by onCreateViewHolder, which always wraps this
        // binding type.
        val mBinding = holder.binding as CasualItemEmployeeNoticeHistoryBinding
        val result = dataList[position]

        // 防止空指针
        val dash = "-"

        mBinding.tvType.text = mBinding.root.context.let {
            when (result.laborType) {
                0 -> "临时工"
                else -> "长期工"
            }
        }
        mBinding.tvQuantity.text = result.assignNum?.toString() ?: dash
        mBinding.tvDate.text = DateUtil.specialTimeToDate(result.laborDate, "MM月dd日")
        mBinding.tvDateSuffix.text = getDateSuffix(result.laborDate, "yyyy-MM-dd'T'HH:mm:ss")
        mBinding.tvTime.text = DateUtil.specialTimeToDate(result.laborDate, "HH:mm:ss")
        // A labor date whose time part formats as midnight hides the time view and leaves only the
        // date.
        mBinding.tvTime.visibility = if (mBinding.tvTime.text == "00:00:00") View.GONE else View.VISIBLE
        mBinding.textDate.text = when (result.laborType) {
            0 -> "用工日期"
            else -> "用工截止日"
        }
        // A null or empty name shows the dash, and the code is appended in parentheses only when
        // it is non-empty.
        mBinding.tvWarehouse.text = "用工仓库：" + (result.ycName?.ifEmpty { dash } ?: dash) + (if (result.ycCode.isNullOrEmpty()) "" else " (${result.ycCode}）")
        mBinding.tvWorkplace.text = "工作地点：${result.workplace}"
        mBinding.tvWorkplace.visibility = if (result.workplace.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvCompany.text = "接收劳务公司：" + (result.laborCompanyName?.ifEmpty { dash } ?: dash) + (if (result.laborCompanyCode.isNullOrEmpty()) "" else " (${result.laborCompanyCode}）")

        // createDate 有值时才显示更新时间
        val timeStamp = if (result.createDate == null || result.createDate == 0L) {
            dash
        } else {
            DateUtil.timeStamp2String(result.createDate ?: 0L, null)
        }
        mBinding.tvUpdTime.text = "修改时间：$timeStamp"
    }

    /**
     * Returns the today or tomorrow label, or "" when the date is null, empty or fails to parse. A
     * date parsed to T seconds plus the 8-hour offset falls in [midnight, midnight+86400) for
     * today and in the next 86400 seconds for tomorrow.
     */
    private fun getDateSuffix(date: String?, dateFormat: String): String {
        if (date.isNullOrEmpty()) {
            return ""
        }
        if (sdf == null) {
            sdf = SimpleDateFormat(dateFormat)
        }
        // 解析结果换算为秒，并加上 8 小时偏移
        val taskDay = runCatching {
            (sdf!!.parse(date)?.time ?: 0L) / 1000 + 28800
        }.getOrNull()
        if (taskDay == null) {
            return ""
        } else {
            val todayMillis = todayCalendar.timeInMillis / 1000
            val tomorrowMillis = todayMillis + 86400
            val suffix = when {
                todayMillis <= taskDay && taskDay < tomorrowMillis -> "（今天）"
                tomorrowMillis <= taskDay && taskDay < tomorrowMillis + 86400 -> "（明天）"
                else -> ""
            }
            return suffix
        }
    }
}
