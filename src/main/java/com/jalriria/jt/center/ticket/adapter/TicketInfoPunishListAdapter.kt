/*
 * Shows a list of PunishInfo records in a RecyclerView, one row per penalized person. getItemCount
 * returns zero while the list is null or empty, so onBindViewHolder, which asserts the list is
 * non-null, only runs once rows exist. ItemHolder looks up each row's views once, and every bind
 * sets all of them again. Replacing list does not refresh the view by itself, because the adapter
 * never calls a notify method.
 */
package com.jalriria.jt.center.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.R
import com.jalriria.jt.center.ticket.model.PunishInfo

class TicketInfoPunishListAdapter(val context : Context, var list: List<PunishInfo>? = null) : RecyclerView.Adapter<TicketInfoPunishListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list and an empty list both count as zero rows.
        return if (list.isNullOrEmpty()) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.asset_item_ticket_info_punish_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = list!![position]
        // Rows are numbered only when there are two or more people. For example, position 0
        // becomes "处罚人(1)". A single entry gets the bare label.
        if (list!!.size > 1) {
            holder.tvDes.text = "处罚人(${position + 1})"
        } else {
            holder.tvDes.text = "处罚人"
        }
        holder.tvName.text = item.punishMan
        holder.tvStation.text = item.postName
        holder.tvMoney.text = "¥${item.punishMoney}"
        holder.tvShouldMoney.text = "（应处罚：¥${item.amount}）"
        // An isConfirm value of 0 shows ic_ticket_sigin_s. Any other value shows
        // ic_ticket_sigin_n.
        if (item.isConfirm == 0) {
            holder.ivSigin.setImageResource(R.mipmap.ic_ticket_sigin_s)
        } else {
            holder.ivSigin.setImageResource(R.mipmap.ic_ticket_sigin_n)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDes = itemView.findViewById<TextView>(R.id.tv_des)
        val tvStation = itemView.findViewById<TextView>(R.id.tv_station)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvMoney = itemView.findViewById<TextView>(R.id.tv_money)
        val tvShouldMoney = itemView.findViewById<TextView>(R.id.tv_should_money)
        val ivSigin = itemView.findViewById<ImageView>(R.id.iv_sigin)
    }

}
