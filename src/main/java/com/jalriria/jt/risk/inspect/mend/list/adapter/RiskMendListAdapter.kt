/*
 * Shows each rectification record as one row. Blank title and warehouse fall back to "-". The
 * status code sets the badge colors, the label and whether the mend button shows. Overdue and
 * count badges appear only for positive or nonzero values. Taps on the overview and mend views go
 * to one callback with the row position and the tapped view, so the caller tells them apart by
 * view.
 */
package com.jalriria.jt.risk.inspect.mend.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskMendBinding
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * The adapter reads dataList directly, so the caller must notify it after changing that list.
 */
class RiskMendListAdapter(
    private val dataList: MutableList<RiskMendListResult>,
    private val onItemClicked: (Int, View) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder =
        CommonViewHolder(
            RiskItemRiskMendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds the holder from
        // RiskItemRiskMendBinding.
        val viewBinding = holder.binding as RiskItemRiskMendBinding
        val context = viewBinding.root.context
        val item = dataList[position]
        viewBinding.apply {
            tvCaseTitle.text = item.name.let {
                if (it.isNullOrEmpty()) "-" else it
            }
            tvWarehouse.text = item.ycName.let {
                if (it.isNullOrEmpty()) "-" else it
            }
            // 整改状态 0 整改中 1 已完成 2 未完成 ；
            val backgroundColor = when (item.rectifyStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_10_42CC8B)
                1 -> ContextCompat.getColor(context, R.color.color_10_8B93AB)
                2 -> ContextCompat.getColor(context, R.color.color_10_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_10_8B93AB)
            }
            tvMendStatus.delegate.backgroundColor = backgroundColor
            val textColor = when (item.rectifyStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_42CC8B)
                1 -> ContextCompat.getColor(context, R.color.color_8B93AB)
                2 -> ContextCompat.getColor(context, R.color.color_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_8B93AB)
            }
            tvMendStatus.setTextColor(textColor)
            // An unknown or null status leaves the label empty, while the colors above still use
            // the status 1 pair.
            tvMendStatus.text = when (item.rectifyStatus) {
                0 -> "整改中"
                1 -> "已完成"
                2 -> "未完成"
                else -> ""
            }
            // A null overCount counts as 0, so the overdue tag shows only when at least one item
            // is overdue.
            tvOverdue.visibility = if ((item.overCount ?: 0) > 0) View.VISIBLE else View.GONE

            tvOverview.setOnClickListener {
                onItemClicked(position, it)
            }
            tvMend.setOnClickListener {
                onItemClicked(position, it)
            }

            // Only status 0, in progress, offers the mend action; status 1, 2 or null hides it.
            tvMend.visibility =
                if (item.rectifyStatus == null || item.rectifyStatus != 0) View.GONE else View.VISIBLE
            // A null count shows as "0", but the next line hides the badge for null and for 0
            // alike.
            tvCount.text = "${item.count ?: 0}"
            tvCount.visibility = if (item.count == null || item.count == 0) View.GONE else View.VISIBLE
        }
    }
}
