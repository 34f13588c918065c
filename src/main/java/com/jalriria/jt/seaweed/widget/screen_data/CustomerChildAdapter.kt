/*
 * Lists up to showMaxLength warehouse-type names as text rows that toggle on tap. Selection is
 * stored in each ListBean's isChecked field, not in the adapter, so the caller's list objects
 * carry the state. Each toggle is reported to changeListener by position. If list is replaced, the
 * caller must notify the adapter.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult

class CustomerChildAdapter(var context: Context, var list: MutableList<WareHouseTypeResult.ListBean>? = null): RecyclerView.Adapter<CustomerChildAdapter.Holder> () {

    //最多显示条数
    var showMaxLength = 6
    var changeListener: OnChangeListener? = null

    override fun getItemCount(): Int {
        // The row count is capped at showMaxLength. With the default of 6, a 10-item list shows 6
        // rows, a 4-item list shows 4, and a null list shows 0. So onBindViewHolder dereferences
        // list only when it held items at count time.
        val size = if (list == null) {
            0
        }else {
            if (list!!.size  < showMaxLength) {
                list!!.size
            }else {
                showMaxLength
            }
        }
        return size
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.seaweed_item_screen_data_text,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        list!![position].apply {
            holder.tvName.text = name
            holder.tvName.isSelected = isChecked
            // A tap flips the bound item's flag and notifies the listener with this bind's
            // position. It then updates the selected look directly rather than rebinding the row.
            holder.itemView.setOnClickListener {
                isChecked = !isChecked
                changeListener?.change(position)
                holder.tvName.isSelected = isChecked
            }
        }
    }

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    interface OnChangeListener {
        fun change(position: Int)
    }
}
