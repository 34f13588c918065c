/*
 * Lets the user pick one WareHouseResult.ListBean from a 220dp-square popup: each row shows the
 * bean's name, and a tap passes that bean to the OnItemClickListener and then closes the popup.
 * The constructor inflates the popup layout, attaches a RecyclerView adapter over the supplied
 * list, sets size and touch behavior, and dims the host Activity window to alpha 0.7. The
 * overridden dismiss is the only path back to alpha 1, and it also runs for outside taps and back
 * presses.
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
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult

/**类描述：仓库选择弹窗
 *
 */

class WarehouseSelectPopupWindow(
        private val mContext: Activity,
        private val mCarrierList: List<WareHouseResult.ListBean>,
        private val mListener: OnItemClickListener
) : PopupWindow() {

    private var mAdapter: CarrierSelectAdapter? = null

    init {
        init()
    }

    private fun init() {
        // Both sides are 220dp converted with system metrics and truncated, so at density 2.0 the
        // popup is 440 by 440 pixels.
        width = dp2px(220f).toInt()
        height = dp2px(220f).toInt()
        isFocusable = true
        isOutsideTouchable = true
        // Dimming happens here, before the popup is ever shown.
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

    /**
     * Sets the host window alpha and toggles FLAG_DIM_BEHIND on an exact 1f comparison, then
     * reassigns the attributes so the window picks up the change.
     */
    private fun setBgAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = mContext.window.attributes
        lp.alpha = bgAlpha
        if (bgAlpha == 1f) {
            mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mContext.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mContext.window.attributes = lp
    }

    private inner class CarrierSelectAdapter(
            private val context: Context,
            private val carrierList: List<WareHouseResult.ListBean>,
            private val listener: OnItemClickListener?
    ) : RecyclerView.Adapter<CarrierSelectAdapter.ItemHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            // Rows are inflated with the RecyclerView as parent but not attached, so the item
            // layout's own layout params apply.
            return ItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.seaweed_item_carrier_select, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val bean: WareHouseResult.ListBean = carrierList[position] ?: return

            holder.tvContent.text = bean.name

            // Each bind replaces the click listener, so a recycled holder reports the bean at its
            // current position.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(bean)
                this@WarehouseSelectPopupWindow.dismiss()
            }
        }

        /**
         * The item count follows the list given at construction; nothing here updates it later.
         */
        override fun getItemCount(): Int = carrierList.size

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: WareHouseResult.ListBean)
    }

}
