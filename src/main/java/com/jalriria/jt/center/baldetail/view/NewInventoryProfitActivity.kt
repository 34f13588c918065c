/*
 * Builds the form that records a newly found inventory-surplus asset and submits it through
 * ViewModelNewInventoryProfit. The user fills text fields and chooses values from local option and
 * date pickers, and picks user, product and department on CommonSearchActivityKt. Those choices
 * come back as LiveEventBus events observed in initObserve. An optional photo is compressed,
 * uploaded, and its returned id is kept for the final request. commitData checks the required
 * fields and sends every collected id and text in one call. ViewModel LiveData then finishes the
 * screen, or resets the submit guard and shows an error. onResume and onPause also send page-view,
 * daily unique-visit and stay-time analytics events.
 */
package com.jalriria.jt.center.baldetail.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_query.view.CommonSearchActivityKt
import com.jalriria.jt.center.baldetail.model.ViewModelNewInventoryProfit
import com.jalriria.jt.center.baldetail.model.entity.CompanyBodyResultList
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult
import com.jalriria.jt.center.base.model.entity.TradeNameListResult
import com.jalriria.jt.center.base.model.entity.UserListResult
import com.jalriria.jt.center.blitem.widget.MoneyTextWatcher
import com.jalriria.jt.center.databinding.AssetActivityNewInventoryProfitBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Every tappable row and title button registers this activity as its listener, so all clicks go
 * through the single onClick dispatcher.
 */
class NewInventoryProfitActivityKt : BaseActivity(), View.OnClickListener {
    /**
     * Inflated lazily on first access, which happens when the base class asks for getRootView.
     */
    private val binding by lazy { AssetActivityNewInventoryProfitBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.root
    private val mModel by viewModels<ViewModelNewInventoryProfit>()
    /**
     * Set on every onResume and read in onPause, so the reported duration covers only the latest
     * visible stretch.
     */
    private var pageStartTime: Long = 0
    /**
     * Blocks a second submission while one is in flight: commitData sets it, and it is cleared
     * only by the loadCompleted or netErrorLive observers.
     */
    private var haveCommitData = false

    override fun onResume() {
        super.onResume()
        // The key is prefixed with the user id, so each signed-in user is counted once per day on
        // its own.
        val spKey: String = SPUtils.getString("user_id", "") + "new_inventory_profit_page"
        // The default "10000" is parsed as a millisecond timestamp long in the past, so a first
        // visit with nothing stored still counts as not today.
        var lastTime = SharedPrefUtils.getStringNotClear(
            spKey, "10000"
        )
        if (!TextUtils.isEmpty(lastTime)) {
            // Sends the unique-visit event only when the stored time is not today, then stores the
            // current time so later resumes on the same day skip it.
            if (!DateUtils.isToday(java.lang.Long.parseLong(lastTime))) {
                val startMap: MutableMap<String, Any> = LinkedHashMap()
                startMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "new_inventory_profit_page", startMap)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "new_inventory_profit_page",
                    "" + System.currentTimeMillis()
                )
            }
        }
        // The page-view event below is sent on every resume, unlike the once-a-day unique-visit
        // event above.
        pageStartTime = System.currentTimeMillis()
        val endMap: MutableMap<String, Any> = LinkedHashMap()
        endMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "new_inventory_profit_page", endMap)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int and sent as the event's numeric
        // value.
        val duration = (System.currentTimeMillis() - pageStartTime).toInt()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "new_inventory_profit_time_page", map, duration)
    }

    companion object {
        /**
         * Passed to Matisse forResult and matched again in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_PHOTO = 111
        /**
         * Intent extra key; initView reads its value into manageId, which is sent as the first
         * argument of the submit request.
         */
        const val MANAGE_ID = "manage_id"
    }

    private val purchaseWayList = listOf("采购", "资产转移")
    /**
     * Filled once when the activity is constructed, with the strings "1" to "30".
     */
    private val deadlineNumberList = initDeadlineNumberList()
    /**
     * A unit's position in this list is the value stored in deadlineUnit, from 0 for year to 3 for
     * day.
     */
    private val deadlineUnitList = listOf("年", "月", "周", "日")

    //资产编号
    private var manageId: String = ""

    //选择公司主体
    private var companyBodyPickerView: OptionsPickerView<CompanyBodyResultList>? = null
    /**
     * Refilled in place by the companyBodyLiveData observer; the picker callback indexes into it
     * by the selected position.
     */
    private var companyBodyList: MutableList<CompanyBodyResultList> = ArrayList()

    //资产管理员
    private val managerList: MutableList<AdjustedManagerListResult> = ArrayList()
    /**
     * Cleared whenever a new use department arrives, because the list of managers depends on the
     * department.
     */
    private var mangerId: String = ""

    //购置方式
    private var purchaseWayPickerView: OptionsPickerView<String>? = null

    //使用期限
    private var useDeadlinePickerView: OptionsPickerView<String>? = null

    //购置时间
    private var purchaseDate: String = ""
    /**
     * Built in initView, so the non-null assertion in onClick holds.
     */
    private var purchaseDatePickerTime: TimePickerView? = null

    //使用人时间
    private var useDate: String = ""
    /**
     * Also built in initView; its range and callback match the purchase-date picker.
     */
    private var useDatePickerTime: TimePickerView? = null

    //购置方式（0采购，其余为资产转移）
    private var purchaseWay = -1

    //使用人的ID
    private var userNameId: String = ""

    //品名 id
    private var tradeNameId: String = ""

    //品名 类别    物料三级分类
    private var category = ""

    //品名 类别id
    private var categoryId = ""

    //使用期限 使用期限，0：年 1：月 2：周 3：日
    private var deadlineUnit = -1

    //使用期限 使用期限数量
    private var deadlineNumber = -1

    //公司主体id
    private var companyBodyId: String = ""

    //使用部门id
    private var useDepartmentId = ""

    //上传
    private var picId = ""
    /**
     * Paths returned by Matisse; the upload observer reads element 0 to show the chosen image.
     */
    private var picPathData: List<String> = ArrayList()
    private var picFileName = ""
    /**
     * Holds the compressed file's name until the upload succeeds. Only then is it copied to
     * picFileName, so a failed upload leaves the earlier name in place.
     */
    private var pendingPicFileName = ""

    private val context: Context = this

    override fun initView() {
        // A missing extra becomes an empty string rather than null.
        manageId = intent.getStringExtra(MANAGE_ID).orEmpty()
        binding.clTitle.tvTitleBar.text = "新增盘盈"
        //标题栏 右侧按钮
        binding.clTitle.tvAction.visibility = View.VISIBLE
        // Clears the action button's drawables so that only the text label shows.
        binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null)
        binding.clTitle.tvAction.text = "确定"
        binding.clTitle.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        //点击返回
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        //点击搜索品名
        binding.clTradeName.setOnClickListener(this)
        //点击选择使用期限
        binding.clLifeExpectancy.setOnClickListener(this)
        binding.clManager.setOnClickListener(this)
        binding.clCompanyBody.setOnClickListener(this)
        //点击选择使用部门
        binding.clUseDepartment.setOnClickListener(this)
        //点击选择使用人
        binding.clUseName.setOnClickListener(this)
        binding.clUseDate.setOnClickListener(this)
        binding.clPurchaseWay.setOnClickListener(this)
        binding.clPurchaseDate.setOnClickListener(this)
        binding.ivUpload.setOnClickListener(this)
        binding.ivDel.setOnClickListener(this)
        // Both value fields use MoneyTextWatcher; commitData reads their text back as strings.
        binding.etAssetsValue.addTextChangedListener(MoneyTextWatcher(binding.etAssetsValue))
        binding.etInitAssetsValue.addTextChangedListener(MoneyTextWatcher(binding.etInitAssetsValue))

        // Both date pickers are built here because onClick later shows them with a non-null
        // assertion.
        initPurchaseDatePicker()
        initUseDatePicker()

    }

    override fun initData() {
        // Only company bodies are preloaded; managers are requested after a use department is
        // chosen.
        mModel.requestCompanyBody()
    }

    override fun initObserve() {
        // Clear-and-add keeps the same list object that the picker callback indexes into.
        mModel.companyBodyLiveData.observe(this) {
            companyBodyList.clear()
            companyBodyList.addAll(it)
        }
        mModel.managerLiveData.observe(this) {
            managerList.clear()
            managerList.addAll(it)
        }
        // Upload succeeded. The handler stores the returned id, commits the pending file name,
        // shows the delete button and previews the local file that was picked.
        mModel.uploadLiveData.observe(this) {
            picId = it
            picFileName = pendingPicFileName
            binding.ivDel.visibility = View.VISIBLE
            Glide.with(this).load(picPathData[0]).into(binding.ivUpload)
        }
        // Posts a success event for other screens listening on that key, then closes this form.
        mModel.newProfitLiveData.observe(this) {
            LiveEventBus.get<Any>("new_inventory_profit_success")
                .post(1)
            ToastUtils.showCustomToast("新增盘盈成功")
            finish()
        }
        // Ends one request cycle: it re-allows submission and hides the progress dialog.
        mModel.loadCompleted.observe(this) {
            haveCommitData = false
            dismissMyDialog()
        }
        mModel.dataEmpty.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        mModel.netErrorLive.observe(this) {
            haveCommitData = false
            dismissMyDialog()
            // Error code 10097 gets the network message; any other code gets the server-error
            // message.
            if (it == 10097) {
                ToastUtils.showCustomToast("网络出错了")
            } else {
                ToastUtils.showCustomToast("服务端异常")
            }
        }
        //接收到 搜索页面选择的 使用人信息
        LiveEventBus.get<Any>("event_search_user_select").observe(
            this
        ) { event: Any ->
            val bean = event as UserListResult
            // Shown as "realname(username)"; only the id is sent on submit.
            binding.tvUseName.text = bean.realname + "(" + bean.username + ")"
            userNameId = bean.id
        }
        //接收到 搜索页面选择的 品名信息
        LiveEventBus.get<Any>("event_search_trade_name_select").observe(
            this
        ) { event: Any ->
            val bean = event as TradeNameListResult
            // Besides the product id, the handler keeps its category id and copies the category
            // name into the material classification field. That field stays editable and is
            // checked as required.
            tradeNameId = bean.id
            category = bean.category
            categoryId = bean.categoryId
            binding.tvTradName.text = bean.productName
            binding.etClassificationMaterials.setText(category)
        }
        //接收到 搜索页面选择的 使用部门信息
        LiveEventBus.get<Any>("event_search_department_select").observe(
            this
        ) { event: Any ->
            val bean = event as UseDepartmentResult
            binding.tvUseDepartment.text = bean.departname
            useDepartmentId = bean.id
            // A new department clears the chosen manager, then fetches the managers for that
            // department.
            binding.tvManager.text = ""
            mangerId = ""
            mModel.requestAdjustManager(useDepartmentId)
        }

    }

    override fun onClick(v: View) {
        // Any click that NoDoubleClickUtils counts as a double click is dropped before dispatch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        // Views are compared by identity against the binding's references to find which one was
        // tapped.
        if (v === binding.clTitle.tvAction) {
            commitData()
        } else if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.clTradeName) {//点击搜索品名
            // search_type 2 opens product search; 3 opens department search and 1 opens user
            // search. Each result comes back through the LiveEventBus keys observed in
            // initObserve.
            startActivity(
                Intent(this, CommonSearchActivityKt::class.java)
                    .putExtra("search_type", 2)
            )
        } else if (v === binding.clLifeExpectancy) { //点击选择使用期限
            showUseDeadlinePicker()
        } else if (v === binding.clManager) { //点击选择资产管理员
            showAdjustManagerPicker()
        } else if (v === binding.clCompanyBody) { //点击选择公司主体
            showCompanyBodyPicker()
        } else if (v === binding.clUseDepartment) {//点击搜索使用部门
            startActivity(
                Intent(this, CommonSearchActivityKt::class.java)
                    .putExtra("search_type", 3)
            )
        } else if (v === binding.clUseName) { //点击选择使用人
            startActivity(
                Intent(this, CommonSearchActivityKt::class.java)
                    .putExtra("search_type", 1)
            )
        } else if (v === binding.clUseDate) {//选择使用时间
            AppUtils.hideSoftInput(this)
            // The soft keyboard is hidden first so that it does not cover the picker.
            useDatePickerTime!!.show()
        } else if (v === binding.clPurchaseWay) {//点击选择购置方式
            showPurchaseWayPicker()
        } else if (v === binding.clPurchaseDate) {//选择购置时间
            AppUtils.hideSoftInput(this)
            purchaseDatePickerTime!!.show()
        } else if (v === binding.ivUpload) { //点击上传图片
            selectPhoto()
        } else if (v === binding.ivDel) {
            // Resets the placeholder image and picId, so commitData then sends an empty picture
            // parameter.
            binding.ivUpload.setImageResource(R.drawable.ic_add_picture)
            picId = ""
            binding.ivDel.visibility = View.GONE
        }
    }

    /*选择图片*/
    private fun selectPhoto() {
        // Asks for storage-management and camera permissions together before opening the picker.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant, where all is false, shows a hint and does not open the
                    // picker.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    //选择图片
                    Matisse.from(this@NewInventoryProfitActivityKt)
                        .choose(
                            MimeType.of(
                                MimeType.JPEG,
                                MimeType.PNG,
                                MimeType.WEBP
                            )
                        ) //图片类型
                        .countable(true)
                        .maxSelectable(1) //最大数量
                        .thumbnailScale(0.85f)
                        .showPreview(true)
                        .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
                        .capture(true)
                        .imageEngine(GlideEngine())
                        .forResult(REQUEST_CODE_SELECT_PHOTO)
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When a permission is denied permanently, the app opens its permission
                    // settings page; otherwise it only shows a message.
                    if (never) {
                        ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@NewInventoryProfitActivityKt,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one with its own
     * toast. Initial value, deadline, user, use date, device code, remark and picture are all
     * optional.
     */
    private fun commitData() {
        if (haveCommitData) {
            return
        }
        if (binding.tvTradName.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择品名")
            return
        }
        if (binding.etClassificationMaterials.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入物料三级分类")
            return
        }
        if (binding.etBrand.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入品牌")
            return
        }
        if (binding.etSpecifications.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入规格型号")
            return
        }
        if (binding.etAssetsValue.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入资产净值")
            return
        }
        if (binding.tvCompanyBody.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择公司主体")
            return
        }
        if (binding.tvUseDepartment.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择使用部门")
            return
        }
        if (binding.etUseLocation.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入使用位置")
            return
        }
        if (binding.tvManager.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择资产管理员")
            return
        }
        if (binding.tvPurchaseWay.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择购置方式")
            return
        }
        if (binding.tvPurchaseDate.text.toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择购置日期")
            return
        }
        // The dialog and the guard are both set before the request, so a fast repeat tap returns
        // early at the top.
        showMyDialog()
        haveCommitData = true
        var picParam = picId
        if (!TextUtils.isEmpty(picId)) {
            // With an upload, the picture parameter becomes prefix, id and file name, for example
            // picId "a1" and picFileName "p.jpg" give "OSS_FILE_a1/p.jpg".
            picParam = "OSS_FILE_$picId/$picFileName"
        }
        // Unset pickers are still at -1 and are sent as empty strings. For example, choosing "12月"
        // sends deadline number "12" and unit "1".
        mModel.requestNewProfit(
            manageId, tradeNameId, categoryId, picParam,
            binding.etBrand.text.toString().trim(),
            binding.etSpecifications.text.toString().trim(),
            binding.etAssetsValue.text.toString().trim(),
            binding.etInitAssetsValue.text.toString(),
            if (deadlineNumber == -1) "" else "" + deadlineNumber,
            if (deadlineUnit == -1) "" else "" + deadlineUnit,
            companyBodyId, useDepartmentId, userNameId,
            binding.etUseLocation.text.toString().trim(),
            useDate, mangerId,
            binding.etDeviceCode.text.toString().trim(),
            if (purchaseWay == -1) "" else "" + purchaseWay,
            purchaseDate,
            binding.etRemark.text.toString().trim()
        )
    }

    /**
     * 选择资产管理员
     */
    private fun showAdjustManagerPicker() {
        // Managers are loaded per department, so nothing can be listed until one is chosen.
        if (useDepartmentId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择使用部门")
            return
        }
        // With an empty list, the method starts a new fetch and returns; the user has to tap again
        // once the data has arrived.
        if (managerList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据")
            mModel.requestAdjustManager(useDepartmentId)
            return
        }
        // This picker is rebuilt on every open, because the manager list changes with the
        // department; the company picker, by contrast, is cached.
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            val resultSelectedBean = managerList[options1]
            binding.tvManager.text = resultSelectedBean.userName
            mangerId = resultSelectedBean.userId
        }.setTitleText("请选择资产管理员").build<AdjustedManagerListResult>()
        pickerView.setPicker(managerList, null, null)
        AppUtils.hideSoftInput(this)
        pickerView.show()
    }

    /**
     * 选择公司主体
     */
    private fun showCompanyBodyPicker() {
        if (companyBodyList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据")
            //请求公司主体
            mModel.requestCompanyBody()
            return
        }
        // Built once and cached; later opens reuse it with the same list object.
        if (companyBodyPickerView == null) {
            companyBodyPickerView = OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, _: View? ->
                val resultSelectedBean = companyBodyList[options1]
                binding.tvCompanyBody.text = resultSelectedBean.departname
                companyBodyId = resultSelectedBean.id
            }.setTitleText("请选择公司主体").build()
            companyBodyPickerView?.setPicker(companyBodyList, null, null)
        }
        AppUtils.hideSoftInput(this)
        companyBodyPickerView!!.show()
    }

    /**
     * 选择使用期限
     */
    private fun showUseDeadlinePicker() {
        // Two independent columns are set through setNPicker, one for the number and one for the
        // unit.
        if (useDeadlinePickerView == null) {
            useDeadlinePickerView = OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, _: View? ->
                binding.tvLifeExpectancy.text =
                    deadlineNumberList[options1] + deadlineUnitList[options2]
                // Positions are zero-based while the list starts at "1". For example, options1 =
                // 11 and options2 = 1 give "12月", number 12 and unit 1.
                deadlineNumber = options1 + 1
                deadlineUnit = options2
            }.setTitleText("请选择使用期限").build<String>()
            useDeadlinePickerView?.setNPicker(deadlineNumberList, deadlineUnitList, null)
        }
        AppUtils.hideSoftInput(this)
        useDeadlinePickerView!!.show()
    }

    /**
     * 选择使用时间
     */
    private fun initUseDatePicker() {
        //起始时间
        val startDate = Calendar.getInstance()
        // Selectable range runs from three years before now up to the current moment.
        startDate.add(Calendar.YEAR, -3)
        useDatePickerTime = TimePickerBuilder(this
        ) { date: Date, _: View? ->
            useDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvUseDate.text = useDate
        }.setDate(Calendar.getInstance()).setRangDate(startDate, Calendar.getInstance()).build()
    }

    /**
     * 选择购置方式
     */
    private fun showPurchaseWayPicker() {
        // The selected index is stored directly: 0 for "采购" and 1 for "资产转移".
        if (purchaseWayPickerView == null) {
            purchaseWayPickerView = OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, _: View? ->
                purchaseWay = options1
                binding.tvPurchaseWay.text = purchaseWayList[options1]
            }
                .setTitleText("请选择购置方式")
                .build()
            purchaseWayPickerView?.setPicker(purchaseWayList)
        }
        AppUtils.hideSoftInput(this)
        purchaseWayPickerView!!.show()
    }


    /**
     * 选择购置日期
     */
    private fun initPurchaseDatePicker() {
        //起始时间
        val startDate = Calendar.getInstance()
        // Uses the same three-year range as the use-date picker.
        startDate.add(Calendar.YEAR, -3)
        purchaseDatePickerTime = TimePickerBuilder(this
        ) { date: Date, _: View? ->
            purchaseDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvPurchaseDate.text = purchaseDate
        }.setDate(Calendar.getInstance()).setRangDate(startDate, Calendar.getInstance()).build()
    }


    /*返回图片选择结果*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a null result does nothing.
        if (resultCode == RESULT_OK && data != null) {
            //返回 文件目录
            when (requestCode) {
                REQUEST_CODE_SELECT_PHOTO -> {
                    // maxSelectable(1) means only element 0 is used.
                    picPathData = Matisse.obtainPathResult(data)
                    // The dialog is shown before compression starts; upLoadPic hides it again if
                    // compression throws.
                    showMyDialog()
                    upLoadPic(picPathData[0])
                }
            }
        }
    }

    //压缩并上传图片
    private fun upLoadPic(picPath: String?) {
        val compressor = Compressor(this)
        try {
            val actualImage = compressor.compressToFile(File(picPath))
            // Only the name is recorded for now; it becomes picFileName once uploadLiveData
            // reports success.
            pendingPicFileName = actualImage.name
            mModel.uploadPic(actualImage)
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("图片压缩异常,请重新选择")
        }
    }

    /**
     * 使用期限数量 1~30
     */
    private fun initDeadlineNumberList(): List<String> {
        val lifeExpectancyList: MutableList<String> = ArrayList()
        // The inclusive range 1..30 gives exactly 30 entries, matching the number column's offset
        // of +1 in the deadline picker.
        for (index in 1..30) {
            lifeExpectancyList.add("$index")
        }
        return lifeExpectancyList.toList()
    }
}
