package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.widget.FlowLayout
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

class ScreenDataView(context: Context) : FrameLayout(context), View.OnClickListener {

    private var wareHouseTypeAdapter: CustomerChildAdapter? = null
    private var customerAdapter: CustomerChildAdapter? = null
    private var areaAdapter: CustomerChildAdapter? = null
    private var provinceAdapter: ProvinceCompanyChildAdapter? = null
    private var wareHouseNameAdapter: WareHouseNameChildAdapter? = null
    private var goodsOwnerAdapter: GoodsOwnerChildAdapter? = null
    private var showArea = false
    private var showWarehouseType = true
    private var showProvinceCompany = true
    private var showWarehouseName = true
    private var showGoodsOwner = true
    private var showCustomer = true
    private var showOutboundType = true
    @JvmField
    var showMinWarehouseNameCount = 6
    @JvmField
    var showMinProvinceCompanyCount = 6
    @JvmField
    var showMinCustomerCount = 6
    private var showMinAreaCount = 9
    private var showMinWareHouseTypeCount = 9
    private var showMinOutboundTypeCount = 9
    @JvmField
    var showMinGoodsOwnerCount = 6
    private var allAreaResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allWareHouseTypeResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    @JvmField
    var allProvinceCompanyResultList: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
    @JvmField
    var allWareHouseNameList: MutableList<WareHouseResult.ListBean> = ArrayList()
    @JvmField
    var allGoodsOwnerResultList: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    private var allOutboundList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    @JvmField
    var allCustomerResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var selectArea: ArrayList<String> = ArrayList()
    private var selectWarehouseType: ArrayList<String> = ArrayList()
    @JvmField
    var selectProvinceCompany: ArrayList<String> = ArrayList()
    @JvmField
    var selectWareHouseName: ArrayList<String> = ArrayList()
    private var selectGoodsOwner: ArrayList<String> = ArrayList()
    private var selectOutbound: ArrayList<String> = ArrayList()
    private var selectCustomer: ArrayList<String> = ArrayList()


    private lateinit var ivAreaArrow: ImageView
    private lateinit var ivWarehouseTypeArrow: ImageView
    private lateinit var ivProvinceCompanyArrow: ImageView
    private lateinit var ivWarehouseNameArrow: ImageView
    private lateinit var ivGoodsOwnerArrow: ImageView
    private lateinit var ivCustomerArrow: ImageView
    private lateinit var ivOutboundTypeArrow: ImageView
    private lateinit var flOutboundType: FlowLayout
    private var onClickChangeListener: OnClickChangeListener? = null

    private var doubleItemWidth = 0
    private var thirdItemWidth = 0
    private var fourthItemWidth = 0


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Column widths are pixels derived from the current width minus fixed dp gutters. At w =
        // 1080 px and density 3: (1080 − 108) / 2 = 486, (1080 − 132) / 3 = 316 and (1080 − 156) /
        // 4 = 231. All three stay 0 until the first size change.
        doubleItemWidth = (w - UIUtil.dip2px(context, 36.0)) / 2
        thirdItemWidth = (w - UIUtil.dip2px(context, 44.0)) / 3
        fourthItemWidth = (w - UIUtil.dip2px(context, 52.0)) / 4
    }

    fun setAreaData(data: List<WareHouseTypeResult.ListBean>) {
        if (!showArea)
            return
        // The data is cached only on the first call. Later calls ignore `data` and rebuild the
        // selection from the cached beans, so their checked states persist.
        if (allAreaResultList.isEmpty())
            allAreaResultList.addAll(data)
        val size = allAreaResultList.size
        if (size > 9)
            ivAreaArrow.visibility = View.VISIBLE
        else
            ivAreaArrow.visibility = View.GONE
        selectArea.clear()
        allAreaResultList.forEach {
            if (it.isChecked) {
                selectArea.add(it.name)
            }
        }
        areaAdapter?.setShowMaxLength(showMinAreaCount)
        areaAdapter?.notifyDataSetChanged()

    }


    fun setWarehouseTypeData(data: List<WareHouseTypeResult.ListBean>) {
        if (!showWarehouseType)
            return
        // The data is cached only on the first call. Later calls ignore `data` and keep the cached
        // beans with their checked states.
        if (allWareHouseTypeResultList.isEmpty())
            allWareHouseTypeResultList.addAll(data)
        val size = allWareHouseTypeResultList.size
        if (size > 9)
            ivWarehouseTypeArrow.visibility = View.VISIBLE
        else
            ivWarehouseTypeArrow.visibility = View.GONE
        selectWarehouseType.clear()
        allWareHouseTypeResultList.forEach {
            if (it.isChecked) {
                selectWarehouseType.add(it.name)
            }
        }
        wareHouseTypeAdapter?.setShowMaxLength(showMinWareHouseTypeCount)
        wareHouseTypeAdapter?.notifyDataSetChanged()

    }

    fun setProvinceCompanyData(list: List<ProvinceCompanyResult.ListBean>) {
        if (!showProvinceCompany)
            return
        // Copying first keeps this correct when `list` is the public
        // `allProvinceCompanyResultList` itself. Otherwise clear() would empty the argument before
        // addAll.
        val list1 = ArrayList<ProvinceCompanyResult.ListBean>()
        list1.addAll(list)
        allProvinceCompanyResultList.clear()
        allProvinceCompanyResultList.addAll(list1)
        val size = allProvinceCompanyResultList.size
        // The arrow threshold is the literal 6, independent of showMinProvinceCompanyCount.
        if (size > 6)
            ivProvinceCompanyArrow.visibility = View.VISIBLE
        else
            ivProvinceCompanyArrow.visibility = View.GONE
        selectProvinceCompany.clear()
        allProvinceCompanyResultList.forEach {
            if (it.isChecked) {
                selectProvinceCompany.add(it.name)
            }
        }
        provinceAdapter?.setShowMaxLength(showMinProvinceCompanyCount)
        provinceAdapter?.notifyDataSetChanged()

    }

    @Synchronized
    fun setWarehouseData(list: List<WareHouseResult.ListBean>) {
        if (!showWarehouseName)
            return
        // The copy guards against `list` being `allWareHouseNameList` itself, which clear() would
        // otherwise empty.
        val list1 = ArrayList<WareHouseResult.ListBean>()
        list1.addAll(list)
        allWareHouseNameList.clear()
        allWareHouseNameList.addAll(list1)
        val size = allWareHouseNameList.size
        if (size > 6)
            ivWarehouseNameArrow.visibility = View.VISIBLE
        else
            ivWarehouseNameArrow.visibility = View.GONE
        // Warehouse selections are keyed by code, while area, type and province selections are
        // keyed by name.
        selectWareHouseName.clear()
        allWareHouseNameList.forEach {
            if (it.isChecked) {
                selectWareHouseName.add(it.code)
            }
        }
        wareHouseNameAdapter?.setShowMaxLength(showMinWarehouseNameCount)
        wareHouseNameAdapter?.notifyDataSetChanged()

    }

    @Synchronized
    fun setGoodsOwnerData(list: List<GoodsOwnerResult.ListBean>) {
        if (!showGoodsOwner)
            return
        // The copy guards against `list` being the list that is about to be cleared.
        val list1 = ArrayList<GoodsOwnerResult.ListBean>()
        list1.addAll(list)
        allGoodsOwnerResultList.clear()
        allGoodsOwnerResultList.addAll(list1)
        selectGoodsOwner.clear()
        val size = allGoodsOwnerResultList.size
        if (size > 6)
            ivGoodsOwnerArrow.visibility = View.VISIBLE
        else
            ivGoodsOwnerArrow.visibility = View.GONE
        allGoodsOwnerResultList.forEach {
            if (it.isChecked) {
                selectGoodsOwner.add(it.code)
            }
        }
        goodsOwnerAdapter?.setShowMaxLength(showMinGoodsOwnerCount)
        goodsOwnerAdapter?.notifyDataSetChanged()
    }


    fun setCustomer(list: List<WareHouseTypeResult.ListBean>) {
        if (!showCustomer)
            return
        // The copy guards against `list` being `allCustomerResultList` itself.
        val list1 = ArrayList<WareHouseTypeResult.ListBean>()
        list1.addAll(list)
        allCustomerResultList.clear()
        allCustomerResultList.addAll(list1)
        selectCustomer.clear()
        val size = allCustomerResultList.size
        if (size > 6)
            ivCustomerArrow.visibility = View.VISIBLE
        else
            ivCustomerArrow.visibility = View.GONE
        allCustomerResultList.forEach {
            if (it.isChecked) {
                selectCustomer.add(it.code)
            }
        }
        customerAdapter?.setShowMaxLength(showMinCustomerCount)
        customerAdapter?.notifyDataSetChanged()
    }

    fun setOutboundData(list: List<WareHouseTypeResult.ListBean>) {
        if (!showOutboundType)
            return
        val list1 = ArrayList<WareHouseTypeResult.ListBean>()
        list1.addAll(list)
        allOutboundList.clear()
        allOutboundList.addAll(list1)
        if (allOutboundList.size > 9)
            ivOutboundTypeArrow.visibility = View.VISIBLE
        else
            ivOutboundTypeArrow.visibility = View.GONE
        selectOutbound.clear()
        // Chips are rebuilt from scratch on each call, so old views and their click listeners are
        // dropped.
        flOutboundType.removeAllViews()
        var i = 0
        allOutboundList.forEach { bean ->
            if (i == showMinOutboundTypeCount)
                return@forEach
            i++
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is 0 if called before the first onSizeChanged.
            params.width = thirdItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flOutboundType.addView(view)
            // The initial selection comes from the bean, so reopening keeps earlier choices.
            view.isSelected = bean.isChecked
            if (bean.isChecked) {
                selectOutbound.add(bean.code)
            }
            // A click toggles the bean itself, so the state survives rebuilds from the same list.
            view.setOnClickListener {
                bean.isChecked = !bean.isChecked
                view.isSelected = bean.isChecked
                if (bean.isChecked) {
                    // The contains check keeps each code at most once in the selection.
                    if (!selectOutbound.contains(bean.code))
                        selectOutbound.add(bean.code)
                } else {
                    selectOutbound.remove(bean.code)
                }
                // Type 4 identifies the outbound section. The live selectOutbound list is passed,
                // not a copy.
                onClickChangeListener?.change(4, selectOutbound)
            }
        }
    }

    /**
     * A null `iv` is ignored.
     */
    fun setUpOrDownArrow(iv: ImageView?, resource: Int) {
        iv?.setImageResource(resource)
    }

    /**
     * `array` holds the selected names or codes of the section identified by `type`.
     */
    interface OnClickChangeListener {
        fun change(type: Int, array: ArrayList<String>)
    }
}
