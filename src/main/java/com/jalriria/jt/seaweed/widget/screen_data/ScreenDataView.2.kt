package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.widget.ChildRecyclerView
import com.jalriria.jt.seaweed.widget.FlowLayout

/**
 * Filter panel that stacks one section per filter. Checkbox changes are reported through
 * onClickChangeListener with a section code and that section's selection. Arrows, cancel texts,
 * reset and OK are all routed to this view's onClick.
 */
class ScreenDataView(context: Context): FrameLayout(context), View.OnClickListener {
    private var onClickChangeListener:OnClickChangeListener? = null

    //visibility of the filter sections
    private var showArea = false
    private var showCarrier = false
    private var showWarehouseType = true
    private var showProvinceCompany = true
    private var showWarehouseName = true
    private var showGoodsOwner = true
    private var showCustomer = true
    private var showOutboundType = true
    private var showBusinessType = true
    private var showCustomerProfit2 = true
    private var showSendOutAbnormal6 = true

    //visibility of the search fields
    private var showSearchProvinceCompany = true
    private var showSearchWarehouseName = true
    private var showSearchGoodsOwner = true
    private var showSearchCustomer = true
    private var showSearchCarrier = true

    //area
    private lateinit var clArea: ConstraintLayout
    private lateinit var rcvArea: ChildRecyclerView
    private lateinit var ivAreaArrow: ImageView
    private var allAreaResultList: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    private var selectArea: ArrayList<String> = arrayListOf()
    private var areaAdapter: CustomerChildAdapter? = null

    //warehouse type
    private lateinit var clWarehouseType: ConstraintLayout
    private lateinit var ivWarehouseTypeArrow: ImageView
    private lateinit var rcvWarehouseType: ChildRecyclerView
    private var allWareHouseTypeResultList: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    private var selectWarehouseType: ArrayList<String> = arrayListOf()
    private var wareHouseTypeAdapter: CustomerChildAdapter? = null

    //province company
    private lateinit var clProvinceCompany: ConstraintLayout
    lateinit var ivProvinceCompanyArrow: ImageView
    private lateinit var rcvProvinceCompany: ChildRecyclerView
    private lateinit var tvProvinceCompanyCancel: TextView
    private lateinit var clProvinceCompanySearch: ConstraintLayout
    private lateinit var etProvinceCompany: EditText
     var allProvinceCompanyResultList :MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
     var selectProvinceCompany: ArrayList<String> = arrayListOf()
    private var provinceAdapter: ProvinceCompanyChildAdapter? = null

    //ware house name
    private lateinit var clWarehouseName: ConstraintLayout
    lateinit var ivWarehouseNameArrow: ImageView
    private lateinit var rcvWarehouseName: ChildRecyclerView
    private lateinit var tvWarehouseNameCancel: TextView
    private lateinit var clWarehouseNameSearch: ConstraintLayout
    private lateinit var etWarehouseName: EditText
    /**
     * Public so callers can read or fill it. The warehouse name listener indexes this list by
     * adapter position, so any change must keep it in step with the adapter rows.
     */
    var allWareHouseNameList:MutableList<WareHouseResult.ListBean> = mutableListOf()
     var selectWareHouseName: ArrayList<String> = arrayListOf()
    private var wareHouseNameAdapter: WareHouseNameChildAdapter? = null
    //goods owner
    private lateinit var clGoodsOwner: ConstraintLayout
    lateinit var ivGoodsOwnerArrow: ImageView
    private lateinit var clGoodsOwnerSearch: ConstraintLayout
    private lateinit var etGoodsOwner: EditText
    private lateinit var tvGoodsOwnerCancel: TextView
    private lateinit var rcvGoodsOwner: ChildRecyclerView
     var allGoodsOwnerResultList: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    private var selectGoodsOwner: ArrayList<String> = arrayListOf()
    private var goodsOwnerAdapter: GoodsOwnerChildAdapter? = null

    //customer
    private lateinit var clCustomer: ConstraintLayout
    lateinit var ivCustomerArrow: ImageView
    private lateinit var clCustomerSearch: ConstraintLayout
    private lateinit var etCustomer: EditText
    private lateinit var tvCustomerCancel: TextView
    private lateinit var rcvCustomer: ChildRecyclerView
    /**
     * Customer and area reuse WareHouseTypeResult.ListBean and CustomerChildAdapter, although
     * customer selections are keyed by code.
     */
    var allCustomerResultList: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    private var selectCustomer: ArrayList<String> = arrayListOf()
    private var customerAdapter: CustomerChildAdapter? = null

    //outbound type
    private lateinit var clOutboundType: ConstraintLayout
    private lateinit var ivOutboundTypeArrow: ImageView
    private lateinit var flOutboundType: FlowLayout

    //business type
    private lateinit var clBusinessType: ConstraintLayout
    private lateinit var flBusinessType: FlowLayout
    private lateinit var ivBusinessTypeArrow: ImageView

    //customer profit
    private lateinit var clCustomerProfit2: ConstraintLayout
    private lateinit var ivFirstCategoryArrow: ImageView
    private lateinit var flFirstCategory: FlowLayout
    private lateinit var ivStopArrow: ImageView
    private lateinit var flStopType: FlowLayout

    //carrier
    private lateinit var clCarrier: ConstraintLayout
    private lateinit var clCarrierSearch: ConstraintLayout
    private lateinit var tvCarrierCancel: TextView
    private lateinit var etCarrier: EditText
    private lateinit var rcvCarrier: ChildRecyclerView
    lateinit var ivCarrierArrow: ImageView
    /**
     * Carrier reuses GoodsOwnerResult.ListBean and GoodsOwnerChildAdapter, the same pair as goods
     * owner.
     */
    var allCarrierList: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    //select owner carrier
    private var selectCarrier: ArrayList<String> = arrayListOf()
    private var carrierAdapter: GoodsOwnerChildAdapter? = null

    //send out abnormal
    private lateinit var clSendOutAbnormal6: ConstraintLayout
    private lateinit var flSendType: FlowLayout
    private lateinit var flReceiveType: FlowLayout
    private lateinit var flReceiptType: FlowLayout
    private lateinit var flReceiveRetentionType: FlowLayout
    private lateinit var flReceiveZtoType: FlowLayout
    private lateinit var flReceiveZtoQuitType: FlowLayout
    private lateinit var flTransferType: FlowLayout

    /**
     * 初始化布局
     */
    private fun initView(){
       // Inflating with a null root drops the layout_ attributes of the XML root. addView then
       // gives it FrameLayout's default params, which match the parent in both directions.
       val view =  inflate(context, R.layout.seaweed_layout_screen_data, null)
        addView(view)
        clArea = view.findViewById(R.id.cl_area)
        rcvArea = view.findViewById(R.id.rcv_area)
        ivAreaArrow = view.findViewById(R.id.iv_area_arrow)
        ivAreaArrow.setOnClickListener(this)

        // Area and warehouse type lay out in 3 columns. Province company, warehouse name, goods
        // owner, customer and carrier use 2.
        rcvArea.layoutManager = GridLayoutManager(context,3)
        areaAdapter = CustomerChildAdapter(context, allAreaResultList)
        rcvArea.adapter = areaAdapter
        areaAdapter!!.setChangeListener(object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                // The adapter position indexes allAreaResultList directly, so this list and the
                // adapter rows must keep the same order and size. If they differ, the wrong item
                // is read or the index is out of range.
                val listBean: WareHouseTypeResult.ListBean = allAreaResultList[position]
                if (listBean.isChecked) {
                    // The contains check keeps each name at most once, so the single remove below
                    // fully deselects it.
                    if (!selectArea.contains(listBean.name)) {
                        selectArea.add(listBean.name)
                    }
                } else {
                    selectArea.remove(listBean.name)
                }
              // Each section reports with its own code: 15 area, 0 warehouse type, 1 province
              // company, 2 warehouse name, 3 goods owner, 16 customer, 11 carrier. The receiver
              // tells sections apart by this number, so codes must stay unique.
              onClickChangeListener?.change(15,selectArea)
            }
        })
        // Visibility follows the show flag as it stands when initView runs. Changing a flag
        // afterwards does not update these views unless they are set again.
        clArea.visibility = if(showArea) View.VISIBLE else View.GONE

        clWarehouseType = view.findViewById(R.id.cl_warehouse_type)
        ivWarehouseTypeArrow = view.findViewById(R.id.iv_warehouse_type_arrow)
        rcvWarehouseType = view.findViewById(R.id.rcv_warehouse_type)
        ivWarehouseTypeArrow.setOnClickListener(this)
        rcvWarehouseType.layoutManager = GridLayoutManager(context,3)
        wareHouseTypeAdapter = CustomerChildAdapter(context, allWareHouseTypeResultList)
        rcvWarehouseType.adapter = wareHouseTypeAdapter
        wareHouseTypeAdapter!!.setChangeListener(object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseTypeResult.ListBean = allWareHouseTypeResultList[position]
                if (listBean.isChecked) {
                    if (!selectWarehouseType.contains(listBean.name)) {
                        selectWarehouseType.add(listBean.name)
                    }
                } else {
                    selectWarehouseType.remove(listBean.name)
                }
                // An empty type selection means no type filter, so the full warehouse list is put
                // back. A non-empty one only clears the warehouse names, since the old ones may
                // not match the new types. resetWarehouse runs before setWarehouseData, so the
                // refill is the last thing applied.
                if(selectWarehouseType.isEmpty()){
                    resetWarehouseType()
                    resetWarehouse()
                    // When no warehouse data has been loaded yet, there is nothing to refill.
                    if(allWareHouseNameList.isNotEmpty()){
                        setWarehouseData(allWareHouseNameList)
                    }
                }else{
                    resetWarehouse()
                }
                // Goods owner depends on every upstream filter, so it is reset and refilled on
                // each warehouse type change, whichever branch ran above.
                resetGoodsOwner()
                if(allGoodsOwnerResultList.isNotEmpty()){
                    setGoodsOwnerData(allGoodsOwnerResultList)
                }
                // The listener is told only after the cascade, so when it sees code 0 the
                // warehouse and goods owner sections are already reset. It gets the live
                // selectWarehouseType list, not a copy, so later taps change what it holds.
                onClickChangeListener?.change(0,selectWarehouseType)
            }
        })
        clWarehouseType.visibility = if(showWarehouseType) View.VISIBLE else View.GONE

        clProvinceCompany = view.findViewById(R.id.cl_province_company)
        ivProvinceCompanyArrow = view.findViewById(R.id.iv_province_company_arrow)
        rcvProvinceCompany = view.findViewById(R.id.rcv_province_company)
        tvProvinceCompanyCancel = view.findViewById(R.id.tv_province_company_cancel)
        clProvinceCompanySearch = view.findViewById(R.id.cl_province_company_search)
        etProvinceCompany = view.findViewById(R.id.et_province_company)
        ivProvinceCompanyArrow.setOnClickListener(this)
        rcvProvinceCompany.layoutManager = GridLayoutManager(context, 2)
        provinceAdapter = ProvinceCompanyChildAdapter(context, allProvinceCompanyResultList)

        rcvProvinceCompany.adapter = provinceAdapter
        provinceAdapter!!.setChangeListener(object : ProvinceCompanyChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: ProvinceCompanyResult.ListBean = allProvinceCompanyResultList[position]
                if (listBean.isChecked) {
                    if (!selectProvinceCompany.contains(listBean.name)) {
                        selectProvinceCompany.add(listBean.name)
                    }
                } else {
                    selectProvinceCompany.remove(listBean.name)
                }
                // Clearing the last province company resets that section. Warehouse and goods
                // owner are reset on every province change, empty or not, because both depend on
                // it.
                if(selectProvinceCompany.isEmpty()){
                    resetProvinceCompany()
                }
                resetWarehouse()
                resetGoodsOwner()
                // Same as in the warehouse type cascade: the goods owners are refilled only when
                // some have been loaded.
                if(allGoodsOwnerResultList.isNotEmpty()){
                    setGoodsOwnerData(allGoodsOwnerResultList)
                }
                onClickChangeListener?.change(1,selectProvinceCompany)
            }
        })

        // The cancel text gets the click listener only when the search bar is shown. With search
        // hidden, the cancel view is gone and gets no click listener.
        if(showSearchProvinceCompany){
            clProvinceCompanySearch.visibility = View.VISIBLE
            tvProvinceCompanyCancel.visibility = View.VISIBLE
            tvProvinceCompanyCancel.setOnClickListener(this)
        }else{
            clProvinceCompanySearch.visibility = View.GONE
            tvProvinceCompanyCancel.visibility = View.GONE
        }
        clProvinceCompany.visibility = if(showProvinceCompany) View.VISIBLE else View.GONE

        clWarehouseName = view.findViewById(R.id.cl_warehouse_name)
        ivWarehouseNameArrow = view.findViewById(R.id.iv_warehouse_name_arrow)
        rcvWarehouseName = view.findViewById(R.id.rcv_warehouse_name)
        tvWarehouseNameCancel = view.findViewById(R.id.tv_warehouse_name_cancel)
        clWarehouseNameSearch = view.findViewById(R.id.cl_warehouse_name_search)
        etWarehouseName = view.findViewById(R.id.et_warehouse_name)
        ivWarehouseNameArrow.setOnClickListener(this)
        rcvWarehouseName.layoutManager = GridLayoutManager(context, 2)
        wareHouseNameAdapter = WareHouseNameChildAdapter(context, allWareHouseNameList)

        rcvWarehouseName.adapter = wareHouseNameAdapter
        wareHouseNameAdapter!!.setChangeListener(object : WareHouseNameChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseResult.ListBean = allWareHouseNameList.get(position)
                if (listBean.isChecked) {
                    if (!selectWareHouseName.contains(listBean.code)) {
                        // Warehouse names are selected by code, not by name. Area and warehouse
                        // type use name, while warehouse name, goods owner, customer and carrier
                        // use code.
                        selectWareHouseName.add(listBean.code)
                    }
                } else {
                    selectWareHouseName.remove(listBean.code)
                }
                // With no warehouse name left, the section is reset and shown with the full
                // allWareHouseNameList again.
                if(selectWareHouseName.isEmpty()){
                    resetWarehouse()
                    setWarehouseData(allWareHouseNameList)
                }
                // Goods owner is reset on every warehouse name change, since owners depend on the
                // chosen warehouses.
                resetGoodsOwner()
                onClickChangeListener?.change(2,selectWareHouseName)
            }
        })
        if(showSearchWarehouseName){
            clWarehouseNameSearch.visibility = View.VISIBLE
            tvWarehouseNameCancel.visibility = View.VISIBLE

            tvWarehouseNameCancel.setOnClickListener(this)
        }else{
            clWarehouseNameSearch.visibility = View.GONE
            tvWarehouseNameCancel.visibility = View.GONE
        }
        clWarehouseName.visibility = if(showWarehouseName) View.VISIBLE else View.GONE

        clGoodsOwner = view.findViewById(R.id.cl_goods_owner)
        ivGoodsOwnerArrow =  view.findViewById(R.id.iv_goods_owner_arrow)
        clGoodsOwnerSearch =  view.findViewById(R.id.cl_goods_owner_search)
        etGoodsOwner = view.findViewById(R.id.et_goods_owner)
        tvGoodsOwnerCancel = view.findViewById(R.id.tv_goods_owner_cancel)
        rcvGoodsOwner =  view.findViewById(R.id.rcv_goods_owner)
        rcvGoodsOwner.layoutManager = GridLayoutManager(context, 2)
        goodsOwnerAdapter = GoodsOwnerChildAdapter(context, allGoodsOwnerResultList)
        rcvGoodsOwner.adapter = goodsOwnerAdapter
        goodsOwnerAdapter!!.setChangeListener(object : GoodsOwnerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: GoodsOwnerResult.ListBean = allGoodsOwnerResultList[position]
                if (listBean.isChecked) {
                    if (!selectGoodsOwner.contains(listBean.code)) {
                        selectGoodsOwner.add(listBean.code)
                    }
                } else {
                    selectGoodsOwner.remove(listBean.code)
                }
                // Goods owner is the last step of the cascade, so a change here resets nothing
                // else.
                onClickChangeListener?.change(3,selectGoodsOwner)
            }
        })
        ivGoodsOwnerArrow.setOnClickListener(this)
        if(showSearchGoodsOwner){
            clGoodsOwnerSearch.visibility = View.VISIBLE
            tvGoodsOwnerCancel.visibility = View.VISIBLE

            tvGoodsOwnerCancel.setOnClickListener(this)
        }else{
            clGoodsOwnerSearch.visibility = View.GONE
            tvGoodsOwnerCancel.visibility = View.GONE
        }
        clGoodsOwner.visibility = if(showGoodsOwner) View.VISIBLE else View.GONE

        clCustomer = view.findViewById(R.id.cl_customer)
        ivCustomerArrow = view.findViewById(R.id.iv_customer_arrow)
        clCustomerSearch = view.findViewById(R.id.cl_customer_search)
        etCustomer = view.findViewById(R.id.et_customer)
        tvCustomerCancel = view.findViewById(R.id.tv_customer_cancel)
        rcvCustomer = view.findViewById(R.id.rcv_customer)
        rcvCustomer.layoutManager = GridLayoutManager(context, 2)
        customerAdapter = CustomerChildAdapter(context, allCustomerResultList)
        rcvCustomer.adapter = customerAdapter
        customerAdapter!!.setChangeListener(object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseTypeResult.ListBean = allCustomerResultList[position]
                if (listBean.isChecked) {
                    if (!selectCustomer.contains(listBean.code)) {
                        selectCustomer.add(listBean.code)
                    }
                } else {
                    selectCustomer.remove(listBean.code)
                }
                // Customer changes affect no other section; only code 16 is sent.
                onClickChangeListener?.change(16,selectCustomer)
            }
        })
        ivCustomerArrow.setOnClickListener(this)
        if(showSearchCustomer){
            clCustomerSearch.visibility = View.VISIBLE
            tvCustomerCancel.visibility = View.VISIBLE

            tvCustomerCancel.setOnClickListener(this)
        }else{
            clCustomerSearch.visibility = View.GONE
            tvCustomerCancel.visibility = View.GONE
        }
        clCustomer.visibility = if(showCustomer) View.VISIBLE else View.GONE

        clOutboundType = view.findViewById(R.id.cl_outbound_type)
        ivOutboundTypeArrow = view.findViewById(R.id.iv_outbound_type_arrow)
        flOutboundType = view.findViewById(R.id.fl_outbound_type)
        ivOutboundTypeArrow.setOnClickListener(this)
        clOutboundType.visibility = if(showOutboundType) View.VISIBLE else View.GONE

        clBusinessType = view.findViewById(R.id.cl_business_type)
        flBusinessType = view.findViewById(R.id.fl_business_type)
        ivBusinessTypeArrow = view.findViewById(R.id.iv_business_type_arrow)
        ivBusinessTypeArrow.setOnClickListener(this)



        clBusinessType.visibility = if(showBusinessType) View.VISIBLE else View.GONE

        clCustomerProfit2 = view.findViewById(R.id.cl_customer_profit_2)
        ivFirstCategoryArrow = view.findViewById(R.id.iv_first_category_arrow)
        flFirstCategory = view.findViewById(R.id.fl_first_category)
        ivStopArrow = view.findViewById(R.id.iv_stop_arrow)
        flStopType = view.findViewById(R.id.fl_stop_type)
        ivStopArrow.setOnClickListener(this)
        ivFirstCategoryArrow.setOnClickListener(this)
        clCustomerProfit2.visibility = if(showCustomerProfit2) View.VISIBLE else View.GONE

        clCarrier = view.findViewById(R.id.cl_carrier)
        clCarrierSearch = view.findViewById(R.id.cl_carrier_search)
        tvCarrierCancel = view.findViewById(R.id.tv_carrier_cancel)
        etCarrier = view.findViewById(R.id.et_carrier)
        rcvCarrier =  view.findViewById(R.id.rcv_carrier)
        ivCarrierArrow = view.findViewById(R.id.iv_carrier_arrow)
        ivCarrierArrow.setOnClickListener(this)
        rcvCarrier.layoutManager = GridLayoutManager(context, 2)
        carrierAdapter = GoodsOwnerChildAdapter(context, allCarrierList)
        rcvCarrier.adapter = carrierAdapter
        carrierAdapter!!.setChangeListener(object : GoodsOwnerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: GoodsOwnerResult.ListBean = allCarrierList[position]
                if (listBean.isChecked) {
                    if (!selectCarrier.contains(listBean.code)) {
                        selectCarrier.add(listBean.code)
                    }
                } else {
                    selectCarrier.remove(listBean.code)
                }
                // Carrier changes affect no other section; only code 11 is sent.
                onClickChangeListener?.change(11,selectCarrier)
            }
        })
        if(showSearchCarrier){
            clCarrierSearch.visibility = View.VISIBLE
            tvCarrierCancel.visibility = View.VISIBLE

            tvCarrierCancel.setOnClickListener(this)
        }else{
            clCarrierSearch.visibility = View.GONE
            tvCarrierCancel.visibility = View.GONE
        }
        clCarrier.visibility = if(showCarrier) View.VISIBLE else View.GONE



        //send out type
        clSendOutAbnormal6 = view.findViewById(R.id.cl_send_out_abnormal_6)
        flSendType = view.findViewById(R.id.fl_send_type)
        flReceiveType = view.findViewById(R.id.fl_receive_type)
        flReceiptType = view.findViewById(R.id.fl_receipt_type)
        flReceiveRetentionType = view.findViewById(R.id.fl_receive_retention_type)
        flReceiveZtoType = view.findViewById(R.id.fl_receive_zto_type)
        flReceiveZtoQuitType = view.findViewById(R.id.fl_receive_zto_quit_type)
        flTransferType = view.findViewById(R.id.fl_transfer_type)

        clSendOutAbnormal6.visibility = if(showSendOutAbnormal6) View.VISIBLE else View.GONE




        //reset and confirm filter
        view.findViewById<TextView>(R.id.tv_reset_filter).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_ok_filter).setOnClickListener(this)
        // Editor actions are wired when the section itself is shown, not when its search field is.
        // Carrier defaults to hidden, so by default its search box gets no editor action.
        if(showProvinceCompany){
            etProvinceCompany.setOnEditorActionListener { textView, actionId, event ->
                searchProvinceCompany(view,textView,actionId,event)
            }
        }
        if(showWarehouseName){
            etWarehouseName.setOnEditorActionListener { textView, actionId, event ->
                searchWarehouseName(view,textView,actionId,event)
            }
        }
        if(showGoodsOwner){
            etGoodsOwner.setOnEditorActionListener { textView, actionId, event ->
                searchGoodsOwner(view,textView,actionId,event)
            }
        }
        if(showCustomer){
            etCustomer.setOnEditorActionListener { textView, actionId, event ->
                searchCustomer(view,textView,actionId,event)
            }
        }
        if(showCarrier){
            etCarrier.setOnEditorActionListener { textView, actionId, event ->
                searchCarrier(view,textView,actionId,event)
            }
        }
    }
}
