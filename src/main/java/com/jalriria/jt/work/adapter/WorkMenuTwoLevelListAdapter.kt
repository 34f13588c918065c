/*
 * Shows groups of menu entries, each as a heading above a four-column grid of its children, and
 * hands each grid to a new WorkMenuChildListAdapter. A tap inside a grid is reported to the
 * callback as two values: the group position and the child position. A group with no children
 * keeps its row but hides both its views. The child badges appear only when the adapter's isEdit
 * is on and the group's isCanAdd is true, while isAdd is passed on unchanged.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.work.R
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * 工作台二级菜单列表适配器
 *
 */
class WorkMenuTwoLevelListAdapter(
    val context: Context,
    var list: List<WorkMenuBean>? = null,
    var isEdit: Boolean = false, //是否处于编辑状态
    var isAdd: Boolean = false,//编辑状态下是否是添加菜单列表
    private var clickListener: ((Int, Int) -> Unit)? = null
    /*子级 item 点击监听*/
): RecyclerView.Adapter<WorkMenuTwoLevelListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.work_item_work_menu_two_level_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bean: WorkMenuBean = list!![position]
        // Both views are hidden instead of removing the row, so adapter positions still match list
        // indices.
        if (bean.children.isNullOrEmpty()) {
            //没有子级不显示
            holder.tvName.visibility = View.GONE
            holder.rcvChild.visibility = View.GONE
        } else {
            holder.tvName.visibility = View.VISIBLE
            holder.rcvChild.visibility = View.VISIBLE
            //菜单名称
            holder.tvName.text = bean.menuname
            //子级列表
            holder.rcvChild.layoutManager = object :
                GridLayoutManager(context, 4) {
                /**
                 * 把水平滚动置为 false
                 */
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                /**
                 * 把垂直滚动置为 false
                 */
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // For example, if isEdit is true but the group's isCanAdd is false, the children get
            // false and show no badges, whatever their own isCanAdd is.
            val isChildEdit = isEdit && bean.isCanAdd
            //子级列表适配器
            holder.rcvChild.adapter =
                WorkMenuChildListAdapter(context, bean.children, isChildEdit, isAdd) { position1: Int ->
                    clickListener?.invoke(
                        position,
                        position1
                    )
                }
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val rcvChild: RecyclerView = itemView.findViewById(R.id.rcv_list)
    }
}
