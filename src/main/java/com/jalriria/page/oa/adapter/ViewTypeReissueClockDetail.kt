/*
 * Shows a single reissue-clock record as one fixed row in a list. getItemCount always reports one
 * row, however many results are passed, and bindViewHolder reads only the first result into the
 * ItemHolder built by getViewHolder.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.ReissueDetailResult

class ViewTypeReissueClockDetail(context: Context, data: List<ReissueDetailResult>) : ItemViewType {
    val context: Context
    val data: List<ReissueDetailResult>

    override fun getLayoutId(): Int {
        return R.layout.corner_item_reissue_clock_detail
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // The row count stays 1 even for an empty list, so this guard is what keeps data[0] from
        // throwing; the row then keeps whatever text the layout or an earlier bind gave it.
        if (data.isEmpty()) {
            return
        }
        val holder = viewHolder as ItemHolder
        val result = data[0]
        holder.tv_approve_number.text = result.flowId
        holder.tv_depart_number.text = result.departname
        // Whenever specialTimeToDate yields null or an empty string, the field shows "-" instead;
        // the end time below follows the same rule.
        var startDate: String? = DateUtil.specialTimeToDate(result.field0004, "yyyy-MM-dd HH:mm")
        if (startDate.isNullOrEmpty()) {
            startDate = "-"
        }
        holder.tv_start_date_number.text = startDate
        var endDate: String? = DateUtil.specialTimeToDate(result.field0020, "yyyy-MM-dd HH:mm")
        if (endDate.isNullOrEmpty()) {
            endDate = "-"
        }
        holder.tv_end_date_number.text = endDate
        // The reason is written as it is, without the dash fallback.
        holder.tv_reason_number.text = result.field0005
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
