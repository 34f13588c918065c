/*
 * Renders each trip of a business-trip detail as one list row, and adds a running total on the
 * last row. getViewHolder wraps the inflated view in an ItemHolder, which looks up its TextViews
 * once. bindViewHolder then casts the holder it receives back to ItemHolder and fills it from the
 * trip at the same index. The row count is data.size, so each entry gets its own row. The total on
 * the last row is recomputed from the whole list every time that row is bound.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult

class ViewTypeOnBusinessDetail2(context: Context, data: List<OnBusinessDetailResult.PoDetaiListBean>) :
    ItemViewType {
    val context: Context
    val data: List<OnBusinessDetailResult.PoDetaiListBean>

    override fun getLayoutId(): Int {
        return R.layout.corner_item_on_business_detail2
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    /**
     * Every optional view is set to VISIBLE or GONE on each call, because a recycled holder keeps
     * whatever visibility an earlier row gave it.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // The row count is data.size, so an empty list yields no rows; this guard only stops
        // data[index] from being read when there is nothing there.
        if (data.isEmpty()) {
            return
        }
        // The cast only succeeds for holders built by getViewHolder of this class; any other
        // holder type throws here.
        val holder = viewHolder as ItemHolder
        val bean = data[index]
        // The route label appends the 1-based position, so index 0 gets the suffix 1.
        holder.tv_route.text = "行程" + (index + 1)
        holder.tv_traffic_type_number.text = bean.field0033
        holder.tv_departure_city_number.text = bean.field0028
        holder.tv_destination_city_number.text = bean.field0029
        holder.tv_start_date_number.text = DateUtil.specialTimeToDate(bean.field0045Time, "yyyy-MM-dd HH:mm")
        holder.tv_end_date_number.text = DateUtil.specialTimeToDate(bean.field0046Time, "yyyy-MM-dd HH:mm")
        holder.tv_times_number.text = bean.field0032.toString()
        // An empty field0034 hides both the kilometre label and its value, so a trip without that
        // value shows neither.
        if (bean.field0034.length > 0) {
            holder.tv_kilometres_title.setVisibility(View.VISIBLE)
            holder.tv_kilometres_number.setVisibility(View.VISIBLE)
            holder.tv_kilometres_number.text = bean.field0034
        } else {
            holder.tv_kilometres_title.setVisibility(View.GONE)
            holder.tv_kilometres_number.setVisibility(View.GONE)
        }
        // The last trip also shows the total number of days over all trips
        if (index == data.size - 1) {
            holder.tv_days_title.setVisibility(View.VISIBLE)
            holder.tv_days_number.setVisibility(View.VISIBLE)
            // The sum is a Double, so whole values still print with a decimal: trips with 1 and 2
            // show 3.0, and trips with 1.5 and 2 show 3.5.
            var sum = 0.0
            for (trip in data) {
                sum += trip.field0032
            }
            holder.tv_days_number.text = sum.toString()
        } else {
            holder.tv_days_title.setVisibility(View.GONE)
            holder.tv_days_number.setVisibility(View.GONE)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_route: TextView = itemView.findViewById(R.id.tv_route)
        val tv_traffic_type_number: TextView = itemView.findViewById(R.id.tv_traffic_type_number)
        val tv_departure_city_number: TextView = itemView.findViewById(R.id.tv_departure_city_number)
        val tv_destination_city_number: TextView = itemView.findViewById(R.id.tv_destination_city_number)
        val tv_start_date_number: TextView = itemView.findViewById(R.id.tv_start_date_number)
        val tv_end_date_number: TextView = itemView.findViewById(R.id.tv_end_date_number)
        val tv_times_number: TextView = itemView.findViewById(R.id.tv_times_number)
        val tv_kilometres_title: TextView = itemView.findViewById(R.id.tv_kilometres_title)
        val tv_kilometres_number: TextView = itemView.findViewById(R.id.tv_kilometres_number)
        val tv_days_title: TextView = itemView.findViewById(R.id.tv_days_title)
        val tv_days_number: TextView = itemView.findViewById(R.id.tv_days_number)
    }

    init {
        this.context = context
        this.data = data
    }
}
