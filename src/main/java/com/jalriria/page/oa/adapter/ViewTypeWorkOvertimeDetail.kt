/*
 * Shows one work-overtime record as a single fixed row. getViewHolder wraps the inflated view in
 * an ItemHolder, and bindViewHolder fills its five TextViews from the record, turning the start
 * and end timestamps into text with DateUtil.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.WorkOvertimeDetailResult

class ViewTypeWorkOvertimeDetail(context: Context, data: List<WorkOvertimeDetailResult>) : ItemViewType {
    val context: Context
    val data: List<WorkOvertimeDetailResult>

    override fun getLayoutId(): Int {
        return R.layout.corner_item_work_overtime_detail
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // The row is counted even when there are no records, so returning here leaves it unfilled
        // rather than indexing an empty list.
        if (data.isEmpty()) {
            return
        }
        val holder = viewHolder as ItemHolder
        // getItemCount is fixed at 1, so the only index bound is 0 and this reads the first
        // record; any further records never appear.
        val result = data[index]
        holder.tv_approve_number.text = result.flowNo
        holder.tv_depart_number.text = result.departName
        holder.tv_reason_number.text = result.overtimeReason
        // These use timeStamp2String with a pattern that includes seconds, and no fallback text is
        // applied when the result is empty.
        holder.tv_start_date_number.text = DateUtil.timeStamp2String(result.overtimeStartDate, "yyyy-MM-dd HH:mm:ss")
        holder.tv_end_date_number.text = DateUtil.timeStamp2String(result.overtimeEndDate, "yyyy-MM-dd HH:mm:ss")
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_approve_number: TextView = itemView.findViewById(R.id.tv_approve_number)
        val tv_depart_number: TextView = itemView.findViewById(R.id.tv_depart_number)
        val tv_start_date_number: TextView = itemView.findViewById(R.id.tv_start_date_number)
        val tv_end_date_number: TextView = itemView.findViewById(R.id.tv_end_date_number)
        val tv_reason_number: TextView = itemView.findViewById(R.id.tv_reason_number)
    }

    init {
        this.context = context
        this.data = data
    }
}
