/*
 * Supplies a single list row that summarises six counts taken from the first element of the given
 * list. The adapter asks for the layout and wraps the inflated view in ItemHolder. It then calls
 * bindViewHolder, which formats each count with num2Thousand and colours it by whether it is above
 * zero. When the list is null or empty, it falls back to setEmptyData instead. getItemCount fixes
 * the row count at one, whatever the list size.
 */
package com.jalriria.jt.seaweed.send_abnormal.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

/**
 * data may be null, and only its first element is ever read, so later elements have no effect on
 * the row.
 */
class ViewTypeSendAbnormal(
    val context: Context,
    val data: List<SendAbnormalResult.ListBean>?
) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_send_abnormal1
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The inflated view must not be null; the !! throws a NullPointerException otherwise.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // The cast assumes the holder came from getViewHolder; a holder of any other type throws
        // ClassCastException here.
        viewHolder as ItemHolder
        // Null or empty data is shown as dashes rather than zeros, so a missing result looks
        // different from a real zero count.
        if (data.isNullOrEmpty()) {
            setEmptyData(viewHolder)
            return
        }
        val item = data[0]
        // Each count is passed to num2Thousand in its string form, so all six fields share the
        // same grouping format.
        viewHolder.tv_item1_num.text = FormatUtils.num2Thousand(item.sendOvertime.toString())
        viewHolder.tv_item2_num.text = FormatUtils.num2Thousand(item.gatherOvertime.toString())
        viewHolder.tv_item3_num.text = FormatUtils.num2Thousand(item.signOvertime.toString())
        viewHolder.tv_item4_num.text = FormatUtils.num2Thousand(item.lateNoSend.toString())
        viewHolder.tv_item5_num.text = FormatUtils.num2Thousand(item.lateNoGather.toString())
        viewHolder.tv_item6_num.text = FormatUtils.num2Thousand(item.lateNoSign.toString())

        // For the first three counts, a value above zero uses the dark colour and zero or below
        // uses grey, so a 0 shows as a muted 0.
        if (item.sendOvertime > 0) {
            viewHolder.tv_item1_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_35373B
                )
            )
        } else {
            viewHolder.tv_item1_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
        if (item.gatherOvertime > 0) {
            viewHolder.tv_item2_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_35373B
                )
            )
        } else {
            viewHolder.tv_item2_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
        if (item.signOvertime > 0) {
            viewHolder.tv_item3_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_35373B
                )
            )
        } else {
            viewHolder.tv_item3_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
        // The last three counts turn red, not dark, when above zero, so nonzero values here stand
        // out from the first three; zero or below again falls back to grey.
        if (item.lateNoSend > 0) {
            viewHolder.tv_item4_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF6060
                )
            )
        } else {
            viewHolder.tv_item4_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
        if (item.lateNoGather > 0) {
            viewHolder.tv_item5_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF6060
                )
            )
        } else {
            viewHolder.tv_item5_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
        if (item.lateNoSign > 0) {
            viewHolder.tv_item6_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF6060
                )
            )
        } else {
            viewHolder.tv_item6_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CACACA
                )
            )
        }
    }

    /**
     * Resets all six fields to a dash in the dark colour. The colour must be set here too, because
     * a recycled holder may still carry grey or red from an earlier bind.
     */
    fun setEmptyData(holder: ItemHolder) {
        holder.tv_item1_num.text = "-"
        holder.tv_item2_num.text = "-"
        holder.tv_item3_num.text = "-"
        holder.tv_item4_num.text = "-"
        holder.tv_item5_num.text = "-"
        holder.tv_item6_num.text = "-"
        holder.tv_item1_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
        holder.tv_item2_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
        holder.tv_item3_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
        holder.tv_item4_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
        holder.tv_item5_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
        holder.tv_item6_num.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_35373B
            )
        )
    }

    /**
     * Always one row: the summary is a single item even when data holds several elements or none.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Holds the six count TextViews, found once when the holder is created, so each bind reuses
     * them without searching the view tree again.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_item1_num = itemView.findViewById<TextView>(R.id.tv_item1_num)
        val tv_item2_num = itemView.findViewById<TextView>(R.id.tv_item2_num)
        val tv_item3_num = itemView.findViewById<TextView>(R.id.tv_item3_num)
        val tv_item4_num = itemView.findViewById<TextView>(R.id.tv_item4_num)
        val tv_item5_num = itemView.findViewById<TextView>(R.id.tv_item5_num)
        val tv_item6_num = itemView.findViewById<TextView>(R.id.tv_item6_num)
    }

}
