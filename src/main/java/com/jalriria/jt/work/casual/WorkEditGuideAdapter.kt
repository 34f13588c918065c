/*
 * Adapter for a sortable guide list of CasualMenuResult rows that show only text and icon, with no
 * delete badge. One OnItemMoveListener gets both kinds of event. A click on any row calls
 * onItemClick without saying which row was tapped. itemMove reorders data in place, notifies the
 * RecyclerView and then calls onItemMove. Because data is changed through Collections.swap, the
 * list passed in must be mutable.
 */
package com.jalriria.jt.work.casual

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.module_base.entity.CasualMenuResult

import java.util.Collections

/**
 *  可以拖动排序的指南
 */
class WorkEditGuideAdapter(private val context: Context, val data: List<CasualMenuResult>, private val listener: OnItemMoveListener) : RecyclerView.Adapter<WorkEditGuideAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutId = R.layout.work_view_type_work_edit_guide
        val viewHolder = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemHolder(viewHolder)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(holder: ItemHolder, index: Int) {
        // An index out of range returns early and leaves the recycled row as it was.
        if (index < 0 || index >= data.size) {
            return
        }

        val bean = data[index]
        holder.tvCasualMenu.text = bean.menuText
        holder.ivIcon.setImageResource(bean.menuResId)

        // The handler ignores bean, so the listener learns only that some row was tapped.
        holder.itemView.setOnClickListener {
            listener.onItemClick()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCasualMenu: TextView = itemView.findViewById(R.id.tv_casual_menu)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    /**
     * Uses the same stepwise swap as the edit adapter. For example, moving 0 to 2 swaps (0,1) and
     * then (1,2), which turns A,B,C into B,C,A.
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {
        // 拖拽的item位置移动问题
        if (fromPosition < toPosition) {
            // 正序拖动
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            // 倒序拖动
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // onItemMove fires after data and the RecyclerView agree on the new order, so the listener
        // can read data in its current sequence. It fires on every call, even when both positions
        // are equal.
        listener.onItemMove()
    }

    interface OnItemMoveListener {
        fun onItemMove()
        fun onItemClick()
    }
}
