/*
 * Renders a ranking list of owner rows as one item view type in a RecyclerView. Each row shows the
 * warehouse name, the owner name and either income or gross profit. When the list is empty, one
 * placeholder row takes its place. The first row carries the column header and the last row
 * carries a footer hint.
 */
package com.jalriria.jt.seaweed.profit_analysis.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OwnerDataResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

class ViewTypeOwnerIncomeOrProfit(
    val data: List<OwnerDataResult.ListBean>,
    val type: Int  // 1 渲染收入，其他渲染毛利
) : ItemViewType {

    /**
     * An empty list still reports one item so that bindViewHolder can draw the header and a row of
     * dashes.
     */
    override fun getItemCount() = if (data.isEmpty()) {
        1
    } else {
        data.size
    }

    override fun getLayoutId() =
        R.layout.seaweed_item_customer_income_or_profit

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder = ItemHolder(viewHolder!!)

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // Only the first row shows the header block. Visibility is set both ways because holders
        // are recycled.
        if (index == 0) {
            holder.cl_item_title.visibility = View.VISIBLE
        } else {
            holder.cl_item_title.visibility = View.GONE
        }

        if (type == 1) {
            // 收入
            holder.tv_income.text = "收入"
        } else {
            // 毛利
            holder.tv_income.text = "毛利"
        }

        // Return before data[index], which would throw on an empty list when the placeholder row
        // at index 0 is bound.
        if (data.isEmpty()) {
            // 展示暂无数据
            setEmptyData(holder)
            return
        }

        val bean = data[index]
        // Hide the hint first, so a recycled holder that was once the last row does not keep its
        // hint.
        holder.tv_bottom_hint.visibility = View.GONE
        if (index == data.size - 1) {
            // Index 19 or higher on the last row means at least 20 rows. For example, 20 rows end
            // at index 19 and get the cap hint, while 5 rows end at index 4 and get the no-more
            // hint.
            if (index >= 19) {
                holder.tv_bottom_hint.visibility = View.VISIBLE
                holder.tv_bottom_hint.text = "最多显示20条排名数据"
            } else {
                holder.tv_bottom_hint.visibility = View.VISIBLE
                holder.tv_bottom_hint.text = "没有更多信息了～"
            }
        }

        holder.tv_warehouse_num.text = bean.warehouseName
        holder.tv_owner_num.text = bean.ownerName
        if (type == 1) { // 收入
            holder.tv_income_num.text = FormatUtils.num2Thousand(bean.income.toString())
        } else { // 毛利
            holder.tv_income_num.text = FormatUtils.num2Thousand(bean.profit.toString())
        }
    }

    private fun setEmptyData(holder: ItemHolder) {
        holder.tv_warehouse_num.text = "-"
        holder.tv_owner_num.text = "-"
        holder.tv_income_num.text = "-"
        holder.tv_bottom_hint.visibility = View.GONE
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_item_title: ConstraintLayout = itemView.findViewById(R.id.cl_item_title)
        val tv_warehouse_num: TextView = itemView.findViewById(R.id.tv_warehouse_num)
        val tv_owner_num: TextView = itemView.findViewById(R.id.tv_owner_num)
        val tv_income_num: TextView = itemView.findViewById(R.id.tv_income_num)
        val tv_bottom_hint: TextView = itemView.findViewById(R.id.tv_bottom_hint)
        val tv_income: TextView = itemView.findViewById(R.id.tv_income)
    }
}
