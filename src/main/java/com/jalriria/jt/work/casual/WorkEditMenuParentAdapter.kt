/*
 * Binds each menu group to a row showing its name above a four-column grid of its children, built
 * by WorkEditMenuChildAdapter from the group's children, its isCanDelete flag and the shared
 * delete listener. Each bind creates a new child adapter and a new ItemTouchHelper driven by
 * ItemNewDragCallback on that adapter, so a recycled row never keeps the previous group's adapter
 * or drag handling.
 */
package com.jalriria.jt.work.casual

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.jt.work.widget.ItemNewDragCallback
import com.jalriria.module_base.entity.WorkMenuBean

class WorkEditMenuParentAdapter(val context: Context, val data: List<WorkMenuBean>?, val listener: WorkEditMenuChildAdapter.OnMenuDeleteItemClickListener) : RecyclerView.Adapter<WorkEditMenuParentAdapter.ItemHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called and the data!!
        // below cannot fail on null.
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.work_view_type_work_edit_menu_parent, parent, false)
        return ItemHolder(inflate)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bean = data!![position]
        holder.tvHeaderName.text = bean.menuname

        val mChirdListAdapter = WorkEditMenuChildAdapter(context, bean.children, bean.isCanDelete, listener)
        // Both scroll directions are disabled, so the grid never scrolls by itself and touch
        // scrolling is left to the outer list.
        holder.rcvChild.layoutManager = object : GridLayoutManager(holder.rcvChild.context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        holder.rcvChild.adapter = mChirdListAdapter

        //支持拖拽
        holder.touchHelper?.attachToRecyclerView(null)
        // A recycled holder still holds the helper from its earlier bind, and that helper is
        // detached just above; without this, two helpers would handle drags on the same rcvChild.
        holder.touchHelper = ItemTouchHelper(ItemNewDragCallback(true, mChirdListAdapter))
        holder.touchHelper?.attachToRecyclerView(holder.rcvChild)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeaderName: TextView = view.findViewById(R.id.tv_header_name)
        val rcvChild: androidx.recyclerview.widget.RecyclerView = view.findViewById(R.id.rcv_child)
        /**
         * Kept on the holder only so that the next bind can detach it.
         */
        var touchHelper: ItemTouchHelper? = null
    }
}
