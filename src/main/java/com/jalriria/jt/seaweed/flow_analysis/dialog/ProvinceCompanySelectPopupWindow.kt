/*
 * Presents ProvinceCompanyResult.ListBean names in a RecyclerView inside a 220dp-square focusable
 * popup over an Activity, and reports the tapped bean to an OnItemClickListener before closing.
 * Everything is set up in the constructor: window size and touch behavior, a 0.7 alpha with
 * FLAG_DIM_BEHIND on the host window, the content layout and the adapter. The host window returns
 * to alpha 1 only in dismiss, so each constructed instance needs a dismiss call to undo the
 * dimming.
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
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult

/**类描述：省区公司选筛选
 *
 */

class ProvinceCompanySelectPopupWindow(
        private val mContext: Activity,
        private val mCarrierList: List<ProvinceCompanyResult.ListBean>,
        private val mListener: OnItemClickListener
) : PopupWindow() {

    private var mAdapter: CarrierSelectAdapter? = null

    init {
        init()
    }

    private fun init() {
        width = dp2px(220f).toInt()
        height = dp2px(220f).toInt()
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

    /**
     * Converts dp with Resources.getSystem() metrics rather than the Activity's; at density 3.0,
     * 220dp gives 660f.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().displayMetrics)
    }

    /**
     * super.dismiss runs first, then the host window is set back to alpha 1 with the dim flag
     * cleared; outside taps and back presses reach this override too.
     */
    override fun dismiss() {
        super.dismiss()
        setBgAlpha(1.0f)
    }

    private fun setBgAlpha(bgAlpha: Float) {
        // The host window's current LayoutParams are edited here and must be reassigned below for
        // the new alpha and flag to take effect.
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
            private val carrierList: List<ProvinceCompanyResult.ListBean>,
            private val listener: OnItemClickListener?
    ) : RecyclerView.Adapter<CarrierSelectAdapter.ItemHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.seaweed_item_carrier_select, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val bean: ProvinceCompanyResult.ListBean = carrierList[position] ?: return

            holder.tvContent.text = bean.name

            holder.itemView.setOnClickListener {
                listener?.onItemClick(bean)
                // After the callback returns, the enclosing popup is dismissed through the labeled
                // this, which restores the host window.
                this@ProvinceCompanySelectPopupWindow.dismiss()
            }
        }

        /**
         * An empty list shows an empty list area at the same fixed 220dp size.
         */
        override fun getItemCount(): Int = carrierList.size

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: ProvinceCompanyResult.ListBean)
    }

}
