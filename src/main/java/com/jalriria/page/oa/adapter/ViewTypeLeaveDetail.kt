/*
 * Shows the details of one leave request as a single card. It combines fields from the result with
 * the department stored in preferences and a duration converted from seconds to hours.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.LeaveDetailResult

class ViewTypeLeaveDetail(val context: Context, val data: List<LeaveDetailResult>) : ItemViewType {

    /**
     * Reports one row however many results the list holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.corner_item_leave_detail
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An empty list returns before any view is touched.
        if (data.isEmpty()) return
        val holder: ItemHolder = viewHolder as ItemHolder
        val result: LeaveDetailResult = data[index]
        holder.tv_approve_number.text = result.flowNo
        // The department comes from the stored user value, defaulting to empty, and not from the
        // result.
        holder.tv_depart_number.text = SPUtils.getString("user_depart", "")
        holder.tv_reason_number.text = result.field0014
        // Dividing the seconds by 3600 gives hours, so 7200 becomes 2, followed by a unit suffix.
        holder.tv_days_number.text = (result.actualQJSeconds / 3600).toString() + "小时"
        // Start and end use field0005Time and field0006Time, formatted to the minute with the same
        // pattern.
        holder.tv_start_date_number.text = DateUtil.specialTimeToDate(result.field0005Time, "yyyy-MM-dd HH:mm")
        holder.tv_end_date_number.text = DateUtil.specialTimeToDate(result.field0006Time, "yyyy-MM-dd HH:mm")
        holder.tv_leave_type_number.text = result.field0011
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_approve_number: TextView = itemView.findViewById(R.id.tv_approve_number)
        val tv_depart_number: TextView = itemView.findViewById(R.id.tv_depart_number)
        val tv_leave_type_number: TextView = itemView.findViewById(R.id.tv_leave_type_number)
        val tv_start_date_number: TextView = itemView.findViewById(R.id.tv_start_date_number)
        val tv_end_date_number: TextView = itemView.findViewById(R.id.tv_end_date_number)
        val tv_days_number: TextView = itemView.findViewById(R.id.tv_days_number)
        val tv_reason_number: TextView = itemView.findViewById(R.id.tv_reason_number)
    }
}
