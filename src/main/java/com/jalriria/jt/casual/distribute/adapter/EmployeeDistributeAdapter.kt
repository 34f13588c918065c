/*
 * Binds a list of EmployeeDistributeResult records into rows showing date, labor type, quantity,
 * warehouse, release status and source. onBindViewHolder builds the date label in three passes and
 * calls getDateSuffix. getDateSuffix compares the parsed laborDate with a midnight captured once
 * per adapter, using the parser cached in sdf. Taps on the detail and submit views both go to
 * onItemClicked with the bound position and the view, plus true only for submit.
 */
package com.jalriria.jt.casual.distribute.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemEmployeeDistributeBinding
import com.jalriria.jt.casual.distribute.model.entity.EmployeeDistributeResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class EmployeeDistributeAdapter(
    private val dataList: List<EmployeeDistributeResult>,
    private val onItemClicked: (Int, View, Boolean) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Midnight of the day the adapter was built. It is never refreshed, so the tomorrow and
     * day-after suffixes stay relative to that day for the adapter's lifetime. Milliseconds are
     * left as they were, and the division by 1000 in getDateSuffix drops them.
     */
    private val todayCalendar: Calendar = Calendar.getInstance().apply {
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE), 0, 0, 0)
    }
    /**
     * Created on the first getDateSuffix call with that call's format and reused afterwards, so
     * later format arguments have no effect.
     */
    private var sdf: SimpleDateFormat? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            CasualItemEmployeeDistributeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CasualItemEmployeeDistributeBinding
        val result = dataList[position]
        val context = binding.root.context
        binding.tvCode.text = result.code ?: "-"
        binding.textCode.visibility = if (result.code.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCode.visibility = if (result.code.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The date part comes first, then a suffix such as （明天）; the time and the labor-type word
        // are appended below, in that order.
        binding.tvDate.text = DateUtil.specialTimeToDate(
            result.laborDate.orEmpty(),
            "yyyy-MM-dd"
        ) + getDateSuffix(result.laborDate, "yyyy-MM-dd'T'HH:mm:ss")
        DateUtil.specialTimeToDate(
            result.laborDate.orEmpty(),
            "HH:mm:ss"
        )?.let {
            if (it.isNotEmpty()) {
                // A midnight time is left off, so a laborDate at exactly midnight shows only its
                // date.
                if (it != "00:00:00") {
                    binding.tvDate.text = "${binding.tvDate.text} $it"
                }
            }
        }
        binding.tvDate.text =
            "${binding.tvDate.text} ${if (result.laborType != 0) "用工截止" else "用工"}"
        // laborType 0 reads 用工 above and 临时工 here, and 1 reads 用工截止 and 长期工. Null or any other
        // value pairs 用工截止 with 临时工.
        binding.tvType.text = if (result.laborType != 1) "临时工" else "长期工"
        binding.tvQuantity.text = "${result.totalNum ?: "-"}"
        binding.tvWarehouse.text = result.ycName ?: "-"
        binding.tvReleaseStatus.text = if (result.issueFlag != 1) "未发布" else "已发布"
        binding.tvReleaseStatus.delegate.setBackgroundColor(
            ContextCompat.getColor(
                context, if (result.issueFlag != 1) R.color.color_10_FF5A5A else R.color.color_10_42CC8B
            )
        )
        binding.tvReleaseStatus.setTextColor(
            ContextCompat.getColor(
                context,
                if (result.issueFlag != 1) R.color.color_FF5A5A else R.color.color_42CC8B
            )
        )
        binding.tvReleaseFrom.text = if (result.resourceType == "1") "OA创建" else "景天创建"
        // Only issueFlag 1 counts as released: it disables submit and greys its text. Null or any
        // other value leaves submit active in the blue color.
        binding.tvSubmit.isEnabled = result.issueFlag != 1
        binding.tvSubmit.setTextColor(
            ContextCompat.getColor(
                context,
                if (result.issueFlag != 1) R.color.color_4070FF else R.color.color_9A9DA3
            )
        )

        // position is captured at bind time, so the callback gets the index the row had when it
        // was last bound.
        binding.tvDetail.setOnClickListener {
            onItemClicked(position, it, false)
        }
        binding.tvSubmit.setOnClickListener {
            onItemClicked(position, it, true)
        }
    }

    private fun getDateSuffix(date: String?, dateFormat: String): String {
        if (date.isNullOrEmpty()) return ""
        if (sdf == null) {
            sdf = SimpleDateFormat(dateFormat)
        }

        // A parse failure yields no suffix, and a null parse result becomes 0. The value is in
        // seconds, shifted by 28800.
        val dateLong = kotlin.runCatching {
            (sdf!!.parse(date)?.time ?: 0L) / 1000 + 28800
        }.getOrNull() ?: return ""
        // Start of tomorrow in seconds. For example, with today's midnight at T seconds,
        // todayBegin is T+86400. A dateLong of T+90000 then gives （明天）, T+180000 gives （后天）, and
        // anything outside those two days gives an empty string.
        val todayBegin = todayCalendar.timeInMillis / 1000 + DateUtils.DAY_IN_MILLIS / 1000
        return if (dateLong in todayBegin until todayBegin + DateUtils.DAY_IN_MILLIS / 1000) {
            "（明天）"
        } else if (dateLong in todayBegin + DateUtils.DAY_IN_MILLIS / 1000 until todayBegin + (2 * DateUtils.DAY_IN_MILLIS) / 1000) {
            "（后天）"
        } else ""
    }
}
