/*
 * A RecyclerView adapter that draws one card per EmployeeNoticeResult from a list fixed at
 * construction. onBindViewHolder fills the text fields and sets visibility and colours. It
 * forwards contact taps to onCallCallback with the phone number and confirm taps to
 * onConfirmCallback with the whole notice. The update-record link opens
 * EmployeeNoticeHistoryActivity with the notice and company ids. A "today"/"tomorrow" suffix is
 * found by comparing the labor date with the midnight captured when the adapter was created, so
 * that day stays the reference for the adapter's whole life.
 */
package com.jalriria.jt.casual.notice.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemEmployeeNoticeBinding
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeResult
import com.jalriria.jt.casual.notice.view.EmployeeNoticeHistoryActivity
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class EmployeeNoticeAdapter(
    private val dataList: List<EmployeeNoticeResult>,
    private val onCallCallback: (phone: String) -> Unit,
    private val onConfirmCallback: (entity: EmployeeNoticeResult) -> Unit,
) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * This is built on first use in getDateSuffix with the format given then. It is reused for
     * every later row and format.
     */
    private var sdf: SimpleDateFormat? = null

    // 创建适配器时当天 0 点
    private val todayCalendar: Calendar = Calendar.getInstance().also {
        // set() keeps the current milliseconds, but getDateSuffix drops them when it divides by
        // 1000.
        it.set(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val mBinding = CasualItemEmployeeNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CommonViewHolder(mBinding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {

        // The cast relies on onCreateViewHolder always wrapping this binding type.
        val binding = holder.binding as CasualItemEmployeeNoticeBinding
        val notice = dataList[position]
        val context = binding.root.context

        //titleTv
        val title = notice.groupTitle ?: ""
        binding.tvTitle.text = title
        // A null groupTitle has already become "", so both null and empty titles hide the view.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        //dateSuffixTv
        binding.tvDateSuffix.text = getDateSuffix(notice.laborDate, "yyyy-MM-dd'T'HH:mm:ss")

        //TypeTv
        binding.tvType.text = if (notice.laborType == 0) "临时工" else "长期工"

        //编号
        binding.tvCode.text = notice.detailCode ?: ""

        //事项数量
        binding.tvQuantity.text = notice.assignNum?.toString() ?: "-"

        //用工日期
        binding.tvDate.text = DateUtil.specialTimeToDate(notice.laborDate, "MM月dd日")
        binding.tvTime.text = DateUtil.specialTimeToDate(notice.laborDate, "HH:mm:ss")
        // The formatted text is compared, so a labor time of exactly midnight is hidden and only
        // the date shows.
        binding.tvTime.visibility = if (binding.tvTime.text == "00:00:00") View.GONE else View.VISIBLE
        // laborType 0 picks the first caption here and on the type label. Any other value picks
        // the second.
        binding.textDate.text = if (notice.laborType == 0) "用工日期" else "用工截止日"

        //用工仓库
        val warehouse = notice.ycName
        val ycCode = notice.ycCode

        // For example, ycName "A" with ycCode "01" gives "用工仓库：A(01)". An empty name shows "-",
        // and an empty code adds nothing.
        binding.tvWarehouse.text =
            "用工仓库：" + (if (warehouse.isNullOrEmpty()) "-" else warehouse) + if (ycCode.isNullOrEmpty()) "" else "(${notice.ycCode})"

        //工作地点
        binding.tvWorkplace.text = "工作地点：${notice.workplace}"
        // If workplace is null, the template above would print "null", but this line hides the
        // view in that case.
        binding.tvWorkplace.visibility = if (notice.workplace.isNullOrEmpty()) View.GONE else View.VISIBLE

        //联系人
        binding.tvContact.text = "云仓联系人：${notice.linkmanName} (${notice.phoneNum}）"

        //接受劳务公司
        val company = notice.laborCompanyName
        val laborCompanyCode = notice.laborCompanyCode
        binding.tvCompany.text =
            "接收劳务公司：" + (if (company.isNullOrEmpty()) "-" else company) + if (laborCompanyCode.isNullOrEmpty()) "" else " (${notice.laborCompanyCode}）"

        //已读状态
        binding.tvReadStatus.text = "已读"
        // The read status gets the same text and colour for every notice, whatever its fields
        // hold.
        binding.tvReadStatus.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4DC464))

        // Listeners are replaced on every bind, so a recycled view always acts on the notice now
        // shown.
        binding.tvContact.setOnClickListener {
            onCallCallback.invoke(notice.phoneNum ?: "")
        }

        binding.tvConfirm.setOnClickListener {
            onConfirmCallback.invoke(notice)
        }
        //确认状态
        // confirmFlag 为 2 表示已确认
        val confirmFlag = notice.confirmFlag
        binding.tvConfirm.delegate.setBackgroundColor(
            ContextCompat.getColor(
                context, if (confirmFlag == 2) R.color.color_F5F5F5 else R.color.color_4070FF
            )
        )
        binding.tvConfirm.setTextColor(
            ContextCompat.getColor(
                context, if (confirmFlag == 2) R.color.color_6C737C else R.color.white
            )
        )
        // A confirmFlag of 2 gives a grey, disabled "已确认" button. Any other value, null included,
        // gives an enabled blue one.
        binding.tvConfirm.isEnabled = confirmFlag != 2
        binding.tvConfirm.text = if (confirmFlag == 2) "已确认" else "确认通知"

        binding.tvUpdRecord.setOnClickListener {
            // Null ids are passed to the history screen as "" extras.
            toNoticeHistory(context, notice.assignId ?: "", notice.laborCompanyId ?: "")
        }
    }

    private fun toNoticeHistory(context: Context, noticeId: String, companyId: String) {
        context.startActivity(
            Intent(context, EmployeeNoticeHistoryActivity::class.java)
                .putExtra("notice_id", noticeId)
                .putExtra("company_id", companyId)
        )
    }

    /**
     * Returns "" for a null or empty date, for a parse failure, or for a date outside today and
     * tomorrow.
     */
    private fun getDateSuffix(date: String?, dateFormat: String): String {
        if (date.isNullOrEmpty()) return ""
        if (sdf == null) {
            sdf = SimpleDateFormat(dateFormat)
        }

        // The result is in seconds: the parsed epoch milliseconds divided by 1000, plus 28800 (8
        // hours). A null parse result counts as 0.
        val mills = try {
            val d = sdf!!.parse(date)
            (d?.time ?: 0L) / 1000 + 8 * 60 * 60
        } catch (e: Throwable) {
            return ""
        }

        val todayTimes = todayCalendar.timeInMillis / 1000
        // Both bounds are in seconds, so one day is 86400.
        val tomorrowTimes = todayTimes + 24 * 60 * 60

        // With midnight at T, values in [T, T+86400) give "（今天）" and values in [T+86400, T+172800)
        // give "（明天）". Anything else gives "".
        return when {
            todayTimes <= mills && mills < tomorrowTimes -> {
                "（今天）"
            }

            mills in tomorrowTimes..<(tomorrowTimes + 24 * 60 * 60) -> {
                "（明天）"
            }

            else -> ""
        }
    }
}
