/*
 * Shows visitor addresses as rows of place names and marks one row with a check image. Each row is
 * bound from list by position, and only the row matching selectPosition shows the image. Taps
 * report the row position through clickListener, but selectPosition is not changed here, so the
 * caller must update it and refresh the list for the mark to move.
 */
package com.jalriria.jt.center.visitor_registration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.model.VisitorAddress

class RegisterSelectAddressListAdapter(val context: Context, var list: ArrayList<VisitorAddress>? = null,
                                       var clickListener: ((position: Int) -> Unit)? = null)
    : RecyclerView.Adapter<RegisterSelectAddressListAdapter.ItemHolder>(){

    /**
     * Index of the marked row; it starts at 0, so the first address is marked until the caller
     * changes it.
     */
    var selectPosition = 0

    /**
     * Returns 0 for a null or empty list, so onBindViewHolder only reaches list!! when the list
     * has items.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (list!=null && !list!!.isEmpty()){
            count = list!!.size
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {

        val view = LayoutInflater.from(context).
        inflate(R.layout.asset_item_register_select_address_list, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        holder.itemView.setOnClickListener {
            this.clickListener?.invoke(position)
        }
        val visitorAddress = list!![position]
        holder.tvAddress.text = visitorAddress.placeName
        // Both branches set visibility because holders are reused; without the else branch, a
        // recycled row could keep a stale mark.
        if (selectPosition == position){
            holder.ivSelect.visibility = View.VISIBLE
        }else{
            holder.ivSelect.visibility = View.GONE
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvAddress = itemView.findViewById<TextView>(R.id.tv_address)
        val ivSelect = itemView.findViewById<ImageView>(R.id.iv_select)
    }
}
