package com.jalriria.jt.seaweed.widget.screen_data

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SelectItemBean
import com.jalriria.jt.seaweed.widget.ChildRecyclerView
import com.jalriria.jt.seaweed.widget.FlowLayout

/**
 * Filter panel whose sections are switched on or off by the ScreenDataAttrs XML attributes. The
 * view is also its own click listener.
 */
class ScreenDataView : FrameLayout, View.OnClickListener {

    /**
     * Set only through init. Reading it before init has been called throws
     * UninitializedPropertyAccessException, so init must be called after the view is constructed
     * and before anything uses the activity.
     */
    private lateinit var activity: Activity

    /**
     * 控件
     */
    private lateinit var clArea: ConstraintLayout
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
    private var foldWarehouseType = false
    internal var foldProvinceCompany = false
    internal var foldWarehouse = false
    internal var foldGoodsOwner = false
    internal var foldCustomer = false
    internal var foldCarrier = false
    private var foldOutbound = false
    /**
     * Unlike the other fold flags, business type and first category start as true.
     */
    private var foldBusinessType = true
    private var foldOneCategoryType = true

    /**
     * 条目宽度
     */
    private var doubleItemWidth = 0
    private var thirdItemWidth = 0
    private var fourthItemWidth = 0

    /**
     * adapter
     */
    var areaAdapter: CustomerChildAdapter? = null
    /**
     * Each adapter is nullable and stays null until it is assigned, so every use must handle null.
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
    private var allAreaResultList: List<WareHouseTypeResult.ListBean> = ArrayList()
    /**
     * These start as empty lists, never null, so iterating them before data arrives sees zero
     * items.
     */
    private var allWareHouseTypeResultList: List<WareHouseTypeResult.ListBean> = ArrayList()
    internal var allProvinceCompanyResultList: List<ProvinceCompanyResult.ListBean> = ArrayList()
    internal var allWareHouseNameList: List<WareHouseResult.ListBean> = ArrayList()
    internal var allGoodsOwnerResultList: List<GoodsOwnerResult.ListBean> = ArrayList()
    internal var allCustomerResultList: List<WareHouseTypeResult.ListBean> = ArrayList()
    internal var allCarrierList: List<GoodsOwnerResult.ListBean> = ArrayList()
    private var allOutboundList: List<WareHouseTypeResult.ListBean> = ArrayList()
    private var allBusinessTypeList: List<WareHouseTypeResult.ListBean> = ArrayList()
    // 6.0
    private var allOneCategoryList: List<WareHouseTypeResult.ListBean> = ArrayList()
    private var allStopOwnerList: List<WareHouseTypeResult.ListBean> = ArrayList()
    private var all6SendList: List<SelectItemBean> = ArrayList()
    private var all6ReceiveList: List<SelectItemBean> = ArrayList()
    private var all6ReceiptList: List<SelectItemBean> = ArrayList()
    private var all6ReceiveRetentionList: List<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoList: List<SelectItemBean> = ArrayList()
    private var all6ReceiveZtoQuitList: List<SelectItemBean> = ArrayList()
    private var all6TransferList: List<SelectItemBean> = ArrayList()

    /**
     * 选择的数据列表
     */
    private var selectArea: ArrayList<String> = ArrayList()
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
     * The 6.0 single-choice selections are held as plain strings, unlike the ArrayList selections
     * above.
     */
    private var select6Send = ""
    private var select6Receive = ""
    private var select6Receipt = ""
    private var select6ReceiveRetention = ""
    private var select6ReceiveZto = ""
    private var select6ReceiveZtoQuit = ""
    private var select6Transfer = ""

    private var onSelectScreenListener: OnSelectScreenListener? = null
    private var onClickChangeListener: OnClickChangeListener? = null
    /**
     * Declared val, so each search list keeps the same instance for the view's lifetime. Results
     * must be changed in place, not by reassigning the list.
     */
    private val searchProvinceCompany: ArrayList<ProvinceCompanyResult.ListBean> = ArrayList()
    private val searchWareHouseName: ArrayList<WareHouseResult.ListBean> = ArrayList()
    internal val searchGoodsOwner: ArrayList<GoodsOwnerResult.ListBean> = ArrayList()
    internal val searchCustomer: ArrayList<WareHouseTypeResult.ListBean> = ArrayList()
    private val searchCarrier: ArrayList<GoodsOwnerResult.ListBean> = ArrayList()

    /**
     * Passes null attrs on, so every attribute falls back to the default given in initAttrs.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end here, so initAttrs always runs. The field initializers of the
     * flags it reads never survive construction.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        removeAllViews()
        // Runs after super has applied any XML background, so a background set in layout XML is
        // replaced with white.
        this.setBackgroundColor(Color.WHITE)
        // Attributes are read before initView is called, so anything initView reads from these
        // flags already holds the XML values rather than the field defaults.
        initAttrs(attrs)
        initView()
    }

    fun init(activity: Activity) {
        this.activity = activity
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With null attrs this still returns a TypedArray, and every getBoolean below then returns
        // its default argument.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenDataAttrs)
        // The XML default here is true while the field starts false. The value read here is the
        // one that takes effect.
        isSelectOnlineWarehouse = typedArray.getBoolean(R.styleable.ScreenDataAttrs_selectOnlineWarehouse, true)
        showArea = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showArea, false)
        showWarehouseType = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showWareHouseType, true)
        showProvinceCompany = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showProvinceCompany, true)
        showGoodsOwner = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showGoodsOwner, true)
        // The XML default is false although the field initializer is true, so without the
        // attribute the customer section flag ends up false.
        showCustomer = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showCustomer, false)
        showWarehouseName = typedArray.getBoolean(R.styleable.ScreenDataAttrs_showWarehouseName, true)
        // The same split applies to the 6.0, business type, outbound type and customer profit
        // flags: the field starts true, but the XML default is false.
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
        // Must stay after the last getBoolean, because a recycled TypedArray may not be read
        // again.
        typedArray.recycle()
    }

    interface OnSelectScreenListener {
        fun reset()
        fun complete(selectResult: SelectResult)
    }

    interface OnClickChangeListener {
        fun change(type: Int, array: ArrayList<String>)
    }

}
