/*
 * Loads a list of image URLs into image views with Glide and reports the tapped image's position
 * through callBack. The item count is 0 for a null or empty list, so binding only indexes a list
 * that holds items.
 */
package com.jalriria.jt.center.visitor_registration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalriria.jt.center.R

class ShowImageListAdapter(val context: Context, var list: ArrayList<String>?= null,
                            var callBack: ((position: Int) -> Unit)? = null)
    : RecyclerView.Adapter<ShowImageListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        var count = 0
        if (list!=null && !list!!.isEmpty()){
            count = list!!.size
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.asset_item_show_image_list, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val url = list!![position]
        // A recycled holder gets a new URL on rebind, and Glide's into call on the same view
        // replaces that view's earlier load.
        Glide.with(context).load(url).into(holder.ivImage)

        // The listener is set again on each bind, so the position it captures matches the item now
        // shown.
        holder.ivImage.setOnClickListener {
            callBack?.invoke(position)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
    }
}
