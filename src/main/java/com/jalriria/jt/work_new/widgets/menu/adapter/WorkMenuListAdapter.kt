/*
 * Shows a list of work menu items as rows that each have a name, an icon and an optional add or
 * delete badge. The caller supplies the list, the isEdit and isAdd flags and a click callback.
 * These are read only when a row is bound, so changes appear only after the rows are bound again.
 * A tap passes the row's position to the callback.
 */
package com.jalriria.jt.work_new.widgets.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.module_base.entity.WorkMenuBean

class WorkMenuListAdapter(
    var list: List<WorkMenuBean>? = null,
    var isEdit: Boolean = false,
    var isAdd: Boolean = false,
    private var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<WorkMenuListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter asks to bind nothing until a list is
        // set.
        return if (list == null) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.work_item_work_menu_child_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val context = holder.itemView.context
        // The position is captured when the row is bound, and this value is what the callback
        // receives.
        holder.itemView.setOnClickListener { clickListener?.invoke(position) }

        val bean = list!![position]
        holder.tvName.text = bean.menuname

        // The icon is chosen in this order: a server icon, then a local resource id, then the
        // default mipmap. For example, icon "a.png" loads the menu icon base URL followed by
        // "a.png?isShow=true".
        if (!bean.icon.isNullOrEmpty()) {
            GlideApp.with(context).load("${HostUrlConfig.getWorkMenuIconUrl()}${bean.icon}?isShow=true")
                .into(holder.ivIcon)
        } else if (bean.iconResId != 0) {
            GlideApp.with(context).load(bean.iconResId).into(holder.ivIcon)
        } else {
            GlideApp.with(context).load(R.mipmap.work_ic_work_normal_menu).into(holder.ivIcon)
        }

        // The badge shows only in edit mode, and only for items whose isCanAdd is true. isAdd then
        // picks the add image or the delete image.
        if (isEdit && bean.isCanAdd) {
            holder.ivDeleteOrAdd.visibility = View.VISIBLE
            if (isAdd) {
                holder.ivDeleteOrAdd.setImageResource(R.drawable.ic_work_menu_add)
            } else {
                holder.ivDeleteOrAdd.setImageResource(R.drawable.ic_work_menu_delete)
            }
        } else {
            // Recycled rows are hidden again here so they do not keep a badge from an earlier
            // item.
            holder.ivDeleteOrAdd.visibility = View.GONE
        }


    }

    /**
     * Each view is looked up once, when its row is inflated.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val ivDeleteOrAdd: ImageView = itemView.findViewById(R.id.iv_delete_or_add)
    }
}
