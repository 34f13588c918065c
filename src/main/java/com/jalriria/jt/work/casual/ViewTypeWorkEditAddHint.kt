/*
 * Adds a single fixed row to a multi-type list that inflates the hint layout and binds nothing, so
 * everything it shows comes from the layout resource.
 */
package com.jalriria.jt.work.casual

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.library_base.adapter.ItemViewType

/**
 * 底部提示语
 */
class ViewTypeWorkEditAddHint : ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.work_view_type_work_edit_hint
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the other sections hold.
        return 1
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
