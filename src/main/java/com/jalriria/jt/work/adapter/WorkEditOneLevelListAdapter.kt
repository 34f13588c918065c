/*
 * Shows a flat list of WorkMenuBean entries as rows, and each row displays only the entry's
 * menuname in tv_name.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.module_base.entity.WorkMenuBean

class WorkEditOneLevelListAdapter(
    val context: Context,
    var list: List<WorkMenuBean>? = null
) : RecyclerView.Adapter<WorkEditOneLevelListAdapter.ItemHolder>() {
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
    }

    /**
     * A null list gives zero rows, which is what keeps the list!! in onBindViewHolder from being
     * reached with null.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.work_item_work_edit_one_level_list, parent, false)
        return ItemHolder(v)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val data = list!![position]
        holder.tvName.text = data.menuname
    }

}
