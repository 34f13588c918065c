/*
 * Shows TicketList.Ticket entries as rows in a RecyclerView and reports row taps through the
 * optional clickListener. getItemCount returns zero while the list is null or empty, so the
 * non-null assertion in onBindViewHolder is reached only when rows exist. Each bind sets every
 * field and style again, so a recycled row never keeps text or colours from an earlier ticket.
 * Changes to list or clickListener take effect only on the next bind, because the adapter never
 * calls a notify method itself.
 */
package com.jalriria.jt.center.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.R
import com.jalriria.jt.center.ticket.model.TicketList

/**
 * 罚单列表
 */
class TicketListAdapter(
    val context : Context,
    var list: ArrayList<TicketList.Ticket>? = null,
    var clickListener: ((pos : Int) -> Unit)? = null) : RecyclerView.Adapter<TicketListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list and an empty list both count as zero rows.
        return if (list.isNullOrEmpty()) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.asset_item_ticket_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        // The listener is reattached on every bind and captures the position given to this bind. A
        // tap does nothing while clickListener is null.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }

        val item = list!![position]
        // A ticketType of 1 selects the "非现场罚单" label in the 42CC8B style. Any other value,
        // including 0 or an unknown code, selects "现场罚单" in the 4070FF style. Both branches set
        // the text, the colour and the background.
        if (item.ticketType == 1) {
            holder.tvType.text = "非现场罚单"
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
            holder.tvType.setBackgroundResource(R.drawable.asset_shape_1a42cc8b_bg_2r)
        } else {
            holder.tvType.text = "现场罚单"
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
            holder.tvType.setBackgroundResource(R.drawable.asset_shape_1a4070ff_bg_2r)
        }
        holder.tvDate.text = "日期：${item.dateStr}"
        holder.tvTitle.text = "${item.punishModuleName}模块"
        holder.tvInfo.text = "事项：${item.punishItemName}"
        // Counts the entries in managementDetailDtoList. For example, three entries show "3人", and
        // a null or empty list shows "0人".
        holder.tvNum.text = if (!item.managementDetailDtoList.isNullOrEmpty()) {
            "${item.managementDetailDtoList!!.size}人"
        } else {
            "0人"
        }
        // punishMoney is placed after the ¥ sign exactly as its string form reads, with no
        // rounding or formatting.
        holder.tvMoney.text = "¥${item.punishMoney}"
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvType = itemView.findViewById<TextView>(R.id.tv_type)
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvInfo = itemView.findViewById<TextView>(R.id.tv_info)
        val tvNum = itemView.findViewById<TextView>(R.id.tv_num)
        val tvMoney = itemView.findViewById<TextView>(R.id.tv_money)
    }



}
