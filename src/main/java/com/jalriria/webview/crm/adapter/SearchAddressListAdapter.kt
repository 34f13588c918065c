/*
 * Shows AMap search Tip results as data-bound RecyclerView rows and reports each row tap to
 * clickListener by its position. Unlike AddressListAdapter, no selection flag is read here, so
 * every row is drawn unselected whatever the tip holds.
 */
package com.jalriria.webview.crm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Tip
import com.jalriria.webview.R
import com.jalriria.webview.databinding.ItemSearchTipAddressListBinding

class SearchAddressListAdapter(
    val context: Context,
    var list: List<Tip>? = null,
    var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<SearchAddressListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind runs against a null list and list!! does not
        // throw.
        return list?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_search_tip_address_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val tip = list!![position]
        // Cleared on every bind so a recycled view never keeps a selected look from its earlier
        // use.
        holder.binding.tvTitle.isSelected = false
        holder.binding.tvAddrdss.isSelected = false
        holder.binding.ivIcon.isSelected = false
        holder.binding.bean = tip
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding =
            DataBindingUtil.bind<ItemSearchTipAddressListBinding>(itemView)!!
    }
}
