/*
 * Fills the right-hand columns of the same kind of ranking list, with one row per entry. Five
 * TextViews are filled from getContent2 through getContent6. Two of the values are formatted with
 * NumberUtil.getMoreThanTwoDigits, and two are shown with plain toString. A null list counts as
 * zero rows, so binding only happens when a list is present.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.library_base.utils.NumberUtil

/**
 *@title WarehouseRankRightAdapter
 */
class WarehouseRankRightAdapter(var context: Context, var list: ArrayList<PickAndReviewRankResult.ListBean>? = null) : RecyclerView.Adapter<WarehouseRankRightAdapter.Holder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.seaweed_item_wh_rank_right, parent, false)
        return Holder(itemView);
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The !! relies on getItemCount returning zero for a null list.
        var itemData = list!![position]

        holder.tvItem1.text = itemData.getContent2()
        holder.tvItem2.text = NumberUtil.getMoreThanTwoDigits(itemData.getContent3())
        // These two values use toString with no number formatting, unlike the two columns that go
        // through NumberUtil.
        holder.tvItem3.text = itemData.getContent4().toString()
        holder.tvItem4.text = itemData.getContent5().toString()
        // Multiplying by 100 makes the value show as a percent: 0.875 becomes 87.5, which is
        // formatted by getMoreThanTwoDigits before "%" is added.
        val percent = itemData.getContent6()*100
        holder.tvItem5.text = NumberUtil.getMoreThanTwoDigits(percent)+ "%"
    }

    /**
     * The holder looks up all five column views once, so binding does not repeat findViewById
     * calls.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem1: TextView
        var tvItem2: TextView
        var tvItem3: TextView
        var tvItem4: TextView
        var tvItem5: TextView
        init {
            tvItem1 = itemView.findViewById(R.id.tv_item1)
            tvItem2 = itemView.findViewById(R.id.tv_item2)
            tvItem3 = itemView.findViewById(R.id.tv_item3)
            tvItem4 = itemView.findViewById(R.id.tv_item4)
            tvItem5 = itemView.findViewById(R.id.tv_item5)
        }
    }
}
