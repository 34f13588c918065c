/*
 * Shows NearAddressBean entries as data-bound RecyclerView rows and reports each row tap to
 * clickListener by its position. The caller owns list and clickListener and may replace either;
 * each bean's isSelect sets the selected state of the title, address and icon views together.
 */
package com.jalriria.webview.crm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.webview.R
import com.jalriria.webview.crm.model.NearAddressBean
import com.jalriria.webview.databinding.ItemSearchPoiAddressListBinding

class AddressListAdapter(
    val context: Context,
    var list: List<NearAddressBean>? = null,
    var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<AddressListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached while list is null
        // and the list!! below does not throw.
        return list?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_search_poi_address_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val bean = list!![position]
        // Set on every bind because a recycled holder keeps the selected state of the bean it
        // showed before.
        holder.binding.tvTitle.isSelected = bean.isSelect
        holder.binding.tvAddrdss.isSelected = bean.isSelect
        holder.binding.ivIcon.isSelected = bean.isSelect
        holder.binding.bean = bean
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding =
            DataBindingUtil.bind<ItemSearchPoiAddressListBinding>(itemView)!!
    }
}
