/*
 * Fills a single summary row with the sent vote count and average weight taken from the first
 * record of a list. When the list is null or empty, both fields show "-" instead.
 */
package com.jalriria.jt.seaweed.flow_analysis.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

import java.text.DecimalFormat

class ViewTypeFlowBusinessData(private val data: List<FlowBusinessDateResult.ListBean>?) : ItemViewType {

    /**
     * Rounds to at most two decimals for display only; it has no locale set, so the separator
     * follows the device default.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#.##")

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_flow_analysis_business_data
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder? {
        // The view passed in must be non-null, or the !! throws.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        if (data.isNullOrEmpty()) {
            holder.tv_send_vote_num.text = "-"
            holder.tv_weight_num.text = "-"
        } else {
            // Only the first record is read, and any further entries are ignored.
            val bean = data[0]
            holder.tv_send_vote_num.text = FormatUtils.num2Thousand(bean.sentVote.toString())
            holder.tv_weight_num.text = decimalFormat.format(bean.averageWeight)
        }
    }

    override fun getItemCount(): Int {
        // Always one row, whether or not data is present.
        return 1
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_send_vote_num: TextView = itemView.findViewById(R.id.tv_send_vote_num)
        val tv_weight_num: TextView = itemView.findViewById(R.id.tv_weight_num)
    }
}
