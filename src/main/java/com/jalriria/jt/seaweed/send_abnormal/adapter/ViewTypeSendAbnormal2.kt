/*
 * Shows one summary row of send-abnormal counts in a RecyclerView item made of thirteen TextViews.
 * Through the ItemViewType contract it supplies the layout id and builds an ItemHolder that looks
 * up the thirteen views once. It then binds that holder, and getItemCount fixes the row count at
 * one. Only the first element of the data list is ever shown, and a null or empty list goes to
 * setEmptyData, which fills every view with a dash. Each count is formatted by
 * FormatUtils.num2Thousand and colored by whether it is above zero.
 */
package com.jalriria.jt.seaweed.send_abnormal.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

/**
 * The data list is nullable and defaults to null, so building the type without a list gives a row
 * in the empty state; elements after index 0 are never read.
 */
class ViewTypeSendAbnormal2(val context: Context, val data: List<SendAbnormalResult.ListBean>? = null): ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_send_abnormal2
    }

    override fun getViewHolder(view: View?): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if a null view is passed, and the view must be
        // inflated from getLayoutId so that ItemHolder finds all thirteen ids.
        return ItemHolder(view!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // This cast assumes the holder came from getViewHolder; any other holder type throws
        // ClassCastException.
        val holder = viewHolder as ItemHolder

        // The guard must come before data[0] below, which would throw on an empty list; returning
        // early also skips the color branches, so setEmptyData resets the colors itself.
        if (data == null || data.isEmpty()) {
            setEmptyData(holder)
            return
        }

        // This local val shadows the constructor list, so from here on data means the first
        // ListBean; the position argument is not used.
        val data = data[0]
        // Each count is passed to num2Thousand as its string form, and what that call returns is
        // exactly what the view displays.
        holder.tv_item1_num.text = FormatUtils.num2Thousand(data.noSendPath.toString())
        holder.tv_item2_num.text = FormatUtils.num2Thousand(data.hadSendNoPath.toString())
        holder.tv_item3_num.text = FormatUtils.num2Thousand(data.hadSendNoGather.toString())
        holder.tv_item4_num.text = FormatUtils.num2Thousand(data.gatherNetRetention.toString())
        holder.tv_item5_num.text = FormatUtils.num2Thousand(data.gatherZto.toString())
        holder.tv_item6_num.text = FormatUtils.num2Thousand(data.gatherZtoQuit.toString())
        holder.tv_item7_num.text = FormatUtils.num2Thousand(data.transferRetention.toString())
        holder.tv_item8_num.text = FormatUtils.num2Thousand(data.noProcessNumber.toString())
        holder.tv_item9_num.text = FormatUtils.num2Thousand(data.deliveryNoGather.toString())
        holder.tv_item10_num.text = FormatUtils.num2Thousand(data.problemNumber.toString())
        holder.tv_item11_num.text = FormatUtils.num2Thousand(data.returnNumber.toString())
        holder.tv_item12_num.text = FormatUtils.num2Thousand(data.returnSignNumber.toString())
        holder.tv_item13_num.text = FormatUtils.num2Thousand(data.returnShelvesNumber.toString())


        // Every field takes one of two branches and both set a color, because holders are
        // recycled; without the else, a view highlighted in an earlier bind would keep its old
        // color. For example, noSendPath = 3 gives color_FF6060 and noSendPath = 0 gives
        // color_CACACA. Negative values also take the else branch.
        if (data.noSendPath > 0) {
            holder.tv_item1_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item1_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))

        }

        // Unlike item 1, a positive value here uses color_35373B, which is the same color as the
        // empty state, so only a zero stands out, dimmed to color_CACACA. Items 4 to 7 follow this
        // same pattern.
        if (data.hadSendNoPath > 0) {
            holder.tv_item2_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }else {
            holder.tv_item2_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.hadSendNoGather > 0) {
            holder.tv_item3_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item3_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.gatherNetRetention > 0) {
            holder.tv_item4_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }else {
            holder.tv_item4_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.gatherZto > 0) {
            holder.tv_item5_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }else {
            holder.tv_item5_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.gatherZtoQuit > 0) {
            holder.tv_item6_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }else {
            holder.tv_item6_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.transferRetention > 0) {
            holder.tv_item7_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }else {
            holder.tv_item7_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        
        // Items 8 to 13 go back to the item 1 rule: color_FF6060 when positive and color_CACACA
        // otherwise.
        if (data.noProcessNumber > 0) {
            holder.tv_item8_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else{
            holder.tv_item8_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        
        if (data.deliveryNoGather > 0) {
            holder.tv_item9_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item9_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.problemNumber > 0) {
            holder.tv_item10_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item10_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.returnNumber > 0) {
            holder.tv_item11_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item11_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.returnSignNumber > 0) {
            holder.tv_item12_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item12_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }

        if (data.returnShelvesNumber > 0) {
            holder.tv_item13_num.setTextColor(ContextCompat.getColor(context, R.color.color_FF6060))
        }else {
            holder.tv_item13_num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
    }

    /**
     * Writes "-" to all thirteen views, overwriting any text left from an earlier bind of a
     * recycled holder; this method is public and needs a holder from this type.
     */
    fun setEmptyData(holder: ItemHolder) {
        holder.tv_item1_num.text = "-"
        holder.tv_item2_num.text  ="-"
        holder.tv_item3_num.text  ="-"
        holder.tv_item4_num.text  ="-"
        holder.tv_item5_num.text  ="-"
        holder.tv_item6_num.text  ="-"
        holder.tv_item7_num.text  ="-"
        holder.tv_item8_num.text  ="-"
        holder.tv_item9_num.text  ="-"
        holder.tv_item10_num.text  ="-"
        holder.tv_item11_num.text  ="-"
        holder.tv_item12_num.text  ="-"
        holder.tv_item13_num.text  ="-"
        // The colors are reset here as well, because the empty path in bindViewHolder returns
        // before the color branches; otherwise a red or grey color from earlier data would stay on
        // the dashes.
        holder.tv_item1_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item2_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item3_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item4_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item5_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item6_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item7_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item8_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item9_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item10_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item11_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item12_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        holder.tv_item13_num.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
    }

    /**
     * Reports exactly one item whatever the list size, which matches bindViewHolder reading only
     * the first element; when data is null the row still exists and shows dashes.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Each TextView is looked up once, when the holder is built, so binds do not repeat the
     * lookup. Every id must exist in the layout, because assigning a null result to a non-null
     * TextView property throws at construction.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_item1_num: TextView = itemView.findViewById(R.id.tv_item1_num)
        val tv_item2_num: TextView = itemView.findViewById(R.id.tv_item2_num)
        val tv_item3_num: TextView = itemView.findViewById(R.id.tv_item3_num)
        val tv_item4_num: TextView = itemView.findViewById(R.id.tv_item4_num)
        val tv_item5_num: TextView = itemView.findViewById(R.id.tv_item5_num)
        val tv_item6_num: TextView = itemView.findViewById(R.id.tv_item6_num)
        val tv_item7_num: TextView = itemView.findViewById(R.id.tv_item7_num)
        val tv_item8_num: TextView = itemView.findViewById(R.id.tv_item8_num)
        val tv_item9_num: TextView = itemView.findViewById(R.id.tv_item9_num)
        val tv_item10_num: TextView = itemView.findViewById(R.id.tv_item10_num)
        val tv_item11_num: TextView = itemView.findViewById(R.id.tv_item11_num)
        val tv_item12_num: TextView = itemView.findViewById(R.id.tv_item12_num)
        val tv_item13_num: TextView = itemView.findViewById(R.id.tv_item13_num)
    }
}
