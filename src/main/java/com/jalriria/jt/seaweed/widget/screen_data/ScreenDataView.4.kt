package com.jalriria.jt.seaweed.widget.screen_data

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.utils.NoDoubleClickUtils
import java.util.ArrayList

/**
 * Filter panel that shows one collapsible list per category, tracks what the user picked in each,
 * and hands the picks to a listener when the filter is confirmed.
 */
class ScreenDataView : FrameLayout, View.OnClickListener {
    private lateinit var etCarrier: EditText
    private lateinit var etCustomer: EditText
    private lateinit var etGoodsOwner: EditText
    private lateinit var etProvinceCompany: EditText
    private lateinit var etWarehouseName: EditText
    /**
     * A false fold flag means the section shows its capped count and the next tap on its arrow
     * expands it. True means the opposite.
     */
    private var foldArea = false
    /**
     * The internal members can be read and changed by other code in this module, so they must
     * follow the same fold and count rules as the private ones.
     */
    internal var foldCarrier = false
    internal var foldCustomer = false
    internal var foldGoodsOwner = false
    private var foldOutbound = false
    internal var foldProvinceCompany = false
    internal var foldWarehouse = false
    private var foldWarehouseType = false
    private lateinit var ivAreaArrow: ImageView
    private lateinit var ivBusinessTypeArrow: ImageView
    internal lateinit var ivCarrierArrow: ImageView
    internal lateinit var ivCustomerArrow: ImageView
    private lateinit var ivFirstCategoryArrow: ImageView
    internal lateinit var ivGoodsOwnerArrow: ImageView
    private lateinit var ivOutboundTypeArrow: ImageView
    internal lateinit var ivProvinceCompanyArrow: ImageView
    internal lateinit var ivWarehouseNameArrow: ImageView
    private lateinit var ivWarehouseTypeArrow: ImageView
    /**
     * These two start true, so the first tap on their arrows takes the collapse branch: down arrow
     * and the cap reset to 9 or 6.
     */
    private var foldBusinessType = true
    private var foldOneCategoryType = true
    private var allAreaResultList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    private var allWareHouseTypeResultList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    internal var allProvinceCompanyResultList: List<ProvinceCompanyResult.ListBean> =
        ArrayList<ProvinceCompanyResult.ListBean>()
    internal var allWareHouseNameList: List<WareHouseResult.ListBean> =
        ArrayList<WareHouseResult.ListBean>()
    internal var allGoodsOwnerResultList: List<GoodsOwnerResult.ListBean> =
        ArrayList<GoodsOwnerResult.ListBean>()
    internal var allCustomerResultList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    internal var allCarrierList: List<GoodsOwnerResult.ListBean> =
        ArrayList<GoodsOwnerResult.ListBean>()
    private var allOutboundList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    private var allBusinessTypeList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    /**
     * The showMin counts cap how many items a section renders. Expanding sets a count to the full
     * list size, and folding restores the default of 9 or 6. For example, 20 areas expanded gives
     * showMinAreaCount = 20, and folding back gives 9.
     */
    private var showMinWareHouseTypeCount = 9
    private var showMinAreaCount = 9
    internal var showMinProvinceCompanyCount = 6
    internal var showMinWarehouseNameCount = 6
    internal var showMinGoodsOwnerCount = 6
    internal var showMinCustomerCount = 6

    //出库类型
    private var showMinOutboundTypeCount = 9

    //业务类型
    private var showMinBusinessTypeCount = 9

    //客户分类02
    private var showMinCustomerProfit2Count = 6

    //物流商
    internal var showMinCarrierCount = 6
    private var allOneCategoryList: List<WareHouseTypeResult.ListBean> =
        ArrayList<WareHouseTypeResult.ListBean>()
    /**
     * The select lists and strings hold the current picks. They are only read when the filter is
     * confirmed, where each goes into the matching SelectResult field.
     */
    private var selectWarehouseType: ArrayList<String> = ArrayList<String>()
    private var selectArea: ArrayList<String> = ArrayList<String>()
    internal var selectProvinceCompany: ArrayList<String> = ArrayList<String>()
    internal var selectWareHouseName: ArrayList<String> = ArrayList<String>()
    private var selectGoodsOwner: ArrayList<String> = ArrayList<String>()
    private var select6Send: String = ""
    private var select6Receipt: String = ""
    private var selectOutbound: ArrayList<String> = ArrayList<String>()
    private var selectCustomer: ArrayList<String> = ArrayList<String>()
    private var select6Transfer: String = ""
    private var select6Receive: String = ""
    private var select6ReceiveRetention: String = ""
    private var selectCarrier: ArrayList<String> = ArrayList<String>()
    private var selectBusinessType: ArrayList<String> = ArrayList<String>()
    private var select6ReceiveZto: String = ""
    private var select6ReceiveZtoQuit: String = ""
    private var selectOneCategory: ArrayList<String> = ArrayList<String>()
    private var selectStopOwner: ArrayList<String> = ArrayList<String>()

    /**
     * complete may be given a null result by its declared type. The confirm path in this class
     * always passes a non-null one.
     */
    interface OnSelectScreenListener {
        fun complete(result: SelectResult?)
        fun reset()
    }

    private var onSelectScreenListener: OnSelectScreenListener? = null

    // Expands or folds a filter section, clears a search field, or resets / confirms the filter
    override fun onClick(v: View?) {
        // A tap that NoDoubleClickUtils reports as a double click is ignored entirely, so rapid
        // taps cannot toggle a section twice.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            val id = v?.id
            if (id == R.id.iv_area_arrow) {
                // The branch reads the fold state from before this tap. The flag is flipped only
                // after the list has been re-rendered with the new cap.
                if (foldArea) {
                    setUpOrDownArrow(ivAreaArrow, R.drawable.ic_down1)
                    showMinAreaCount = 9
                    setAreaData(allAreaResultList)
                } else {
                    setUpOrDownArrow(ivAreaArrow, R.drawable.ic_up)
                    // With an empty list this sets the cap to 0, and the section renders nothing
                    // while the arrow points up.
                    showMinAreaCount = allAreaResultList.size
                    setAreaData(allAreaResultList)
                }
                foldArea = !foldArea
            } else if (id == R.id.iv_warehouse_type_arrow) {
                if (foldWarehouseType) {
                    setUpOrDownArrow(ivWarehouseTypeArrow, R.drawable.ic_down1)
                    showMinWareHouseTypeCount = 9
                    setWarehouseTypeData(allWareHouseTypeResultList)
                } else {
                    setUpOrDownArrow(ivWarehouseTypeArrow, R.drawable.ic_up)
                    showMinWareHouseTypeCount = allWareHouseTypeResultList.size
                    setWarehouseTypeData(allWareHouseTypeResultList)
                }
                foldWarehouseType = !foldWarehouseType
            } else if (id == R.id.iv_province_company_arrow) {
                if (foldProvinceCompany) {
                    setUpOrDownArrow(ivProvinceCompanyArrow, R.drawable.ic_down1)
                    showMinProvinceCompanyCount = 6
                    setProvinceCompanyData(allProvinceCompanyResultList)
                } else {
                    setUpOrDownArrow(ivProvinceCompanyArrow, R.drawable.ic_up)
                    showMinProvinceCompanyCount = allProvinceCompanyResultList.size
                    setProvinceCompanyData(allProvinceCompanyResultList)
                }
                foldProvinceCompany = !foldProvinceCompany
            } else if (id == R.id.iv_warehouse_name_arrow) {
                if (foldWarehouse) {
                    setUpOrDownArrow(ivWarehouseNameArrow, R.drawable.ic_down1)
                    showMinWarehouseNameCount = 6
                    setWarehouseData(allWareHouseNameList)
                } else {
                    setUpOrDownArrow(ivWarehouseNameArrow, R.drawable.ic_up)
                    showMinWarehouseNameCount = allWareHouseNameList.size
                    setWarehouseData(allWareHouseNameList)
                }
                foldWarehouse = !foldWarehouse
            } else if (id == R.id.iv_goods_owner_arrow) {
                if (foldGoodsOwner) {
                    setUpOrDownArrow(ivGoodsOwnerArrow, R.drawable.ic_down1)
                    showMinGoodsOwnerCount = 6
                    setGoodsOwnerData(allGoodsOwnerResultList)
                } else {
                    setUpOrDownArrow(ivGoodsOwnerArrow, R.drawable.ic_up)
                    showMinGoodsOwnerCount = allGoodsOwnerResultList.size
                    setGoodsOwnerData(allGoodsOwnerResultList)
                }
                foldGoodsOwner = !foldGoodsOwner
            } else if (id == R.id.iv_customer_arrow) {
                if (foldCustomer) {
                    setUpOrDownArrow(ivCustomerArrow, R.drawable.ic_down1)
                    showMinCustomerCount = 6
                    setCustomer(allCustomerResultList)
                } else {
                    setUpOrDownArrow(ivCustomerArrow, R.drawable.ic_up)
                    showMinCustomerCount = allCustomerResultList.size
                    setCustomer(allCustomerResultList)
                }
                foldCustomer = !foldCustomer
            } else if (id == R.id.iv_outbound_type_arrow) {
                if (foldOutbound) {
                    setUpOrDownArrow(ivOutboundTypeArrow, R.drawable.ic_down1)
                    showMinOutboundTypeCount = 9
                    setOutboundData(allOutboundList)
                } else {
                    setUpOrDownArrow(ivOutboundTypeArrow, R.drawable.ic_up)
                    showMinOutboundTypeCount = allOutboundList.size
                    setOutboundData(allOutboundList)
                }
                foldOutbound = !foldOutbound
            } else if (id == R.id.iv_carrier_arrow) {
                if (foldCarrier) {
                    setUpOrDownArrow(ivCarrierArrow, R.drawable.ic_down1)
                    showMinCarrierCount = 6
                    setCarrierData(allCarrierList)
                } else {
                    setUpOrDownArrow(ivCarrierArrow, R.drawable.ic_up)
                    showMinCarrierCount = allCarrierList.size
                    setCarrierData(allCarrierList)
                }
                foldCarrier = !foldCarrier
            } else if (id == R.id.iv_business_type_arrow) {
                if (foldBusinessType) {
                    setUpOrDownArrow(ivBusinessTypeArrow, R.drawable.ic_down1)
                    showMinBusinessTypeCount = 9
                    setBusinessTypeData(allBusinessTypeList)
                } else {
                    setUpOrDownArrow(ivBusinessTypeArrow, R.drawable.ic_up)
                    showMinBusinessTypeCount = allBusinessTypeList.size
                    setBusinessTypeData(allBusinessTypeList)
                }
                foldBusinessType = !foldBusinessType
            } else if (id == R.id.iv_first_category_arrow) {
                if (foldOneCategoryType) {
                    setUpOrDownArrow(ivFirstCategoryArrow, R.drawable.ic_down1)
                    // The first-category section shares its cap variable name with a different
                    // label, so it is changed here and not in a matching first-category count.
                    showMinCustomerProfit2Count = 6
                    setOneCategoryTypeData(allOneCategoryList)
                } else {
                    setUpOrDownArrow(ivFirstCategoryArrow, R.drawable.ic_up)
                    showMinCustomerProfit2Count = allOneCategoryList.size
                    setOneCategoryTypeData(allOneCategoryList)
                }
                foldOneCategoryType = !foldOneCategoryType
            } else if (id == R.id.tv_warehouse_name_cancel) {
                etWarehouseName.setText("")
            } else if (id == R.id.tv_goods_owner_cancel) {
                etGoodsOwner.setText("")
            } else if (id == R.id.tv_carrier_cancel) {
                etCarrier.setText("")
            } else if (id == R.id.tv_customer_cancel) {
                etCustomer.setText("")
            } else if (id == R.id.tv_province_company_cancel) {
                etProvinceCompany.setText("")
            } else if (id == R.id.tv_reset_filter) {
                resetAll()
            } else if (id == R.id.tv_ok_filter) {
                // The result is rebuilt on every confirm from the current picks, including empty
                // lists and empty strings for untouched sections.
                val result = SelectResult()
                result.areaArray = selectArea
                result.warehouseTypeArray = selectWarehouseType
                result.provinceCompanyArray = selectProvinceCompany
                result.warehouseNameArray = selectWareHouseName
                result.customerArray = selectCustomer
                result.goodsOwnerArray = selectGoodsOwner
                result.outBoundTypeArray = selectOutbound
                result.businessTypeArray = selectBusinessType
                result.oneCategoryArray = selectOneCategory
                result.carrierArray = selectCarrier
                result.stopOwnerArray = selectStopOwner
                result.select6Send = select6Send
                result.select6Receive = select6Receive
                result.select6Receipt = select6Receipt
                result.select6ReceiveRetention = select6ReceiveRetention
                result.select6ReceiveZto = select6ReceiveZto
                result.select6ReceiveZtoQuit = select6ReceiveZtoQuit
                result.select6Transfer = select6Transfer
                // If no listener is set, confirming builds the result and drops it.
                if (onSelectScreenListener != null) {
                    onSelectScreenListener!!.complete(result)
                }
            }
        }
    }
}
