/*
 * Builds the rows of one section of a multi-type list. Each CasualMenuResult in data becomes a row
 * showing its text and icon, and the iv_delete image is swapped for the add drawable. The host
 * list asks getItemCount for the row count, inflates getLayoutId, wraps the view through
 * getViewHolder, then calls bindViewHolder with an index into data. Tapping a row passes its entry
 * to OnMenuAddItemClickListener.
 */
package com.jalriria.jt.work.casual

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.module_base.entity.CasualMenuResult

/**
 * 需要展示可添加的菜单
 */
class ViewTypeWorkEditAdd(private val data: List<CasualMenuResult>, private val listener: OnMenuAddItemClickListener) : ItemViewType {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getLayoutId(): Int {
        return R.layout.work_view_type_work_edit2
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An index out of range returns early, so a recycled row keeps its earlier text, icon and
        // click listener.
        if (index < 0 || index >= data.size) {
            return
        }
        val bean = data[index]
        viewHolder as ItemHolder
        viewHolder.tvCasualMenu.text = bean.menuText
        viewHolder.ivIcon.setImageResource(bean.menuResId)
        // The same iv_delete view that removal rows use is given the add drawable here, so this
        // row reads as addable.
        viewHolder.ivDelete.setImageResource(R.drawable.ic_work_menu_add)

        // The lambda captures bean, and each bind replaces it, so a click reports the entry the
        // row now shows.
        viewHolder.itemView.setOnClickListener {
            listener.onMenuAddItemClick(bean)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCasualMenu: TextView = itemView.findViewById(R.id.tv_casual_menu)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    interface OnMenuAddItemClickListener {
        fun onMenuAddItemClick(bean: CasualMenuResult)
    }
}
