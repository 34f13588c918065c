/*
 * A one-row item type for a RecyclerView adapter built on ItemViewType: the adapter takes the
 * layout id, wraps the inflated view in ItemViewHolder through getViewHolder, then calls
 * bindViewHolder to fill four text views from the optional singleData. With no data, all four show
 * "-".
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.library_base.adapter.ItemViewType

/*
ViewType 订单数量统计
 */
class ViewTypeOrderQuantityStatistics(var singleData: OrderTimelinessResult.ListBean? = null) :
    ItemViewType {

    override fun getLayoutId(): Int = R.layout.seaweed_item_order_quantity_statistics

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // A null view fails here with a NullPointerException, so the caller must pass the inflated
        // layout.
        return ItemViewHolder(viewHolder!!)
    }

    /**
     * The index is not read, because one row is always bound from singleData alone.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        (viewHolder as ItemViewHolder).apply {
            if (singleData == null) {
                textValue1.text = "-"
                textValue2.text = "-"
                textValue3.text = "-"
                textValue4.text = "-"
            } else {
                // Empty or missing values are shown as "-"
                textValue1.text = ((singleData!!.content20?:"").toString().takeIf { it.isNotEmpty() } ?: "-")
                // The views are crossed: content21 fills the third view and content22 fills the
                // second. Each value is turned into text with toString, so a content20 of 0 shows
                // "0" and a null shows "-".
                textValue3.text = ((singleData!!.content21?:"").toString().takeIf { it.isNotEmpty() } ?: "-")
                textValue2.text = ((singleData!!.content22?:"").toString().takeIf { it.isNotEmpty() } ?: "-")
                textValue4.text = ((singleData!!.content23?:"").toString().takeIf { it.isNotEmpty() } ?: "-")
            }
        }
    }

    /**
     * This type always adds exactly one row.
     */
    override fun getItemCount(): Int = 1

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textValue1: TextView = itemView.findViewById(R.id.text_value_1)
        val textValue2: TextView = itemView.findViewById(R.id.text_value_2)
        val textValue3: TextView = itemView.findViewById(R.id.text_value_3)
        val textValue4: TextView = itemView.findViewById(R.id.text_value_4)
    }
}
