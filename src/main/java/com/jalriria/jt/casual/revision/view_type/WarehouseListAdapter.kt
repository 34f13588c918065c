/*
 * Shows WarehouseTypeResult entries as rows with a name and a check icon, for single or multiple
 * selection. The two constructor flags decide whether the icon is shown. Each entry's isSelect()
 * decides whether it gets the checked or the unchecked image, and the adapter itself only reads
 * that state. Taps send the row's position to the listener set through setOnclickItemListener.
 */
package com.jalriria.jt.casual.revision.view_type

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.casual.R
import com.jalriria.library_base.adapter.OnItemClickListener

class WarehouseListAdapter(
    var context: Context,
    var list: ArrayList<WarehouseTypeResult>?,
    var isSelectMore: Boolean = false,
    var isShowSelectIcon: Boolean = false
) :
        RecyclerView.Adapter<WarehouseListAdapter.WarehouseItemViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseItemViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.casual_view_type_warehouse, parent, false)
        return WarehouseItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WarehouseItemViewHolder, position: Int) {
        if (list == null) return
        holder.itemView.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener?.onItemClick(position)
            }
        }

        // The icon shows when either flag is true, and the two branches that show it act the same.
        // Otherwise it is set to GONE rather than INVISIBLE, so it takes no room in the row.
        if(isSelectMore){
            holder.ivSelect.visibility = View.VISIBLE
        }else if (isShowSelectIcon){
            holder.ivSelect.visibility = View.VISIBLE
        }else {
            holder.ivSelect.visibility = View.GONE
        }

        val entity = list!![position]
        if (entity.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.ic_check_blue)
        } else {
            holder.ivSelect.setImageResource(R.mipmap.ic_test_unchecked)
        }
        // Newlines are removed, not replaced by spaces, so "North\nStore" shows as "NorthStore".
        holder.tvName.text = entity.ycName.replace("\n","")
    }

    class WarehouseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var ivSelect: ImageView = view.findViewById(R.id.iv_select)
    }

    fun setOnclickItemListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }
}
