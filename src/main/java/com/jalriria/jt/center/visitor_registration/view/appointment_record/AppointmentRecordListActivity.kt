/*
 * Shows a paged, searchable list of visitor appointment records, and lets staff open, approve or
 * reject each one, or fetch its pass. Every load goes through getList, which sends the current
 * searchKey and page to ViewModelRegistration. Results come back through appointmentListLiveData,
 * where page decides whether the list is replaced or extended. Pull-to-refresh, load-more, search,
 * scan results, event-bus messages and finished verifications each reset or advance page before
 * calling getList. The scan button first gets an OCR access token, then opens a camera route whose
 * returned number becomes the search key, while onResume and onPause report visits and stay time
 * to the analytics agent.
 */
package com.jalriria.jt.center.visitor_registration.view.appointment_record

import android.app.Application
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.baidu.ocr.ui.util.FileUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ext.createPageState
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityAppointmentRecordListBinding
import com.jalriria.jt.center.visitor_registration.adapter.VisitorAppointmentListAdapter
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.view.appointment_info.AppointmentInfoActivity
import com.jalriria.jt.center.visitor_registration.view.download_pass.DownLoadPassQrCodeActivity
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import com.jalriria.model.VisitorRecord
import java.io.Serializable
import java.util.HashMap

/**
 * Acts as its own click listener; onClick tells the buttons apart by comparing the clicked view
 * with the binding's views.
 */
class AppointmentRecordListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var pageState: ZTWPageStateLayout
    private val viewModel: ViewModelRegistration by viewModels()
    private lateinit var binding: AssetActivityAppointmentRecordListBinding

    /**
     * 1-based page sent with each list request. Refreshes and resets set it to 1 and onLoadMore
     * increments it. The list observer steps it back when a later page comes back empty.
     */
    private var page: Int = 1
    /**
     * Request code that onActivityResult matches to recognise the scan screen's result.
     */
    private val REQUEST_SCAN_NUMBER = 0x20

    /**
     * Search text sent with each request. It changes only on the keyboard search action, when the
     * field is cleared or from a scan, not on every keystroke.
     */
    private var searchKey: String = ""
    /**
     * Backing list shared with the adapter. The observer changes it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    private val list: ArrayList<VisitorRecord> = ArrayList()
    private lateinit var adapter: VisitorAppointmentListAdapter
    /**
     * Stays false until a token arrives; while false, the scan button requests a token instead of
     * opening the camera.
     */
    private var isHaveOCRToken: Boolean = false

    /**
     * Set once an edit starts from non-empty text and never reset. Clearing a field that was never
     * filled therefore does not trigger a reload.
     */
    private var isTextChanged: Boolean = false
    override fun getRootView(): View {
        binding = AssetActivityAppointmentRecordListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "来访预约记录"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.rcvList.layoutManager = LinearLayoutManager(this)

        // Refresh restarts at page 1; load-more asks for the next page, and the list observer
        // decides whether the results replace the list or are appended to it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getList()
            }

        })
        // Wraps the list in a page-state layout; its retry callback reruns getList with the
        // current page and key.
        pageState = binding.rcvList.createPageState {
            getList()
        }

        // Clearing the field resets the search to all records from page 1, without waiting for the
        // search action.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!TextUtils.isEmpty(s)) {
                    isTextChanged = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString()) && isTextChanged) {
                    searchKey = ""
                    page = 1
                    getList()
                }
            }
        })
        // The search action hides the keyboard, takes the field's text as the new key and reloads
        // from page 1. Returning true consumes the action; other actions return false and fall
        // through.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                hideKeyboard(binding.etSearch)
                page = 1
                searchKey = binding.etSearch.text.toString()
                getList()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        // The adapter reports a position and an action code. 0 opens details, 1 asks to reject
        // with state 5, 2 opens the pass QR code screen and 3 asks to approve with state 2.
        // Records reach the other screens as Serializable extras.
        adapter = VisitorAppointmentListAdapter(this, list) { position, viewType ->
            when (viewType) {
                0 -> {//查看预约详情
                    val intent = Intent(this, AppointmentInfoActivity::class.java)
                    intent.putExtra("visitor_appointment_record_info", list[position] as Serializable)
                    startActivity(intent)
                }
                1 -> appointmentVerify(list[position].id, 5)//拒绝预约
                2 -> {
                    val intent = Intent(this, DownLoadPassQrCodeActivity::class.java)
                    intent.putExtra("visitorRecord", list[position] as Serializable)
                    startActivity(intent)
                }
                3 -> appointmentVerify(list[position].id, 2)//审核通过
            }
        }
        binding.rcvList.adapter = adapter
        // The loading state is shown only here, for the first load; later loads rely on the
        // refresh header and on the dialog from loadingLiveData.
        pageState.showLoading()
        getList()

    }

    /**
     * Reads page and searchKey when it is called, so callers must set both before calling it.
     */
    private fun getList() {
        viewModel.getVisitorAppointmentList(searchKey, page)
    }

    override fun initObserve() {
        // When this event is posted, the list reloads from page 1.
        LiveEventBus.get<Any>("visitor_appointment_verify").observe(this) {
            page = 1
            getList()
        }

        viewModel.loadingLiveData.observe(this) {
            showMyDialog()
        }

        // Closes the dialog and ends the refresh-layout animation chosen by page: page 1 ends
        // pull-to-refresh, any higher page ends load-more.
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.errorLiveData.observe(this) {
            if (!it.isNullOrEmpty()) ToastUtils.showCustomToast(it)
        }


        viewModel.visitorOutLiveData.observe(this) {
            page = 1
            getList()
        }

        // Page 1 replaces the list and later pages are appended. A batch of 20 or more keeps
        // load-more on, and a smaller batch turns it off. An empty later page also steps page
        // back: if page 3 returns nothing, page goes back to 2, so the next load-more asks for
        // page 3 again.
        viewModel.appointmentListLiveData.observe(this) {
            if (page == 1)
                list.clear()
            if (it.isNullOrEmpty()) {
                if (page > 1) {
                    page--
                }
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            }

            // The empty state checks the whole accumulated list, so an empty later page still
            // leaves the rows already loaded on screen.
            if (list.isEmpty()) {
                pageState.showEmpty("暂无来访记录")
            } else {
                pageState.showSuccess()
            }
            adapter.notifyDataSetChanged()
        }

        // On success the toast text follows postState, the state of the latest verify request. The
        // observer then posts an event for other listeners and reloads from page 1.
        viewModel.appointmentVerifyLiveData.observe(this) {
            if (it) {
                if (postState == 2) {
                    ToastUtils.showCustomToast("已通过审核")
                } else {
                    ToastUtils.showCustomToast("已拒绝")
                }
                LiveEventBus.get<Any>("visitor_to_get_no_appointment_number").post(0)
                page = 1
                getList()
            } else {
                ToastUtils.showCustomToast("提交失败")
            }
        }

    }

    override fun onClick(v: View) {
        // Drops rapid repeat taps before any action runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            // The camera opens only once a token exists. The first tap starts token setup, and
            // that setup opens the camera itself on success.
            binding.ivScan -> {
                if (isHaveOCRToken) {
                    jumpScanNumber()
                } else {
                    initAccessTokenWithAkSk(application)
                }
            }
        }
    }

    /**
     * State of the latest verify request, read by the appointmentVerifyLiveData observer to choose
     * the toast text.
     */
    private var postState = 2
    /**
     * Shows a centred confirmation dialog whose message depends on whether state is 2. The
     * view-model request is sent only from the confirm button, after the dialog closes. Cancel or
     * a tap outside only closes it.
     */
    private fun appointmentVerify(id: String, state: Int) {
        postState = state
        NiceDialog.init().setLayoutId(R.layout.asset_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    (holder.getView(R.id.tv_content) as TextView).text =
                        if (state == 2) "是否审核通过此预约？"
                        else "是否拒绝此预约?"
                    (holder.getView(R.id.tv_cancel) as TextView).apply {
                        text = "取消"
                        setOnClickListener { dialog.dismiss() }
                    }
                    (holder.getView(R.id.tv_sure) as TextView).apply {
                        text = "确定"
                        setOnClickListener {
                            dialog.dismiss()
                            viewModel.appointmentVerify(id, state)
                        }
                    }
                }
            }).setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(true)
            .show(supportFragmentManager)

    }

    /**
     * Opens the camera route for a result. It passes a file path from FileUtil for the captured
     * image and a flag asking for a scanned number; the result arrives in onActivityResult.
     */
    private fun jumpScanNumber() {
        startUri(
            DefaultUriRequest(this, "/camera_idcard_driving_pda")
                .activityRequestCode(REQUEST_SCAN_NUMBER)
                .putExtra("outputFilePath", FileUtil.getSaveFile(this).absolutePath)
                .putExtra("single_get_scan_number", true)
        )
    }

    /**
     * Ignores everything except RESULT_OK with data. A scan result without a scan_number extra
     * sets the key to an empty string, so the search covers all records from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        if (data != null) {
            //扫描单号返回
            if (requestCode == REQUEST_SCAN_NUMBER) {
                searchKey = data.getStringExtra("scan_number") ?: ""
                binding.etSearch.setText(searchKey)
                page = 1
                getList()
            }
        }
    }

    private fun initAccessTokenWithAkSk(application: Application) {
        // The SDK answers through a callback, so UI work is wrapped in runOnUiThread. On success
        // the method starts the local camera model, marks the token as present and opens the
        // camera.
        OCR.getInstance(application).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                initLocalModel(application)
                runOnUiThread {
                    dismissMyDialog()
                    isHaveOCRToken = true
                    jumpScanNumber()
                }
            }

            override fun onError(error: OCRError) {
                runOnUiThread { dismissMyDialog() }
                isHaveOCRToken = false
                // Maps known SDK error codes to a toast message; any other code gets a generic
                // initialisation message. The flag stays false, so the next scan tap tries again.
                val info = when (error.errorCode) {
                    110 -> {
                        "Access Token过期失效"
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
                    283604 -> {
                        "错误的PackageName或者BundleId"
                    }
                    283700 -> {
                        "服务器内部错误"
                    }
                    283601 -> {
                        "身份验证错误"
                    }
                    283503 -> {
                        "请确认aip.licence文件存在于assets文件夹中"
                    }
                    283602 -> {
                        "时间戳不正确，可能是设备时间异常"
                    }
                    283501 -> {
                        "授权文件不匹配"
                    }
                    283502 -> {
                        "BundleId不匹配"
                    }
                    else -> {
                        "OCR初始化鉴权异常"
                    }
                }
                runOnUiThread { ToastUtils.showCustomToast(info) }
            }
        }, application, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }

    private fun initLocalModel(application: Application) {
        // Starts the camera's native helper with the OCR instance's licence. The callback only
        // logs the outcome, maps a few codes to messages and logs other codes as numbers; the scan
        // flow does not wait for it.
        CameraNativeHelper.init(application, OCR.getInstance(application).license) { code, errorInfo ->
            val msg: String = when (code) {
                10 -> {
                    "加载so失败，请确保apk中存在ui部分的so"
                }
                11 -> {
                    "授权本地质量控制token获取失败"
                }
                12 -> {
                    "本地质量控制"
                }
                else -> {
                    code.toString()
                }
            }
            L.d("百度OCR - LocalModel初始化 : ", msg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the time this user was last counted as a visitor, stored under a per-user key that
        // survives clears. The default is not a time from today, so a user with no stored value is
        // counted.
        val valueNotClearTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "visitor_appointment_record_list_page", "10000")

        // Counts a visitor at most once per calendar day: if the stored time is not today, it
        // sends a uv event and stores the current time.
        if (valueNotClearTime.isNotEmpty() && !DateUtils.isToday(valueNotClearTime.toLong())) {
            val map1 = HashMap<String, Any>()
            map1["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "visitor_appointment_record_list_page", map1)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "visitor_appointment_record_list_page", System.currentTimeMillis().toString())
        }

        // Every resume counts a page view and resets startTime for the stay-time measurement in
        // onPause.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "visitor_appointment_record_list_page", map)
    }

    private var startTime = 0L
    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, sent as an Int value with the stay-time event.
        val endTime = System.currentTimeMillis() - startTime
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "visitor_appointment_record_list_time_page",
            map,
            endTime.toInt()
        )
    }
}
