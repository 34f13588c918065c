package com.jalriria.jt.seaweed.widget.screen_data

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SelectItemBean
import com.jalriria.jt.seaweed.widget.FlowLayout
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

/**
 * Filter panel built from flow layouts of chips. Every click reports the group's current selection
 * through OnClickChangeListener with a fixed type code per group.
 */
class ScreenDataView : FrameLayout, View.OnClickListener {
    private var carrierAdapter: GoodsOwnerChildAdapter? = null
    private lateinit var clCarrier: ConstraintLayout
    private var doubleItemWidth: Int = 0
    private lateinit var flBusinessType: FlowLayout
    private lateinit var flFirstCategory: FlowLayout
    private lateinit var flReceiveRetentionType: FlowLayout
    private lateinit var flReceiveZtoQuitType: FlowLayout
    private lateinit var flReceiveZtoType: FlowLayout
    private lateinit var flTransferType: FlowLayout
    private lateinit var ivBusinessTypeArrow: ImageView
    private lateinit var ivCarrierArrow: ImageView
    private var onClickChangeListener: OnClickChangeListener? = null
    private var showCarrier: Boolean = false
    private var thirdItemWidth: Int = 0
    private var showBusinessType: Boolean = true
    private var showCustomerProfit2: Boolean = true

    private var showMinBusinessTypeCount: Int = 9
    private var showMinCustomerProfit2Count: Int = 6
    private var showMinCarrierCount: Int = 6

    private var allCarrierList: ArrayList<GoodsOwnerResult.ListBean> = ArrayList()
    private var allBusinessTypeList: ArrayList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allOneCategoryList: ArrayList<WareHouseTypeResult.ListBean> = ArrayList()
    private var all6ReceiveRetentionList: ArrayList<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoList: ArrayList<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoQuitList: ArrayList<SelectItemBean> = ArrayList()
    private var all6TransferList: ArrayList<SelectItemBean> = ArrayList()

    private var selectCarrier: ArrayList<String> = ArrayList<String>()
    private var selectBusinessType: ArrayList<String> = ArrayList()
    private var selectOneCategory: ArrayList<String> = ArrayList()//一级类别
    private var select6ReceiveRetention: String = ""
    private var select6ReceiveZto: String = ""
    private var select6ReceiveZtoQuit: String = ""
    private var select6Transfer: String = ""

    /**
     * type is the group's code (8, 9, 10, 17, 12 or 13 here). array holds that group's current
     * selection.
     */
    interface OnClickChangeListener {
        fun change(type: Int, array: ArrayList<String>)
    }

    /**
     * Does nothing while showCarrier is false, so clCarrier and ivCarrierArrow are never touched
     * in that case.
     */
    fun setCarrierData(list: List<GoodsOwnerResult.ListBean>) {
        if (!showCarrier) {
            return
        }
        // INVISIBLE rather than GONE, so an empty carrier list still keeps the block's space.
        clCarrier.visibility = if (list.isEmpty()) INVISIBLE else VISIBLE
        // Only the list is copied. The beans are shared with the caller, so later isChecked
        // changes show up in the caller's objects.
        val selectData = ArrayList<GoodsOwnerResult.ListBean>()
        selectData.addAll(list)
        allCarrierList.clear()
        allCarrierList.addAll(selectData)
        // The arrow threshold is the literal 6, not showMinCarrierCount.
        if (allCarrierList.size > 6) {
            ivCarrierArrow.visibility = View.VISIBLE
        } else {
            ivCarrierArrow.visibility = View.GONE
        }

        // The selection is rebuilt from scratch out of the beans' isChecked flags on every call.
        this.selectCarrier.clear()
        for (goodsOwner in allCarrierList) {
            if (goodsOwner.isChecked) {
                this.selectCarrier.add(goodsOwner.code)
            }
        }

        // The adapter is nullable, so this step is skipped until one is set.
        carrierAdapter?.setShowMaxLength(showMinCarrierCount)
        carrierAdapter?.notifyDataSetChanged()
    }

    /**
     * 业务类型
     */
    fun setBusinessTypeData(list: List<WareHouseTypeResult.ListBean>) {
        if (!showBusinessType) {
            return
        }
        val selectData = ArrayList<WareHouseTypeResult.ListBean>()
        selectData.addAll(list)
        allBusinessTypeList.clear()
        allBusinessTypeList.addAll(selectData)
        // The arrow appears only with more than 9 items, a literal, not showMinBusinessTypeCount.
        if (allBusinessTypeList.size > 9) {
            ivBusinessTypeArrow.visibility = View.VISIBLE
        } else {
            ivBusinessTypeArrow.visibility = View.GONE
        }

        // Both the selection and the chips are rebuilt, so calling this again replaces the old
        // state instead of appending to it.
        this.selectBusinessType.clear()
        flBusinessType.removeAllViews()

        //最多显示showMinBusinessTypeCount个
        var maxLength = 0;
        for (businessType in allBusinessTypeList) {
            // Once the cap is reached, the remaining items are skipped entirely. A checked item
            // past the cap gets no chip and is not added to selectBusinessType. With 12 items and
            // a cap of 9, only the first 9 can ever be selected.
            if (maxLength == showMinBusinessTypeCount) {
                continue
            }
            maxLength++
            val converterView = inflate(context, R.layout.seaweed_item_flowlayout, null)
            // The view is inflated with a null parent, so its layout params are built here. The
            // width is fixed and the margins are 8dp top and 8dp right.
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            layoutParams.width = thirdItemWidth
            layoutParams.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            converterView.layoutParams = layoutParams
            val tvMode = converterView.findViewById<TextView>(R.id.tv_name)
            tvMode.text = businessType.name

            flBusinessType.addView(converterView)
            // Chip state mirrors the bean, so earlier selections survive a reload.
            converterView.isSelected = businessType.isChecked
            if (businessType.isChecked) {
                this.selectBusinessType.add(businessType.name)
            }
            converterView.setOnClickListener {
                onBusinessTypeItemClick(businessType, converterView, this)
            }
        }
    }

    /**
     * 一级类别
     */
    fun setOneCategoryTypeData(list: List<WareHouseTypeResult.ListBean>) {
        if (!showCustomerProfit2) {
            return
        }
        val selectData = ArrayList<WareHouseTypeResult.ListBean>()
        selectData.addAll(list)
        allOneCategoryList.clear()
        allOneCategoryList.addAll(selectData)

        this.selectOneCategory.clear()
        flFirstCategory.removeAllViews()

        //最多显示showMinCustomerProfit2Count个
        var maxLength = 0;
        // Same cap rule as business types. Items past showMinCustomerProfit2Count are neither
        // shown nor counted as selected.
        for (customerProfit2 in allOneCategoryList) {
            if (maxLength == showMinCustomerProfit2Count) {
                continue
            }
            maxLength++
            val converterView = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            layoutParams.width = doubleItemWidth
            layoutParams.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            converterView.layoutParams = layoutParams
            val tvMode = converterView.findViewById<TextView>(R.id.tv_name)
            // Both the label and the selection key are code, not name.
            tvMode.text = customerProfit2.code

            flFirstCategory.addView(converterView)
            converterView.isSelected = customerProfit2.isChecked
            if (customerProfit2.isChecked) {
                this.selectOneCategory.add(customerProfit2.code)
            }
            converterView.setOnClickListener {
                onOneCategoryItemClick(customerProfit2, converterView, this)
            }
        }
    }

    companion object {
        /**
         * These handlers live in the companion object, so the view instance is passed in
         * explicitly. The four single-select handlers share one rule: at most one checked item per
         * group.
         */
        private fun setRetentionItemClick(
            bean: SelectItemBean, view: ScreenDataView, converterView: View
        ) {
            // Tapping the checked item clears the selection. The listener then receives a
            // one-element list holding "", not an empty list.
            if (bean.isChecked) {//取消选中
                bean.isChecked = false
                view.select6ReceiveRetention = ""
            } else {//选中
                // Every bean and every chip in the group is cleared before the tapped one is set,
                // so exactly one stays selected.
                for (item in view.all6ReceiveRetentionList) {
                    if (item.isChecked) {
                        item.isChecked = false
                    }
                }
                with(view.flReceiveRetentionType) {
                    for (index in 0 until this.childCount) {
                        val child = getChildAt(index)
                        child.isSelected = false
                    }
                }
                bean.isChecked = true
                view.select6ReceiveRetention = bean.name
                converterView.isSelected = bean.isChecked
            }
            // The listener is called after both select and unselect.
            view.onClickChangeListener?.change(8, arrayListOf(view.select6ReceiveRetention))
        }

        private fun setZtoItemClick(
            bean: SelectItemBean, view: ScreenDataView, converterView: View
        ) {
            if (bean.isChecked) {//取消选中
                bean.isChecked = false
                view.select6ReceiveZto = ""
            } else {//选中
                for (item in view.all6ReceiveZtoList) {
                    if (item.isChecked) {
                        item.isChecked = false
                    }
                }
                with(view.flReceiveZtoType) {
                    for (index in 0 until this.childCount) {
                        val child = getChildAt(index)
                        child.isSelected = false
                    }
                }
                bean.isChecked = true
                view.select6ReceiveZto = bean.name
                converterView.isSelected = bean.isChecked
            }
            view.onClickChangeListener?.change(9, arrayListOf(view.select6ReceiveZto))
        }

        private fun setZtoQuitItemClick(
            bean: SelectItemBean, view: ScreenDataView, converterView: View
        ) {
            if (bean.isChecked) {//取消选中
                bean.isChecked = false
                view.select6ReceiveZtoQuit = ""
            } else {//选中
                for (item in view.all6ReceiveZtoQuitList) {
                    if (item.isChecked) {
                        item.isChecked = false
                    }
                }
                with(view.flReceiveZtoQuitType) {
                    for (index in 0 until this.childCount) {
                        val child = getChildAt(index)
                        child.isSelected = false
                    }
                }
                bean.isChecked = true
                view.select6ReceiveZtoQuit = bean.name
                converterView.isSelected = bean.isChecked
            }
            view.onClickChangeListener?.change(17, arrayListOf(view.select6ReceiveZtoQuit))
        }

        private fun setTransferItemClick(
            bean: SelectItemBean, view: ScreenDataView, converterView: View
        ) {
            if (bean.isChecked) {//取消选中
                bean.isChecked = false
                view.select6Transfer = ""
            } else {//选中
                for (item in view.all6TransferList!!) {
                    if (item.isChecked) {
                        item.isChecked = false
                    }
                }
                with(view.flTransferType) {
                    for (index in 0 until this.childCount) {
                        val child = getChildAt(index)
                        child.isSelected = false
                    }
                }
                bean.isChecked = true
                view.select6Transfer = bean.name
                converterView.isSelected = bean.isChecked
            }
            view.onClickChangeListener?.change(10, arrayListOf(view.select6Transfer))
        }

        private fun onBusinessTypeItemClick(
            businessType: WareHouseTypeResult.ListBean,
            converterView: View,
            view: ScreenDataView
        ) {
            businessType.isChecked = !businessType.isChecked
            converterView.isSelected = businessType.isChecked
            if (businessType.isChecked) {
                // The contains check keeps duplicate names out. remove drops only the first match.
                if (view.selectBusinessType.contains(businessType.name).not()) {
                    view.selectBusinessType.add(businessType.name)
                }
            } else {
                view.selectBusinessType.remove(businessType.name)
            }

            // The live list is passed, not a copy, so a listener that keeps it will see later
            // clicks change it.
            view.onClickChangeListener?.change(12, view.selectBusinessType)
        }

        private fun onOneCategoryItemClick(
            customerProfit2: WareHouseTypeResult.ListBean,
            converterView: View,
            view: ScreenDataView
        ) {
            customerProfit2.isChecked = !customerProfit2.isChecked
            converterView.isSelected = customerProfit2.isChecked
            if (customerProfit2.isChecked) {
                if (view.selectOneCategory.contains(customerProfit2.code).not()) {
                    view.selectOneCategory.add(customerProfit2.code)
                }
            } else {
                view.selectOneCategory.remove(customerProfit2.code)
            }

            // As with business types, the listener receives the live selectOneCategory list.
            view.onClickChangeListener?.change(13, view.selectOneCategory)
        }
    }

}
