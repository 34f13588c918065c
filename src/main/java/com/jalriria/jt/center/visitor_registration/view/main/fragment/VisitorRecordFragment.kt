/*
 * Lists visitor records page by page, with search by typed text or by a number read from a camera
 * scan, and lets a visitor leave by returning some of their cards at a chosen time. Every load
 * goes through getList, which hands the current searchKey and page to the view model. Results come
 * back on recordListLiveData, where page 1 replaces the shared list and later pages append to it;
 * the adapter reads that same list. Scanning needs an OCR access token first, and onActivityResult
 * feeds the scanned number back in as a search. The leave dialog and its time picker share
 * cardRecycle and leaveTimeLong, which visitorOut sends on confirm, while visibility changes
 * report page views, daily entries and stay time to MobclickAgent.
 */
package com.jalriria.jt.center.visitor_registration.view.main.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.baidu.ocr.ui.util.FileUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ext.createPageState
import com.jalriria.jt.center.databinding.AssetFragmentVisitorRecordBinding
import com.jalriria.jt.center.dialog.VisitorLeaveDialog
import com.jalriria.jt.center.visitor_registration.adapter.VisitorRecordListAdapter
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.view.input_info.InputVisitorInfoActivity
import com.jalriria.jt.center.visitor_registration.view.register_info.RegisterInfoActivity
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import com.jalriria.model.VisitorRecord
import java.util.Calendar
import java.util.HashMap

class VisitorRecordFragment :
    BaseLazyFragment(),
    View.OnClickListener {

    /**
     * Assigned in getRootView; every other method reads it, so getRootView has to run before them.
     */
    private lateinit var binding: AssetFragmentVisitorRecordBinding
    private val viewModel: ViewModelRegistration by viewModels()
    private lateinit var pageState: ZTWPageStateLayout
    private lateinit var adapter: VisitorRecordListAdapter
    /**
     * One-based page to request. Page 1 replaces the list and any higher page appends to it;
     * completeLiveData also checks it to decide whether to stop the refresh or the load-more
     * indicator.
     */
    private var page = 1
    private val REQUEST_SCAN_NUMBER = 31
    private var searchKey = ""
    /**
     * The adapter gets this same instance, so rows change only when this list is mutated in place
     * and notifyDataSetChanged is called; adapter callbacks index into it.
     */
    private val list = arrayListOf<VisitorRecord>()
    private var leaveDialog: VisitorLeaveDialog? = null
    /**
     * Becomes true once the field held text before an edit, so that clearing the field later
     * reloads the unfiltered list.
     */
    private var isTextChanged = false
    private var isHaveOCRToken = false
    /**
     * Number of cards to hand back in the leave dialog, kept between 1 and the visitor's
     * outstanding card count.
     */
    private var cardRecycle = 0
    private var leaveTimeStr = ""
    private var startTime: Long = 0
    /**
     * Leave time in epoch milliseconds sent with visitorOut; set when the dialog opens and
     * replaced by any time picked.
     */
    private var leaveTimeLong: Long = 0
    /**
     * Guards setUserVisibleHint, which can arrive before initView has set up the views.
     */
    private var isViewShown = false

    override fun getRootView(): View {
        binding = AssetFragmentVisitorRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "来访记录"
        binding.clTitle.tvBackBar.setOnClickListener(this)

        binding.ivScan.setOnClickListener(this)

        binding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        // Turning off change animations lets the full reloads done with notifyDataSetChanged
        // redraw rows without a cross-fade.
        binding.rcvList.itemAnimator?.changeDuration = 0L
        (binding.rcvList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request; if that page comes back empty, the list
                // observer steps it back.
                page++
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }
        })
        // The retry action reloads with whatever page and searchKey are current.
        pageState = binding.rcvList.createPageState {
            getList()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // beforeTextChanged sees the old text, so a non-empty value here means a search
                // term was present.
                if (!TextUtils.isEmpty(s)) {
                    isTextChanged = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Example: type "A" and then delete it; beforeTextChanged saw "A", the text is now
                // empty, so the key is cleared and page 1 reloads.
                if (TextUtils.isEmpty(s.toString()) && isTextChanged) {
                    searchKey = ""
                    page = 1
                    getList()
                }
            }

        })

        // Returning true consumes the search action; any other IME action is left to the default
        // handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                page = 1
                searchKey = binding.etSearch.text.toString()
                getList()
                true
            } else {
                false
            }
        }
        isViewShown = true
    }

    override fun initData() {
        // Action codes from a row: 0 opens the edit screen with the record, 1 opens the
        // card-return dialog and 2 opens the registration details.
        adapter = VisitorRecordListAdapter(requireContext(), list) { index, action ->
            if (action == 0) {
                val intent = Intent(requireContext(), InputVisitorInfoActivity::class.java)
                intent.putExtra("visitor_record_info", list[index])
                startActivity(intent)
            }

            if (action == 1) {
                // visitingNum becomes allNumber and cardRecycle becomes leaveNum, so the dialog
                // starts at the count of cards still out.
                showRecyclingWorkCard(
                    list[index].id,
                    list[index].visitingNum,
                    list[index].cardRecycle
                )
            }

            if (action == 2) {
                val intent = Intent(requireContext(), RegisterInfoActivity::class.java)
                intent.putExtra("visitor_register_record_info", list[index])
                requireActivity().startActivity(intent)
            }
        }
        binding.rcvList.adapter = adapter
        // The page-state loading view is only used for this first load; later loads show the
        // dialog driven by loadingLiveData.
        pageState.showLoading()
        getList()
    }

    private fun getList() {
        viewModel.getVisitorRecordList(searchKey, page)
    }

    override fun initObserve() {
        // Any post under this key reloads page 1, so added or edited records appear.
        LiveEventBus
            .get<Any>("visitor_add_or_update_info")
            .observe(this) {
                page = 1
                getList()
            }

        viewModel.loadingLiveData.observe(this) { showMyDialog() }
        viewModel.errorLiveData.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                ToastUtils.showCustomToast(error)
            }
        }
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // A completed visitor exit reloads page 1 so the returned card counts show.
        viewModel.visitorOutLiveData.observe(this) {
            page = 1
            getList()
        }

        viewModel.recordListLiveData.observe(this) {
            if (page == 1) {
                list.clear()
            }
            if (!it.isNullOrEmpty()) {
                // Load-more stays on only when a full page of 20 arrived: 20 rows keep it on, 13
                // rows turn it off.
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            } else {
                if (page > 1) {
                    // Stepping back after an empty page means the next load-more asks for that
                    // same page again instead of skipping past it.
                    page--
                }
                binding.refreshLayout.setEnableLoadMore(false)
            }

            if (list.isEmpty()) {
                pageState.showEmpty("暂无来访记录")
            } else {
                pageState.showSuccess()
            }

            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        // Taps that come too quickly after the previous one are dropped.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> {
                requireActivity().finish()
            }
            binding.ivScan -> {
                // Without a token the tap only fetches one; on success the token callback opens
                // the scanner itself.
                if (isHaveOCRToken) {
                    jumpScanNumber()
                } else {
                    initAccessTokenWithAkSk(requireActivity().application)
                }
            }
        }
    }

    // 扫描识别号码
    private fun jumpScanNumber() {
        val saveFile = FileUtil.getSaveFile(requireContext())
        // The request code links the result to onActivityResult, and outputFilePath tells the
        // camera screen where to write its file.
        val request = DefaultUriRequest(requireContext(), "/camera_idcard_driving_pda")
            .activityRequestCode(REQUEST_SCAN_NUMBER)
            .putExtra("outputFilePath", saveFile.absolutePath).putExtra(
                "single_get_scan_number",
                true
            )
        startUri(request)
    }

    // 交回卡片
    private fun showRecyclingWorkCard(id: String, allNumber: Int, leaveNum: Int) {
        leaveTimeLong = System.currentTimeMillis()
        leaveTimeStr = TimeUtils.interceptMDHM(
            TimeUtils.longToString(
                leaveTimeLong,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        Log.e("---", "---leaveTimeLong=" + leaveTimeLong + ",leaveTimeStr=" + leaveTimeStr)
        // Example: 3 cards issued and 1 already returned gives 2 to return by default, which is
        // also the upper limit.
        cardRecycle = allNumber - leaveNum
        isShowTimePicker = false
        // Minute-precision current time used both for the dialog label and as the picker's
        // starting value.
        val timeStr = TimeUtils.getDate("yyyy-MM-dd HH:mm")
        leaveDialog = VisitorLeaveDialog(
            requireContext(),
            cardRecycle,
            TimeUtils.interceptMDHM(timeStr)
        ) { action ->
            when (action) {
                0 -> {
                    selectLeaveTime(timeStr)
                }
                1 -> {
                    // Minus button: the count never drops below 1.
                    cardRecycle--
                    if (cardRecycle < 1) {
                        cardRecycle = 1
                    }
                    leaveDialog!!.showNumber(cardRecycle)
                }
                2 -> {
                    // Plus button: the count never goes above the outstanding cards.
                    cardRecycle++
                    if (cardRecycle > allNumber - leaveNum) {
                        cardRecycle = allNumber - leaveNum
                    }
                    leaveDialog!!.showNumber(cardRecycle)
                }
                3 -> {
                    // Confirm sends the current count and time; success arrives through
                    // visitorOutLiveData.
                    viewModel.visitorOut(id, cardRecycle, leaveTimeLong)
                }
            }
        }
        leaveDialog!!.show()
    }

    private var isShowTimePicker = false

    private fun selectLeaveTime(currentTime: String) {
        // This flag blocks a second picker. Confirm, the cancel button and opening a new leave
        // dialog clear it, which is why tapping outside is disabled: that dismissal would leave
        // the flag set.
        if (isShowTimePicker) return

        isShowTimePicker = true
        // The selectable range runs from one month ago up to now, so no future leave time can be
        // picked.
        startCalendar = Calendar.getInstance();
        startCalendar?.add(Calendar.MONTH, -1);
        endCalendar = Calendar.getInstance();
        // Appending ":00" makes the minute-precision string match the seconds pattern used to
        // parse it.
        val date = TimeUtils.stringToDate("$currentTime:00", "yyyy-MM-dd HH:mm:ss")
        val currentTimeCalendar = Calendar.getInstance()
        currentTimeCalendar.time = date
        val pvTime =
            TimePickerBuilder(requireContext()) { date, v ->
                isShowTimePicker = false
                // The seconds column is hidden, so the picked time is converted to a string and
                // then to epoch milliseconds for visitorOut.
                leaveTimeStr = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss")
                leaveTimeLong = TimeUtils.stringToLong(leaveTimeStr, "yyyy-MM-dd HH:mm:ss")
                leaveDialog?.showTime(
                    TimeUtils.interceptMDHM(
                        leaveTimeStr
                    )
                )
            }.setDate(currentTimeCalendar)
                .isDialog(false)
                .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒
                .setRangDate(startCalendar, endCalendar)
                .setDecorView(leaveDialog!!.window!!.decorView as ViewGroup?)
                .addOnCancelClickListener {  //取消按钮点击事件，用于状态重置
                    isShowTimePicker = false
                }
                .setOutSideCancelable(false)
                .build()
        //弹出时间选择
        pvTime.show()

    }


    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens and results without data are ignored.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return
        }
        // 识别成功回调
        if (requestCode == REQUEST_SCAN_NUMBER) {
            // A missing extra gives an empty key, which reloads the unfiltered list.
            searchKey = data.getStringExtra("scan_number") ?: ""
            binding.etSearch.setText(searchKey)
            page = 1
            getList()
        }
    }


    /**
     * 用明文ak，sk初始化
     */
    private fun initAccessTokenWithAkSk(application: Application) {
        // UI work in both callbacks is wrapped in runOnUiThread, so it runs on the main thread
        // whichever thread delivers the result.
        OCR.getInstance(application).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                // Reads the license from the same OCR instance, so it runs only after the token
                // has been obtained.
                initLocalModel(application)
                hostActivity.runOnUiThread {
                    dismissMyDialog()
                    isHaveOCRToken = true
                    jumpScanNumber()
                }
            }

            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread { dismissMyDialog() }
                isHaveOCRToken = false
                // Known error codes map to messages shown in a toast; any other code falls back to
                // a general authorization message.
                val token: String = when (error.errorCode) {
                    110 -> {
                        "Access Token过期失效"
                    }
                    283604 -> {
                        "错误的PackageName或者BundleId"
                    }
                    283700 -> {
                        "服务器内部错误"
                    }
                    283501 -> {
                        "授权文件不匹配"
                    }
                    283502 -> {
                        "BundleId不匹配"
                    }
                    283503 -> {
                        "请确认aip.licence文件存在于assets文件夹中"
                    }
                    283504 -> {
                        "网络请求失败"
                    }
                    283505 -> {
                        "服务器返回数据异常"
                    }
                    283506 -> {
                        "JNI加载异常"
                    }
                    283601 -> {
                        "身份验证错误"
                    }
                    283602 -> {
                        "时间戳不正确，可能是设备时间异常"
                    }
                    else -> {
                        "OCR初始化鉴权异常"
                    }
                }
                hostActivity.runOnUiThread { ToastUtils.showCustomToast(token) }
            }
        }, application, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }

    /**
     * 自动识别参数的初始化
     */
    private fun initLocalModel(application: Application) {
        // The status is only logged; a failed local model does not stop scanning.
        CameraNativeHelper.init(
            application,
            OCR.getInstance(application).license
        ) { status, msg ->
            val str = when (status) {
                10 -> "加载so失败，请确保apk中存在ui部分的so"
                11 -> "授权本地质量控制token获取失败"
                12 -> "本地质量控制"
                else -> status.toString()
            }
            L.d("百度OCR - LocalModel初始化 : ", str)
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            //判断今日是否有人进入过页面
            val cacheTime = SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "visitor_record_page",
                "10000"
            )
            if (cacheTime.isNotEmpty()) {
                val cacheTimeLong = cacheTime.toLong()
                /****判断是否是当天  */
                val isToday = DateUtils.isToday(cacheTimeLong)
                // If the stored time is not today, one entry event is sent and the stored time is
                // moved to now, so each user counts once per day.
                if (!isToday) {
                    val map = HashMap<String, Any>()
                    map["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(hostActivity, "visitor_record_page", map)
                    SharedPrefUtils.setStringNotClear(
                        SPUtils.getString("user_id", "") + "visitor_record_page",
                        System.currentTimeMillis().toString() + ""
                    )
                }
            }

            // Marks when the page became visible; hiding it measures the stay from here.
            startTime = System.currentTimeMillis()
            val map = HashMap<String, Any>()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "visitor_record_page", map)
        } else {
            val endTime = System.currentTimeMillis()
            val time = endTime - startTime
            val map: MutableMap<String, String> = HashMap()
            map["time"] = "页面停留时长"
            // The stay duration in milliseconds is reported as an Int value.
            MobclickAgent.onEventValue(hostActivity, "visitor_record_time_page", map, time.toInt())
        }
    }
}
