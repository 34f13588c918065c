/*
 * Shows a ranked list of per-province sent vote rows, with one row per bean in `data`. When the
 * list is null or empty, `getItemCount` still reports one row, and `setEmptyData` fills that row
 * with dashes. `bindViewHolder` shows the title header only on row 0 and fills rank, province,
 * count and percent from the bean at that index. On the last row it also shows a bottom hint whose
 * text depends on whether the list reached 50 rows. `ItemHolder` looks up the row views once from
 * the layout given by `getLayoutId`.
 */
package com.jalriria.jt.seaweed.flow_analysis.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

class ViewTypeSentVoteFlowDirection(
    val data: List<FlowSentVoteDirectionResult.ListBean>?
) : ItemViewType {

    /**
     * At least one row is always reported, so the empty case still draws a placeholder row instead
     * of nothing.
     */
    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 1 else data.size
    }

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_sent_vote_flow_direction
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The `!!` throws if the framework passes a null view.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        if (index < 0) return

        // The header is set before the empty check, so the placeholder row also gets the title.
        if (index == 0) {
            holder.tv_title.visibility = View.VISIBLE
            holder.cl_item_title.visibility = View.VISIBLE
        } else {
            holder.tv_title.visibility = View.GONE
            holder.cl_item_title.visibility = View.GONE
        }
        if (data.isNullOrEmpty()) {
            setEmptyData(holder)
            return
        }
        // Positions beyond the list are left as they are.
        if (index >= data.size) {
            return
        }
        val bean = data[index]
        // The hint is hidden first because holders are recycled, and a holder that last showed the
        // final row would otherwise keep its hint.
        holder.tv_bottom_hint.visibility = View.GONE
        if (index == data.size - 1) {
            // Index 49 is the 50th row. With 50 beans, the last index is 49 and the cap message
            // appears. With 30 beans, the last index is 29 and the end-of-list message appears.
            if (index >= 49) {
                holder.tv_bottom_hint.visibility = View.VISIBLE
                holder.tv_bottom_hint.text = "最多显示50条排名数据"
            } else {
                holder.tv_bottom_hint.visibility = View.VISIBLE
                holder.tv_bottom_hint.text = "没有更多信息了～"
            }
        }
        // Ranks are 1-based, so index 0 shows "1".
        holder.tv_ranking_num.text = (index + 1).toString()
        holder.tv_province_num.text = bean.aimProvince
        holder.tv_num.text = FormatUtils.num2Thousand(bean.sentVoteCount.toString())
        holder.tv_percent_num.text = FormatUtils.formatPercentage(bean.sentVotePercent)
    }

    /**
     * Fills the single placeholder row shown for a null or empty list, with the hint hidden.
     */
    private fun setEmptyData(holder: ItemHolder) {
        holder.tv_ranking_num.text = "-"
        holder.tv_province_num.text = "-"
        holder.tv_num.text = "-"
        holder.tv_percent_num.text = "-"
        holder.tv_bottom_hint.visibility = View.GONE
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val cl_item_title: ConstraintLayout = itemView.findViewById(R.id.cl_item_title)
        val tv_ranking_num: TextView = itemView.findViewById(R.id.tv_ranking_num)
        val tv_province_num: TextView = itemView.findViewById(R.id.tv_province_num)
        val tv_num: TextView = itemView.findViewById(R.id.tv_num)
        val tv_percent_num: TextView = itemView.findViewById(R.id.tv_percent_num)
        val tv_bottom_hint: TextView = itemView.findViewById(R.id.tv_bottom_hint)
    }
}
