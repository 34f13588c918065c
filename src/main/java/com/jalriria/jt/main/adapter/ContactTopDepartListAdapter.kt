/*
 * Renders the breadcrumb of parent departments above the contact list, one row per ContactInfo,
 * and passes the tapped index to the optional callback. The last entry is treated as the current
 * department and styled differently from the ancestors before it.
 */
package com.jalriria.jt.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.main.R
import com.jalriria.jt.main.model.ContactInfo

/**
 * 顶部上级部门列表适配器
 */
class ContactTopDepartListAdapter(
    private val context: Context,
    var list: MutableList<ContactInfo>? = null,
    private var clickListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<ContactTopDepartListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // Zero rows for a null or empty list means the non-null assertions in onBindViewHolder are
        // only reached when entries exist.
        return if (list.isNullOrEmpty()) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.main_item_contact_top_depart_list,
            parent,
            false
        )
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val info = list!![position]
        holder.tvName.text = info.departname
        // 最后一项为当前部门，不显示箭头
        if (position == list!!.size - 1) {
            // Both branches set arrow visibility and colour because a recycled holder keeps the
            // previous binding's state. With three entries, index 2 gets gray text and no arrow,
            // while indices 0 and 1 get blue text with an arrow.
            holder.ivRight.visibility = View.GONE
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_9A9DA3))
        } else {
            holder.ivRight.visibility = View.VISIBLE
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
    }

}
