/*
 * Plain RecyclerView adapter over CasualMenuResult rows on an editing screen. Each row shows its
 * text and icon. The delete badge appears, and taps reach the listener, only when canDelete is
 * true. Row order changes only through itemMove, which reorders data in place and then notifies
 * the RecyclerView. Data is typed as a read-only List but is changed through Collections.swap, so
 * the caller must pass a mutable list, or the swap throws.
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
 * 可以进行编辑删除操作的适配器
 * 拖动进行排序
 */
class WorkEditAdapter(val context: Context, val data: List<CasualMenuResult>, val canDelete: Boolean = true, val listener: OnMenuDeleteItemClickListener) : RecyclerView.Adapter<WorkEditAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutId = R.layout.work_view_type_work_edit
        val viewHolder = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemHolder(viewHolder)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemHolder, index: Int) {
        // An index out of range returns early without touching the holder.
        if (index < 0 || index >= data.size) {
            return
        }

        val bean = data[index]
        holder.tvCasualMenu.text = bean.menuText
        holder.ivIcon.setImageResource(bean.menuResId)

        // canDelete is fixed at construction, so every row has the same badge visibility.
        if (canDelete) {
            holder.ivDelete.visibility = View.VISIBLE
        } else {
            holder.ivDelete.visibility = View.GONE
        }

        // When canDelete is false the row still takes the tap, but the click does nothing.
        holder.itemView.setOnClickListener {
            if (canDelete) {
                listener.onMenuDeleteItemClick(bean)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCasualMenu: TextView = itemView.findViewById(R.id.tv_casual_menu)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    /**
     * Moves the item at fromPosition to toPosition one swap at a time, shifting each item in
     * between by one place. For example, moving 1 to 3 swaps (1,2) and then (2,3), which turns
     * A,B,C,D into A,C,D,B.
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
        // One move notification matches the net effect of the swaps, so RecyclerView animates a
        // single item instead of rebinding the whole range.
        notifyItemMoved(fromPosition, toPosition)
    }

    interface OnMenuDeleteItemClickListener {
        fun onMenuDeleteItemClick(bean: CasualMenuResult)
    }
}
