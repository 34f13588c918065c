/*
 * Renders one summary row of twelve numeric cells from a WaveAnalysisResult.ListBean inside a
 * RecyclerView that is assembled from ItemViewType pieces. The host asks getLayoutId for the
 * layout, then passes the inflated view to getViewHolder. That wraps it in an ItemHolder, which
 * looks up the twelve TextViews once. bindViewHolder then reads allData on every call. When
 * allData is null, setEmpty fills the cells with dashes; otherwise each cell shows its content
 * value passed through FormatUtils.num2Thousand, and eight of the cells get a colour that depends
 * on whether their value is above zero.
 */
package com.jalriria.jt.seaweed.wave_analysis.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils

class ViewTypeTopAllData : ItemViewType {
    val context: Context
    /**
     * Read fresh on every bind, so assigning a new bean or null here changes what the next bind
     * shows; null selects the dash path in setEmpty.
     */
    var allData: WaveAnalysisResult.ListBean? = null

    constructor(
        context: Context,
        allData: WaveAnalysisResult.ListBean? = null
    ) {
        this.context = context
        this.allData = allData
    }

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_wave_analysis_top_content
    }

    override fun getViewHolder(view: View?): RecyclerView.ViewHolder {
        // Throws a NullPointerException if the host passes a null view, because of the non-null
        // assertion.
        return ItemHolder(view!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // The cast throws if the holder was not created by getViewHolder. position is not read,
        // since getItemCount reports a single row.
        val holder = viewHolder as ItemHolder
        // The early return skips all value formatting and colour choices, so setEmpty must set
        // every text and colour that the full path would set.
        if (allData == null) {
            setEmpty(holder)
            return
        }
        // Each value is converted to a String before formatting. Cells 1, 4, 7 and 10 only receive
        // text on this path and in setEmpty, so they keep the text colour from the layout.
        holder.tvItem1Num.text = FormatUtils.num2Thousand(allData!!.content1.toString())
        holder.tvItem2Num.text = FormatUtils.num2Thousand(allData!!.content2.toString())
        holder.tvItem3Num.text = FormatUtils.num2Thousand(allData!!.content3.toString())
        holder.tvItem4Num.text = FormatUtils.num2Thousand(allData!!.content4.toString())
        holder.tvItem5Num.text = FormatUtils.num2Thousand(allData!!.content5.toString())
        holder.tvItem6Num.text = FormatUtils.num2Thousand(allData!!.content6.toString())
        holder.tvItem7Num.text = FormatUtils.num2Thousand(allData!!.content7.toString())
        holder.tvItem8Num.text = FormatUtils.num2Thousand(allData!!.content8.toString())
        holder.tvItem9Num.text = FormatUtils.num2Thousand(allData!!.content9.toString())
        holder.tvItem10Num.text = FormatUtils.num2Thousand(allData!!.content10.toString())
        holder.tvItem11Num.text = FormatUtils.num2Thousand(allData!!.content11.toString())
        holder.tvItem12Num.text = FormatUtils.num2Thousand(allData!!.content12.toString())
        // Within each group of three cells, the second (2, 5, 8, 11) uses color_4070FF and the
        // third (3, 6, 9, 12) uses color_42CC8B when its value is above zero. For example,
        // content2 = 5 picks color_4070FF, while content2 = 0 or -3 falls to color_CACACA. Both
        // branches set a colour, so a recycled view never keeps the colour from an earlier bind.
        if (allData!!.content2 > 0) {
            holder.tvItem2Num.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            holder.tvItem2Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content3 > 0) {
            holder.tvItem3Num.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
        } else {
            holder.tvItem3Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content5 > 0) {
            holder.tvItem5Num.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            holder.tvItem5Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content6 > 0) {
            holder.tvItem6Num.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
        } else {
            holder.tvItem6Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content8 > 0) {
            holder.tvItem8Num.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            holder.tvItem8Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content9 > 0) {
            holder.tvItem9Num.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
        } else {
            holder.tvItem9Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content11 > 0) {
            holder.tvItem11Num.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            holder.tvItem11Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
        if (allData!!.content12 > 0) {
            holder.tvItem12Num.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
        } else {
            holder.tvItem12Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        }
    }

    /**
     * Fills all twelve cells with "-" when there is no data, and greys items 2, 3, 5, 6, 8, 9, 11
     * and 12.
     */
    private fun setEmpty(holder: ItemHolder) {
        // Dashes are written directly, without num2Thousand, so no numeric conversion runs when
        // allData is missing.
        holder.tvItem1Num.text = "-"
        holder.tvItem2Num.text = "-"
        holder.tvItem3Num.text = "-"
        holder.tvItem4Num.text = "-"
        holder.tvItem5Num.text = "-"
        holder.tvItem6Num.text = "-"
        holder.tvItem7Num.text = "-"
        holder.tvItem8Num.text = "-"
        holder.tvItem9Num.text = "-"
        holder.tvItem10Num.text = "-"
        holder.tvItem11Num.text = "-"
        holder.tvItem12Num.text = "-"
        // These eight indexes must match the ones that bindViewHolder colours; otherwise a
        // recycled holder that was previously bound with positive values would keep their colour
        // next to a dash.
        holder.tvItem2Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem3Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem5Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem6Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem8Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem9Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem11Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
        holder.tvItem12Num.setTextColor(ContextCompat.getColor(context, R.color.color_CACACA))
    }

    override fun getItemCount(): Int {
        // The row count is fixed at one whether or not allData is set, so an empty result still
        // occupies the row and shows dashes.
        return 1
    }

    /**
     * Holds the twelve cell views so that each bind reuses them instead of searching the view tree
     * again. Each id is looked up in the view inflated from the layout returned by getLayoutId.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem1Num: TextView
        val tvItem2Num: TextView
        val tvItem3Num: TextView
        val tvItem4Num: TextView
        val tvItem5Num: TextView
        val tvItem6Num: TextView
        val tvItem7Num: TextView
        val tvItem8Num: TextView
        val tvItem9Num: TextView
        val tvItem10Num: TextView
        val tvItem11Num: TextView
        val tvItem12Num: TextView

        init {
            tvItem1Num = itemView.findViewById(R.id.tv_item1_num)
            tvItem2Num = itemView.findViewById(R.id.tv_item2_num)
            tvItem3Num = itemView.findViewById(R.id.tv_item3_num)
            tvItem4Num = itemView.findViewById(R.id.tv_item4_num)
            tvItem5Num = itemView.findViewById(R.id.tv_item5_num)
            tvItem6Num = itemView.findViewById(R.id.tv_item6_num)
            tvItem7Num = itemView.findViewById(R.id.tv_item7_num)
            tvItem8Num = itemView.findViewById(R.id.tv_item8_num)
            tvItem9Num = itemView.findViewById(R.id.tv_item9_num)
            tvItem10Num = itemView.findViewById(R.id.tv_item10_num)
            tvItem11Num = itemView.findViewById(R.id.tv_item11_num)
            tvItem12Num = itemView.findViewById(R.id.tv_item12_num)
        }
    }
}
