/*
 * Fills one RecyclerView row with logistics statistics from a single
 * OrderScheduleLogisticsResult.ListBean held in singleData. ItemHolder looks up the row's views
 * once. bindViewHolder either writes eight formatted content values and four rate bars with
 * percent labels, or, when singleData is null, passes the holder to setEmpty to show dashes and
 * empty bars. Because singleData is a var, a caller can replace it and rebind to refresh the row.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleLogisticsResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NumberUtil

class ViewTypeLogisticsStatistics(val context: Context, var singleData: OrderScheduleLogisticsResult.ListBean? = null) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_order_schedule_logistics_statistics
    }

    /**
     * The inflated view must be non-null, or the !! throws a NullPointerException before
     * ItemHolder can look up its children.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        // The elvis return ends binding after setEmpty runs; this is legal because bindViewHolder
        // returns Unit, the same type setEmpty returns.
        val data = singleData ?: return setEmpty(holder)
        // Each content value becomes a string first because num2Thousand takes text, and the
        // result replaces whatever a recycled holder last showed.
        holder.tvContent1.text = FormatUtils.num2Thousand(data.content1.toString())
        holder.tvContent2.text = FormatUtils.num2Thousand(data.content2.toString())
        holder.tvContent3.text = FormatUtils.num2Thousand(data.content3.toString())
        holder.tvContent4.text = FormatUtils.num2Thousand(data.content4.toString())
        holder.tvContent5.text = FormatUtils.num2Thousand(data.content5.toString())
        holder.tvContent6.text = FormatUtils.num2Thousand(data.content6.toString())
        holder.tvContent7.text = FormatUtils.num2Thousand(data.content7.toString())
        holder.tvContent8.text = FormatUtils.num2Thousand(data.content8.toString())
        // Rates are fractions, so multiplying by 100 gives the bar position, and toInt truncates:
        // a rate1 of 0.456 gives 45.6 and progress 45. Only items 1, 3, 5 and 7 have a bar and
        // percent label.
        holder.pbItem1.progress = (100 * data.rate1).toInt()
        // The label is built from the untruncated product, so it can keep decimals that the bar
        // drops.
        val percent1 = NumberUtil.getMoreThanTwoDigits(100 * data.rate1)
        holder.tvItem1Percent.text = "$percent1%"
        holder.pbItem3.progress = (100 * data.rate3).toInt()
        val percent2 = NumberUtil.getMoreThanTwoDigits(100 * data.rate3)
        holder.tvItem3Percent.text = "$percent2%"
        holder.pbItem5.progress = (100 * data.rate5).toInt()
        val percent3 = NumberUtil.getMoreThanTwoDigits(100 * data.rate5)
        holder.tvItem5Percent.text = "$percent3%"
        holder.pbItem7.progress = (100 * data.rate7).toInt()
        val percent4 = NumberUtil.getMoreThanTwoDigits(100 * data.rate7)
        holder.tvItem7Percent.text = "$percent4%"
    }

    /**
     * Resets every view the bind path writes, bars included, because RecyclerView reuses holders
     * and any view left alone would keep the previous row's values.
     */
    private fun setEmpty(holder: ItemHolder) {
        holder.tvContent1.text = "-"
        holder.tvContent2.text = "-"
        holder.tvContent3.text = "-"
        holder.tvContent4.text = "-"
        holder.tvContent5.text = "-"
        holder.tvContent6.text = "-"
        holder.tvContent7.text = "-"
        holder.tvContent8.text = "-"
        holder.tvItem1Percent.text = "-"
        holder.tvItem3Percent.text = "-"
        holder.tvItem5Percent.text = "-"
        holder.tvItem7Percent.text = "-"
        holder.pbItem1.progress = 0
        holder.pbItem3.progress = 0
        holder.pbItem5.progress = 0
        holder.pbItem7.progress = 0
    }

    /**
     * One row per instance, matching the single singleData object.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Resolves each child view once per holder, so each bind only assigns text and progress.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent1 = itemView.findViewById<TextView>(R.id.tv_content1)
        val tvContent2 = itemView.findViewById<TextView>(R.id.tv_content2)
        val tvContent3 = itemView.findViewById<TextView>(R.id.tv_content3)
        val tvContent4 = itemView.findViewById<TextView>(R.id.tv_content4)
        val tvContent5 = itemView.findViewById<TextView>(R.id.tv_content5)
        val tvContent6 = itemView.findViewById<TextView>(R.id.tv_content6)
        val tvContent7 = itemView.findViewById<TextView>(R.id.tv_content7)
        val tvContent8 = itemView.findViewById<TextView>(R.id.tv_content8)
        val tvItem1Percent = itemView.findViewById<TextView>(R.id.tv_item1_percent)
        val tvItem3Percent = itemView.findViewById<TextView>(R.id.tv_item3_percent)
        val tvItem5Percent = itemView.findViewById<TextView>(R.id.tv_item5_percent)
        val tvItem7Percent = itemView.findViewById<TextView>(R.id.tv_item7_percent)
        val pbItem1 = itemView.findViewById<ProgressBar>(R.id.pb_item1)
        val pbItem3 = itemView.findViewById<ProgressBar>(R.id.pb_item3)
        val pbItem5 = itemView.findViewById<ProgressBar>(R.id.pb_item5)
        val pbItem7 = itemView.findViewById<ProgressBar>(R.id.pb_item7)
    }
}
