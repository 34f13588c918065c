/*
 * Lists province-company beans as selectable text rows, showing at most showMaxLength of them from
 * the head of list. Each row's selection mirrors its bean's isChecked flag, and a tap flips that
 * flag, reports the position to changeListener and then refreshes the row.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult

/**
 * desc  : 省公司适配器
 */
class ProvinceCompanyChildAdapter(
    var context: Context,
    var list: List<ProvinceCompanyResult.ListBean>? = null
) :
    RecyclerView.Adapter<ProvinceCompanyChildAdapter.Holder>() {
    var changeListener: OnChangeListener? = null
    /**
     * Row cap, read by getItemCount.
     */
    var showMaxLength: Int = 6

    override fun getItemCount(): Int {
        // Returns the smaller of list size and cap: 8 beans with cap 6 give 6 rows, 3 beans give
        // 3, and a null list gives 0.
        return if (list == null) 0 else (if (list!!.size < showMaxLength) list!!.size else showMaxLength)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.seaweed_item_screen_data_text, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list!![position]
        holder.tvName.text = bean.name
        holder.tvName.isSelected = bean.isChecked
        // The toggle writes into the bean, so a rebound row shows the same state; the position
        // reported is the one from bind time.
        holder.itemView.setOnClickListener { v: View? ->
            bean.isChecked = !bean.isChecked
            if (changeListener != null) changeListener!!.change(position)
            holder.tvName.isSelected = bean.isChecked
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView

        init {
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }

    interface OnChangeListener {
        fun change(position: Int)
    }
}
