/*
 * A white FrameLayout filter panel whose sections are switched on by XML attributes read before
 * initView inflates and wires them. Callers feed data through the set*Data methods, which copy it
 * into an all* list, draw up to a per-section cap of items and rebuild the matching select* list
 * from each bean's isChecked flag. Taps update those flags and lists and report them through
 * OnClickChangeListener.change with a numeric section code; warehouse type, province company and
 * warehouse name picks also clear the sections that depend on them. The confirm button packs every
 * selection into a SelectResult for OnSelectScreenListener.complete, and the reset button restores
 * defaults.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow
import com.jalriria.jt.seaweed.flow_analysis.dialog.ProvinceCompanySelectPopupWindow
import com.jalriria.jt.seaweed.flow_analysis.dialog.WarehouseSelectPopupWindow
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SelectItemBean
import com.jalriria.jt.seaweed.widget.ChildRecyclerView
import com.jalriria.jt.seaweed.widget.FlowLayout
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

class ScreenDataView : FrameLayout, View.OnClickListener {

    /**
     * Set through init(activity); while it is null the search fields only hide the keyboard.
     */
    private var activity: Activity? = null

    /**
     * 控件
     */
    private lateinit var clArea: ConstraintLayout
    /**
     * The lateinit views below are bound by findViewById in initView, which runs on every
     * constructor path, so they are ready once construction ends; reading one before that throws.
     * The internal ones are also visible to the rest of the module.
     */
    private lateinit var clBusinessType: ConstraintLayout
    private lateinit var clCarrier: ConstraintLayout
    private lateinit var clCarrierSearch: ConstraintLayout
    private lateinit var clCustomer: ConstraintLayout
    private lateinit var clCustomerProfit2: ConstraintLayout
    private lateinit var clCustomerSearch: ConstraintLayout
    private lateinit var clGoodsOwner: ConstraintLayout
    private lateinit var clGoodsOwnerSearch: ConstraintLayout
    private lateinit var clOutboundType: ConstraintLayout
    private lateinit var clProvinceCompany: ConstraintLayout
    private lateinit var clProvinceCompanySearch: ConstraintLayout
    private lateinit var clSendOutAbnormal6: ConstraintLayout
    private lateinit var clWarehouseName: ConstraintLayout
    private lateinit var clWarehouseNameSearch: ConstraintLayout
    private lateinit var clWarehouseType: ConstraintLayout
    private lateinit var etCarrier: EditText
    private lateinit var etCustomer: EditText
    private lateinit var etGoodsOwner: EditText
    private lateinit var etProvinceCompany: EditText
    private lateinit var etWarehouseName: EditText
    private lateinit var flArea: FlowLayout
    private lateinit var flBusinessType: FlowLayout
    private lateinit var flCarrierType: FlowLayout
    private lateinit var flFirstCategory: FlowLayout
    private lateinit var flOutboundType: FlowLayout
    private lateinit var flProvinceCompany: FlowLayout
    private lateinit var flReceiptType: FlowLayout
    private lateinit var flReceiveRetentionType: FlowLayout
    private lateinit var flReceiveType: FlowLayout
    private lateinit var flReceiveZtoQuitType: FlowLayout
    private lateinit var flReceiveZtoType: FlowLayout
    private lateinit var flSendType: FlowLayout
    private lateinit var flStopType: FlowLayout
    private lateinit var flTransferType: FlowLayout
    private lateinit var flWarehouseType: FlowLayout
    private lateinit var ivAreaArrow: ImageView
    private lateinit var ivBusinessTypeArrow: ImageView
    internal lateinit var ivCarrierArrow: ImageView
    internal lateinit var ivCustomerArrow: ImageView
    private lateinit var ivFirstCategoryArrow: ImageView
    internal lateinit var ivGoodsOwnerArrow: ImageView
    private lateinit var ivOutboundTypeArrow: ImageView
    internal lateinit var ivProvinceCompanyArrow: ImageView
    private lateinit var ivStopArrow: ImageView
    internal lateinit var ivWarehouseNameArrow: ImageView
    private lateinit var ivWarehouseTypeArrow: ImageView
    private lateinit var rcvArea: ChildRecyclerView
    private lateinit var rcvCarrier: ChildRecyclerView
    private lateinit var rcvCustomer: ChildRecyclerView
    private lateinit var rcvGoodsOwner: ChildRecyclerView
    private lateinit var rcvProvinceCompany: ChildRecyclerView
    private lateinit var rcvWarehouseName: ChildRecyclerView
    private lateinit var rcvWarehouseType: ChildRecyclerView
    private lateinit var tvCarrierCancel: TextView
    private lateinit var tvCustomerCancel: TextView
    private lateinit var tvGoodsOwnerCancel: TextView
    private lateinit var tvProvinceCompanyCancel: TextView
    private lateinit var tvWarehouseNameCancel: TextView

    /**
     * 模块显示控制
     */
    private var isSelectOnlineWarehouse: Boolean = false

    /**
     * 分区
     */
    private var showArea = false

    /**
     * 仓库类型
     */
    private var showWarehouseType = true

    /**
     * 省区公司
     */
    private var showProvinceCompany = true

    /**
     * 货主
     */
    private var showGoodsOwner = true

    /**
     * 客户类型(承包、直营)
     */
    private var showCustomer = true

    /**
     * 仓库名称
     */
    private var showWarehouseName = true

    /**
     * 6.0筛选
     */
    private var showSendOutAbnormal6 = true

    /**
     * 业务类型
     */
    private var showBusinessType = true

    /**
     * 承运商
     */
    private var showCarrier = false

    /**
     * 时效
     */
    private var showOutboundType = true

    /**
     * 客户利润
     */
    private var showCustomerProfit2 = true

    /**
     * 仓库名称 搜索
     */
    private var showSearchWarehouseName = true

    /**
     * 货主 搜索
     */
    private var showSearchGoodsOwner = true

    /**
     * 客户 搜索
     */
    private var showSearchCustomer = true

    /**
     * 省区公司 搜索
     */
    private var showSearchProvinceCompany = true

    /**
     * 承运商 搜索
     */
    private var showSearchCarrier = true

    /**
     * 初始展开个数
     */
    @Suppress("PrivatePropertyName")
    private var showMinAreaCount = 9

    /**
     * Each showMin*Count caps how many items its section draws: grid sections hand it to their
     * adapter as showMaxLength and FlowLayout sections stop inflating rows at it. onClick raises a
     * cap to the full list size to expand and drops it back to 9 or 6 to fold, and resetAll
     * restores these starting values. First category and stop owner both read
     * showMinCustomerProfit2Count, so expanding one changes the cap the other uses on its next
     * rebuild.
     */
    @Suppress("PrivatePropertyName")
    private var showMinWareHouseTypeCount = 9

    @Suppress("PrivatePropertyName")
    internal var showMinProvinceCompanyCount = 6

    @Suppress("PrivatePropertyName")
    internal var showMinWarehouseNameCount = 6

    @Suppress("PrivatePropertyName")
    internal var showMinGoodsOwnerCount = 6

    @Suppress("PrivatePropertyName")
    internal var showMinCustomerCount = 6

    @Suppress("PrivatePropertyName")
    private var showMinOutboundTypeCount = 9

    @Suppress("PrivatePropertyName")
    private var showMinBusinessTypeCount = 9

    @Suppress("PrivatePropertyName")
    private var showMinCustomerProfit2Count = 6

    @Suppress("PrivatePropertyName")
    internal var showMinCarrierCount = 6

    /**
     * 折叠与展开
     */
    private var foldArea = false
    /**
     * A fold flag set to true means the section is currently expanded: onClick, finding it false,
     * switches the arrow to ic_up and the cap to the list size, then flips the flag. resetAll puts
     * every flag back to false together with the collapsed caps and ic_down1 arrows.
     */
    private var foldWarehouseType = false
    internal var foldProvinceCompany = false
    internal var foldWarehouse = false
    internal var foldGoodsOwner = false
    internal var foldCustomer = false
    internal var foldCarrier = false
    private var foldOutbound = false
    /**
     * Like the other fold flags, business type, first category and stop owner start as false.
     */
    private var foldBusinessType = false
    private var foldOneCategoryType = false
    private var foldStopOwner = false

    /**
     * 条目宽度
     */
    private var doubleItemWidth = 0
    /**
     * Item widths in pixels for two, three and four items per row, derived from the view width in
     * onSizeChanged; they stay 0 until the first size pass, except that init(context, attrs) also
     * sets thirdItemWidth to a fixed 76dp.
     */
    private var thirdItemWidth = 0
    private var fourthItemWidth = 0

    /**
     * adapter
     */
    var areaAdapter: CustomerChildAdapter? = null
    /**
     * Grid adapters are created once in initView over the matching all* list; the set*Data methods
     * mutate those lists in place, set showMaxLength and call notifyDataSetChanged rather than
     * building new adapters.
     */
    var wareHouseTypeAdapter: CustomerChildAdapter? = null
    var provinceAdapter: ProvinceCompanyChildAdapter? = null
    var wareHouseNameAdapter: WareHouseNameChildAdapter? = null
    var goodsOwnerAdapter: GoodsOwnerChildAdapter? = null
    var customerAdapter: CustomerChildAdapter? = null
    var carrierAdapter: GoodsOwnerChildAdapter? = null

    /**
     * 原始数据列表
     */
    private var allAreaResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    /**
     * The all* lists hold every option of a section, including items beyond the visible cap. The
     * adapter change listeners look up the touched bean by its position in these lists, and the
     * fold and reset paths pass these same lists back into the set*Data methods.
     */
    private var allWareHouseTypeResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    internal var allProvinceCompanyResultList: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
    internal var allWareHouseNameList: MutableList<WareHouseResult.ListBean> = ArrayList()
    internal var allGoodsOwnerResultList: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    internal var allCustomerResultList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    internal var allCarrierList: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    private var allOutboundList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allBusinessTypeList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    // 6.0
    private var allOneCategoryList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    private var allStopOwnerList: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    /**
     * Fixed option sets for the single-choice groups; set6SendAbnormalData clears and refills them
     * with their default picks on every call.
     */
    private var all6SendList: MutableList<SelectItemBean> = ArrayList()
    private var all6ReceiveList: MutableList<SelectItemBean> = ArrayList()
    private var all6ReceiptList: MutableList<SelectItemBean> = ArrayList()
    private var all6ReceiveRetentionList: MutableList<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoList: MutableList<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoQuitList: MutableList<SelectItemBean> = ArrayList()
    private var all6TransferList: MutableList<SelectItemBean> = ArrayList()

    /**
     * 选择的数据列表
     */
    private var selectArea: ArrayList<String> = ArrayList()
    /**
     * Selections of the multi-choice sections. Area, warehouse type, province company, business
     * type and stop owner store item names; warehouse name, goods owner, customer, carrier,
     * outbound type and first category store item codes. Every add is guarded by a contains check,
     * so no list holds a value twice.
     */
    private var selectWarehouseType: ArrayList<String> = ArrayList()
    internal var selectProvinceCompany: ArrayList<String> = ArrayList()
    internal var selectWareHouseName: ArrayList<String> = ArrayList()
    private var selectGoodsOwner: ArrayList<String> = ArrayList()
    private var selectOutbound: ArrayList<String> = ArrayList()
    private var selectCustomer: ArrayList<String> = ArrayList()
    private var selectCarrier: ArrayList<String> = ArrayList()
    private var selectBusinessType: ArrayList<String> = ArrayList()
    // 6.0
    private var selectOneCategory: ArrayList<String> = ArrayList()
    private var selectStopOwner: ArrayList<String> = ArrayList()
    /**
     * Single-choice picks: each holds the name of the one checked option of its group, or an empty
     * string when nothing in the group is checked.
     */
    private var select6Send = ""
    private var select6Receive = ""
    private var select6Receipt = ""
    private var select6ReceiveRetention = ""
    private var select6ReceiveZto = ""
    private var select6ReceiveZtoQuit = ""
    private var select6Transfer = ""

    private var onSelectScreenListener: OnSelectScreenListener? = null
    /**
     * Receives every tap as change(type, list). Codes used here: 0 warehouse type, 1 province
     * company, 2 warehouse name, 3 goods owner, 4 outbound type, 5 to 10 and 17 the single-choice
     * groups, 11 carrier, 12 business type, 13 first category, 14 stop owner, 15 area, 16
     * customer. For the single-choice groups the list has exactly one element, which is empty
     * after a deselect.
     */
    internal var onClickChangeListener: OnClickChangeListener? = null

    /**
     * The listener set here gets reset() at the end of resetAll and complete() when the confirm
     * button is tapped.
     */
    fun setOnSelectScreenListener(listener: OnSelectScreenListener) {
        onSelectScreenListener = listener
    }

    fun setOnClickChangeListener(listener: OnClickChangeListener) {
        onClickChangeListener = listener
    }
    /**
     * Search hits per section, rebuilt by each search action and handed to the matching popup; the
     * reset* helpers for province company, warehouse name, goods owner and customer clear them.
     */
    private val searchProvinceCompany: ArrayList<ProvinceCompanyResult.ListBean> = ArrayList()
    private val searchWareHouseName: ArrayList<WareHouseResult.ListBean> = ArrayList()
    internal val searchGoodsOwner: ArrayList<GoodsOwnerResult.ListBean> = ArrayList()
    internal val searchCustomer: ArrayList<WareHouseTypeResult.ListBean> = ArrayList()
    private val searchCarrier: ArrayList<GoodsOwnerResult.ListBean> = ArrayList()

    /**
     * All constructors funnel into the three-argument one, so XML inflation and construction from
     * code run the same setup.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Clears any children, paints the background white, then reads attributes before building the
     * view. initAttrs has to come first because initView reads the show* flags both for section
     * visibility and to decide which search fields get editor listeners.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        removeAllViews()
        this.setBackgroundColor(Color.WHITE)
        initAttrs(attrs)
        initView()
    }

    /**
     * Supplies the Activity the search popups are built with; until it is set, and again after
     * onDetachedFromWindow clears it, the search fields only hide the keyboard.
     */
    fun init(activity: Activity) {
        this.activity = activity
    }

    /**
     * Copies the ScreenDataAttrs flags into the show* fields. The defaults passed to getBoolean
     * replace the field initializers whenever this runs, so for example showCustomer ends up false
     * and isSelectOnlineWarehouse true unless the XML sets them. The TypedArray is recycled once
     * every flag is read.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenDataAttrs)
        isSelectOnlineWarehouse = typedArray.getBoolean(R.styleable.ScreenDataAttrs_selectOnlineWarehouse, true)
        showArea = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showArea, false)
        showWarehouseType = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showWareHouseType, true)
        showProvinceCompany = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showProvinceCompany, true)
        showGoodsOwner = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showGoodsOwner, true)
        showCustomer = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showCustomer, false)
        showWarehouseName = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showWarehouseName, true)
        showSendOutAbnormal6 = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSendOutAbnormal, false)
        showBusinessType = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showBusinessType, false)
        showCarrier = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showCarrier, false)
        showOutboundType = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showOutboundType, false)
        showCustomerProfit2 = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showCustomerProfit, false)
        showSearchWarehouseName = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSearchWarehouseName, true)
        showSearchGoodsOwner = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSearchGoodsOwner, true)
        showSearchCustomer = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSearchCustomer, true)
        showSearchProvinceCompany = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSearchProvinceCompany, true)
        showSearchCarrier = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showSearchCarrier, true)
        typedArray.recycle()
    }

    /**
     * Callback for the panel's two buttons: reset() after resetAll has restored every section,
     * complete() with the gathered SelectResult on confirm.
     */
    interface OnSelectScreenListener {
        fun reset()
        fun complete(selectResult: SelectResult)
    }

    /**
     * Per-tap callback; type is one of the section codes listed on onClickChangeListener and array
     * is that section's current selection.
     */
    interface OnClickChangeListener {
        fun change(type: Int, array: ArrayList<String>)
    }

    // fields of the second panel layout (seaweed_view_screen_data), set by init(context, attrs)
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
    private lateinit var flCustomerProfit2: FlowLayout
    private lateinit var ivCustomerProfit2Arrow: ImageView
    private lateinit var etGoodsThreePL: EditText


    /**
     * Inflates seaweed_view_screen_data straight into this view, binds the FlowLayout-based fields
     * of that layout and, when attrs is present, overwrites the show* flags from the
     * ScreenDataView styleable with its sdv_ attributes. thirdItemWidth is fixed at 76dp here
     * instead of coming from the view width. The sdv_showStopOwner attribute drives
     * showCustomerProfit2, which covers both the first category and stop owner rows.
     */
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
            showCustomerProfit2 =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_showStopOwner, true)
            showSendOutAbnormal6 =
                typedArray.getBoolean(R.styleable.ScreenDataView_sdv_show6, true)
            typedArray.recycle()
        }
    }

    /**
     * 初始化布局
     */
    private fun initView(){
       // Inflates seaweed_layout_screen_data without a parent and adds it as the only child, then
       // wires each section in turn: finds its views, hooks its arrow to onClick, sets up a grid
       // adapter or leaves a FlowLayout for the set*Data methods to fill, and shows or hides the
       // section by its show* flag.
       val view =  inflate(context, R.layout.seaweed_layout_screen_data, null)
        addView(view)
        clArea = view.findViewById(R.id.cl_area)
        rcvArea = view.findViewById(R.id.rcv_area)
        ivAreaArrow = view.findViewById(R.id.iv_area_arrow)
        ivAreaArrow.setOnClickListener(this)

        // Area and warehouse type use three columns, the lists further down two. The adapter
        // receives its showMaxLength only when the matching set*Data method runs, not here.
        rcvArea.layoutManager = GridLayoutManager(context,3)
        areaAdapter = CustomerChildAdapter(context, allAreaResultList)
        rcvArea.adapter = areaAdapter
        // After the adapter reports a change at position, the bean's isChecked decides whether its
        // name is added, once, to selectArea or removed; the whole list is then reported as type
        // 15.
        areaAdapter!!.changeListener = (object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseTypeResult.ListBean = allAreaResultList[position]
                if (listBean.isChecked) {
                    if (!selectArea.contains(listBean.name)) {
                        selectArea.add(listBean.name)
                    }
                } else {
                    selectArea.remove(listBean.name)
                }
              onClickChangeListener?.change(15,selectArea)
            }
        })
        clArea.visibility = if(showArea) View.VISIBLE else View.GONE

        clWarehouseType = view.findViewById(R.id.cl_warehouse_type)
        ivWarehouseTypeArrow = view.findViewById(R.id.iv_warehouse_type_arrow)
        rcvWarehouseType = view.findViewById(R.id.rcv_warehouse_type)
        ivWarehouseTypeArrow.setOnClickListener(this)
        rcvWarehouseType.layoutManager = GridLayoutManager(context,3)
        wareHouseTypeAdapter = CustomerChildAdapter(context, allWareHouseTypeResultList)
        rcvWarehouseType.adapter = wareHouseTypeAdapter
        // Warehouse type heads a cascade: any change clears the warehouse name checks and goods
        // owner checks and redraws the goods owner list from allGoodsOwnerResultList before
        // reporting type 0.
        wareHouseTypeAdapter!!.changeListener = (object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseTypeResult.ListBean = allWareHouseTypeResultList[position]
                if (listBean.isChecked) {
                    if (!selectWarehouseType.contains(listBean.name)) {
                        selectWarehouseType.add(listBean.name)
                    }
                } else {
                    selectWarehouseType.remove(listBean.name)
                }
                // When the last type is unchecked, resetWarehouseType applies the default; with
                // isSelectOnlineWarehouse true that re-checks every type whose name contains the
                // fixed literal, so the reported selection need not stay empty. The warehouse list
                // is then redrawn through setWarehouseData so its arrow and selection are
                // recomputed.
                if(selectWarehouseType.isEmpty()){
                    resetWarehouseType()
                    resetWarehouse()
                    if(allWareHouseNameList.isNotEmpty()){
                        setWarehouseData(allWareHouseNameList)
                    }
                }else{
                    resetWarehouse()
                }
                // setGoodsOwnerData receives allGoodsOwnerResultList itself here; that works
                // because it copies the argument before clearing the list.
                resetGoodsOwner()
                if(allGoodsOwnerResultList.isNotEmpty()){
                    setGoodsOwnerData(allGoodsOwnerResultList)
                }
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
        // Province changes clear warehouse name and goods owner checks and redraw goods owners
        // before reporting type 1. Emptying the province selection also runs resetProvinceCompany,
        // which clears the search hits and redraws the province grid.
        provinceAdapter!!.changeListener = (object : ProvinceCompanyChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: ProvinceCompanyResult.ListBean = allProvinceCompanyResultList[position]
                if (listBean.isChecked) {
                    if (!selectProvinceCompany.contains(listBean.name)) {
                        selectProvinceCompany.add(listBean.name)
                    }
                } else {
                    selectProvinceCompany.remove(listBean.name)
                }
                if(selectProvinceCompany.isEmpty()){
                    resetProvinceCompany()
                }
                resetWarehouse()
                resetGoodsOwner()
                if(allGoodsOwnerResultList.isNotEmpty()){
                    setGoodsOwnerData(allGoodsOwnerResultList)
                }
                onClickChangeListener?.change(1,selectProvinceCompany)
            }
        })

        // The search box and its cancel label appear only when showSearchProvinceCompany is set,
        // and the cancel label's click is wired only then; onClick answers it by clearing the
        // text.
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
        // Warehouse names are tracked by code, not name. Emptying the selection resets and redraws
        // the list; any change then clears goods owner checks through resetGoodsOwner, which
        // notifies the adapter but does not call setGoodsOwnerData, and reports type 2.
        wareHouseNameAdapter!!.changeListener = (object : WareHouseNameChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseResult.ListBean = allWareHouseNameList.get(position)
                if (listBean.isChecked) {
                    if (!selectWareHouseName.contains(listBean.code)) {
                        selectWareHouseName.add(listBean.code)
                    }
                } else {
                    selectWareHouseName.remove(listBean.code)
                }
                if(selectWareHouseName.isEmpty()){
                    resetWarehouse()
                    setWarehouseData(allWareHouseNameList)
                }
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
        // Goods owner ends the cascade: a change only updates selectGoodsOwner by code and reports
        // type 3.
        goodsOwnerAdapter!!.changeListener = (object : GoodsOwnerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: GoodsOwnerResult.ListBean = allGoodsOwnerResultList[position]
                if (listBean.isChecked) {
                    if (!selectGoodsOwner.contains(listBean.code)) {
                        selectGoodsOwner.add(listBean.code)
                    }
                } else {
                    selectGoodsOwner.remove(listBean.code)
                }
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
        // Customer entries arrive as WareHouseTypeResult beans but are stored by code; changes
        // report type 16 and touch no other section.
        customerAdapter!!.changeListener = (object : CustomerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: WareHouseTypeResult.ListBean = allCustomerResultList[position]
                if (listBean.isChecked) {
                    if (!selectCustomer.contains(listBean.code)) {
                        selectCustomer.add(listBean.code)
                    }
                } else {
                    selectCustomer.remove(listBean.code)
                }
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

        // Outbound type has no adapter; setOutboundData fills flOutboundType with hand-inflated
        // rows.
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

        // The customer-profit section holds two FlowLayouts, first category and stop owner, each
        // with its own arrow and fold flag but sharing the showCustomerProfit2 flag and one cap.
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
        // Carrier reuses the goods owner adapter class and bean type; picks are stored by code and
        // reported as type 11.
        carrierAdapter!!.changeListener = (object : GoodsOwnerChildAdapter.OnChangeListener {
            override fun change(position: Int) {
                val listBean: GoodsOwnerResult.ListBean = allCarrierList[position]
                if (listBean.isChecked) {
                    if (!selectCarrier.contains(listBean.code)) {
                        selectCarrier.add(listBean.code)
                    }
                } else {
                    selectCarrier.remove(listBean.code)
                }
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

        // Only the container is toggled here; the seven single-choice groups inside are filled by
        // set6SendAbnormalData.
        clSendOutAbnormal6.visibility = if(showSendOutAbnormal6) View.VISIBLE else View.GONE




        //reset and confirm filter
        view.findViewById<TextView>(R.id.tv_reset_filter).setOnClickListener(this)
        // tv_reset_filter leads to resetAll and tv_ok_filter to the SelectResult branch of
        // onClick.
        view.findViewById<TextView>(R.id.tv_ok_filter).setOnClickListener(this)
        // Editor listeners are attached only for visible sections, gated on the section's show*
        // flag rather than its search flag. Each passes the inflated root so the popup can be
        // anchored through that section's title view.
        if(showProvinceCompany){
            etProvinceCompany.setOnEditorActionListener { textView, actionId, event ->
                onProvinceCompanyEditorAction(view,textView,actionId,event)
            }
        }
        if(showWarehouseName){
            etWarehouseName.setOnEditorActionListener { textView, actionId, event ->
                onWarehouseNameEditorAction(view,textView,actionId,event)
            }
        }
        if(showGoodsOwner){
            etGoodsOwner.setOnEditorActionListener { textView, actionId, event ->
                onGoodsOwnerEditorAction(view,textView,actionId,event)
            }
        }
        if(showCustomer){
            etCustomer.setOnEditorActionListener { textView, actionId, event ->
                onCustomerEditorAction(view,textView,actionId,event)
            }
        }
        if(showCarrier){
            etCarrier.setOnEditorActionListener { textView, actionId, event ->
                onCarrierEditorAction(view,textView,actionId,event)
            }
        }
    }

    // 省区公司输入框的搜索动作：按名称过滤并弹出选择框
    private fun onProvinceCompanyEditorAction(
        rootView: View,
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Without an Activity no popup can be built, so the keyboard is hidden and true is
        // returned to consume the action, whatever its id.
        if (activity == null) {//activity 未设置时只收起键盘
            hideKeyboard(etProvinceCompany)
            return true
        }
        // Only the IME search action filters; any other action falls through to return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(etProvinceCompany)
            // The query is trimmed, so a query of only spaces does nothing beyond hiding the
            // keyboard.
            val s = etProvinceCompany.text.toString().trim()
            if (s.isNotEmpty()) {
                val value = s
                searchProvinceCompany.clear()
                // Matching is a case-sensitive substring test on the name, and the contains check
                // skips beans already collected; for example the query "A" over names "AB", "CA"
                // and "d" collects the first two. searchProvinceCompany was cleared just before,
                // so it holds only this search's hits.
                for (provinceCompany in allProvinceCompanyResultList) {
                    val name = provinceCompany.name
                    if (name.contains(value) && !searchProvinceCompany.contains(
                            provinceCompany
                        )
                    ) {
                        searchProvinceCompany.add(provinceCompany)
                    }
                }
                if (searchProvinceCompany.size > 0) {
                    val onItemClickListener =
                        ProvinceCompanyItemClickListener(this)
                    val provinceCompanySelectPopupWindow =
                        ProvinceCompanySelectPopupWindow(
                            activity!!,
                            searchProvinceCompany,
                            onItemClickListener
                        )
                    // The popup sits at the bottom centre, raised by half the height reported by
                    // ScreenUtils minus 110dp; on a 2400px-high screen where 110dp is 330px the y
                    // offset is 1200 - 330 = 870px.
                    provinceCompanySelectPopupWindow.showAtLocation(
                        rootView.findViewById<View>(
                            R.id.tv_province_company_tile
                        ), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                        ScreenUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(context, 110f)
                    )
                } else {
                    // With no match a custom toast is shown and no popup opens.
                    ToastUtils.showCustomToast("未匹配到该内容")
                }
            }
        }
        // Returning false after a search leaves the editor free to continue its default handling
        // of the action.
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
        // Same flow as the province search, filtering allWareHouseNameList by name into
        // searchWareHouseName and opening WarehouseSelectPopupWindow through the warehouse name
        // title.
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
                        WarehouseItemClickListener(this)
                    WarehouseSelectPopupWindow(
                        activity!!, searchWareHouseName, onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById<View>(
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
        // Same flow over goods owners; the hits open a CarrierSelectPopupWindow, the popup class
        // the carrier search also uses, with a GoodsOwnerItemClickListener bound to this view.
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
                    val onItemClickListener =
                        GoodsOwnerItemClickListener(this)
                    CarrierSelectPopupWindow(
                        activity!!, searchGoodsOwner, onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById<View>(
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
        // Customer search filters allCustomerResultList by name into searchCustomer and opens
        // CustomerSelectPopupWindow through the customer title, with the same offset and no-match
        // toast as the other searches.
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
                    val onItemClickListener =
                        CustomerItemClickListener(this)
                    CustomerSelectPopupWindow(
                        activity!!,
                        searchCustomer,
                        onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById<View>(R.id.tv_customer_tile),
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
        // Carrier search filters allCarrierList by name into searchCarrier; its popup gets a
        // CarrierItemClickListener bound to this view.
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
                    CarrierSelectPopupWindow(
                        activity!!,
                        searchCarrier,
                        onItemClickListener
                    ).showAtLocation(
                        rootView.findViewById<View>(R.id.tv_carrier_tile),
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

    /**
     * Hides the soft keyboard through the input method service using the field's window token; a
     * null field is ignored.
     */
    private fun hideKeyboard(et: EditText?) {
        if (et == null) return
        //软键盘管理类
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0) //隐藏键盘
    }

    // Expands or folds a filter section, clears a search field, or resets / confirms the filter
    override fun onClick(v: View?) {
        // Taps are handled only when NoDoubleClickUtils.isDoubleClick reports false. Each branch
        // either toggles a section between its collapsed cap and full size, clears a search field,
        // resets everything or confirms.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            val id = v?.id
            // Expanding sets the cap to the list size, so 14 areas show all 14; folding returns it
            // to 9. The data is re-sent through the set*Data method so the adapter or FlowLayout
            // picks up the new cap, and the flag flips last so the next tap takes the other
            // branch.
            if (id == R.id.iv_area_arrow) {
                if (foldArea) {
                    setUpOrDownArrow(ivAreaArrow, R.drawable.ic_down1)
                    showMinAreaCount = 9
                    setAreaData(allAreaResultList)
                } else {
                    setUpOrDownArrow(ivAreaArrow, R.drawable.ic_up)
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
                    showMinCustomerProfit2Count = 6
                    setOneCategoryTypeData(allOneCategoryList)
                } else {
                    setUpOrDownArrow(ivFirstCategoryArrow, R.drawable.ic_up)
                    showMinCustomerProfit2Count = allOneCategoryList.size
                    setOneCategoryTypeData(allOneCategoryList)
                }
                foldOneCategoryType = !foldOneCategoryType
            } else if (id == R.id.iv_stop_arrow) {
                // First category and stop owner both write showMinCustomerProfit2Count; expanding
                // one leaves the other's rows as drawn until it is rebuilt, at which point it uses
                // the new cap as well.
                if (foldStopOwner) {
                    setUpOrDownArrow(ivStopArrow, R.drawable.ic_down1)
                    showMinCustomerProfit2Count = 6
                    setStopOwnerData(allStopOwnerList)
                } else {
                    setUpOrDownArrow(ivStopArrow, R.drawable.ic_up)
                    showMinCustomerProfit2Count = allStopOwnerList.size
                    setStopOwnerData(allStopOwnerList)
                }
                foldStopOwner = !foldStopOwner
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
                // Nothing is delivered when no OnSelectScreenListener has been set.
                if (onSelectScreenListener != null) {
                    onSelectScreenListener!!.complete(result)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The widths split the new width into 2, 3 or 4 columns after fixed dp padding. With w =
        // 1080 and 1dp = 3px: (1080 - 108) / 2 = 486, (1080 - 132) / 3 = 316 and (1080 - 156) / 4
        // = 231. Rows already inflated keep the widths they were given until their section is
        // rebuilt.
        doubleItemWidth = (w - UIUtil.dip2px(context, 36.0)) / 2
        thirdItemWidth = (w - UIUtil.dip2px(context, 44.0)) / 3
        fourthItemWidth = (w - UIUtil.dip2px(context, 52.0)) / 4
    }

    /**
     * Returns at once when the area section is hidden. Data is taken only while allAreaResultList
     * is empty, so later calls keep the first list and just redraw it; this is what lets onClick
     * and resetArea pass allAreaResultList itself.
     */
    fun setAreaData(data: List<WareHouseTypeResult.ListBean>) {
        if (!showArea)
            return
        if (allAreaResultList.isEmpty())
            allAreaResultList.addAll(data)
        val size = allAreaResultList.size
        // The arrow appears only above 9 items, the collapsed cap: 9 areas hide it, 10 show it.
        if (size > 9)
            ivAreaArrow.visibility = View.VISIBLE
        else
            ivAreaArrow.visibility = View.GONE
        // selectArea is rebuilt from the isChecked flags, so after every redraw it mirrors the
        // beans.
        selectArea.clear()
        allAreaResultList.forEach {
            if (it.isChecked) {
                selectArea.add(it.name)
            }
        }
        // The adapter gets the current cap before notifyDataSetChanged, so the redraw uses the
        // collapsed or expanded count chosen in onClick.
        areaAdapter?.showMaxLength = showMinAreaCount
        areaAdapter?.notifyDataSetChanged()

    }


    /**
     * Same rules as setAreaData: the first non-empty list wins, the arrow shows above 9 items and
     * the selection is rebuilt by name.
     */
    fun setWarehouseTypeData(data: List<WareHouseTypeResult.ListBean>) {
        if (!showWarehouseType)
            return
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
        wareHouseTypeAdapter?.showMaxLength = showMinWareHouseTypeCount
        wareHouseTypeAdapter?.notifyDataSetChanged()

    }

    /**
     * Unlike area and warehouse type, each call replaces the whole list, shows the arrow above 6
     * items and rebuilds the selection by name.
     */
    fun setProvinceCompanyData(list: List<ProvinceCompanyResult.ListBean>) {
        if (!showProvinceCompany)
            return
        // The argument is copied before clearing because onClick and resetProvinceCompany pass
        // allProvinceCompanyResultList itself. With a 10-item list the copy holds 10, the clear
        // empties the field and addAll restores 10; clearing without the copy would leave 0.
        val listCopy = ArrayList<ProvinceCompanyResult.ListBean>()
        listCopy.addAll(list)
        allProvinceCompanyResultList.clear()
        allProvinceCompanyResultList.addAll(listCopy)
        val size = allProvinceCompanyResultList.size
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
        provinceAdapter?.showMaxLength = showMinProvinceCompanyCount
        provinceAdapter?.notifyDataSetChanged()

    }

    @Synchronized
    fun setWarehouseData(list: List<WareHouseResult.ListBean>) {
        if (!showWarehouseName)
            return
        val listCopy = ArrayList<WareHouseResult.ListBean>()
        listCopy.addAll(list)
        allWareHouseNameList.clear()
        allWareHouseNameList.addAll(listCopy)
        val size = allWareHouseNameList.size
        if (size > 6)
            ivWarehouseNameArrow.visibility = View.VISIBLE
        else
            ivWarehouseNameArrow.visibility = View.GONE
        selectWareHouseName.clear()
        allWareHouseNameList.forEach {
            if (it.isChecked) {
                selectWareHouseName.add(it.code)
            }
        }
        wareHouseNameAdapter?.showMaxLength = showMinWarehouseNameCount
        wareHouseNameAdapter?.notifyDataSetChanged()

    }

    /**
     * Same copy-then-replace pattern as setWarehouseData, with selection by code; the cascade
     * listeners and onClick pass allGoodsOwnerResultList itself.
     */
    @Synchronized
    fun setGoodsOwnerData(list: List<GoodsOwnerResult.ListBean>) {
        if (!showGoodsOwner)
            return
        val listCopy = ArrayList<GoodsOwnerResult.ListBean>()
        listCopy.addAll(list)
        allGoodsOwnerResultList.clear()
        allGoodsOwnerResultList.addAll(listCopy)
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
        goodsOwnerAdapter?.showMaxLength = showMinGoodsOwnerCount
        goodsOwnerAdapter?.notifyDataSetChanged()
    }


    /**
     * Same copy-then-replace pattern for customers, arrow above 6 items and selection by code,
     * capped by showMinCustomerCount.
     */
    fun setCustomer(list: List<WareHouseTypeResult.ListBean>) {
        if (!showCustomer)
            return
        val listCopy = ArrayList<WareHouseTypeResult.ListBean>()
        listCopy.addAll(list)
        allCustomerResultList.clear()
        allCustomerResultList.addAll(listCopy)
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
        customerAdapter?.showMaxLength = showMinCustomerCount
        customerAdapter?.notifyDataSetChanged()
    }

    /**
     * Draws outbound types as hand-inflated FlowLayout rows three to a line instead of through an
     * adapter. The list is replaced, the arrow shown above 9 items, old rows removed and
     * selectOutbound rebuilt from the checked beans that get drawn.
     */
    fun setOutboundData(list: List<WareHouseTypeResult.ListBean>) {
        if (!showOutboundType)
            return
        val listCopy = ArrayList<WareHouseTypeResult.ListBean>()
        listCopy.addAll(list)
        allOutboundList.clear()
        allOutboundList.addAll(listCopy)
        if (allOutboundList.size > 9)
            ivOutboundTypeArrow.visibility = View.VISIBLE
        else
            ivOutboundTypeArrow.visibility = View.GONE
        // Checked beans beyond the cap are never reached by the add below, so a collapsed section
        // reports only the picks among its visible rows.
        selectOutbound.clear()
        flOutboundType.removeAllViews()
        var i = 0
        allOutboundList.forEach { bean ->
            if (i == showMinOutboundTypeCount)
                // return@forEach only ends the current lambda call, so it acts like continue: with
                // 12 items and a cap of 9, items 10 to 12 are still visited but not drawn.
                return@forEach
            i++
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = thirdItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flOutboundType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) {
                selectOutbound.add(bean.code)
            }
            // Each row toggles its own bean, mirrors it into the row's selected state and into
            // selectOutbound by code, then reports type 4.
            view.setOnClickListener {
                bean.isChecked = !bean.isChecked
                view.isSelected = bean.isChecked
                if (bean.isChecked) {
                    if (!selectOutbound.contains(bean.code))
                        selectOutbound.add(bean.code)
                } else {
                    selectOutbound.remove(bean.code)
                }
                onClickChangeListener?.change(4, selectOutbound)
            }
        }
    }

    /**
     * Sets the arrow drawable; a null ImageView is ignored.
     */
    fun setUpOrDownArrow(iv: ImageView?, resource: Int) {
        iv?.setImageResource(resource)
    }

    //6h数据
    fun set6SendAbnormalData() {
        // Rebuilds the seven single-choice groups from scratch: every call recreates the fixed
        // option sets with their default pick, blanks the stored picks and inflates one row per
        // option at a quarter row width. Because the beans are recreated, any earlier pick is
        // discarded, which is how reset6SendAbnormal returns to the defaults.
        if (!showSendOutAbnormal6) return
        // Each group lists its options in order, and a second argument of true marks the default;
        // the send group defaults to "6" and the receive group to "3".
        all6SendList.clear()
        all6SendList.add(SelectItemBean("3"))
        all6SendList.add(SelectItemBean("6", true))
        all6SendList.add(SelectItemBean("12"))
        all6SendList.add(SelectItemBean("24"))
        all6ReceiveList.clear()
        all6ReceiveList.add(SelectItemBean("3", true))
        all6ReceiveList.add(SelectItemBean("6"))
        all6ReceiveList.add(SelectItemBean("12"))
        all6ReceiveList.add(SelectItemBean("24"))
        all6ReceiptList.clear()
        all6ReceiptList.add(SelectItemBean("12", true))
        all6ReceiptList.add(SelectItemBean("24"))
        all6ReceiptList.add(SelectItemBean("48"))
        all6ReceiptList.add(SelectItemBean("72"))
        all6ReceiveRetentionList.clear()
        all6ReceiveRetentionList.add(SelectItemBean("3"))
        all6ReceiveRetentionList.add(SelectItemBean("12", true))
        all6ReceiveRetentionList.add(SelectItemBean("24"))
        all6ReceiveRetentionList.add(SelectItemBean("48"))
        all6ReceiveZtoList.clear()
        all6ReceiveZtoList.add(SelectItemBean("3", true))
        all6ReceiveZtoList.add(SelectItemBean("6"))
        all6ReceiveZtoList.add(SelectItemBean("12"))
        all6ReceiveZtoList.add(SelectItemBean("24"))
        all6ReceiveZtoQuitList.clear()
        all6ReceiveZtoQuitList.add(SelectItemBean("3", true))
        all6ReceiveZtoQuitList.add(SelectItemBean("6"))
        all6ReceiveZtoQuitList.add(SelectItemBean("12"))
        all6TransferList.clear()
        all6TransferList.add(SelectItemBean("48", true))
        all6TransferList.add(SelectItemBean("72"))
        all6TransferList.add(SelectItemBean("96"))

        // Picks are blanked before the rows are drawn; the draw loops then store the name of each
        // group's default bean.
        select6Send = ""
        select6Receive = ""
        select6Receipt = ""
        select6ReceiveRetention = ""
        select6ReceiveZto = ""
        select6ReceiveZtoQuit = ""
        select6Transfer = ""

        // Old rows are removed so repeated calls do not stack a second set of options.
        flSendType.removeAllViews()
        flReceiveType.removeAllViews()
        flReceiptType.removeAllViews()
        flReceiveRetentionType.removeAllViews()
        flReceiveZtoType.removeAllViews()
        flReceiveZtoQuitType.removeAllViews()
        flTransferType.removeAllViews()

        for (bean in all6SendList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            // fourthItemWidth comes from onSizeChanged, so four options fill one line once the
            // view has been sized.
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flSendType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Send = bean.name
            // Tapping the checked option clears the group's pick to an empty string. Tapping
            // another unchecks every bean and deselects every row of the group first, so at most
            // one bean stays checked, then checks this one and stores its name.
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Send = ""
                } else {
                    for (item in all6SendList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flSendType.childCount) {
                        flSendType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Send = bean.name
                    view.isSelected = bean.isChecked
                }
                // The listener always gets a one-element list; after a deselect that element is
                // the empty string.
                onClickChangeListener?.change(
                    5,
                    arrayListOf(select6Send)
                )
            }
        }

        // The remaining groups repeat this pattern with their own list, FlowLayout and type code:
        // receive 6, receipt 7, retention 8, the next group 9, its quit group 17, transfer 10.
        for (bean in all6ReceiveList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Receive = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Receive = ""
                } else {
                    for (item in all6ReceiveList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveType.childCount) {
                        flReceiveType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Receive = bean.name
                    view.isSelected = bean.isChecked
                }
                onClickChangeListener?.change(
                    6,
                    arrayListOf(select6Receive)
                )
            }
        }

        for (bean in all6ReceiptList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiptType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Receipt = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Receipt = ""
                } else {
                    for (item in all6ReceiptList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiptType.childCount) {
                        flReceiptType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Receipt = bean.name
                    view.isSelected = bean.isChecked
                }
                onClickChangeListener?.change(
                    7,
                    arrayListOf(select6Receipt)
                )
            }
        }

        for (bean in all6ReceiveRetentionList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveRetentionType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveRetention = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveRetention = ""
                } else {
                    for (item in all6ReceiveRetentionList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveRetentionType.childCount) {
                        flReceiveRetentionType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveRetention = bean.name
                    view.isSelected = bean.isChecked
                }
                onClickChangeListener?.change(
                    8,
                    arrayListOf(select6ReceiveRetention)
                )
            }
        }

        for (bean in all6ReceiveZtoList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveZtoType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveZto = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveZto = ""
                } else {
                    for (item in all6ReceiveZtoList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveZtoType.childCount) {
                        flReceiveZtoType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveZto = bean.name
                    view.isSelected = bean.isChecked
                }
                onClickChangeListener?.change(
                    9,
                    arrayListOf(select6ReceiveZto)
                )
            }
        }

        for (bean in all6ReceiveZtoQuitList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveZtoQuitType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveZtoQuit = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveZtoQuit = ""
                } else {
                    for (item in all6ReceiveZtoQuitList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveZtoQuitType.childCount) {
                        flReceiveZtoQuitType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveZtoQuit = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 17 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    17,
                    arrayListOf(select6ReceiveZtoQuit)
                )
            }
        }

        for (bean in all6TransferList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flTransferType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Transfer = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Transfer = ""
                } else {
                    for (item in all6TransferList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flTransferType.childCount) {
                        flTransferType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Transfer = bean.name
                    view.isSelected = bean.isChecked
                }
                onClickChangeListener?.change(
                    10,
                    arrayListOf(select6Transfer)
                )
            }
        }
    }

    /**
     * Returns when carriers are hidden. The list is copied in before clearing, since resetCarrier
     * passes allCarrierList itself; the arrow shows above 6 items and the selection is rebuilt by
     * code.
     */
    fun setCarrierData(list: List<GoodsOwnerResult.ListBean>) {
        if (!showCarrier) {
            return
        }
        // An empty list makes the section INVISIBLE, so it keeps its space in the layout; a
        // non-empty one makes it visible again.
        clCarrier.visibility = if (list.isEmpty()) INVISIBLE else VISIBLE
        val selectData = ArrayList<GoodsOwnerResult.ListBean>()
        selectData.addAll(list)
        allCarrierList.clear()
        allCarrierList.addAll(selectData)
        if (allCarrierList.size > 6) {
            ivCarrierArrow.visibility = View.VISIBLE
        } else {
            ivCarrierArrow.visibility = View.GONE
        }

        this.selectCarrier.clear()
        for (goodsOwner in allCarrierList) {
            if (goodsOwner.isChecked) {
                this.selectCarrier.add(goodsOwner.code)
            }
        }

        carrierAdapter?.showMaxLength = showMinCarrierCount
        carrierAdapter?.notifyDataSetChanged()
    }

    /**
     * 业务类型
     */
    fun setBusinessTypeData(list: List<WareHouseTypeResult.ListBean>) {
        // Business types are drawn as FlowLayout rows three to a line and selected by name; taps
        // go through onBusinessTypeItemClick.
        if (!showBusinessType) {
            return
        }
        val selectData = ArrayList<WareHouseTypeResult.ListBean>()
        selectData.addAll(list)
        allBusinessTypeList.clear()
        allBusinessTypeList.addAll(selectData)
        if (allBusinessTypeList.size > 9) {
            ivBusinessTypeArrow.visibility = View.VISIBLE
        } else {
            ivBusinessTypeArrow.visibility = View.GONE
        }

        this.selectBusinessType.clear()
        flBusinessType.removeAllViews()

        //最多显示showMinBusinessTypeCount个
        var maxLength = 0;
        for (businessType in allBusinessTypeList) {
            // Once the cap is reached the loop continues without drawing, so only the first
            // showMinBusinessTypeCount items appear and only their checked flags reach
            // selectBusinessType; with 12 items and a cap of 9, three are skipped.
            if (maxLength == showMinBusinessTypeCount) {
                continue
            }
            maxLength++
            val converterView = inflate(context, R.layout.seaweed_item_flowlayout, null)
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
        // First category rows are two to a line, capped by the shared showMinCustomerProfit2Count,
        // and taps go through onOneCategoryItemClick. No arrow visibility is changed here.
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
            // Both the label and the stored selection use the bean's code rather than its name.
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

    /**
     * Helpers that take the view explicitly; living in the companion, they can still read and
     * write its private fields.
     */
    companion object {
        /**
         * Single-choice toggle for the retention group with the same rules as the inline handlers
         * in set6SendAbnormalData, reporting type 8.
         */
        private fun setRetentionItemClick(
            bean: SelectItemBean, view: ScreenDataView, converterView: View
        ) {
            if (bean.isChecked) {//取消选中
                bean.isChecked = false
                view.select6ReceiveRetention = ""
            } else {//选中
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
            view.onClickChangeListener?.change(8, arrayListOf(view.select6ReceiveRetention))
        }

        /**
         * Same toggle for the group reported as 9; setZtoQuitItemClick and setTransferItemClick
         * below follow it with codes 17 and 10.
         */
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

        /**
         * Flips the bean and its row, keeps selectBusinessType free of duplicates by name, and
         * reports the whole list as type 12.
         */
        private fun onBusinessTypeItemClick(
            businessType: WareHouseTypeResult.ListBean,
            converterView: View,
            view: ScreenDataView
        ) {
            businessType.isChecked = !businessType.isChecked
            converterView.isSelected = businessType.isChecked
            if (businessType.isChecked) {
                if (view.selectBusinessType.contains(businessType.name).not()) {
                    view.selectBusinessType.add(businessType.name)
                }
            } else {
                view.selectBusinessType.remove(businessType.name)
            }

            view.onClickChangeListener?.change(12, view.selectBusinessType)
        }

        /**
         * Same as the business type toggle but keyed by code and reported as type 13.
         */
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

            view.onClickChangeListener?.change(13, view.selectOneCategory)
        }
    }


    /**
     * Expands or collapses the warehouse name grid by flipping the arrow vertically with scaleY
     * instead of swapping drawables, then sets both the stored cap and the adapter's showMaxLength
     * before redrawing. It does nothing without an adapter and leaves foldWarehouse unchanged.
     */
    private fun showMoreOutbound(isShowMore: Boolean) {
        val wareHouseNameAdapter = wareHouseNameAdapter ?: return
        if (isShowMore) {
            ivWarehouseNameArrow.scaleY = -1.0f
            showMinWarehouseNameCount = allWareHouseNameList.size
            wareHouseNameAdapter.showMaxLength = allWareHouseNameList.size.toInt()
        } else {
            ivWarehouseNameArrow.scaleY = 1.0f
            showMinWarehouseNameCount = 6
            wareHouseNameAdapter.showMaxLength = 6
        }
        wareHouseNameAdapter.notifyDataSetChanged()
    }

    /**
     * Stop owner rows are three to a line, selected by name and reported as type 14, under the
     * shared showCustomerProfit2 flag and cap; the list is copied in before clearing because
     * resetFirstCategory passes allStopOwnerList itself.
     */
    fun setStopOwnerData(list: List<WareHouseTypeResult.ListBean>) {
        if (!showCustomerProfit2) return
        val newList = ArrayList<WareHouseTypeResult.ListBean>()
        newList.addAll(list)
        allStopOwnerList.clear()
        allStopOwnerList.addAll(newList)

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
                bean.isChecked = !bean.isChecked
                view.isSelected = bean.isChecked
                if (bean.isChecked) {
                    if (!selectStopOwner.contains(bean.name)) selectStopOwner.add(bean.name)
                } else {
                    selectStopOwner.remove(bean.name)
                }
                onClickChangeListener?.change(14, selectStopOwner)
            }
        }
    }


    /**
     * Each reset* helper returns early for a hidden section, clears its selection and check flags
     * and redraws. Area redraws through setAreaData with its own list, which keeps the data
     * because that list is not empty.
     */
    private fun resetArea() {
        if (!showArea) return
        selectArea.clear()
        for (bean in allAreaResultList) bean.isChecked = false
        setAreaData(allAreaResultList)
    }

    /**
     * With isSelectOnlineWarehouse true the default is restored rather than cleared: every type
     * whose name contains the fixed literal is checked and selected, so of three types with one
     * match exactly that one stays selected. Otherwise all types end unchecked.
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

    private fun resetProvinceCompany() {
        if (!showProvinceCompany) return
        searchProvinceCompany.clear()
        selectProvinceCompany.clear()
        for (bean in allProvinceCompanyResultList) bean.isChecked = false
        setProvinceCompanyData(allProvinceCompanyResultList)
    }

    /**
     * Clears warehouse name checks, selection and search hits but only notifies the adapter; the
     * arrow and cap are not recomputed here, and callers that need them follow up with
     * setWarehouseData.
     */
    private fun resetWarehouse() {
        if (!showWarehouseName) return
        searchWareHouseName.clear()
        selectWareHouseName.clear()
        for (bean in allWareHouseNameList) bean.isChecked = false
        wareHouseNameAdapter?.notifyDataSetChanged()
    }

    /**
     * Besides the checks, selection and search hits, this also empties the goods owner search box.
     */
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
     * The blanks here are overwritten at once, because set6SendAbnormalData recreates every group
     * with its default pick.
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

    /**
     * Carrier reset redraws through setCarrierData, which also re-applies the INVISIBLE rule for
     * an empty list.
     */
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
     * Resets both halves of the customer-profit section, first category then stop owner, under the
     * single showCustomerProfit2 flag.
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
     * Returns the whole panel to its initial state, then calls OnSelectScreenListener.reset. Caps,
     * fold flags and arrows are restored first so that the reset* helpers, which redraw, draw
     * collapsed sections.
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
        showMinBusinessTypeCount = 9
        foldArea = false
        foldWarehouseType = false
        foldProvinceCompany = false
        foldWarehouse = false
        foldGoodsOwner = false
        foldCustomer = false
        foldOutbound = false
        foldCarrier = false
        foldBusinessType = false
        foldOneCategoryType = false
        foldStopOwner = false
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
        setUpOrDownArrow(ivStopArrow, R.drawable.ic_down1)
        // These three grids get their caps set directly because resetWarehouse, resetGoodsOwner
        // and resetCustomer only notify their adapters and never pass a new showMaxLength.
        wareHouseNameAdapter?.showMaxLength = showMinWarehouseNameCount
        goodsOwnerAdapter?.showMaxLength = showMinGoodsOwnerCount
        customerAdapter?.showMaxLength = showMinCustomerCount

        // The customer search box is not cleared here; resetCustomer empties it later.
        etProvinceCompany.setText("")
        etWarehouseName.setText("")
        etGoodsOwner.setText("")
        etCarrier.setText("")
        // The order follows the cascade: warehouse type, which may re-check its defaults, comes
        // before province company, warehouse name and goods owner.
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
        // The listener hears of the reset only after every section has been redrawn.
        onSelectScreenListener?.reset()
    }

    /**
     * Drops the Activity reference when the view leaves the window; search actions afterwards only
     * hide the keyboard until init(activity) is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity = null
    }

}
