/*
 * Shows a fixed list of warehouses in a RecyclerView, one row per item with its name. A tap on a
 * row reports that row's position and item through onItemClicked.
 */
package com.jalriria.jt.center.asset.warehouse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.jt.center.databinding.AssetItemWarehouseSelectBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class AssetWarehouseAdapter(

    private val dataList: List<AssetWarehouseResult>,
    private val onItemClicked: (position: Int, item: AssetWarehouseResult) -> Unit

) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CommonViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val lp = AssetItemWarehouseSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(lp)
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {

        // The cast works because onCreateViewHolder always builds the holder from this binding
        // type.
        val h = holder.binding as AssetItemWarehouseSelectBinding
        val data = dataList[position]

        // A null warehouse name shows as "-".
        h.tvName.text = data.warehouseName ?: "-"

        // The listener keeps the position and item from the time the row was bound.
        h.root.setOnClickListener { onItemClicked.invoke(position, data) }
    }
}
