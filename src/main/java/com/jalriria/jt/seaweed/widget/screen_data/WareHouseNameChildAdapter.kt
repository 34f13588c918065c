/*
 * Shows warehouse entries from a list of WareHouseResult.ListBean in a RecyclerView, up to
 * showMaxLength rows, and lets a tap toggle an entry's isChecked flag. The tap changes the bean
 * inside the passed list, then reports the row position to changeListener, so the caller reads the
 * selection from that same list.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult

class WareHouseNameChildAdapter(var context: Context, var list: List<WareHouseResult.ListBean>? = null) : RecyclerView.Adapter<WareHouseNameChildAdapter.Holder>() {

    var showMaxLength = 6 //显示最大个数

    /**
     * Row count is the smaller of the list size and showMaxLength: 10 entries give 6 rows, 4 give
     * 4, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        return if (list == null) 0 else if (list!!.size < showMaxLength) {
            list!!.size
        } else {
            showMaxLength
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.seaweed_item_screen_data_text, parent, false)
        return Holder(inflate)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list!![position]
        holder.tvName.text = bean.name
        holder.tvName.isSelected = bean.isChecked
        // The flag flips before the listener runs, so the listener sees the new value; position is
        // the one captured when the row was bound.
        holder.itemView.setOnClickListener {
            bean.isChecked = !bean.isChecked
            changeListener?.change(position)
            holder.tvName.isSelected = bean.isChecked
        }
    }


    var changeListener: OnChangeListener? = null

    interface OnChangeListener {
        fun change(position: Int)
    }


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
