package com.jalriria.jt.seaweed.widget.screen_data

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow
import com.jalriria.jt.seaweed.flow_analysis.dialog.ProvinceCompanySelectPopupWindow
import com.jalriria.jt.seaweed.flow_analysis.dialog.WarehouseSelectPopupWindow
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * Filter panel with five search fields. Each field filters its own full list by name on the
 * keyboard search action, then shows a popup for picking one entry.
 */
class ScreenDataView(context: Context) : FrameLayout(context),
    View.OnClickListener {

    /**
     * Stays null until it is assigned. While it is null, every editor action only hides the
     * keyboard and consumes the event.
     */
    private var activity: Activity? = null
    private lateinit var etCarrier: EditText
    private lateinit var etCustomer: EditText
    private lateinit var etGoodsOwner: EditText
    private lateinit var etProvinceCompany: EditText
    private lateinit var etWarehouseName: EditText

    /**
     * The full lists start empty, so a search before they are filled matches nothing and shows the
     * no-match toast.
     */
    var allProvinceCompanyResultList: List<ProvinceCompanyResult.ListBean> = ArrayList()
    var allWareHouseNameList: List<WareHouseResult.ListBean> = ArrayList()
    var allGoodsOwnerResultList: List<GoodsOwnerResult.ListBean> = ArrayList()
    var allCustomerResultList: List<WareHouseTypeResult.ListBean> = ArrayList()
    var allCarrierList: List<GoodsOwnerResult.ListBean> = ArrayList()

    /**
     * These are reused between searches. Each non-empty search clears and refills one before it is
     * handed to a popup.
     */
    private val searchProvinceCompany: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
    private val searchWareHouseName: MutableList<WareHouseResult.ListBean> = ArrayList()
    val searchGoodsOwner: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    val searchCustomer: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private val searchCarrier: MutableList<GoodsOwnerResult.ListBean> = ArrayList()

    // 省区公司输入框的搜索动作：按名称过滤并弹出选择框
    private fun onProvinceCompanyEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Returning true here consumes the action, so no search and no popup runs without an
        // activity.
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etProvinceCompany)
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etProvinceCompany)
            // If the trimmed text is empty, nothing happens: no toast, no popup, and the previous
            // matches stay in the list.
            val s = etProvinceCompany.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchProvinceCompany.clear()
                for (provinceCompany in allProvinceCompanyResultList) {
                    val name = provinceCompany.name
                    // Plain case-sensitive substring match. The contains check skips an entry
                    // already added, which matters only when the full list repeats an entry; each
                    // check also rescans the matches.
                    if (name.contains(value) && !searchProvinceCompany.contains(
                            provinceCompany
                        )
                    ) {
                        searchProvinceCompany.add(provinceCompany)
                    }
                }
                if (searchProvinceCompany.size > 0) {
                    val onItemClickListener =
                        ProvinceCompanySelectPopupWindow.OnItemClickListener { _, bean, _ ->
                            etProvinceCompany.setText(bean.name)
                            // Picking a province resets the warehouse field to 全部. The listener
                            // gets a new bean whose only set field is centerName, so code reading
                            // other fields sees defaults.
                            etWarehouseName.setText("**全部**")
                            // code and typeCode both take the selected province code.
                            code = bean.code
                            typeCode = bean.code
                            val wareHouseNameAll = WareHouseResult.ListBean()
                            wareHouseNameAll.centerName = "**全部**"
                            wareHouseNameChangeListener(wareHouseNameAll)
                            true
                        }
                    val provinceCompanySelectPopupWindow =
                        ProvinceCompanySelectPopupWindow(
                            activity!!,
                            searchProvinceCompany,
                            onItemClickListener
                        )
                    // With BOTTOM gravity, y is measured up from the bottom edge. It is half the
                    // screen height minus 110 dp; on a 1920 px screen at density 3 that is 960 -
                    // 330 = 630 px.
                    provinceCompanySelectPopupWindow.showAtLocation(
                        rootView.findViewById(
                            R.id.tv_province_company_tile
                        ), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    // Shown only when the text was non-empty but matched nothing.
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        // Returns false even after a search, so the action is not consumed and the editor's
        // default handling still runs.
        return false
    }

    // 仓库名称输入框的搜索动作：按名称过滤并弹出选择框
    private fun onWarehouseNameEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etWarehouseName)
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etWarehouseName)
            val s = etWarehouseName.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchWareHouseName.clear()
                for (wareHouseName in allWareHouseNameList) {
                    val name = wareHouseName.name
                    if (name.contains(value) && !searchWareHouseName.contains(wareHouseName)) {
                        searchWareHouseName.add(wareHouseName)
                    }
                }
                if (searchWareHouseName.size > 0) {
                    val onItemClickListener =
                        WarehouseSelectPopupWindow.OnItemClickListener { _, bean, _ ->
                            etWarehouseName.setText(bean.name)
                            // The chosen bean goes to the listener unchanged, unlike the province
                            // path, which builds a placeholder.
                            wareHouseNameChangeListener(bean)
                            true
                        }
                    WarehouseSelectPopupWindow(
                        activity!!, searchWareHouseName, onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById(
                            R.id.tv_warehouse_name_tile
                        ), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        return false
    }

    // 货主输入框的搜索动作：按名称过滤并弹出选择框
    private fun onGoodsOwnerEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etWarehouseName)
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etGoodsOwner)
            val s = etGoodsOwner.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchGoodsOwner.clear()
                for (goodsOwner in allGoodsOwnerResultList) {
                    val name = goodsOwner.name
                    if (name.contains(value) && !searchGoodsOwner.contains(goodsOwner)) {
                        searchGoodsOwner.add(goodsOwner)
                    }
                }
                if (searchGoodsOwner.size > 0) {
                    // GoodsOwnerItemClickListener gets this view rather than a lambda.
                    val onItemClickListener =
                        GoodsOwnerItemClickListener(this)
                    // Goods owners are shown in CarrierSelectPopupWindow; both goods owner and
                    // carrier lists hold GoodsOwnerResult.ListBean.
                    CarrierSelectPopupWindow(
                        activity!!, searchGoodsOwner, onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById(
                            R.id.tv_goods_owner_tile
                        ), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        return false
    }

    // 客户输入框的搜索动作：按名称过滤并弹出选择框
    private fun onCustomerEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etCustomer)
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etCustomer)
            val s = etCustomer.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchCustomer.clear()
                for (customer in allCustomerResultList) {
                    val name = customer.name
                    if (name.contains(value) && !searchCustomer.contains(customer)) {
                        searchCustomer.add(customer)
                    }
                }
                if (searchCustomer.size > 0) {
                    // CustomerItemClickListener also gets this view instead of a lambda.
                    val onItemClickListener =
                        CustomerItemClickListener(this)
                    CustomerSelectPopupWindow(
                        activity!!,
                        searchCustomer,
                        onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById(R.id.tv_customer_tile),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        return false
    }

    // 承运商输入框的搜索动作：按名称过滤并弹出选择框
    private fun onCarrierEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etCarrier)
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etCarrier)
            val s = etCarrier.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchCarrier.clear()
                for (carrier in allCarrierList) {
                    val name = carrier.name
                    if (name.contains(value) && !searchCarrier.contains(carrier)) {
                        searchCarrier.add(carrier)
                    }
                }
                if (searchCarrier.size > 0) {
                    val onItemClickListener =
                        CarrierItemClickListener(this)
                    // Uses the same popup class as the goods owner search, with its own match
                    // list.
                    CarrierSelectPopupWindow(
                        activity!!,
                        searchCarrier,
                        onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById(R.id.tv_carrier_tile),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        return false
    }

    private fun hideKeyboard(et: EditText?) {
        // A null field is ignored, so callers can pass a field that may not be set yet.
        if (et == null) return
        //软键盘管理类
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 requests no special hide behavior; the field's window token identifies the
        // window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(et.windowToken, 0) //隐藏键盘
    }
}
