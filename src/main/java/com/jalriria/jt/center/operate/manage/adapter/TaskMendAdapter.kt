/*
 * Binds each rectification record to a row showing its title, deadline, inspection-cycle label,
 * status colour, remaining days, an optional remark with a blue label, creation date, and buttons
 * that open the edit or detail screen. setMendData fills a private list without notifying the
 * adapter, so callers must refresh the adapter after calling it.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemMendBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.jt.center.operate.manage.view.mend.TaskMendDetailActivity
import com.jalriria.jt.center.operate.manage.view.mend.TaskMendEditActivity
import com.jalriria.library_base.adapter.CommonViewHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class TaskMendAdapter : RecyclerView.Adapter<CommonViewHolder>() {
    private val dataList: MutableList<TaskMendResult> = mutableListOf()

    /**
     * Clears first, so a null or empty list leaves the adapter empty.
     */
    fun setMendData(mendList: List<TaskMendResult>?) {
        dataList.clear()
        if (!mendList.isNullOrEmpty()) {
            dataList.addAll(mendList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemMendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemMendBinding
        val detail = dataList[position]
        val context = binding.root.context
        // 标题
        binding.tvTaskTitle.text = detail.inspectionItem
        // 整改期限
        binding.tvMendDays.text = "整改期限：${detail.abarbeitungCycle}天"
        // 检查周期  0 每年 1 半年 2季度 3 两周 4 每天 5每周
        binding.tvType.text = when (detail.inspectionCycle) {
            "0" -> "每年点检"
            "1" -> "半年点检"
            "2" -> "季度点检"
            "3" -> "两周点检"
            "4" -> "每日点检"
            "5" -> "每周点检"
            else -> "未知周期"
        }
        // 根据状态设置背景颜色
        binding.tvType.delegate.setBackgroundColor(ContextCompat.getColor(context, when (detail.status) {
            "0" -> R.color.color_FF932E
            "1" -> R.color.color_F2654E
            "2" -> R.color.color_31BE77
            else -> R.color.color_B5B5B5
        }))
        // 距离天数=整改期限-(当前日期-发布日期)，最小值为0
        val ms = (detail.abarbeitungCycle ?: "0").toInt() * 24 * 60 * 60 * 1000L
        // A null commit date counts as 0, so elapsed time is measured from the epoch.
        val diffMS = System.currentTimeMillis() - (detail.inspectionCommitDate ?: 0L)
        // RoundingMode.UP rounds away from zero. A 3-day cycle with 1.5 days elapsed gives 1.5,
        // which becomes 2. With 3.2 days elapsed it gives -0.2, which becomes -1 and is shown as 0
        // below.
        val leftDays = BigDecimal((ms - diffMS) * 1.0 / (24 * 60 * 60 * 1000L)).setScale(0, RoundingMode.UP)
        binding.tvDaysLeft.text = if (leftDays <= BigDecimal.ZERO) "0" else leftDays.toString()
        // Grey marks a deadline that has passed and orange marks time still left, using the same
        // non-positive test as the text.
        binding.tvDaysLeft.setTextColor(ContextCompat.getColor(context, if (leftDays <= BigDecimal.ZERO) R.color.color_B5B5B5 else R.color.color_FF932E))
        // 备注
        val spannedRemark = SpannableString("备注：${detail.remark}")
        // Indices 0 to 3 cover only the three-character label 备注：, so just the label turns blue.
        spannedRemark.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3276FF)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvRemark.text = spannedRemark
        // A null remark still builds the text "备注：null" above, but the row is hidden here.
        binding.tvRemark.visibility = if (detail.remark.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // 创建日期
        binding.tvCreateDate.text = if (detail.inspectionCommitDate == null) {
            ""
        } else {
            // DateFormat.format accepts the Long timestamp as a Number of epoch milliseconds.
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(detail.inspectionCommitDate) + "创建"
        }
        // 去整改
        // 0 草稿/待整改 1未上传/未整改 2已上传/已整改
        binding.btnMend.visibility = if (detail.status != "0") View.GONE else View.VISIBLE
        // 事件
        binding.btnMend.setOnClickListener {
            // Listeners are set again on every bind, so a recycled row opens the record it now
            // shows; the record is attached under the key "detail".
            context.startActivity(Intent(context, TaskMendEditActivity::class.java).putExtra("detail", detail))
        }
        binding.btnDetail.setOnClickListener {
            context.startActivity(Intent(context, TaskMendDetailActivity::class.java).putExtra("detail", detail))
        }
    }

}
