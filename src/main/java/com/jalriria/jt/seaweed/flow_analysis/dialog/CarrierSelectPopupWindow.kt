/*
 * Shows a fixed 220dp-square popup over an Activity that lists the names of
 * GoodsOwnerResult.ListBean items and hands the tapped item to an OnItemClickListener.
 * Construction does all setup at once: it configures the window, dims the host Activity window,
 * inflates the layout and attaches a RecyclerView adapter over the given list. Dimming starts in
 * the constructor and only dismiss undoes it, so the host stays dimmed from creation until dismiss
 * runs.
 */
package com.jalriria.jt.seaweed.flow_analysis.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult

/**类描述：承运商选择弹窗
 *
 */

class CarrierSelectPopupWindow(
        private val mContext: Activity,
        private val mCarrierList: List<GoodsOwnerResult.ListBean>,
        private val mListener: OnItemClickListener
) : PopupWindow() {

    private var mAdapter: CarrierSelectPopupWindow.CarrierSelectAdapter? = null

    init {
        init()
    }

    private fun init() {
        // Sizes use system display metrics and are truncated to int; at density 2.75, 220dp
        // becomes 605f and then 605 pixels.
        width = dp2px(220f).toInt()
        height = dp2px(220f).toInt()
        // Focusable and outside-touchable let a back press or outside tap close the popup through
        // dismiss, which also restores the host window.
        isFocusable = true
        isOutsideTouchable = true
        setBgAlpha(0.7f)

        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.seaweed_layout_carrier_select_pop, null)
        this.setContentView(contentView)

        // 初始化 recyclerView
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler_view)
        mAdapter = CarrierSelectAdapter(mContext, mCarrierList, mListener)
        recyclerView.adapter = mAdapter
    }

    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().displayMetrics)
    }

    override fun dismiss() {
        super.dismiss()
        setBgAlpha(1.0f)
    }

    private fun setBgAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = mContext.window.attributes
        lp.alpha = bgAlpha
        // Only exactly 1f clears FLAG_DIM_BEHIND; any other alpha, such as the 0.7f used at
        // construction, adds it.
        if (bgAlpha == 1f) {
            mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mContext.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Writing the attributes back is what applies the change; editing the fetched LayoutParams
        // alone does not update the window.
        mContext.window.attributes = lp
    }

    private inner class CarrierSelectAdapter(
            private val context: Context,
            private val carrierList: List<GoodsOwnerResult.ListBean>,
            private val listener: OnItemClickListener?
    ) : RecyclerView.Adapter<CarrierSelectPopupWindow.CarrierSelectAdapter.ItemHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.seaweed_item_carrier_select, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val bean: GoodsOwnerResult.ListBean = carrierList[position] ?: return

            holder.tvContent.text = bean.name

            holder.itemView.setOnClickListener {
                // The listener runs before dismiss, so the callback still sees the popup showing
                // and the host dimmed.
                listener?.onItemClick(bean)
                this@CarrierSelectPopupWindow.dismiss()
            }
        }

        override fun getItemCount(): Int = carrierList.size

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: GoodsOwnerResult.ListBean)
    }

}
