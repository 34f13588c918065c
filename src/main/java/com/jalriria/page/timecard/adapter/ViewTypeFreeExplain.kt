/*
 * Supplies one RecyclerView item type that lists rest periods from a ClockExplainResult. Each
 * FreeRestListBean in the constructor list becomes one row showing its ordinal and its start and
 * end times, both passed through dealNextDay. getItemCount and bindViewHolder both index into that
 * same list.
 */
package com.jalriria.page.timecard.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.helper.dealNextDay
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.page.corner.R
import com.jalriria.page.timecard.model.entity.ClockExplainResult

class ViewTypeFreeExplain(
    val mContext: Context,
    private val mDatas: List<ClockExplainResult.FreeRestListBean>
) : ItemViewType {

    override fun getItemCount(): Int = mDatas.size

    override fun getLayoutId(): Int {
        return R.layout.corner_item_free_explain
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The non-null assertion throws if a null view is passed in.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val itemHolder = viewHolder as ItemHolder
        // A null element leaves the row as the recycled holder last showed it.
        val itemBean: ClockExplainResult.FreeRestListBean? = mDatas[index]
        if (itemBean == null) {
            return
        }

        // Ordinals are one-based: index 0 renders with 1, index 2 with 3.
        itemHolder.tvTitle.text = "第${index + 1}次"
        // The separator is appended to the start text so that the start and end views read
        // together as a range.
        itemHolder.tvStart.text = itemBean.startTime.dealNextDay() + "  ~  "
        itemHolder.tvEnd.text = itemBean.endTime.dealNextDay()
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_free_first_rest_title)
        var tvStart: TextView = itemView.findViewById(R.id.tv_free_first_rest_start)
        var tvEnd: TextView = itemView.findViewById(R.id.tv_free_first_rest_end)
    }
}
