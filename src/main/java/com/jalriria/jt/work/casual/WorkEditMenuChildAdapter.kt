/*
 * Adapter for editing a list of WorkMenuBean menu entries. Each row shows menuname and an icon
 * that Glide loads from the icon string, or from iconResId when that string is empty. canDelete is
 * fixed at construction and decides both whether the delete badge shows and whether clicks are
 * forwarded. itemMove reorders data in place with stepwise swaps and then notifies the
 * RecyclerView. Data must therefore be a mutable list, and it is the only record of the order.
 */
package com.jalriria.jt.work.casual

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.module_base.entity.WorkMenuBean

import java.util.Collections

/**
 *  item菜单编辑
 */
class WorkEditMenuChildAdapter(val context: Context, val data: List<WorkMenuBean>, private val canDelete: Boolean = true, val listener: OnMenuDeleteItemClickListener) : RecyclerView.Adapter<WorkEditMenuChildAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutId = R.layout.work_view_type_work_edit_menu_child
        val viewHolder = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemHolder(viewHolder)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(holder: ItemHolder, index: Int) {
        // An index out of range returns early, so the holder keeps whatever it last showed.
        if (index < 0 || index >= data.size) {
            return
        }

        val bean = data[index]
        holder.tvCasualMenu.text = bean.menuname
        // TextUtils.isEmpty treats both null and an empty string as missing, so either case falls
        // back to the local resource id.
        if (!TextUtils.isEmpty(bean.icon)) {
            // Glide loads asynchronously, and loading into the same ImageView replaces that view's
            // earlier request, so a recycled row does not get a late image meant for its previous
            // entry.
            GlideApp.with(context).load(bean.icon).into(holder.ivIcon)
        } else {
            GlideApp.with(context).load(bean.iconResId).into(holder.ivIcon)
        }

        if (canDelete) {
            holder.ivDelete.visibility = View.VISIBLE
        } else {
            holder.ivDelete.visibility = View.GONE
        }

        // Clicks reach the listener only when canDelete is true; otherwise the row still takes the
        // tap and does nothing.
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
     * Forward moves shift each item in between back by one. For example, moving 0 to 2 turns A,B,C
     * into B,C,A.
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
        // Moved rows are not rebound. Each row's click lambda captured its own bean, and that bean
        // moves with the row, so clicks still report the right entry.
        notifyItemMoved(fromPosition, toPosition)
    }

    interface OnMenuDeleteItemClickListener {
        fun onMenuDeleteItemClick(bean: WorkMenuBean)
    }
}
