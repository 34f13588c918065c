/*
 * Binds MessageInfo titles to single-text rows whose background and text colour follow each item's
 * isSelect flag. The adapter never changes isSelect itself: a tap only reports the position to
 * clickListener, so the caller must update the flags and notify the adapter for the highlight to
 * move.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R

class MsgTwoLevelTopListAdapter(
    val context: Context,
    var list: MutableList<MessageInfo>? = null,
    private var clickListener: ((position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<MsgTwoLevelTopListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.msg_item_morning_top_list, parent, false)
        return ItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.invoke(position)
            }
        }
        // The non-null assertion holds because getItemCount returns 0 when list is null, so no row
        // is bound then.
        val item = list!![position]
        holder.tvName.text = item.title
        // Both branches set background and colour, so a reused holder never keeps another item's
        // highlight.
        if (item.isSelect) {
            holder.tvName.setBackgroundResource(R.drawable.msg_shape_morning_rb_bg_select_s)
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        } else {
            holder.tvName.setBackgroundResource(R.drawable.msg_shape_morning_rb_bg_select_n)
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_6C737C))
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
