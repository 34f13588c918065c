/*
 * Shows a flat list of departments, one row per ContactInfo with its name and employee count, and
 * passes the tapped row's index to the optional callback. Rows are read from list on every bind,
 * so the caller must notify the adapter after replacing or changing it.
 */
package com.jalriria.jt.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.main.R
import com.jalriria.jt.main.model.ContactInfo

/**
 * 一级部门列表适配器
 */
class ContactOneLevelListAdapter(
    private val context: Context,
    var list: ArrayList<ContactInfo>? = null,
    private var clickListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<ContactOneLevelListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null or empty list gives zero rows, so onBindViewHolder only runs while list is
        // non-null.
        return if (list.isNullOrEmpty()) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.main_item_contact_one_level_depart_list, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The index captured at bind time is passed instead of the item, so the caller looks
            // the department up in list.
            clickListener?.invoke(position)
        }
        val info = list!![position]
        holder.tvDepartName.text = info.departname
        holder.tvNumber.text = info.employeeNum.toString()
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDepartName: TextView = itemView.findViewById(R.id.tv_depart_name)
        val tvNumber: TextView = itemView.findViewById(R.id.tv_number)
    }

}
