/*
 * Supplies a one-row item type for a multi-type list, and that row is a nested RecyclerView
 * showing twoLevelList through WorkMenuTwoLevelListAdapter. Each bind either hides the nested list
 * when there is no data, or gives it a vertical layout that does not scroll and a new adapter. A
 * click from the nested adapter reaches menuClickListener only when the clicked top-level entry
 * has children.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.module_base.entity.WorkMenuBean

class ViewTypeWorkRecommendMenu(
    val context: Context,
    var twoLevelList: List<WorkMenuBean>? = null,
    private var menuClickListener: ((Int/*列表位置*/, Int/*列表中的列表位置*/) -> Unit)? = null
) : ItemViewType {
    override fun getLayoutId(): Int = R.layout.work_viewtype_item_work_recommend_menu

    /**
     * The view must be non-null, because the !! throws otherwise.
     */
    override fun getViewHolder(view: View?): RecyclerView.ViewHolder =
        ItemHolder(view!!)

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rcvList: RecyclerView = view.findViewById(R.id.rcv_list)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // The cast assumes the holder came from getViewHolder, and any other holder type throws
        // ClassCastException.
        val holder = viewHolder as ItemHolder
        if (twoLevelList.isNullOrEmpty()) {
            holder.rcvList.visibility = View.GONE
        } else {
            holder.rcvList.visibility = View.VISIBLE
            // Vertical scrolling is disabled, so the nested list does not take vertical drags
            // itself.
            holder.rcvList.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // twoLevelList is read again when the click happens, not at bind time. For example,
            // listPos 2 whose entry has three children and pos 1 calls menuClickListener(2, 1),
            // while an entry with null or empty children produces no callback.
            val adapter = WorkMenuTwoLevelListAdapter(context, twoLevelList) { listPos, pos ->
                //判断是点击的一级菜单还是二级菜单
                if (twoLevelList!![listPos].children.isNullOrEmpty()) {
                    //如果二级菜单数据为空，就是点击的一级菜单
                } else {
                    //否则点击的是二级菜单
                    menuClickListener?.invoke(listPos, pos)
                }
            }
            holder.rcvList.adapter = adapter
        }
    }

    /**
     * This type always contributes exactly one row, whatever the size of twoLevelList.
     */
    override fun getItemCount(): Int = 1
}
