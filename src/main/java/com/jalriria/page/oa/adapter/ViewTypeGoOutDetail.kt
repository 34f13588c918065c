/*
 * Shows the details of one go-out request as a single card. It binds only the first element of the
 * supplied list and formats the start and end times to the minute.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.GoOutDetailResult

class ViewTypeGoOutDetail(val context: Context, val data: List<GoOutDetailResult>) :
    ItemViewType {

    /**
     * Always reports one row, whatever the list size, so any results after the first are never
     * shown.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.corner_item_go_out_detail
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An empty list leaves the card unbound, showing whatever text the layout or a recycled
        // holder already had.
        if (data.isEmpty()) return
        val holder: ItemHolder = viewHolder as ItemHolder
        val result: GoOutDetailResult = data[0]
        holder.tv_approve_number.text = result.flowId
        holder.tv_depart_number.text = result.departname
        // Appends a unit suffix to the hour count exactly as the result gives it.
        holder.tv_times_number.text = result.outHour + "小时"
        // Start and end both go through DateUtil with the same pattern, so they read alike.
        holder.tv_start_date_number.text = DateUtil.specialTimeToDate(result.field0005, "yyyy-MM-dd HH:mm")
        holder.tv_end_date_number.text = DateUtil.specialTimeToDate(result.field0009, "yyyy-MM-dd HH:mm")
        holder.tv_reason_number.text = result.field0006
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_approve_number: TextView = itemView.findViewById(R.id.tv_approve_number)
        val tv_depart_number: TextView = itemView.findViewById(R.id.tv_depart_number)
        /**
         * The property name and the view id differ; this id is the one the layout must define.
         */
        val tv_times_number: TextView = itemView.findViewById(R.id.tv_time_number)
        val tv_start_date_number: TextView = itemView.findViewById(R.id.tv_start_date_number)
        val tv_end_date_number: TextView = itemView.findViewById(R.id.tv_end_date_number)
        val tv_reason_number: TextView = itemView.findViewById(R.id.tv_reason_number)
    }
}
