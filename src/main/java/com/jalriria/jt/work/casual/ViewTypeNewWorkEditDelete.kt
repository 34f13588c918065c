/*
 * Provides the removable-menu item type for an ItemViewType-based list: it inflates
 * work_view_type_work_edit and binds each WorkMenuBean's name and icon by index. The canDelete
 * flag controls both the visibility of the delete marker and whether a tap reaches the listener.
 * With canDelete false, or with no listener, rows are display-only.
 */
package com.jalriria.jt.work.casual

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.module_base.entity.WorkMenuBean

class ViewTypeNewWorkEditDelete constructor(
    private val context: Context,
    private val data: List<WorkMenuBean>,
    private val listener: OnMenuDeleteItemClickListener? = null,
    private val canDelete: Boolean = true
) : ItemViewType {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getLayoutId(): Int {
        return R.layout.work_view_type_work_edit
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The host must pass the inflated view; a null view throws here.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An index outside data is ignored, and the holder keeps its previous content.
        if (0 <= index && index < data.size) {
            val bean = data[index]
            viewHolder as ItemHolder
            viewHolder.tvCasualMenu.text = bean.menuname
            // A non-empty icon string is handed to Glide; otherwise iconResId is loaded.
            if (!TextUtils.isEmpty(bean.icon)) {
                GlideApp.with(context)
                    .load(bean.icon)
                    .into(viewHolder.ivIcon)
            } else {
                GlideApp.with(context)
                    .load(bean.iconResId)
                    .into(viewHolder.ivIcon)
            }
            // Both branches are set because recycled holders keep their last visibility.
            if (canDelete) {
                viewHolder.ivDelete.visibility = View.VISIBLE
            } else {
                viewHolder.ivDelete.visibility = View.GONE
            }
            viewHolder.itemView.setOnClickListener {
                // canDelete is read when the row is tapped, but the class never changes it, so it
                // matches the visibility set above.
                if (canDelete) {
                    listener?.onMenuDeleteItemClick(bean)
                }
            }
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCasualMenu: TextView = itemView.findViewById(R.id.tv_casual_menu)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    interface OnMenuDeleteItemClickListener {
        fun onMenuDeleteItemClick(bean: WorkMenuBean)
    }
}
