/*
 * Shows one WaveAnalysisResult.ListBean as a single RecyclerView row with two switchable content
 * groups. bindViewHolder fills the group picked by groupShowPosition, then attaches a RadioGroup
 * listener that saves the new choice and refills the row. The selection and singleData live on
 * this object rather than on the holder, so a later rebind shows the group last chosen. Both fill
 * methods hide the other group and fall back to dashes when singleData is null.
 */
package com.jalriria.jt.seaweed.wave_analysis.adapter

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NumberUtil

class ViewTypeBottom10Data(
    val context: Context,
    var singleData: WaveAnalysisResult.ListBean? = null,
) : ItemViewType {

    // 0: first content group is shown, 1: second content group is shown
    private var groupShowPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_wave_analysis_bottom_10_content
    }

    /**
     * The view passed in must not be null; the !! throws a NullPointerException if it is.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder = viewHolder as ItemHolder
        when (groupShowPosition) {
            0 -> {
                setOneData(holder)
            }
            1 -> {
                setTwoData(holder)
            }

        }
        // Setting the listener replaces any earlier one, so handlers do not pile up when a
        // recycled holder is bound again. A checked id other than rb_1 or rb_2 changes nothing.
        holder.rgState.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    groupShowPosition = 0
                    setOneData(holder)
                }
                R.id.rb_2 -> {
                    groupShowPosition = 1
                    setTwoData(holder)
                }
            }
        }
    }

    private fun setOneData(holder: ItemHolder) {
        holder.layout1Content.visibility = View.VISIBLE
        holder.layout2Content.visibility = View.GONE
        // Visibility is set before this check, so the chosen group still appears, filled with
        // dashes.
        if (singleData == null) {
            setEmpty(holder)
            return
        }
        holder.tvContent1.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content16)
        holder.tvContent2.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content17)
        // The value is scaled to a percentage before formatting. For example, a content14 of
        // 0.1234 goes to NumberUtil as about 12.34, and "%" is added after the formatted text.
        holder.tvContent3.text = "${NumberUtil.getMoreThanTwoDigits(singleData!!.content14 * 100)}%"
        holder.tvContent4.text = "${NumberUtil.getMoreThanTwoDigits(singleData!!.content18 * 100)}%"
        holder.tvContent5.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content19)
        holder.tvContent6.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content20)
    }

    private fun setTwoData(holder: ItemHolder) {
        holder.layout1Content.visibility = View.GONE
        holder.layout2Content.visibility = View.VISIBLE
        if (singleData == null) {
            setEmpty(holder)
            return
        }
        holder.tvContent21.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content21)
        holder.tvContent22.text = NumberUtil.getMoreThanTwoDigits(singleData!!.content22)
        // This uses the same percentage scaling as the first group. The second group has only four
        // fields.
        holder.tvContent23.text = "${NumberUtil.getMoreThanTwoDigits(singleData!!.content15 * 100)}%"
        holder.tvContent24.text = "${NumberUtil.getMoreThanTwoDigits(singleData!!.content23 * 100)}%"

    }

    /**
     * This blanks all ten text views, not just the visible group, so neither group keeps values
     * from an earlier bind.
     */
    private fun setEmpty(holder: ItemHolder) {
        holder.tvContent1.text = "-"
        holder.tvContent2.text = "-"
        holder.tvContent3.text = "-"
        holder.tvContent4.text = "-"
        holder.tvContent5.text = "-"
        holder.tvContent6.text = "-"
        holder.tvContent21.text = "-"
        holder.tvContent22.text = "-"
        holder.tvContent23.text = "-"
        holder.tvContent24.text = "-"
    }


    /**
     * This view type always adds exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The views are looked up once, when the holder is built. Each property is declared non-null,
     * so the layout must contain every one of these ids or construction throws.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rgState: RadioGroup = itemView.findViewById(R.id.rg_state)
        val rb1: RadioButton = itemView.findViewById(R.id.rb_1)
        val rb2: RadioButton = itemView.findViewById(R.id.rb_2)

        val layout1Content: ConstraintLayout = itemView.findViewById(R.id.layout_1_content)

        val layout2Content: ConstraintLayout = itemView.findViewById(R.id.layout_2_content)

        val tvContent1: TextView = itemView.findViewById(R.id.tv_content1)
        val tvContent2: TextView = itemView.findViewById(R.id.tv_content2)
        val tvContent3: TextView = itemView.findViewById(R.id.tv_content3)
        val tvContent4: TextView = itemView.findViewById(R.id.tv_content4)
        val tvContent5: TextView = itemView.findViewById(R.id.tv_content5)
        val tvContent6: TextView = itemView.findViewById(R.id.tv_content6)

        val tvContent21: TextView = itemView.findViewById(R.id.tv_content2_1)
        val tvContent22: TextView = itemView.findViewById(R.id.tv_content2_2)
        val tvContent23: TextView = itemView.findViewById(R.id.tv_content2_3)
        val tvContent24: TextView = itemView.findViewById(R.id.tv_content2_4)


    }
}
