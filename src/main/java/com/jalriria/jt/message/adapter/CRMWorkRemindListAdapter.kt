/*
 * Lists work reminders in a RecyclerView, using one row layout for every position. The row count
 * is the list size, or six when the list is null or empty. Binding sets nothing, so each row shows
 * its layout as inflated.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.message.R

class CRMWorkRemindListAdapter(
    val context: Context,
    var list: List<String>? = null,
    var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<CRMWorkRemindListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null or empty list still reports 6 rows; for example, a list of 2 gives 2 rows, but
        // null gives 6.
        return if (list.isNullOrEmpty()) 6 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.msg_item_crm_work_remind_list, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        val ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
