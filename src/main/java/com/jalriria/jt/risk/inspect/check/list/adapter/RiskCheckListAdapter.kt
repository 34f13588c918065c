/*
 * Binds each risk check list entry to a row view and reports clicks on the row's overview and
 * check buttons through a single callback that receives the position and the clicked view. Text
 * fields fall back to "-" when empty, the status badge is coloured and labelled from execStatus,
 * and the date line shows either the creation date or an expiring-soon warning, depending on how
 * close endTime is.
 */
package com.jalriria.jt.risk.inspect.check.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskCheckBinding
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.text.SimpleDateFormat

/**
 * Both click targets call onItemClicked, so the caller tells them apart by the view it receives.
 */
class RiskCheckListAdapter(private val dataList: List<RiskCheckListResult>,
                           private val onItemClicked: (pos: Int, v: View) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * The pattern ends in a numeric zone offset, so endTime must carry one (such as +0800) for
     * parsing to succeed.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = RiskItemRiskCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always wraps this binding type.
        val binding = holder.binding as RiskItemRiskCheckBinding
        val context = binding.root.context

        val info = dataList[position]
        binding.apply {
            tvCaseTitle.text = if (info.name.isNullOrEmpty()) "-" else info.name
            tvDeadline.text = DateUtil.specialTimeToDate(info.endTime ?: "", "yyyy-MM-dd")
            tvWarehouse.text = if (info.ycName.isNullOrEmpty()) "-" else info.ycName
            tvCode.text = if (info.code.isNullOrEmpty()) "-" else info.code
            tvCreator.text = if (info.createName.isNullOrEmpty()) "-" else info.createName
            // Statuses 0 to 2 get their own colours; 3 and any other value share the grey
            // background and text colour, though 3 still gets its own label.
            tvExecStatus.delegate.backgroundColor = when (info.execStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_FF8041_ALPHA_1A)
                1 -> ContextCompat.getColor(context, R.color.color_10_42CC8B)
                2 -> ContextCompat.getColor(context, R.color.color_10_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_10_8B93AB)
            }
            tvExecStatus.setTextColor(when (info.execStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_FF8041)
                1 -> ContextCompat.getColor(context, R.color.color_42CC8B)
                2 -> ContextCompat.getColor(context, R.color.color_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_8B93AB)
            })
            tvExecStatus.text = when (info.execStatus) {
                0 -> "未开始"
                1 -> "进行中"
                2 -> "已完成"
                3 -> "未完成"
                else -> ""
            }

            // With no deadline there is nothing to compare against, so the creation date is shown.
            if (info.endTime.isNullOrEmpty()) {
                tvCreateDate.setTextColor(ContextCompat.getColor(context, R.color.color_8C9299))
                tvCreateDate.text = DateUtil.timeStamp2String(info.createDate, "yyyy-MM-dd") + "创建"
            } else {
                // An endTime that does not match the pattern makes parse throw here.
                val endTime = sdf.parse(info.endTime).time
                val currentTimeMillis = System.currentTimeMillis()

                // Expiring within the next three days
                if (endTime - 259200000L <= currentTimeMillis && currentTimeMillis < endTime + 1L) {
                    tvCreateDate.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
                    tvCreateDate.text = "即将过期"
                } else {
                    tvCreateDate.setTextColor(ContextCompat.getColor(context, R.color.color_8C9299))
                    tvCreateDate.text = DateUtil.timeStamp2String(info.createDate, "yyyy-MM-dd") + "创建"
                }
            }

            tvOverview.setOnClickListener {
                onItemClicked(position, it)
            }

            // The start button is offered only for status 0 or 1.
            tvCheck.visibility = if (info.execStatus == 0 || info.execStatus == 1) View.VISIBLE else View.GONE
            // A count of 5 gives "开始稽查（5）"; a null or zero count shows no suffix.
            tvCheck.text = "开始稽查" + if (info.waitExecuteCount == null || info.waitExecuteCount == 0) "" else "（${info.waitExecuteCount}）"
            tvCheck.setOnClickListener {
                onItemClicked(position, it)
            }
        }
    }
}
