package com.jalriria.jt.seaweed.widget.screen_data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.widget.FlowLayout
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

class ScreenDataView : FrameLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // In Kotlin, property initializers run before a secondary constructor's body, so init()
        // runs after all the defaults declared below and its values are not overwritten by them.
        init(context, attrs)
    }

    private lateinit var etGoodsOwner: EditText
    private lateinit var etCustomer: EditText
    private lateinit var etCarrier: EditText
    private lateinit var ivCustomerArrow: ImageView
    private lateinit var ivGoodsOwnerArrow: ImageView
    private lateinit var ivCarrierArrow: ImageView
    /**
     * These adapters stay null until set. Resets and resetAll skip them while they are null.
     */
    private var goodsOwnerAdapter: GoodsOwnerChildAdapter? = null
    private var customerAdapter: CustomerChildAdapter? = null

    /**
     * This is cleared on detach so the view no longer refers to the Activity.
     */
    private var activity: Activity? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.seaweed_view_screen_data, this)
        thirdItemWidth = UIUtil.dip2px(context, 76.0)
        //initView
        llProvinceShowMore = view.findViewById(R.id.ll_area_show_more)
        llWarehouseTypeShowMore = view.findViewById(R.id.ll_warehouse_type_show_more)
        etProvinceCompany = view.findViewById(R.id.et_province_company_search)
        etWarehouseName = view.findViewById(R.id.et_ware_house_search)
        etGoodsOwner = view.findViewById(R.id.et_goods_owner_search)
        etCustomer = view.findViewById(R.id.et_customer_type_search)
        etCarrier = view.findViewById(R.id.et_carrier_search)
        ivProvinceCompanyArrow = view.findViewById(R.id.iv_province_company_arrow)
        ivWarehouseNameArrow = view.findViewById(R.id.iv_ware_house_arrow)
        ivGoodsOwnerArrow = view.findViewById(R.id.iv_goods_owner_arrow)
        ivCustomerArrow = view.findViewById(R.id.iv_customer_type_arrow)
        ivCarrierArrow = view.findViewById(R.id.iv_carrier_arrow)
        ivAreaArrow = view.findViewById(R.id.iv_area_arrow)
        ivWarehouseTypeArrow = view.findViewById(R.id.iv_warehouse_type_arrow)
        ivOutboundTypeArrow = view.findViewById(R.id.iv_outbound_type_arrow)
        ivBusinessTypeArrow = view.findViewById(R.id.iv_business_type_arrow)
        ivFirstCategoryArrow = view.findViewById(R.id.iv_first_category_arrow)
        flProvinceCompany = view.findViewById(R.id.fl_area)
        flWarehouseType = view.findViewById(R.id.fl_warehouse_type)
        flWarehouseName = view.findViewById(R.id.fl_ware_house_name)
        flGoodsOwner = view.findViewById(R.id.fl_goods_owner)
        flCustomer = view.findViewById(R.id.fl_goods_customer)
        flCarrier = view.findViewById(R.id.fl_goods_carrier)
        flOutbound = view.findViewById(R.id.fl_outbound_type)
        fl6SendOutAbnormal = view.findViewById(R.id.fl_send_out_abnormal)
        fl6ReceiveAbnormal = view.findViewById(R.id.fl_receive_abnormal)
        fl6ReceiptConfirmAbnormal = view.findViewById(R.id.fl_receive_confirm)
        fl6ReceiveRetentionNoSupply = view.findViewById(R.id.fl_receive_retention_no_supply)
        fl6ReceiveZtoAbnormal = view.findViewById(R.id.fl_receive_zto)
        fl6StockTransferAbnormal = view.findViewById(R.id.fl_stock_transfer)
        fl6RectifyNoResponse = view.findViewById(R.id.fl_rectify_no_response)
        fl6RectifyClose = view.findViewById(R.id.fl_rectify_close)
        flBusinessType = view.findViewById(R.id.fl_business_type)
        flFirstCategory = view.findViewById(R.id.fl_first_category_type)
        flStopType = view.findViewById(R.id.fl_stop_owner_type)
        // With no attrs, for example when the view is built in code, the field defaults below
        // apply. They match the attribute defaults: area and carrier are hidden, and the rest are
        // shown.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenDataView)
            showArea = typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showArea, false)
            showWarehouseType =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showWarehouseType, true)
            showProvinceCompany =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showProvinceCompany, true)
            showWarehouseName =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showWarehouseName, true)
            showGoodsOwner = typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showGoodsOwner, true)
            showCustomer = typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showCustomer, true)
            showOutboundType =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showOutboundType, true)
            showCarrier = typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showCarrier, false)
            showBusinessType =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showBusinessType, true)
            // This flag is read from sdv_showStopOwner. It controls both the first-category group
            // and the stop-owner group.
            showCustomerProfit2 =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showStopOwner, true)
            // This flag is read from sdv_show6 and controls all six abnormal single-choice groups.
            showSendOutAbnormal6 =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_show6, true)
            // The TypedArray must be recycled once its values are read.
            typedArray.recycle()
        }
    }

    /**
     * 更多处理
     */
    private var showMinCustomerProfit2Count = 6
    /**
     * This acts on the warehouse-name list and its arrow. It does nothing until
     * wareHouseNameAdapter is set. Expanding shows every item, and collapsing goes back to 6.
     * scaleY = -1 flips the arrow upside down.
     */
    private fun showMoreOutbound(isShowMore: Boolean) {
        val wareHouseNameAdapter = wareHouseNameAdapter ?: return
        if (isShowMore) {
            ivWarehouseNameArrow.scaleY = -1.0f
            showMinWarehouseNameCount = allWareHouseNameList.size
            wareHouseNameAdapter.setShowMaxLength(allWareHouseNameList.size.toInt())
        } else {
            ivWarehouseNameArrow.scaleY = 1.0f
            showMinWarehouseNameCount = 6
            wareHouseNameAdapter.setShowMaxLength(6)
        }
        wareHouseNameAdapter.notifyDataSetChanged()
    }

    /**
     * The list may be allStopOwnerList itself, since resetFirstCategory passes it in. Copying it
     * first keeps the data from being emptied by the clear() two lines below.
     */
    fun setStopOwnerData(list: List<WareHouseTypeResult.ListBean>) {
        // When this group is hidden, the data is not stored at all, and resetting it later shows
        // nothing.
        if (!showCustomerProfit2) return
        val newList = ArrayList<WareHouseTypeResult.ListBean>()
        newList.addAll(list)
        allStopOwnerList.clear()
        allStopOwnerList.addAll(newList)

        // The selection is rebuilt from the beans' isChecked flags while the chips are added.
        selectStopOwner.clear()
        flStopType.removeAllViews()
        var position = 0
        for (bean in allStopOwnerList) {
            // 只展示前 showMinCustomerProfit2Count 个
            if (position == showMinCustomerProfit2Count) continue
            position++
            val view: View = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This fixed width of 76dp (from init) replaces WRAP_CONTENT, so every chip has the
            // same width. The margins add 8dp above and to the right of each chip.
            layoutParams.width = thirdItemWidth
            layoutParams.setMargins(
                0,
                UIUtil.dip2px(
                    context,
                    8.0
                ),
                UIUtil.dip2px(
                    context,
                    8.0
                ),
                0
            )
            view.layoutParams = layoutParams
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flStopType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) selectStopOwner.add(bean.name)
            view.setOnClickListener {
                // The checked state lives in the bean, so it survives a rebuild from
                // allStopOwnerList. The selection list is rebuilt from these flags.
                bean.isChecked = !bean.isChecked
                view.isSelected = bean.isChecked
                if (bean.isChecked) {
                    if (!selectOneCategory.contains(bean.name)) selectStopOwner.add(bean.name)
                } else {
                    selectStopOwner.remove(bean.name)
                }
                // Type 14 reports a stop-owner change. The listener gets the live selectStopOwner
                // list, not a copy, so later clicks change what it holds.
                onClickChangeListener?.change(14, selectStopOwner)
            }
        }
    }

    //------------------private 变量-----------------------
    private var showArea = false
    private var showWarehouseType = true
    private var showProvinceCompany = true
    private var showWarehouseName = true
    private var showGoodsOwner = true
    private var showCustomer = true
    private var showOutboundType = true
    private var showCarrier = false
    private var showBusinessType = true
    private var showCustomerProfit2 = true
    private var showSendOutAbnormal6 = true

    //展示区间
    private var showMinAreaCount = 9
    private var showMinWareHouseTypeCount = 9
    private var showMinProvinceCompanyCount = 6
    private var showMinWarehouseNameCount = 6
    private var showMinGoodsOwnerCount = 6
    private var showMinCustomerCount = 6
    private var showMinOutboundTypeCount = 9
    private var showMinCarrierCount = 6

    //view
    private var wareHouseNameAdapter: WareHouseNameChildAdapter? = null

    //原始数据
    private var allAreaResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allWareHouseTypeResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allProvinceCompanyResultList: MutableList<ProvinceCompanyResult.ListBean> =
        ArrayList()
    private var allWareHouseNameList: MutableList<WareHouseResult.ListBean> = ArrayList()
    private var allGoodsOwnerResultList: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    private var allCustomerResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allCarrierList: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    private var allOutboundList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allBusinessTypeList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allOneCategoryList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allStopOwnerList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()

    //选中
    private var selectArea = ArrayList<String>()
    private var selectWarehouseType = ArrayList<String>()
    private var selectProvinceCompany = ArrayList<String>()
    private var selectWareHouseName = ArrayList<String>()
    private var selectGoodsOwner = ArrayList<String>()
    private var selectOutbound = ArrayList<String>()
    private var selectCustomer = ArrayList<String>()
    private var selectCarrier = ArrayList<String>()
    private var selectBusinessType = ArrayList<String>()
    private var selectOneCategory = ArrayList<String>()
    private var selectStopOwner = ArrayList<String>()
    private var select6Send = ""
    private var select6Receive = ""
    private var select6Receipt = ""
    private var select6ReceiveRetention = ""
    private var select6ReceiveZto = ""
    private var select6Transfer = ""

    //搜索后的数据
    private val searchProvinceCompany: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
    private val searchWareHouseName: MutableList<WareHouseResult.ListBean> = ArrayList()
    private val searchGoodsOwner: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    private val searchCustomer: MutableList<WareHouseTypeResult.ListBean> = ArrayList()

    private lateinit var ivAreaArrow: ImageView
    private lateinit var ivWarehouseTypeArrow: ImageView
    private lateinit var ivProvinceCompanyArrow: ImageView
    private lateinit var ivWarehouseNameArrow: ImageView
    private lateinit var ivOutboundTypeArrow: ImageView
    private lateinit var ivBusinessTypeArrow: ImageView
    private lateinit var ivFirstCategoryArrow: ImageView
    private lateinit var etProvinceCompany: EditText
    private lateinit var etWarehouseName: EditText
    private lateinit var flProvinceCompany: FlowLayout
    private lateinit var flWarehouseType: FlowLayout
    private lateinit var flWarehouseName: FlowLayout
    private lateinit var flGoodsOwner: FlowLayout
    private lateinit var flCustomer: FlowLayout
    private lateinit var flCarrier: FlowLayout
    private lateinit var flOutbound: FlowLayout
    private lateinit var fl6SendOutAbnormal: FlowLayout
    private lateinit var fl6ReceiveAbnormal: FlowLayout
    private lateinit var fl6ReceiptConfirmAbnormal: FlowLayout
    private lateinit var fl6ReceiveRetentionNoSupply: FlowLayout
    private lateinit var fl6ReceiveZtoAbnormal: FlowLayout
    private lateinit var fl6StockTransferAbnormal: FlowLayout
    private lateinit var fl6RectifyNoResponse: FlowLayout
    private lateinit var fl6RectifyClose: FlowLayout

    private lateinit var llProvinceShowMore: LinearLayout
    private lateinit var llWarehouseTypeShowMore: LinearLayout
    private var thirdItemWidth = 0

    private lateinit var flBusinessType: FlowLayout
    private lateinit var flCustomerProfit2: FlowLayout
    private lateinit var flFirstCategory: FlowLayout

    private lateinit var flStopType: FlowLayout

    private lateinit var ivCustomerProfit2Arrow: ImageView

    private lateinit var etGoodsThreePL: EditText

    var onSelectScreenListener: OnSelectScreenListener? = null

    var onClickChangeListener: OnClickChangeListener? = null

    private var isSelectOnlineWarehouse = false

    /**
     * complete() may receive a null result. reset() is called at the end of resetAll, after every
     * group has been cleared.
     */
    interface OnSelectScreenListener {
        fun complete(result: SelectResult?)
        fun reset()
    }


    /**
     * type names the group that changed. The code shown uses 14 for stop owner.
     */
    interface OnClickChangeListener {
        /**
         * 选择改变
         */
        fun change(type: Int, array: ArrayList<String>)
    }

    private fun resetArea() {
        if (!showArea) return
        selectArea.clear()
        for (bean in allAreaResultList) bean.isChecked = false
        setAreaData(allAreaResultList)
    }

    /**
     * When isSelectOnlineWarehouse is true, a reset does not leave this group empty. Types whose
     * name contains "电商仓" are checked again and put back in the selection.
     */
    private fun resetWarehouseType() {
        if (!showWarehouseType) return
        selectWarehouseType.clear()
        for (bean in allWareHouseTypeResultList) {
            if (isSelectOnlineWarehouse) {
                bean.isChecked = bean.name.contains("电商仓")
                if (bean.isChecked) {
                    selectWarehouseType.add(bean.name)
                }
            } else {
                bean.isChecked = false
            }
        }
        setWarehouseTypeData(allWareHouseTypeResultList)
    }

    /**
     * The search results are dropped so the chips are rebuilt from the full list.
     */
    private fun resetProvinceCompany() {
        if (!showProvinceCompany) return
        searchProvinceCompany.clear()
        selectProvinceCompany.clear()
        for (bean in allProvinceCompanyResultList) bean.isChecked = false
        setProvinceCompanyData(allProvinceCompanyResultList)
    }

    private fun resetWarehouse() {
        if (!showWarehouseName) return
        searchWareHouseName.clear()
        selectWareHouseName.clear()
        for (bean in allWareHouseNameList) bean.isChecked = false
        wareHouseNameAdapter?.notifyDataSetChanged()
    }

    private fun resetGoodsOwner() {
        if (!showGoodsOwner) return
        selectGoodsOwner.clear()
        searchGoodsOwner.clear()
        etGoodsOwner.setText("")
        for (bean in allGoodsOwnerResultList) bean.isChecked = false
        goodsOwnerAdapter?.notifyDataSetChanged()
    }

    private fun resetCustomer() {
        if (!showCustomer) return
        selectCustomer.clear()
        searchCustomer.clear()
        etCustomer.setText("")
        for (bean in allCustomerResultList) bean.isChecked = false
        customerAdapter?.notifyDataSetChanged()
    }

    private fun resetOutbound() {
        if (!showOutboundType) return
        selectOutbound.clear()
        for (bean in allOutboundList) bean.isChecked = false
        setOutboundData(allOutboundList)
    }

    /**
     * One flag governs all six single-choice selections. Each one is cleared to an empty string,
     * and then the groups are redrawn.
     */
    private fun reset6SendAbnormal() {
        if (!showSendOutAbnormal6) return
        select6Send = ""
        select6Receive = ""
        select6Receipt = ""
        select6ReceiveRetention = ""
        select6ReceiveZto = ""
        select6Transfer = ""
        set6SendAbnormalData()
    }

    private fun resetCarrier() {
        if (!showCarrier) return
        selectCarrier.clear()
        for (bean in allCarrierList) bean.isChecked = false
        setCarrierData(allCarrierList)
    }

    private fun resetBusinessType() {
        if (!showBusinessType) return
        selectBusinessType.clear()
        for (bean in allBusinessTypeList) bean.isChecked = false
        setBusinessTypeData(allBusinessTypeList)
    }

    /**
     * This also resets the stop-owner group, because both groups share the showCustomerProfit2
     * flag.
     */
    private fun resetFirstCategory() {
        if (!showCustomerProfit2) return
        selectOneCategory.clear()
        for (bean in allOneCategoryList) bean.isChecked = false
        setOneCategoryTypeData(allOneCategoryList)

        selectStopOwner.clear()
        for (bean in allStopOwnerList) bean.isChecked = false
        setStopOwnerData(allStopOwnerList)
    }

    /**
     * The collapsed counts are restored first, because the reset* calls below rebuild their chips
     * using these counts. Each reset* does nothing when its group is hidden.
     */
    fun resetAll() {
        showMinAreaCount = 9
        showMinWareHouseTypeCount = 9
        showMinProvinceCompanyCount = 6
        showMinWarehouseNameCount = 6
        showMinGoodsOwnerCount = 6
        showMinCustomerCount = 6
        showMinOutboundTypeCount = 9
        showMinCarrierCount = 6
        showMinCustomerProfit2Count = 6
        setUpOrDownArrow(ivAreaArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivWarehouseTypeArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivProvinceCompanyArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivWarehouseNameArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivGoodsOwnerArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivCustomerArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivOutboundTypeArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivCarrierArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivBusinessTypeArrow, R.drawable.ic_down1)
        setUpOrDownArrow(ivFirstCategoryArrow, R.drawable.ic_down1)
        // Adapter-backed lists are not rebuilt from scratch, so their limit is set here before
        // their data is refreshed.
        wareHouseNameAdapter?.setShowMaxLength(showMinWarehouseNameCount)
        goodsOwnerAdapter?.setShowMaxLength(showMinGoodsOwnerCount)
        customerAdapter?.setShowMaxLength(showMinCustomerCount)

        // The search fields are cleared here for every group, including ones whose reset* returns
        // early.
        etProvinceCompany.setText("")
        etWarehouseName.setText("")
        etGoodsOwner.setText("")
        etCarrier.setText("")
        resetArea()
        resetWarehouseType()
        resetProvinceCompany()
        resetWarehouse()
        resetGoodsOwner()
        resetCustomer()
        resetOutbound()
        reset6SendAbnormal()
        resetCarrier()
        resetBusinessType()
        resetFirstCategory()
        // The listener is told only after all selections and views are back to their defaults.
        onSelectScreenListener?.reset()
    }

    /**
     * Dropping the Activity reference lets it be collected while this view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity = null
    }

}
