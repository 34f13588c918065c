/*
 * A 220dp-square focusable popup that lists warehouse-type names and dims the host Activity's
 * window. Construction sets the size, applies the dim, inflates the layout and attaches an inner
 * adapter. It does not show the popup, so the caller must position and display it. Tapping a row
 * hands that ListBean to mListener and then dismisses. The overridden dismiss restores the window
 * to full alpha.
 */
package com.jalriria.jt.seaweed.widget.screen_data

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
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult

class CustomerSelectPopupWindow(
    private val mContext: Activity,
    private val mCustomerList: List<WareHouseTypeResult.ListBean>,
    private val mListener: OnItemClickListener
) : PopupWindow() {
    /**
     * Assigned in init during construction, so it is set before any other use.
     */
    private lateinit var mAdapter: CustomerSelectAdapter

    init {
        init()
    }

    private fun init() {
        // Converts using the system display metrics. For example, at density 2.0 this gives 440
        // px, and toInt truncates any fraction.
        width = dp2px(220F).toInt()
        height = dp2px(220F).toInt()
        isFocusable = true
        isOutsideTouchable = true
        // Dimming starts when the popup is constructed, and only dismiss undoes it.
        setBgAlpha(0.7f)
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.seaweed_layout_carrier_select_pop, null)
        setContentView(contentView)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        mAdapter = CustomerSelectAdapter(mContext, mCustomerList, mListener)
        recyclerView.adapter = mAdapter
    }

    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after any dismissal path, including a row tap, an outside touch or back, so the dim
        // is always lifted.
        setBgAlpha(1.0f)
    }

    private fun setBgAlpha(bgAlpha: Float) {
        val lp = mContext.window.attributes
        lp.alpha = bgAlpha
        // Only exactly 1f clears FLAG_DIM_BEHIND; any other value adds it.
        if (bgAlpha == 1f) {
            mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mContext.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reassigning the attributes is what makes the window apply the new alpha.
        mContext.window.attributes = lp
    }

    /**
     * Declared inner so row clicks can call the popup's dismiss.
     */
    private inner class CustomerSelectAdapter(private val context: Context,
                                              private val carrierList: List<WareHouseTypeResult.ListBean>,
                                              private val listener: OnItemClickListener?) : RecyclerView.Adapter<CustomerSelectAdapter.ItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val itemView =
                LayoutInflater.from(context)
                    .inflate(R.layout.seaweed_item_carrier_select, parent, false)
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val carrier: WareHouseTypeResult.ListBean = carrierList[position] ?: return
            val tvContent = holder.tvContent
            tvContent.text = carrier.name
            holder.itemView.setOnClickListener {
                listener?.onItemClick(carrier)
                // The listener runs first, while the popup is still showing and the dim is still
                // on.
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return carrierList.size
        }

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tv_content)

        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: WareHouseTypeResult.ListBean)
    }

}
