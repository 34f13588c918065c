/*
 * Supplies one list row that shows today's send-out figures in a TodaySendOutView, refilled from
 * the nowThenCnt field each time the row is bound.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.jt.seaweed.widget.TodaySendOutView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.TimeUtils

class ViewTypeWHSToadySendOut(

    val context: Context,
    var nowThenCnt: NowThenCntResult.ListBean? = null

) : ItemViewType {


    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen_toady_sendout
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }

    /**
     * The first value passed is content2 plus content3, the second is content2 alone, followed by
     * today's date from TimeUtils.getNowMD; for example, content2 30 and content3 10 pass 40 and
     * 30.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val itemHolder = viewHolder as ItemHolder
        if (nowThenCnt != null) {
            itemHolder.todaySendView.setData(
                nowThenCnt!!.content2 + nowThenCnt!!.content3,
                nowThenCnt!!.content2, TimeUtils.getNowMD())
        } else {
            // Without data the view gets zeros and an empty date, replacing whatever a reused view
            // last showed.
            itemHolder.todaySendView.setData(0, 0, "")
        }
    }

    /**
     * This view type contributes exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }


    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val todaySendView: TodaySendOutView = itemView.findViewById(R.id.today_send_view)
    }
}
