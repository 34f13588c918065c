/*
 * Shows a single summary row for a business-trip detail: the flow number and two form fields from
 * the first result, plus a department text read from shared preferences under "user_depart". The
 * binder ignores the position and reads only data[0], and the count is fixed at one, so any later
 * entries in data never appear.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult

class ViewTypeOnBusinessDetail(val context: Context, var data: List<OnBusinessDetailResult>) :
    ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.corner_item_on_business_detail
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_approve_number: TextView = itemView.findViewById(R.id.tv_approve_number)
        val tv_depart_number: TextView = itemView.findViewById(R.id.tv_depart_number)
        val tv_reason_number: TextView = itemView.findViewById(R.id.tv_reason_number)
        val tv_property_number: TextView = itemView.findViewById(R.id.tv_property_number)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // Without this guard, data[0] would throw on an empty list; returning early leaves the
        // row's texts unchanged.
        if (data.isEmpty()) {
            return
        }

        val holder = viewHolder as ItemHolder
        val bean = data[0]

        holder.tv_approve_number.text = bean.flowNo.toString()
        // The department comes from stored preferences rather than the bean, and the text stays
        // blank when nothing is stored.
        holder.tv_depart_number.text =
            SPUtils.getString("user_depart", "")
        holder.tv_reason_number.text = bean.field0011.toString()
        holder.tv_property_number.text = bean.field0008.toString()
    }

    override fun getItemCount(): Int {
        // This always reports one row, even when data is empty; in that case the bind returns
        // early.
        return 1
    }
}
