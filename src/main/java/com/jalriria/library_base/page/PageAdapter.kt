/*
 * Keeps the list items in a private list and pairs each change with the matching RecyclerView
 * notify call, so subclasses only need to bind views while the page fragment pushes first pages or
 * appended pages.
 */
package com.jalriria.library_base.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 如果列表数据需要StatusWrapperAdapter进行包裹，可直接调用PageFragment的adapter属性
 *
 */
abstract class PageAdapter<T, VH : PageAdapter.PageViewHolder> :
    RecyclerView.Adapter<VH>() {
    private val mutableData: MutableList<T> = mutableListOf()

    /**
     * Returns the live backing list typed as read-only, so later setData, addData or removeData
     * calls show up in it.
     */
    fun getData(): List<T> = mutableData

    fun setData(list: List<T>) {
        mutableData.clear()
        mutableData.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val startIndex = mutableData.size
        mutableData.addAll(list)
        // The range starts at the old size: with 10 items and 5 new ones, rows 10 to 14 are
        // reported inserted.
        notifyItemRangeInserted(startIndex, list.size)
    }

    // 删除列表中的某个item可直接预留方法调用
    fun removeData(bean: T) {
        val removeIndex = mutableData.indexOf(bean)
        if (removeIndex != -1) {
            // remove drops the first equal element, the same one indexOf found, so the notified
            // position matches the removed row.
            mutableData.remove(bean)
            notifyItemRemoved(removeIndex)
        }
    }

    /**
     * 清空列表数据
     */
    fun clearData() {
        mutableData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mutableData.size

    open class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
