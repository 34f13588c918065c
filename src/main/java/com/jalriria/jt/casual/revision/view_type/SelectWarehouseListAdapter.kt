/*
 * Shows a list of WarehouseTypeResult entries as rows that display only each entry's ycName, and
 * reports taps through an OnItemClickListener. The caller passes the list at construction and sets
 * the listener with setOnclickItemListener. A null list shows no rows. Each row's click sends its
 * adapter position to the listener, if one has been set.
 */
package com.jalriria.jt.casual.revision.view_type

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.casual.R
import com.jalriria.library_base.adapter.OnItemClickListener

class SelectWarehouseListAdapter(var context: Context, var list: ArrayList<WarehouseTypeResult>?) :
        RecyclerView.Adapter<SelectWarehouseListAdapter.WarehouseItemViewHolder>() {

    /**
     * Stays null until setOnclickItemListener is called, so taps made before then are ignored.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        // A null list reports zero rows instead of failing.
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseItemViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.casual_view_type_warehouse_select, parent, false)
        return WarehouseItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WarehouseItemViewHolder, position: Int) {
        if (list == null) return
        holder.itemView.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener?.onItemClick(position)
            }
        }
        val entity = list!![position]
        holder.tvName.text = entity.ycName
    }

    class WarehouseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tv_name)
    }

    fun setOnclickItemListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }
}
