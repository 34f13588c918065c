/*
 * Builds the rows of the list section that holds menus already chosen. Each CasualMenuResult in
 * data becomes a row with its text and icon, and tapping a row reports its entry to
 * OnMenuDeleteItemClickListener. Unlike the add section, this section leaves the iv_delete image
 * as the layout defines it, so the layout decides how the removal badge looks.
 */
package com.jalriria.jt.work.casual

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.module_base.entity.CasualMenuResult

/**
 * 需要展示的可编辑的菜单
 */
class ViewTypeWorkEditDelete(private val context: Context,
                             private val data: List<CasualMenuResult>,
                             private val listener: OnMenuDeleteItemClickListener) : ItemViewType {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getLayoutId(): Int {
        return R.layout.work_view_type_work_edit
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An index out of range returns early and leaves a recycled row with its earlier content
        // and listener.
        if (index < 0 || index >= data.size) {
            return
        }

        val bean = data[index]
        viewHolder as ItemHolder
        viewHolder.tvCasualMenu.text = bean.menuText
        viewHolder.ivIcon.setImageResource(bean.menuResId)

        // A new listener is set on every bind and captures this bean, so a row reports the entry
        // it now shows.
        viewHolder.itemView.setOnClickListener {
            listener.onMenuDeleteItemClick(bean)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCasualMenu: TextView = itemView.findViewById(R.id.tv_casual_menu)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    interface OnMenuDeleteItemClickListener {
        fun onMenuDeleteItemClick(bean: CasualMenuResult)
    }
}
