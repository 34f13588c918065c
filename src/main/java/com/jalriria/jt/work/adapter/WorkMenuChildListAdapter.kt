/*
 * Shows a flat list of menu entries as tiles, each with a name, an icon and an optional add or
 * delete badge, and reports a tap on a tile to the callback as that tile's position. The icon
 * comes from the first source that is set: a remote path joined to the host icon URL, then a local
 * resource id, then a default image. The badge depends on the adapter-wide isEdit and isAdd flags
 * together with each entry's own isCanAdd.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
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

/**
 * 工作台子级二级菜单列表适配器
 *
 */
class WorkMenuChildListAdapter(
    val context: Context,
    var list: List<WorkMenuBean>? = null,
    var isEdit: Boolean = false, //是否处于编辑状态
    var isAdd: Boolean = false,//编辑状态下是否是添加菜单列表
    private var clickListener: ((Int) -> Unit)? = null
    /*item 点击监听*/
): RecyclerView.Adapter<WorkMenuChildListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero items, so an adapter built without a list shows nothing.
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.work_item_work_menu_child_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position passed is the one captured when this holder was bound.
            clickListener?.invoke(position)
        }

        // This line is reached only after getItemCount returned a size above zero, so list is
        // non-null here.
        val bean: WorkMenuBean = list!![position]
        //菜单名称
        holder.tvName.text = bean.menuname
        //显示图标
        if(!bean.icon.isNullOrEmpty()){
            // For example, the icon "a.png" becomes the host icon URL followed by
            // "a.png?isShow=true".
            val icon : String =
                StringBuilder().append(HostUrlConfig.getWorkMenuIconUrl()).append(bean.icon).append("?isShow=true").toString()
            GlideApp.with(context).load(icon).into(holder.ivIcon)
        }else if(bean.iconResId != 0){
            GlideApp.with(context).load(bean.iconResId).into(holder.ivIcon)
        }else {
            // Loading the default image explicitly means a recycled holder never keeps the
            // previous entry's icon.
            GlideApp.with(context).load(R.mipmap.work_ic_work_normal_menu)
                .into(holder.ivIcon)
        }

        // The badge needs both the adapter's edit mode and the entry's own permission.
        if(isEdit && bean.isCanAdd){
            holder.ivDeleteOrAdd.visibility = View.VISIBLE
            if(isAdd){
                holder.ivDeleteOrAdd.setImageResource(R.drawable.ic_work_menu_add)
            } else {
                holder.ivDeleteOrAdd.setImageResource(R.drawable.ic_work_menu_delete)
            }
        } else {
            // Hiding the badge here resets holders that were recycled from entries that showed it.
            holder.ivDeleteOrAdd.visibility = View.GONE
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val ivDeleteOrAdd: ImageView = itemView.findViewById(R.id.iv_delete_or_add)
    }
}
