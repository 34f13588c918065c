/*
 * A one-row footer item type whose layout content is fixed, so no data is bound to it.
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.library_base.adapter.ItemViewType

/*
ViewType 及时率尾部
 */
class ViewTypeTimelinessFooter() : ItemViewType {

    override fun getLayoutId(): Int = R.layout.seaweed_item_timeliness_footer

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemViewHolder(viewHolder!!)
    }

    /**
     * This is left empty because the footer layout has no views that change per row.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {

    }

    override fun getItemCount(): Int = 1

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
