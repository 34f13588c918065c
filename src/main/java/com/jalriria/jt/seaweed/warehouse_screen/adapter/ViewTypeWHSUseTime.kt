/*
 * Shows one summary row in a multi-type list: a count taken from the data, a percent from the
 * data, and an estimated time in hours. The estimate is the count divided by a per-hour figure.
 * The caller sets the two mutable constructor properties, and bindViewHolder reads them again on
 * every bind, so changing them and rebinding refreshes the row. getItemCount returns 1, so this
 * type always adds exactly one row. When no data has been set, all three fields show "--".
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NumberUtil

/**
 *@title ViewTypeWHSUseTime
 */
class ViewTypeWHSUseTime(val context: Context, var unFinishedData: NowThenCntResult.ListBean? = null, var oneHourDoNumberData:Int = -1): ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen_use_time
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // The !! throws if the list hands over a null view; ItemHolder looks up its three
        // TextViews by id once, at creation.
        return ItemHolder(viewHolder!!)
    }


    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // This cast throws ClassCastException if a holder built by a different item type reaches
        // this method.
        viewHolder as ItemHolder
        if (unFinishedData != null) {
            // The property is copied into a local val because a mutable property cannot be
            // smart-cast after the null check.
            val unfinishedDoData = unFinishedData!!
            viewHolder.tvNoSendOutNum.text = FormatUtils.num2Thousand(unfinishedDoData.getContent3().toString())
            val percent = unfinishedDoData.getNoSendOutPercent()
            viewHolder.tvNoSendOutNumPercent.text = "$percent%"
            // The check skips both the -1 default and zero, which avoids dividing by zero. For
            // example, a count of 150 and 60 per hour gives 2.5f, which getNoMoreThanOneDigits
            // formats before "h" is added.
            if (oneHourDoNumberData > 0) {
                // estimated hours = unfinished count / count done per hour
                viewHolder.tvEstimateUseTime.text = NumberUtil.getNoMoreThanOneDigits(unfinishedDoData.getContent3().toFloat() / oneHourDoNumberData) + "h"
            } else {
                viewHolder.tvEstimateUseTime.text = "--"
            }
        } else {
            // With no data, every field gets the same placeholder, so no value from an earlier
            // bind stays on screen.
            viewHolder.tvNoSendOutNum.text = "--"
            viewHolder.tvNoSendOutNumPercent.text = "--"
            viewHolder.tvEstimateUseTime.text = "--"
        }
    }

    override fun getItemCount():Int {
        return 1
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvNoSendOutNum: TextView
        val tvNoSendOutNumPercent: TextView
        val tvEstimateUseTime: TextView

        init {
            tvNoSendOutNum = itemView.findViewById(R.id.tv_no_send_out_num)
            tvNoSendOutNumPercent = itemView.findViewById(R.id.tv_no_send_out_percent)
            tvEstimateUseTime = itemView.findViewById(R.id.tv_estimate_use_time)
        }
    }
}
