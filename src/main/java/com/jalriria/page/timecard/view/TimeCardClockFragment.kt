package com.jalriria.page.timecard.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.helper.DpUtils
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerFragmentTimeCardClockBinding
import com.jalriria.page.timecard.adapter.ClockLineDecorationExt
import com.jalriria.page.timecard.adapter.ViewTypeWorkClock
import com.jalriria.page.timecard.model.ViewModelTimeCard
import com.jalriria.page.timecard.model.entity.ClockAddressBean
import com.jalriria.page.timecard.model.entity.DailyClockItemResult
import com.jalriria.page.timecard.model.entity.DailyClockResult
import com.jalriria.page.timecard.model.entity.WorkClockResult

import id.zelory.compressor.Compressor

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements View.OnClickListener so that onClick handles the three clickable areas registered in
 * initView: the punch button, the address line and the top header.
 */
@Deprecated("优化考勤打卡逻辑TimeCardClockNewFragment")
class TimeCardClockFragment : BaseFragment(), View.OnClickListener {

    /**
     * Inflated in getRootView; every view access in this class goes through it, so nothing here
     * may touch the UI before getRootView has run.
     */
    lateinit var binding: CornerFragmentTimeCardClockBinding
    /**
     * Created in initView; the observers in initObserve and the request in initData use it, so
     * both depend on initView having run first.
     */
    lateinit var viewModel: ViewModelTimeCard

    /**
     * Posted with the formatted HH:mm:ss time on every tick; the punch dialog observes it to show
     * a live clock while it is open.
     */
    var timeLiveData = MutableLiveData<String>()
    /**
     * Posted with the current workClockResult on every tick, but only while clockType is 1.
     */
    var fixedClockLiveData = MutableLiveData<WorkClockResult>()
    /**
     * Posted with the in-range result on every tick, but only when address punching is on,
     * addresses are known and app punching is off.
     */
    var addressEnterLiveData = MutableLiveData<Boolean>()

    /**
     * Filled from the JSON in programPO.attAddressDetail; it is replaced only when the parsed list
     * is non-empty, so an empty parsed list keeps the previous addresses. calculateEnterScope
     * writes each bean's currentDistance, which setIsEnterAddressMsg then compares.
     */
    val addressData = mutableListOf<ClockAddressBean>()

    /**
     * Last non-null work clock response; it stays null until the first response arrives, and
     * several paths dereference it with !! (the daily request and the success dialog button).
     */
    var workClockResult: WorkClockResult? = null
    /**
     * The same list instance is handed to ViewTypeWorkClock, so mutating it and calling
     * setForceRefreshData is how the timeline changes; setErrorData also reads its size to decide
     * whether an error may replace the screen.
     */
    val mDatas: MutableList<DailyClockItemResult> = ArrayList()

    /**
     * After each work clock response it holds exactly one ViewTypeWorkClock that shares mDatas.
     */
    var mViewTypeList = ArrayList<ItemViewType>()
    var mAdapter: BaseAdapter? = null
    var clockLineDecoration: ClockLineDecorationExt? = null
    /**
     * Recreated by initLocation and stopped and destroyed in onDestroy.
     */
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    /**
     * Longitude and latitude are kept as six-decimal strings from the location listener; an empty
     * value means no fix yet, which onClick, calculateEnterScope and the punch dialog all treat as
     * missing location.
     */
    var longitude = ""
    var latitude = ""
    /**
     * Built by concatenating city, district, street and street number from the last successful
     * fix.
     */
    var address = ""
    /**
     * Number of photos uploaded in the punch dialog (0 to 3); it decides which slot takes the next
     * capture, which slots open the preview, and it is passed to uploadPic.
     */
    var picPosition = 0
    /**
     * Server paths of the uploaded photos, kept packed from slot 1 upward; the delete handlers
     * shift later paths down so an empty slot never sits before a filled one.
     */
    var upLoadPath1 = ""
    var upLoadPath2 = ""
    var upLoadPath3 = ""
    /**
     * Set by the work clock observer: 4 when attShiftId is "2", 1 for attType 1 (fixed) and 3 for
     * attType 3; it stays 0 before the first response. Only 1 makes each tick run setFixedClock,
     * and 4 makes the daily records render like a free schedule.
     */
    var clockType = 0
    /**
     * Set to the clock text when a punch is submitted; the success dialog shows it without its
     * last three characters, e.g. "08:59:07" becomes "08:59".
     */
    var clockTime = ""

    // 当前打卡节点下标（从0开始，上班、下班交替）
    var clockLinePos = -1
    /**
     * Last index handed to the line decoration, so the list is refreshed only when the active slot
     * changes instead of on every one-second tick.
     */
    var lastClockLinePos = -1
    /**
     * Whether attDate is today; passed to TimeUtils.getMinute for every shift window bound in
     * setFixedClock.
     */
    var isToday = true
    /**
     * Both flags come from programPO (appAgree and addressAgree equal to 1); when only address
     * punching is on, the button is enabled only while an address is in range.
     */
    var isOpenAppClock = false
    var isOpenAddressClock = false
    /**
     * This becomes true once any attendance address is within range. It is re-evaluated on each
     * clock tick.
     */
    var enterAddress = false
    /**
     * Set in onDetach; the tick loop, permission request, toasts, dialog dismissal and photo
     * callbacks check it before touching the UI.
     */
    private var isFragmentDetached = false //fragment是否被卸载

    /**
     * Codes compared with rowResult.scheduleType; SCHEDULE_TYPE_FREE is also the tag given to
     * timeline items built for free schedules and for clockType 4.
     */
    companion object {
        //排班类型
        const val SCHEDULE_TYPE_FIXED = "1"
        const val SCHEDULE_TYPE_FREE = "3"
        const val SCHEDULE_TYPE_REST = "4"
    }

    /**
     * Setting isViewShown here makes setUserVisibleHint ignore hints that arrive before the view
     * exists, since the binding is not ready then.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = CornerFragmentTimeCardClockBinding.inflate(layoutInflater)
        isViewShown = true
        return binding.root
    }

    /**
     * True only between a visible hint and the following hidden one, so a stay duration is
     * reported only for a visit whose start was recorded.
     */
    private var hasStarted = false
    private var isViewShown = false

    /**
     * Sends analytics events: on becoming visible, a unique-visit event at most once per day per
     * user (tracked by a stored timestamp keyed with the user id) and a page-view event every
     * time, and it starts the stay timer; on becoming hidden it sends the elapsed milliseconds.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {//setUserVisibleHint在onCreateView之前也会调用
            if (isVisibleToUser) {
                hasStarted = true

                // The fallback value is non-empty and parses as a time that DateUtils.isToday
                // rejects, so a user with no stored value has the first visit counted.
                val lastString = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "time_card_clock_page", "10000")
                if (lastString.isNotEmpty()) {
                    val lastTime = lastString.toLong()
                    if (!DateUtils.isToday(lastTime)) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, "time_card_clock_page", map)
                        // The stored time is replaced only when a visit is counted, so later
                        // visits on the same day send no unique-visit event.
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "time_card_clock_page", System.currentTimeMillis().toString())
                    }
                }

                // Read by the hidden branch below to compute the stay duration.
                startTime = System.currentTimeMillis()

                val map: MutableMap<String, Any> = HashMap()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "time_card_clock_page", map)
            } else {
                if (hasStarted) {
                    hasStarted = false
                    val endTime = System.currentTimeMillis()
                    val time = endTime - startTime

                    val map: MutableMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    // The duration is narrowed from milliseconds in a Long to an Int for the event
                    // value.
                    MobclickAgent.onEventValue(hostActivity, "time_card_clock_time_page", map, time.toInt())
                }
            }
        }
    }

    private var startTime: Long = 0

    /**
     * Builds the adapter and line decoration, obtains the view model, fills the header, wires the
     * click listeners, then asks for permissions and runs the first clock tick, which reschedules
     * itself every second from then on.
     */
    override fun initView() {
        mAdapter = BaseAdapter(hostActivity, mViewTypeList)
        binding.rvLayout.adapter = mAdapter
        clockLineDecoration = ClockLineDecorationExt()
        binding.rvLayout.addItemDecoration(clockLineDecoration!!)

        viewModel = ViewModelProvider(this)[ViewModelTimeCard::class.java]

        val userName = SPUtils.getString("user_real_name", "")
        if (TextUtils.isEmpty(userName)) {
            binding.tvAvatar.visibility = View.INVISIBLE
        } else {
            binding.tvName.text = userName
            binding.tvAvatar.visibility = View.VISIBLE
            // Names of one or two characters are shown whole in the text avatar; longer names drop
            // their first character, e.g. a three-character name shows its last two.
            if (userName.length <= 2) {
                binding.tvAvatar.text = userName
            } else {
                binding.tvAvatar.text = userName.substring(1)
            }
        }

        var url = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(url)) {
            // A relative image path gets the download host prefixed and the stored token appended
            // as a query parameter; paths starting with "http" are used as they are.
            if (!url.startsWith("http")) {
                url = HostUrlConfig.getDownUrl() + url + "?token=" + SPUtils.getString("token_casual", "")
            }
            loadAvatar(url)
        }

        binding.clClock.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.clTop.setOnClickListener(this)

        // requestPermission starts location updates once everything is granted, and
        // getHourMineMillis starts the one-second loop even before any location exists.
        requestPermission()
        getHourMineMillis()
    }

    override fun initData() {
        getWorkClock()
    }

    /**
     * Clearing isRequestClockEnd makes onClick refuse to open the punch dialog until the work
     * clock observer has run.
     */
    private fun getWorkClock() {
        showMyDialog()
        isRequestClockEnd = false
        viewModel.requestWorkClock()
    }

    override fun initObserve() {
        // A null result shows the no-work state; otherwise the date, isToday, program flags,
        // clockType and the adapter are set up and the day's records are requested.
        // isRequestClockEnd becomes true either way, so the button stops reporting missing
        // schedule data even after a null result.
        viewModel.workClockLiveData.observe(this) { workClockResult ->
            if (workClockResult == null) {
                binding.clNoWork.visibility = View.VISIBLE
                binding.clClockInfo.visibility = View.GONE
                binding.rvLayout.visibility = View.GONE
            } else {
                this.workClockResult = workClockResult
                binding.tvDate.text = workClockResult.attDate
                // An empty attDate leaves isToday at its previous value, which starts as true.
                if (workClockResult.attDate.isNotEmpty()) {
                    isToday = DateUtils.isToday(TimeUtils.stringToLong(workClockResult.attDate, TimeUtils.DAY_DATE_FORMAT))
                }

                // The program block runs only with a programPO whose name is non-empty; otherwise
                // both flags keep their previous values and the button's visibility is left as it
                // was.
                if (workClockResult.programPO != null) {
                    val programName: String? = workClockResult.programPO.progarmName
                    if (!programName.isNullOrEmpty()) {
                        if (workClockResult.programPO.appAgree == 1) {
                            isOpenAppClock = true
                            binding.clClock.visibility = View.VISIBLE
                        } else {
                            isOpenAppClock = false
                        }

                        if (workClockResult.programPO.addressAgree == 1) {
                            val addressStr = this.workClockResult?.programPO?.attAddressDetail
                            if (!addressStr.isNullOrEmpty()) {
                                val gson = Gson()
                                // The address list is read again through this.workClockResult,
                                // which was assigned above, so it is the same string that was just
                                // checked for emptiness.
                                val addressList: MutableList<ClockAddressBean>? = gson.fromJson(this.workClockResult?.programPO?.attAddressDetail, object : TypeToken<MutableList<ClockAddressBean>>() {}.type)
                                if (!addressList.isNullOrEmpty()) {
                                    addressData.clear()
                                    addressData.addAll(addressList)
                                }
                            }
                            // Address punching is switched on even when the parsed list is empty;
                            // the tick loop then takes its no-address branch.
                            isOpenAddressClock = true
                            binding.clClock.visibility = View.VISIBLE
                        } else {
                            isOpenAddressClock = false
                        }

                        // With both punch modes off the button is hidden, overriding any
                        // visibility set above.
                        if (!isOpenAppClock && !isOpenAddressClock) {
                            binding.clClock.visibility = View.GONE
                        }
                        binding.tvClockInfo.visibility = View.VISIBLE
                        binding.tvClockInfo.text = workClockResult.programPO.progarmName
                        // Pins the name label to the parent top with a 4dp margin and unsets its
                        // bottom constraint, so it is no longer centered between top and bottom
                        // once the program name is shown.
                        val layoutParams: ConstraintLayout.LayoutParams = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.topMargin = DpUtils.dp2px(4f).toInt()
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        binding.tvName.layoutParams = layoutParams
                    }
                }

                // attShiftId "2" is checked first and wins over attType; only attType 1 gets a
                // computed slot and label through setFixedClock, the other two branches use a
                // fixed label, and any other attType leaves clockType and the label unchanged.
                if ("2" == workClockResult.attShiftId) {
                    clockType = 4
                    binding.tvClockType.text = "打卡"
                } else if (1 == workClockResult.attType) {
                    clockType = 1
                    setFixedClock()
                } else if (3 == workClockResult.attType) {
                    binding.tvClockType.text = "打卡"
                    clockType = 3
                }

                // The adapter is reset to one view type backed by mDatas; the daily records
                // observer fills the content afterwards.
                mViewTypeList.clear()
                mViewTypeList.add(ViewTypeWorkClock(hostActivity, mDatas))
                mAdapter?.setForceRefreshData(mViewTypeList)

                //请求当天考勤记录
                viewModel.requestDailyClockData(this.workClockResult!!.attDate, this.workClockResult!!.attDate)
            }
            isRequestClockEnd = true
        }

        // A true value means a punch succeeded; it opens the success dialog only when a work clock
        // result exists, since the dialog's button reloads records from that result.
        viewModel.clockLiveData.observe(this) {
            if (it && workClockResult != null) {
                showMyDialog()
                showClockSuccessDialog()
            }
        }

        // Only the first row is used. Fixed schedules produce up to six slots and free schedules
        // (and clockType 4) only the punches that exist; an empty or null row list falls back to
        // planned placeholders.
        viewModel.dailyClockLiveData.observe(this) {
            if (!it.rows.isNullOrEmpty()) {
                mDatas.clear()

                val rowResult = it.rows[0]
                // Passed as the last flag of the clock-in item, so the free-style clock-in row
                // knows whether a clock-out punch follows it.
                val hasOffPunch: Boolean = !rowResult.firstOffEventTime.isNullOrEmpty()

                if (rowResult.scheduleType == SCHEDULE_TYPE_FIXED) {//固定班制
                    // clockType 4 is laid out like a free schedule even when the row's
                    // scheduleType says fixed.
                    if (clockType == 4) {
                        if (!rowResult.firstOnEventTime.isNullOrEmpty()) {
                            val onResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOnEventTime, rowResult.firstOnEventTime, rowResult.firstOnResultApp, rowResult.firstOnDoorName, rowResult.firstOnPosition, rowResult.firstOnRemark, rowResult.firstOnImageUrls, 1, SCHEDULE_TYPE_FREE, hasOffPunch)
                            mDatas.add(onResult)
                        }

                        if (!rowResult.firstOffEventTime.isNullOrEmpty()) {
                            val offResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOffEventTime, rowResult.firstOffEventTime, rowResult.firstOffResultApp, rowResult.firstOffDoorName, rowResult.firstOffPosition, rowResult.firstOffRemark, rowResult.firstOffImageUrls, 2, SCHEDULE_TYPE_FREE, false)
                            mDatas.add(offResult)
                        }
                    } else {
                        val commutes = workClockResult?.shiftPO?.commutes
                        // Each fixed slot's last flag is true when that slot has no punch or any
                        // later slot does; e.g. with only the first clock-in recorded, the
                        // first-in flag is false and the first-out flag is true because its own
                        // punch is missing.
                        var isTodayTmp = rowResult.firstOnEventTime.isNullOrEmpty() || !rowResult.firstOffEventTime.isNullOrEmpty() ||
                                !rowResult.secondOnEventTime.isNullOrEmpty() || !rowResult.secondOffEventTime.isNullOrEmpty() ||
                                !rowResult.thirdOnEventTime.isNullOrEmpty() || !rowResult.thirdOffEventTime.isNullOrEmpty()

                        val oneOnResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOnEventTime, rowResult.oneOnWork, rowResult.firstOnResultApp, rowResult.firstOnDoorName, rowResult.firstOnPosition, rowResult.firstOnRemark, rowResult.firstOnImageUrls, 1, SCHEDULE_TYPE_FIXED, isTodayTmp)

                        isTodayTmp = rowResult.firstOffEventTime.isNullOrEmpty() || !rowResult.secondOnEventTime.isNullOrEmpty() ||
                                !rowResult.secondOffEventTime.isNullOrEmpty() || !rowResult.thirdOnEventTime.isNullOrEmpty() ||
                                !rowResult.thirdOffEventTime.isNullOrEmpty()
                        val oneOffResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOffEventTime, rowResult.oneOffWork, rowResult.firstOffResultApp, rowResult.firstOffDoorName, rowResult.firstOffPosition, rowResult.firstOffRemark, rowResult.firstOffImageUrls, 2, SCHEDULE_TYPE_FIXED, isTodayTmp)

                        isTodayTmp = rowResult.secondOnEventTime.isNullOrEmpty() || !rowResult.secondOffEventTime.isNullOrEmpty() ||
                                !rowResult.thirdOnEventTime.isNullOrEmpty() || !rowResult.thirdOffEventTime.isNullOrEmpty()
                        val twoOnResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.secondOnEventTime, rowResult.twoOnWork, rowResult.secondOnEventResultApp, rowResult.secondOnDoorName, rowResult.secondOnPosition, rowResult.secondOnRemark, rowResult.secondOnImageUrls, 1, SCHEDULE_TYPE_FIXED, isTodayTmp)

                        isTodayTmp = rowResult.secondOffEventTime.isNullOrEmpty() || !rowResult.thirdOnEventTime.isNullOrEmpty() ||
                                !rowResult.thirdOffEventTime.isNullOrEmpty()
                        val twoOffResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.secondOffEventTime, rowResult.twoOffWork, rowResult.secondOffEventResultApp, rowResult.secondOffDoorName, rowResult.secondOffPosition, rowResult.secondOffRemark, rowResult.secondOffImageUrls, 2, SCHEDULE_TYPE_FIXED, isTodayTmp)

                        isTodayTmp = rowResult.thirdOnEventTime.isNullOrEmpty() || !rowResult.thirdOffEventTime.isNullOrEmpty()
                        val threeOnResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.thirdOnEventTime, rowResult.threeOnWork, rowResult.thirdOnEventResultApp, rowResult.thirdOnDoorName, rowResult.thirdOnPosition, rowResult.thirdOnRemark, rowResult.thirdOnImageUrls, 1, SCHEDULE_TYPE_FIXED, isTodayTmp)

                        // The final slot has no later slots, so its flag depends only on whether
                        // its own punch is missing.
                        val threeOffResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.thirdOffEventTime, rowResult.threeOffWork, rowResult.thirdOffEventResultApp, rowResult.thirdOffDoorName, rowResult.thirdOffPosition, rowResult.thirdOffRemark, rowResult.thirdOffImageUrls, 2, SCHEDULE_TYPE_FIXED, rowResult.thirdOffEventTime.isNullOrEmpty())
                        // commutes "1", "2" and "3" add 2, 4 and 6 items in on/off order; null or
                        // any other value leaves mDatas empty, since it was cleared above.
                        when (commutes) {
                            "1" -> {
                                mDatas.add(oneOnResult)
                                mDatas.add(oneOffResult)
                            }

                            "2" -> {
                                mDatas.add(oneOnResult)
                                mDatas.add(oneOffResult)
                                mDatas.add(twoOnResult)
                                mDatas.add(twoOffResult)
                            }

                            "3" -> {
                                mDatas.add(oneOnResult)
                                mDatas.add(oneOffResult)
                                mDatas.add(twoOnResult)
                                mDatas.add(twoOffResult)
                                mDatas.add(threeOnResult)
                                mDatas.add(threeOffResult)
                            }
                        }
                    }
                } else if (rowResult.scheduleType == SCHEDULE_TYPE_FREE) {//自由班制
                    if (!rowResult.firstOnEventTime.isNullOrEmpty()) {
                        val onResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOnEventTime, rowResult.firstOnEventTime, rowResult.firstOnResultApp, rowResult.firstOnDoorName, rowResult.firstOnPosition, rowResult.firstOnRemark, rowResult.firstOnImageUrls, 1, SCHEDULE_TYPE_FREE, hasOffPunch)
                        mDatas.add(onResult)
                    }

                    if (!rowResult.firstOffEventTime.isNullOrEmpty()) {
                        val offResult = DailyClockItemResult(binding.tvDate.text.toString(), rowResult.firstOffEventTime, rowResult.firstOffEventTime, rowResult.firstOffResultApp, rowResult.firstOffDoorName, rowResult.firstOffPosition, rowResult.firstOffRemark, rowResult.firstOffImageUrls, 2, SCHEDULE_TYPE_FREE, false)
                        mDatas.add(offResult)
                    }
                }
                mAdapter?.setForceRefreshData(mViewTypeList)
            } else {
                // No records for the day: setNoFixedClockInfo builds planned placeholders for
                // fixed shifts.
                setNoFixedClockInfo()
            }
        }

        // Both error observers go through setErrorData, which shows the error state only when no
        // timeline is loaded.
        viewModel.onErrorLiveData.observe(this) {
            setErrorData(R.mipmap.ic_failed, "服务器异常了~")
        }

        viewModel.onNetErrorLiveData.observe(this) {
            setErrorData(R.mipmap.ic_no_network, "网络出错了~")
        }

        // Toasts and dialog dismissal are skipped once detached, because these values can arrive
        // after the fragment has left its activity.
        viewModel.tipLiveData.observe(this) {
            if (!isFragmentDetached) {
                ToastUtils.showCustomToast(it)
            }
        }

        viewModel.completedLiveData.observe(this) {
            if (!isFragmentDetached) {
                dismissMyDialog()
            }
        }

        // A bus event opens the confirm dialog, which leads to the same punch dialog as the
        // button.
        LiveEventBus.get<Any>("event_on_update_clock").observe(this) {
            showUpdateClockConfirmDialog()
        }
    }

    /**
     * Returns early when the timeline already has rows, so a failed refresh keeps the loaded
     * records on screen instead of replacing them with the error view.
     */
    private fun setErrorData(source: Int, tip: String) {
        if (mDatas.size > 0) {
            return
        }

        binding.clNoWork.visibility = View.VISIBLE
        binding.clClockInfo.visibility = View.GONE
        binding.rvLayout.visibility = View.GONE
        binding.ivTip.setImageResource(source)
        binding.tvTip.text = tip
    }

    /**
     * Only for fixed shifts (clockType 1) with a loaded result: builds placeholder rows with the
     * planned times, empty punch fields and a true flag. For any other clock type mDatas is left
     * as it is and only the refresh runs.
     */
    private fun setNoFixedClockInfo() {
        if (clockType == 1 && workClockResult != null) {
            mDatas.clear()
            val shiftPO = workClockResult?.shiftPO
            if (shiftPO != null) {
                val oneOnResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.oneOnWork, "", "", "", "", "", 1, SCHEDULE_TYPE_FIXED, true)
                val oneOffResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.oneOffWork, "", "", "", "", "", 2, SCHEDULE_TYPE_FIXED, true)
                val twoOnResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.twoOnWork, "", "", "", "", "", 1, SCHEDULE_TYPE_FIXED, true)
                val twoOffResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.twoOffWork, "", "", "", "", "", 2, SCHEDULE_TYPE_FIXED, true)
                val threeOnResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.threeOnWork, "", "", "", "", "", 1, SCHEDULE_TYPE_FIXED, true)
                val threeOffResult = DailyClockItemResult(binding.tvDate.text.toString(), "", shiftPO.threeOffWork, "", "", "", "", "", 2, SCHEDULE_TYPE_FIXED, true)
                // The same mapping as in the records observer: "1", "2" and "3" give 2, 4 and 6
                // rows, anything else none.
                when (shiftPO.commutes) {
                    "1" -> {
                        mDatas.add(oneOnResult)
                        mDatas.add(oneOffResult)
                    }

                    "2" -> {
                        mDatas.add(oneOnResult)
                        mDatas.add(oneOffResult)
                        mDatas.add(twoOnResult)
                        mDatas.add(twoOffResult)
                    }

                    "3" -> {
                        mDatas.add(oneOnResult)
                        mDatas.add(oneOffResult)
                        mDatas.add(twoOnResult)
                        mDatas.add(twoOffResult)
                        mDatas.add(threeOnResult)
                        mDatas.add(threeOffResult)
                    }
                }
            }
        }
        mAdapter?.setForceRefreshData(mViewTypeList)
    }

    /**
     * Runs on every tick for fixed shifts. It enables the button for either punch mode, lets range
     * decide when only address punching is on, then picks the first window containing the current
     * time; outside every window the label becomes generic, the button is disabled and the last
     * slot of the shift is highlighted.
     */
    private fun setFixedClock() {
        if (isOpenAppClock || isOpenAddressClock) {
            binding.clClock.visibility = View.VISIBLE
            setClockViewEnable(true)
        }

        // Runs after the general enable above, so range wins in address-only mode; the window
        // checks below can still disable the button even when in range.
        if (!isOpenAppClock && isOpenAddressClock) {
            setClockViewEnable(enterAddress)
        }

        if (workClockResult != null) {
            val shiftPO = workClockResult!!.shiftPO
            if (shiftPO != null) {
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val mine = calendar[Calendar.MINUTE]

                // Hour and minute are joined without padding, e.g. 8:05 becomes "8:5"; it is
                // converted with the flag true while the shift bounds use isToday.
                val currentTime = "$hour" + ":" + "$mine"
                val currentTimeMine = TimeUtils.getMinute(currentTime, true)

                val oneOnWorkBeginMine = TimeUtils.getMinute(shiftPO.oneOnWorkBegin, isToday)
                val oneOnWorkEndMine = TimeUtils.getMinute(shiftPO.oneOnWorkEnd, isToday)
                val oneOffWorkBeginMine = TimeUtils.getMinute(shiftPO.oneOffWorkBegin, isToday)
                val oneOffWorkEndMine = TimeUtils.getMinute(shiftPO.oneOffWorkEnd, isToday)
                val twoOnWorkBeginMine = TimeUtils.getMinute(shiftPO.twoOnWorkBegin, isToday)
                val twoOnWorkEndMine = TimeUtils.getMinute(shiftPO.twoOnWorkEnd, isToday)
                val twoOffWorkBeginMine = TimeUtils.getMinute(shiftPO.twoOffWorkBegin, isToday)
                val twoOffWorkEndMine = TimeUtils.getMinute(shiftPO.twoOffWorkEnd, isToday)
                val threeOnWorkBeginMine = TimeUtils.getMinute(shiftPO.threeOnWorkBegin, isToday)
                val threeOnWorkEndMine = TimeUtils.getMinute(shiftPO.threeOnWorkEnd, isToday)
                val threeOffWorkBeginMine = TimeUtils.getMinute(shiftPO.threeOffWorkBegin, isToday)
                val threeOffWorkEndMine = TimeUtils.getMinute(shiftPO.threeOffWorkEnd, isToday)
                // A null or unrecognised commutes value hides the button, since no window can be
                // chosen.
                if (shiftPO.commutes != null) {
                    when (shiftPO.commutes) {
                        "1" -> {
                            // Windows are tested in order and are inclusive at both ends, so a
                            // time on a shared boundary selects the earlier slot.
                            if (oneOnWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOnWorkEndMine) {
                                binding.tvClockType.text = "上班打卡"
                                clockLinePos = 0
                            } else if (oneOffWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOffWorkEndMine) {
                                binding.tvClockType.text = "下班打卡"
                                clockLinePos = 1
                            } else {
                                clockLinePos = 1
                                binding.tvClockType.text = "打卡"
                                setClockViewEnable(false)
                            }
                        }

                        "2" -> {
                            // Two-pair shifts: indexes 0 to 3 alternate in and out, and a time
                            // outside all four windows falls back to index 3 with the button
                            // disabled.
                            when {
                                oneOnWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOnWorkEndMine -> {
                                    clockLinePos = 0
                                    binding.tvClockType.text = "上班打卡"
                                }

                                oneOffWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOffWorkEndMine -> {
                                    clockLinePos = 1
                                    binding.tvClockType.text = "下班打卡"
                                }

                                twoOnWorkBeginMine <= currentTimeMine && currentTimeMine <= twoOnWorkEndMine -> {
                                    clockLinePos = 2
                                    binding.tvClockType.text = "上班打卡"
                                }

                                twoOffWorkBeginMine <= currentTimeMine && currentTimeMine <= twoOffWorkEndMine -> {
                                    clockLinePos = 3
                                    binding.tvClockType.text = "下班打卡"
                                }

                                else -> {
                                    clockLinePos = 3
                                    binding.tvClockType.text = "打卡"
                                    setClockViewEnable(false)
                                }
                            }
                        }

                        "3" -> {
                            // Three-pair shifts follow the same pattern over indexes 0 to 5, with
                            // 5 as the fallback.
                            when {
                                oneOnWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOnWorkEndMine -> {
                                    clockLinePos = 0
                                    binding.tvClockType.text = "上班打卡"
                                }

                                oneOffWorkBeginMine <= currentTimeMine && currentTimeMine <= oneOffWorkEndMine -> {
                                    clockLinePos = 1
                                    binding.tvClockType.text = "下班打卡"
                                }

                                twoOnWorkBeginMine <= currentTimeMine && currentTimeMine <= twoOnWorkEndMine -> {
                                    clockLinePos = 2
                                    binding.tvClockType.text = "上班打卡"
                                }

                                twoOffWorkBeginMine <= currentTimeMine && currentTimeMine <= twoOffWorkEndMine -> {
                                    clockLinePos = 3
                                    binding.tvClockType.text = "下班打卡"
                                }

                                threeOnWorkBeginMine <= currentTimeMine && currentTimeMine <= threeOnWorkEndMine -> {
                                    clockLinePos = 4
                                    binding.tvClockType.text = "上班打卡"
                                }

                                threeOffWorkBeginMine <= currentTimeMine && currentTimeMine <= threeOffWorkEndMine -> {
                                    clockLinePos = 5
                                    binding.tvClockType.text = "下班打卡"
                                }

                                else -> {
                                    clockLinePos = 5
                                    binding.tvClockType.text = "打卡"
                                    setClockViewEnable(false)
                                }
                            }
                        }

                        else -> {//未配置上下班次数时隐藏打卡按钮
                            binding.clClock.visibility = View.GONE
                        }
                    }
                } else {//未配置上下班次数时隐藏打卡按钮
                    binding.clClock.visibility = View.GONE
                }

                // The decoration and list are refreshed only when the slot index changes, not on
                // every tick.
                if (lastClockLinePos != clockLinePos) {
                    lastClockLinePos = clockLinePos
                    clockLineDecoration?.setSelectPosition(clockLinePos)
                    mAdapter?.setForceRefreshData(mViewTypeList)
                }
            } else {
                binding.clClock.visibility = View.GONE
            }
        }
    }

    /**
     * False while a work clock request is pending; onClick refuses the punch dialog until the
     * observer sets it back to true.
     */
    private var isRequestClockEnd = false

    /**
     * Asks for location, storage and camera permissions together; location updates start only when
     * all are granted and a location provider is on. A partial grant only shows a toast, and a
     * permanent denial opens the system permission screen.
     */
    private fun requestPermission() {
        if (isFragmentDetached) {
            return
        }

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        }

        XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (!all) {
                    ToastUtils.showCustomToast("请手动开启应用权限")
                    return
                }

                if (isLocServiceEnable(hostActivity)) {
                    initLocation()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                    //跳转到权限设置界面
                    XXPermissions.startPermissionActivity(requireContext(), permissions)
                } else {
                    ToastUtils.showCustomToast("授权失败，无法使用打卡功能")
                }
            }
        })
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; the permission callback
     * uses it to decide whether to start location updates.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        //判断定位服务是否开启
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    //高德定位
    private fun initLocation() {
        //初始化client
        locationClient?.stopLocation()
        // Any previous client is stopped and destroyed before a new one is created, so a repeated
        // grant (onClick calls requestPermission again while coordinates are empty) does not leave
        // two clients feeding the listener.
        locationClient?.onDestroy()
        // The client is built on the application context rather than the host activity.
        locationClient = AMapLocationClient(AppUtils.getApplicationContext())
        //设置定位参数
        locationOption = getDefaultOption()
        locationClient?.let {
            it.setLocationOption(locationOption)
            //设置定位监听
            it.setLocationListener(locationListener)
            it.startLocation()
        }
    }

    /**
     * Continuous high-accuracy updates every 2000 ms with reverse-geocoded address, a 30000 ms
     * network timeout, Wi-Fi scanning on and cached fixes off. setLocationProtocol is a static
     * setter, so the protocol choice applies to every client in the process.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //高精度定位模式
        mOption.isGpsFirst = false //不优先使用gps
        mOption.httpTimeOut = 30000 //网络请求超时时间
        mOption.interval = 2000 //定位间隔
        mOption.isNeedAddress = true //返回逆地理地址信息
        mOption.isOnceLocation = false //连续定位
        mOption.isOnceLocationLatest = false
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //网络请求协议
        mOption.isSensorEnable = false //不使用传感器
        mOption.isWifiScan = true //开启wifi扫描
        mOption.isLocationCacheEnable = false //不使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //逆地理信息使用默认语言
        return mOption
    }

    /**
     * On errorCode 0 it stores the coordinates as six-decimal strings and rebuilds the address;
     * failed fixes keep the last good values. The address line is updated only while
     * showCurrentLocation is true, and setIsEnterAddressMsg turns that off for good.
     */
    var locationListener: AMapLocationListener =
        AMapLocationListener { location ->
            if (location != null) {
                if (location.errorCode == 0) {
                    longitude = FormatUtils.formatSixDouble(location.longitude)
                    latitude = FormatUtils.formatSixDouble(location.latitude)
                    address = location.city + location.district + location.street + location.streetNum
                    if (showCurrentLocation) {
                        binding.tvAddress.text = address
                    }
                }
            }
        }

    /**
     * Message 1 drives the clock loop; a throw from a tick is printed and swallowed so the handler
     * itself keeps running.
     */
    private val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    try {
                        getHourMineMillis()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

    @SuppressLint("SetTextI18n")
    private fun getHourMineMillis() {
        if (isFragmentDetached) {
            return
        }

        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val mine = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]

        val hourStr = if (hour > 9) hour.toString() else "0$hour"
        val mineStr = if (mine > 9) mine.toString() else "0$mine"
        val secondsStr = if (seconds > 9) seconds.toString() else "0$seconds"

        binding.tvClockTime.text = "$hourStr:$mineStr:$secondsStr"
        timeLiveData.postValue(binding.tvClockTime.text.toString())

        // The next tick is queued before the range and slot work, so an exception later in this
        // method does not stop the loop.
        handler.sendEmptyMessageDelayed(1, 1000)

        if (isOpenAddressClock) {
            if (addressData.isNotEmpty()) {
                //遍历计算打卡地址是否进入打卡范围
                enterAddress = false
                for (element in addressData) {
                    // Once any address is in range, the remaining addresses are skipped for this
                    // tick. Skipped addresses keep their old currentDistance.
                    if (enterAddress) {
                        continue
                    }
                    enterAddress = calculateEnterScope(latitude, longitude, element.latitude, element.longitude, element.miles, element)
                }

                // With app punching on, range does not decide the button or the address label; the
                // result is still stored for the punch dialog's source value.
                if (!isOpenAppClock) {
                    setClockViewEnable(enterAddress)
                    setIsEnterAddressMsg()
                    addressEnterLiveData.postValue(enterAddress)
                }
            } else {
                // With no addresses, enterAddress is not recomputed and keeps its last value;
                // fixed shifts skip this because setFixedClock below handles the button.
                if (clockType != 1) {//非固定班制
                    if (!isOpenAppClock) {
                        setClockViewEnable(enterAddress)
                    }
                }
            }
        }

        // Fixed shifts re-evaluate the slot every tick, so the label and active slot change as
        // soon as the time crosses a window boundary.
        if (clockType == 1) {
            fixedClockLiveData.postValue(workClockResult)

            setFixedClock()
        }
    }

    /**
     * Starts true so the listener writes the live address; setIsEnterAddressMsg sets it false so
     * the nearest attendance point's remark stays shown instead.
     */
    private var showCurrentLocation = true//默认显示当前位置

    private var enterLocation = ""

    /**
     * Shows the remark of the nearest attendance point and whether the device is in range. Ties go
     * to the last matching address; e.g. distances 120, 45 and 300 show the second address's
     * remark. It runs only with a non-empty list, which minOf needs.
     */
    private fun setIsEnterAddressMsg() {
        showCurrentLocation = false
        //找出距离最近的打卡点位
        val minDistance = addressData.minOf { it.currentDistance }

        for (addressBean in addressData) {
            if (addressBean.currentDistance == minDistance) {
                enterLocation = addressBean.addressRemark
            }
        }

        if (enterAddress) {
            binding.ivAddress.text = "已进入考勤范围: "
        } else {
            binding.ivAddress.text = "未进入考勤范围: "
        }
        binding.tvAddress.text = enterLocation
    }

    /**
     * The background and the enabled state always change together, so a disabled button also looks
     * disabled.
     */
    private fun setClockViewEnable(b: Boolean) {
        if (b) {
            binding.clClock.setBackgroundResource(R.mipmap.ic_clock_bg)
            binding.clClock.isEnabled = true
        } else {
            binding.clClock.setBackgroundResource(R.mipmap.ic_clock_bg_no_enable)
            binding.clClock.isEnabled = false
        }
    }

    /**
     * Returns false without writing currentDistance when either coordinate string is empty, the
     * target latitude or longitude is not positive, or the radius string is empty. Otherwise it
     * stores the line distance and compares it with the radius, e.g. 80.5 against "100" is in
     * range and 120.0 is not.
     */
    private fun calculateEnterScope(
        locLatitude: String,
        locLongitude: String,
        latitude: Double,
        longitude: Double,
        circles: String,
        clockAddressBean: ClockAddressBean
    ): Boolean {
        if (locLatitude.isEmpty() || locLongitude.isEmpty() || latitude <= 0.0 || longitude <= 0.0 || circles.isEmpty()) {
            return false
        }
        //计算两点直线距离并与打卡半径比较
        val latLng1 = LatLng(locLatitude.toDouble(), locLongitude.toDouble())
        val latLng2 = LatLng(latitude, longitude)
        val distance = AMapUtils.calculateLineDistance(latLng1, latLng2)
        clockAddressBean.currentDistance = distance
        return distance <= circles.toFloat()
    }

    /**
     * Shows the date, the current punch label with a success suffix, and the punch time without
     * seconds; its button reloads today's records before closing.
     */
    private fun showClockSuccessDialog() {
        val niceDialog = NiceDialog.init()
        niceDialog.setLayoutId(R.layout.layout_clock_success)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvData = holder.getView<TextView>(R.id.tv_data)
                    val tvTime = holder.getView<TextView>(R.id.tv_time)
                    val tvClockType = holder.getView<TextView>(R.id.tv_clock_type)
                    val tvBtn = holder.getView<TextView>(R.id.tv_btn)

                    tvData.text = binding.tvDate.text.toString()
                    tvClockType.text = binding.tvClockType.text.toString() + "成功"
                    // If no submission time was recorded, the current clock text is used instead.
                    if (clockTime.isEmpty()) {
                        clockTime = binding.tvClockTime.text.toString()
                    }
                    if (clockTime.length > 3) {
                        tvTime.text = clockTime.substring(0, clockTime.length - 3)
                    } else {
                        tvTime.text = clockTime
                    }
                    tvBtn.setOnClickListener {
                        viewModel.requestDailyClockData(workClockResult!!.attDate, workClockResult!!.attDate)
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setMargin(25)
            .setWidth(0)
            .setHeight(296)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(hostActivity.supportFragmentManager)
    }

    /**
     * Opened from the bus event; confirming opens the punch dialog, and it is shown on the child
     * fragment manager and cannot be dismissed by tapping outside.
     */
    private fun showUpdateClockConfirmDialog() {
        val niceDialog = NiceDialog.init()
        niceDialog.setLayoutId(R.layout.corner_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvCancel = holder.getView<View>(R.id.tv_cancel)
                    val tvSure = holder.getView<View>(R.id.tv_sure)

                    tvCancel.setOnClickListener { dialog.dismiss() }
                    tvSure.setOnClickListener {
                        dialog.dismiss()
                        //打卡
                        showClockDialog()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(
                childFragmentManager
            )
    }

    /**
     * Each open resets the three upload paths and picPosition, so photos from an earlier dialog
     * never carry into a new punch.
     */
    private fun showClockDialog() {
        upLoadPath1 = ""
        upLoadPath2 = ""
        upLoadPath3 = ""
        picPosition = 0

        val niceDialog = NiceDialog.init()
        niceDialog.setLayoutId(R.layout.corner_dialog_clock)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvClock = holder.getView<TextView>(R.id.tv_sure)
                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
                    val tvTime =
                        holder.getView<TextView>(R.id.tv_time)
                    val tvAddress =
                        holder.getView<TextView>(R.id.tv_address)
                    val etInfo =
                        holder.getView<EditText>(R.id.et_info)
                    val ivPhoto1 =
                        holder.getView<ImageView>(R.id.iv_photo1)
                    val ivPhoto2 =
                        holder.getView<ImageView>(R.id.iv_photo2)
                    val ivPhoto3 =
                        holder.getView<ImageView>(R.id.iv_photo3)
                    val ivDelete1 =
                        holder.getView<ImageView>(R.id.iv_delete1)
                    val ivDelete2 =
                        holder.getView<ImageView>(R.id.iv_delete2)
                    val ivDelete3 =
                        holder.getView<ImageView>(R.id.iv_delete3)

                    // The address is read once when the dialog opens and is not updated while it
                    // stays open.
                    tvAddress.text = address

                    // Observed with the dialog as lifecycle owner, so the live clock stops
                    // updating once the dialog is gone.
                    timeLiveData.observe(dialog) { s: String? -> tvTime.text = s }

                    tvCancel.setOnClickListener { v: View? -> dialog.dismiss() }

                    // Submission needs both coordinates and at least the first photo; the note
                    // field may be empty.
                    tvClock.setOnClickListener { v: View? ->
                        val info = etInfo.text.toString()
                        if (!(longitude.isNotEmpty() && latitude.isNotEmpty())) {
                            ToastUtils.showCustomToast("获取位置信息失败，请稍后重试")
                            return@setOnClickListener
                        }

                        if (upLoadPath1.isEmpty()) {
                            ToastUtils.showCustomToast("请先上传自拍照片")
                            return@setOnClickListener
                        }

                        // Joins the non-empty paths with commas in slot order, e.g. "a", "b" and
                        // "" give "a,b".
                        var imgIds = ""
                        imgIds = imgIds + upLoadPath1
                        imgIds = imgIds + if (upLoadPath2.isEmpty()) "" else ",$upLoadPath2"
                        imgIds = imgIds + if (upLoadPath3.isNotEmpty()) ",$upLoadPath3" else ""

                        // Marks whether the punch was made inside an attendance range, from the
                        // last tick's result.
                        val source =
                            if (enterAddress) "2" else "1"//已进入考勤范围为2，否则为1

                        viewModel.clock(info, longitude, latitude, address, imgIds, source)
                        // Recorded here so the success dialog shows the time of submission rather
                        // than the time the dialog opens.
                        clockTime = binding.tvClockTime.text.toString()
                        dialog.dismiss()
                    }

                    // Slot 1 captures only while no photo exists; otherwise it opens the preview
                    // at index 0. A capture is compressed and uploaded, and the upload result then
                    // fills the slot and reveals the next one.
                    ivPhoto1.setOnClickListener { v: View? ->
                        if (picPosition == 0) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { imagePath ->
                                if (isFragmentDetached) {
                                    return@setTakePictureCallBack
                                }
                                // The value before upload is remembered so the observer ignores
                                // the old URL it receives immediately on registration and waits
                                // for the new one.
                                val lastUrl = viewModel.picUrlLiveData1.value
                                upload(imagePath)
                                // Registered with the fragment as owner rather than the dialog.
                                viewModel.picUrlLiveData1.observe(this@TimeCardClockFragment) {
                                    if (isFragmentDetached) {
                                        return@observe
                                    }
                                    if (it.isNullOrEmpty() || it == lastUrl) {
                                        return@observe
                                    }
                                    // Once the upload succeeds the local capture is deleted, the
                                    // image shown, picPosition advanced and slot 2 with the slot 1
                                    // delete button revealed.
                                    FileUtils.deletePic(hostActivity, imagePath)
                                    Glide.with(hostActivity)
                                        .load(HostUrlConfig.getDownUrl() + it + "?token=" + SPUtils.getString("token_casual", ""))
                                        .into(ivPhoto1)
                                    picPosition = 1
                                    ivPhoto2.visibility = View.VISIBLE
                                    ivDelete1.visibility = View.VISIBLE
                                    upLoadPath1 = it
                                }
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(0)
                        }
                    }

                    // Slot 2 captures only when exactly one photo exists; otherwise it opens the
                    // preview at index 1. It follows the same upload pattern as slot 1.
                    ivPhoto2.setOnClickListener { v: View? ->
                        if (picPosition == 1) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { imagePath ->
                                if (isFragmentDetached) {
                                    return@setTakePictureCallBack
                                }
                                val lastUrl = viewModel.picUrlLiveData2.value
                                upload(imagePath)
                                viewModel.picUrlLiveData2.observe(this@TimeCardClockFragment) {
                                    if (isFragmentDetached) {
                                        return@observe
                                    }
                                    if (it.isNullOrEmpty() || it == lastUrl) {
                                        return@observe
                                    }

                                    FileUtils.deletePic(hostActivity, imagePath)
                                    Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + it + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto2)
                                    picPosition = 2
                                    ivPhoto3.visibility = View.VISIBLE
                                    ivDelete2.visibility = View.VISIBLE
                                    upLoadPath2 = it
                                }
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(1)
                        }
                    }

                    // Slot 3 captures only when exactly two photos exist and has no next slot to
                    // reveal; otherwise it opens the preview at index 2.
                    ivPhoto3.setOnClickListener { v: View? ->
                        if (picPosition == 2) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { imagePath ->
                                if (isFragmentDetached) {
                                    return@setTakePictureCallBack
                                }
                                val lastUrl = viewModel.picUrlLiveData3.value
                                upload(imagePath)
                                viewModel.picUrlLiveData3.observe(this@TimeCardClockFragment) {
                                    if (isFragmentDetached) {
                                        return@observe
                                    }
                                    if (it.isNullOrEmpty() || it == lastUrl) {
                                        return@observe
                                    }

                                    FileUtils.deletePic(hostActivity, imagePath)
                                    Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + it + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto3)
                                    picPosition = 3
                                    ivDelete3.visibility = View.VISIBLE
                                    upLoadPath3 = it
                                }
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(2)
                        }
                    }

                    // Deleting photo 1 shifts later photos down one slot; e.g. with three photos,
                    // paths (a, b, c) become (b, c, ""), the images reload to match, slot 3 resets
                    // and picPosition becomes 2.
                    ivDelete1.setOnClickListener { v: View? ->
                        if (picPosition == 1) {
                            upLoadPath1 = ""

                            ivPhoto1.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete1.visibility = View.GONE
                            picPosition = 0

                            ivPhoto2.visibility = View.GONE
                        } else if (picPosition == 2) {
                            upLoadPath1 = upLoadPath2
                            upLoadPath2 = ""

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto1)

                            ivPhoto2.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete2.visibility = View.GONE

                            ivPhoto3.visibility = View.GONE

                            picPosition = 1
                        } else if (picPosition == 3) {
                            upLoadPath1 = upLoadPath2
                            upLoadPath2 = upLoadPath3
                            upLoadPath3 = ""

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto1)

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath2 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto2)

                            ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete3.visibility = View.GONE

                            picPosition = 2
                        }
                    }

                    // Deleting photo 2 keeps photo 1 and moves photo 3, if any, into slot 2.
                    ivDelete2.setOnClickListener { v: View? ->
                        if (picPosition == 2) {
                            upLoadPath2 = ""

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto1)

                            ivPhoto2.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete2.visibility = View.GONE

                            ivPhoto3.visibility = View.GONE

                            picPosition = 1
                        } else if (picPosition == 3) {
                            upLoadPath2 = upLoadPath3
                            upLoadPath3 = ""

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto1)

                            Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath2 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto2)

                            ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete3.visibility = View.GONE

                            picPosition = 2
                        }
                    }

                    // Clears slot 3 and reloads the first two images; picPosition is set to 2
                    // regardless of its previous value.
                    ivDelete3.setOnClickListener { v: View? ->
                        upLoadPath3 = ""

                        Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto1)

                        Glide.with(hostActivity).load(HostUrlConfig.getDownUrl() + upLoadPath2 + "?token=" + SPUtils.getString("token_casual", "")).into(ivPhoto2)

                        ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                        ivDelete3.visibility = View.GONE

                        picPosition = 2
                    }
                }
            })
            .setDimAmount(0.6f)
            .setMargin(25)
            .setWidth(0)
            .setHeight(302)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * Builds the preview list from the non-empty paths in slot order, with host and token added,
     * and opens it at the given index.
     */
    private fun gotoPhotoShow(select: Int) {
        val list = ArrayList<String>()
        if (upLoadPath1.isNotEmpty()) {
            list.add(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", ""))
        }
        if (upLoadPath2.isNotEmpty()) {
            list.add(HostUrlConfig.getDownUrl() + upLoadPath2 + "?token=" + SPUtils.getString("token_casual", ""))
        }
        if (upLoadPath3.isNotEmpty()) {
            list.add(HostUrlConfig.getDownUrl() + upLoadPath3 + "?token=" + SPUtils.getString("token_casual", ""))
        }

        PhotoShowPageHelper(hostActivity).toAnimationActivity(list, select)
    }

    /**
     * A loaded image replaces the text avatar; a failed load hides the image and falls back to the
     * initials only if a stored name exists. Both callbacks return false, so Glide still does its
     * own handling of the target.
     */
    private fun loadAvatar(url: String) {
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                binding.tvAvatar.visibility = if (TextUtils.isEmpty(SPUtils.getString("user_real_name", ""))) View.INVISIBLE else View.VISIBLE
                binding.ivAvatar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.tvAvatar.visibility = View.INVISIBLE
                binding.ivAvatar.visibility = View.VISIBLE
                return false
            }
        }).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
    }

    /**
     * On compression failure it dismisses the loading dialog, toasts and skips the upload;
     * otherwise the compressed file is sent together with the current picPosition.
     */
    private fun upload(picUrl: String) {
        showMyDialog()
        val file: File = try {
            Compressor(hostActivity).compressToFile(File(picUrl))
        } catch (e: java.lang.Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("文件压缩异常,请重新选择")
            return
        }
        viewModel.uploadPic(file, picPosition)
    }

    /**
     * Stops location updates and removes pending ticks, so neither the listener nor the handler
     * keeps running for a destroyed fragment.
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The punch button first re-requests permissions when no coordinates exist (which may restart
     * location), then refuses until the work clock response has arrived. The address line opens a
     * range map when address punching has points, or a plain map of the current position. The
     * header opens the program explanation for the loaded result.
     */
    override fun onClick(v: View) {
        if (v == binding.clClock) {
            if (longitude.isEmpty() || latitude.isEmpty()) {
                requestPermission()
                return
            }

            if (!isRequestClockEnd) {
                ToastUtils.showCustomToast("未获取到排班信息，暂不能打卡")
                return
            }
            //打卡
            showClockDialog()
        } else if (v == binding.tvAddress) {
            if (longitude.isEmpty() || latitude.isEmpty()) {
                ToastUtils.showCustomToast("未获取到经纬度信息")
                return
            }

            if (isOpenAddressClock && addressData.isNotEmpty()) {
                val intent = Intent(activity, MapViewScopeActivity::class.java)
                intent.putExtra("data", ArrayList(addressData))
                startActivity(intent)
            } else {
                val intent = Intent(activity, MapViewActivity::class.java)
                intent.putExtra("longitude", longitude)
                intent.putExtra("latitude", latitude)
                startActivity(intent)
            }

        } else if (v == binding.clTop) {
            if (workClockResult != null) {
                val intent = Intent(activity, ClockExplainActivity::class.java)
                intent.putExtra("id", workClockResult?.programId)
                startActivity(intent)
            }
        }
    }

    /**
     * Setting the flag after super.onDetach makes every later callback that checks it return
     * without touching the activity or views.
     */
    override fun onDetach() {
        super.onDetach()
        isFragmentDetached = true
    }
}
