/*
 * Shows one gross-profit summary row in a RecyclerView item. The ItemViewType contract gives the
 * layout id and wraps the inflated view in ItemHolder. bindViewHolder then fills three TextViews:
 * with dashes when the list is empty, or otherwise with thousand-separated counts and a percentage
 * taken from the entry at the given index.
 */
package com.jalriria.jt.seaweed.profit_analysis.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.profit_analysis.model.entity.GrossProfitResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

class ViewTypeGrossProfit(val data: List<GrossProfitResult.ListBean>) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_gross_profit
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The inflated view must be non-null; a null view throws here.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // An empty list shows "-" in every field so that data[index] is never read.
        if (data.isEmpty()) {
            holder.tv_sent_vote_num.text = "-"
            holder.tv_profit_num.text = "-"
            holder.tv_profit_percent_num.text = "-"
        } else {
            data[index].let {
                holder.tv_sent_vote_num.text = FormatUtils.num2Thousand(it.sentVoteNum.toString())
                holder.tv_profit_num.text = FormatUtils.num2Thousand(it.profit.toString())
                holder.tv_profit_percent_num.text =
                    FormatUtils.formatPercentage(it.profitPercent.toFloat())
            }

        }
    }

    /**
     * The item always reports a single row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Looks up the three TextViews once per inflated view so that each bind can reuse them.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_sent_vote_num: TextView = itemView.findViewById(R.id.tv_sent_vote_num)
        val tv_profit_num: TextView = itemView.findViewById(R.id.tv_profit_num)
        val tv_profit_percent_num: TextView = itemView.findViewById(R.id.tv_profit_percent_num)
    }
}
