/*
 * Runs the attendance clock-in page: it loads the day's schedule through ViewModelTimeCard, turns
 * the day's punch record or the planned shift times into rows for the list, and lets the user
 * submit a punch with a remark and up to three uploaded photos. Control starts in initView, which
 * requests permissions and starts AMap location, and in initData, which asks for the schedule. The
 * schedule observer then asks for the day's punch records and the clock settings. The settings
 * observer starts a one-second Handler loop that refreshes the time, checks the location against
 * the allowed ranges and enables or disables the clock button. The location listener writes
 * longitude, latitude and address, and the range check, the map links and the submit button all
 * read those fields.
 */
package com.jalriria.page.timecard.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerFragmentTimeCardClockNewBinding
import com.jalriria.page.timecard.adapter.ClockLineDecorationExt
import com.jalriria.page.timecard.adapter.ViewTypeWorkClock
import com.jalriria.page.timecard.model.ViewModelTimeCard
import com.jalriria.page.timecard.model.entity.ClockAddressBean
import com.jalriria.page.timecard.model.entity.DailyClockItemResult
import com.jalriria.page.timecard.model.entity.WorkClockResult
import id.zelory.compressor.Compressor
import java.io.File
import java.io.Serializable
import java.util.Calendar

/**
 * Lazy fragment that also handles clicks for three views: the clock button, the address text and
 * the top header.
 */
class TimeCardClockNewFragment : BaseLazyFragment(), View.OnClickListener {
    companion object {
        /**
         * String codes compared against the scheduleType of a daily record; SCHEDULE_TYPE_FREE is
         * also given to rest-day rows so they render like free punches.
         */
        const val SCHEDULE_TYPE_FIXED = "1" //固定班次
        const val SCHEDULE_TYPE_FREE = "3" //自由打卡
        const val SCHEDULE_TYPE_REST = "4" //休息
    }


    /**
     * Assigned in getRootView, so it must not be read before the base class has asked for the root
     * view.
     */
    lateinit var binding: CornerFragmentTimeCardClockNewBinding
    lateinit var viewModel: ViewModelTimeCard
    /**
     * Receives the "HH:mm:ss" text on every tick from setClockTimeText; the clock dialog observes
     * it to keep its own time label current.
     */
    var timeLiveData = MutableLiveData<String>()
    var fixedClockLiveData = MutableLiveData<WorkClockResult>()
    /**
     * Posted with the in-range result on every address check tick.
     */
    var addressEnterLiveData = MutableLiveData<Boolean>()

    /**
     * Built in initView over mViewTypeList. That list holds a single ViewTypeWorkClock wrapping
     * mDatas, so the rows change by editing mDatas in place and then calling setForceRefreshData.
     */
    var mAdapter: BaseAdapter? = null
    var workClockResult: WorkClockResult? = null  // 排班信息
    var attFieldClockVo: WorkClockResult.AttFieldClockVo? = null
    private var hasStarted = false
    private var isViewShown = false
    /**
     * Allowed clock-in ranges parsed from attAddressDetail; read by checkAddressClock and passed
     * to the range map screen.
     */
    private val addressData: MutableList<ClockAddressBean> = ArrayList()
    /**
     * Row data shared by reference with the ViewTypeWorkClock in mViewTypeList; cleared and
     * refilled, never replaced.
     */
    val mDatas: MutableList<DailyClockItemResult> = ArrayList()
    var mViewTypeList: ArrayList<ItemViewType> = arrayListOf()

    /**
     * Location strings stay empty until the first successful fix. The clock button, the address
     * link and the submit button all treat an empty value as "no fix yet".
     */
    private var longitude = ""
    private var latitude = ""
    private var address = ""
    /**
     * Server paths of the three photo slots. Filled slots are kept contiguous from slot 1, and
     * picPosition counts them (0 to 3), which is also the index of the next slot to fill.
     */
    private var upLoadPath1 = ""
    private var upLoadPath2 = ""
    private var upLoadPath3 = ""
    private var picPosition = 0
    /**
     * 1 for a fixed shift, 3 for free clocking, 4 for a rest day, set by the schedule observer. 4
     * selects the rest-day rows, and only 1 lets setNoFixedClockInfo show planned times.
     */
    private var clockType = 1
    /**
     * Whether the clock button is enabled; setClockViewEnable applies it to the view on each tick.
     */
    private var isCanClock = false
    var clockLineDecoration: ClockLineDecorationExt? = null
    /**
     * Clock time captured when a punch is submitted; the success dialog shows it without the
     * seconds.
     */
    private var clockTime = ""
    /**
     * Both start at -1, so the first position computed by setFixedClock always differs from
     * lastClockLinePos and triggers a redraw.
     */
    private var clockLinePos = -1
    private var lastClockLinePos = -1
    /**
     * Set when the page becomes visible; used to compute dwell time when it is hidden.
     */
    private var startTime = 0L
    /**
     * Passed to TimeUtils.hourMinute2HMS when shift times are converted to timestamps; set by
     * setWorkDate.
     */
    private var isToday = true
    /**
     * Range check state: enterAddress is the latest in-range result, enterLocation the remark of
     * the matching range, and originLocation all range remarks joined with commas.
     */
    private var enterAddress = false
    private var enterLocation = ""
    private var originLocation = ""
    private var isOpenAddressClock = false  //开启定位打卡
    private var isOpenAppOutClock = false  //开启区域外打卡
    /**
     * True when address clocking is in effect; ticks then run the range check, and a submitted
     * punch is sent with type "2" instead of "1".
     */
    private var isCheckAddressClock = false //是否进行定位打卡
    /**
     * Stays true until the first range message is shown; after that the location listener no
     * longer overwrites the address labels.
     */
    private var showCurrentLocation = true //是否显示当前位置
    private var isHaveWork3 = false
    private var attDate = ""
    /**
     * Set in onDetach. The async callbacks check it before touching views or starting work.
     */
    private var isFragmentDetached = false

    /**
     * Message 1 runs one tick of getHourMineMillis, which ends by posting message 1 again after
     * 1000 ms, so the loop repeats every second. runCatching swallows a failing tick, and the loop
     * continues only while a tick reaches its final re-post. onDestroy removes pending messages.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                //循环调用获取时间，制作成不断回调的一个方法
                kotlin.runCatching { getHourMineMillis(isCheckAddressClock) }
            }
        }
    }

    /**
     * Inflates the binding and marks the view as shown, which setUserVisibleHint checks before it
     * logs analytics.
     */
    override fun getRootView(): View {
        binding = CornerFragmentTimeCardClockNewBinding.inflate(layoutInflater)
        isViewShown = true
        return binding.root
    }

    /**
     * Sets up the list and its line decoration, gets the ViewModel, fills the name and avatar from
     * stored preferences and wires the click listeners. It ends by requesting permissions, which
     * starts location tracking once everything is granted.
     */
    override fun initView() {
        mAdapter = BaseAdapter(hostActivity, mViewTypeList)
        binding.rvLayout.let {
            it.adapter = mAdapter
            clockLineDecoration = ClockLineDecorationExt()
            it.addItemDecoration(clockLineDecoration!!)
        }
        viewModel = ViewModelProvider(this).get(ViewModelTimeCard::class.java)

        val userName = SPUtils.getString("user_real_name", "")
        if (TextUtils.isEmpty(userName)) {
            binding.tvAvatar.visibility = View.INVISIBLE
        } else {
            binding.tvName.text = userName
            binding.tvAvatar.visibility = View.VISIBLE
            // Names of one or two characters are shown whole in the text avatar; longer names drop
            // the first character, so a three-character name shows its last two.
            if (userName.length <= 2) {
                binding.tvAvatar.text = userName
            } else {
                binding.tvAvatar.text = userName.substring(1)
            }
        }
        var avatar = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(avatar)) {
            // A stored relative avatar path gets the download host as a prefix and the stored
            // token as a query parameter. A value that already starts with "http" is loaded as it
            // is.
            if (!avatar.startsWith("http")) {
                val url = HostUrlConfig.getDownUrl() + avatar + "?token=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
                avatar = url
            }
            loadAvatar(avatar)
        }


        binding.clClock.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.clTop.setOnClickListener(this)
        // The button stays hidden until the clock settings observer decides whether it should
        // show.
        binding.clClock.visibility = View.GONE
        requestPermission()
    }

    /**
     * Only requests the schedule; the observers set up in initObserve take the chain from there.
     */
    override fun initData() {
        getWorkClock()
    }

    /**
     * False while the schedule request is pending. onClick will not open the clock dialog until
     * the schedule observer sets it true, which happens even when the schedule comes back null.
     */
    private var isRequestClockEnd: Boolean = false

    private fun getWorkClock() {
        isRequestClockEnd = false
        viewModel.requestWorkClock()
    }

    /**
     * Wires every ViewModel stream and the update-clock bus event. The schedule result triggers
     * the daily record and clock settings requests, so those observers always run after
     * workClockResult is set.
     */
    override fun initObserve() {
        // A null schedule shows the no-work panel and stops the chain. Otherwise the observer
        // stores the result, shows the date and program name, derives clockType and resets the
        // list. It then requests the daily records and the clock settings for the same attDate.
        viewModel.workClockLiveData.observe(this, Observer { workClock ->
            isCanClock = false
            isRequestClockEnd = true
            if (workClock == null) {
                binding.clNoWork.visibility = View.VISIBLE
                binding.clClockInfo.visibility = View.GONE
                binding.rvLayout.visibility = View.GONE
                return@Observer
            }

            workClockResult = workClock
            //设置日期
            val attDate = workClock.attDate
            setWorkDate(attDate)
            //有无考勤方案
            if (workClock.programPO != null) {
                binding.tvClockInfo.visibility = View.VISIBLE
                binding.tvClockInfo.text = workClock.programPO?.progarmName ?: "暂无考勤方案"
            }
            //attShiftId = 2 视为休息
            binding.tvClockType.text = "打卡"
            // The rest marker attShiftId "2" wins over attType. An attType other than 1 or 3
            // leaves clockType at its previous value.
            if (workClock.attShiftId == "2") {
                clockType = 4
            } else {
                if (workClock.attType == 1) {
                    clockType = 1
                } else if (workClock.attType == 3) {
                    clockType = 3
                }
            }
            // Rebuilt with one ViewTypeWorkClock over the same mDatas instance, so later in-place
            // edits to mDatas appear after a forced refresh.
            mViewTypeList.run {
                clear()
                add(ViewTypeWorkClock(hostActivity, mDatas))
            }
            mAdapter?.setForceRefreshData(mViewTypeList)

            // The daily record request uses attDate as both the start and the end, so it covers
            // exactly that one day.
            viewModel.requestDailyClockData(workClockResult!!.attDate, workClockResult!!.attDate)
            viewModel.requestNewWorkClock(workClockResult!!.attDate)
        })
        // Highlights the current shift row first, then reads the two switches: appAgree == 1
        // allows clocking outside the ranges, addressAgree == 1 requires being inside a range.
        // With neither switch on, the info panel is hidden and no tick loop is started here.
        viewModel.workClockNewLiveData.observe(this, Observer { workClockNew ->
            if (workClockNew == null) {
                binding.clClockInfo.visibility = View.GONE
                return@Observer
            }
            setFixedClock()
            isOpenAppOutClock = workClockNew.appAgree == 1
            isOpenAddressClock = workClockNew.addressAgree == 1
            if (!isOpenAppOutClock && !isOpenAddressClock) {
                binding.clClockInfo.visibility = View.GONE
                return@Observer
            }
            //区域外打卡
            if (isOpenAppOutClock) {
                // startFlag null is treated as 0, which hides the button. 1 shows the button but
                // leaves it disabled, and 2 enables it and returns before the address setup. For
                // example, startFlag 1 with address clocking on falls through, so the range check
                // decides.
                val startFlag = workClockNew.startFlag ?: 0
                binding.clClock.visibility = if (startFlag == 0) View.GONE else View.VISIBLE
                isCanClock = startFlag == 2
                isCheckAddressClock = false
                getHourMineMillis(isCheckAddressClock)
                if (isCanClock) return@Observer
            }

            // Address mode shows the button disabled until a tick finds the device inside a range,
            // and clears the remark texts before rebuilding them.
            if (isOpenAddressClock) {
                enterLocation = ""
                originLocation = ""
                binding.clClock.visibility = View.VISIBLE
                isCanClock = false
                setClockViewEnable()
                val attAddressDetail = workClockNew.attAddressDetail
                if (!attAddressDetail.isNullOrEmpty()) {
                    // Gson parses the JSON array into ClockAddressBean objects. addressData is
                    // replaced only when the parsed list is non-empty; otherwise the earlier
                    // ranges stay.
                    val addressBeans = ApiFactory.gson.fromJson<List<ClockAddressBean>>(
                        attAddressDetail,
                        object : TypeToken<List<ClockAddressBean>>() {}.type
                    )
                    if (!addressBeans.isNullOrEmpty()) {
                        addressData.clear()
                        addressData.addAll(addressBeans)
                        // Joins the remarks with a trailing comma each, then cuts the last
                        // character, so remarks "A" and "B" become "A,B".
                        for (item in addressData) {
                            originLocation += item.addressRemark + ","
                        }
                        originLocation = originLocation.substring(0, originLocation.length - 1)
                    }
                }

                // Makes each later tick run checkAddressClock, and makes a submitted punch carry
                // type "2".
                isCheckAddressClock = true
                getHourMineMillis(isCheckAddressClock)
            }
        })
        // A successful punch opens the loading dialog (closed again by completedLiveData) and the
        // success dialog, whose button reloads the day's records.
        viewModel.clockLiveData.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                if (workClockResult == null) return@Observer
                showMyDialog()
                showClockSuccessDialog()
            }
        })
        // Only the first row of the daily result is used. A non-empty result rebuilds mDatas from
        // its punch fields, and an empty one falls back to the planned shift times.
        viewModel.dailyClockLiveData.observe(this, Observer { daily ->
            val rows = daily.rows
            if (!rows.isNullOrEmpty()) {
                mDatas.clear()
                rows[0].also { daily ->
                    //固定班次
                    if (daily.scheduleType == SCHEDULE_TYPE_FIXED) {
                        // A fixed schedule on a rest day lists only the punches that really exist,
                        // shown as free-type rows with the punch time in place of a planned time.
                        if (clockType == 4) {
                            //休息
                            if (!daily.firstOnEventTime.isNullOrEmpty()) {
                                // The third argument is the time shown against the row: the punch
                                // time itself here, the planned shift time for fixed rows. The
                                // Boolean is true when an off punch already exists.
                                val item1 = DailyClockItemResult(
                                    binding.tvDate.text.toString(),
                                    daily.firstOnEventTime,
                                    daily.firstOnEventTime,
                                    daily.firstOnResultApp,
                                    daily.firstOnDoorName,
                                    daily.firstOnPosition,
                                    daily.firstOnRemark,
                                    daily.firstOnImageUrls,
                                    1,
                                    SCHEDULE_TYPE_FREE,
                                    daily.firstOffEventTime.isNullOrEmpty().not()
                                )
                                mDatas.add(item1)
                            }

                            if (!daily.firstOffEventTime.isNullOrEmpty()) {
                                val item2 = DailyClockItemResult(
                                    binding.tvDate.text.toString(),
                                    daily.firstOffEventTime,
                                    daily.firstOffEventTime,
                                    daily.firstOffResultApp,
                                    daily.firstOffDoorName,
                                    daily.firstOffPosition,
                                    daily.firstOffRemark,
                                    daily.firstOffImageUrls,
                                    2,
                                    SCHEDULE_TYPE_FREE,
                                    false
                                )
                                mDatas.add(item2)
                            }
                        } else {
                            // The number of on/off pairs in the shift, "1" to "3", picks 2, 4 or 6
                            // rows in the when below. Any other value, including the empty
                            // default, adds no rows.
                            val commute = workClockResult?.shiftPO?.commutes ?: ""
                            // 本次已打卡且之后没有打卡记录时为 false
                            val isFirst =
                                daily.firstOnEventTime.isNullOrEmpty()
                                        || daily.firstOffEventTime?.isNotEmpty() == true
                                        || daily.secondOnEventTime?.isNotEmpty() == true
                                        || daily.secondOffEventTime?.isNotEmpty() == true
                                        || daily.thirdOnEventTime?.isNotEmpty() == true
                                        || daily.thirdOffEventTime?.isNotEmpty() == true
                            val item1 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.firstOnEventTime,
                                daily.oneOnWork,
                                daily.firstOnResultApp,
                                daily.firstOnDoorName,
                                daily.firstOnPosition,
                                daily.firstOnRemark,
                                daily.firstOnImageUrls,
                                1,
                                SCHEDULE_TYPE_FIXED,
                                isFirst
                            )

                            // False only when the first off punch exists and no later punch does;
                            // for example, with first on and first off set and nothing else,
                            // isSecond is false.
                            val isSecond =
                                daily.firstOffEventTime.isNullOrEmpty()
                                        || daily.secondOnEventTime?.isNotEmpty() == true
                                        || daily.secondOffEventTime?.isNotEmpty() == true
                                        || daily.thirdOnEventTime?.isNotEmpty() == true
                                        || daily.thirdOffEventTime?.isNotEmpty() == true

                            val item2 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.firstOffEventTime,
                                daily.oneOffWork,
                                daily.firstOffResultApp,
                                daily.firstOffDoorName,
                                daily.firstOffPosition,
                                daily.firstOffRemark,
                                daily.firstOffImageUrls,
                                2,
                                SCHEDULE_TYPE_FIXED,
                                isSecond
                            )

                            // Checks the second on punch against the three punches after it; true
                            // when it is missing or any of them exists.
                            val isThird =
                                daily.secondOnEventTime.isNullOrEmpty()
                                        || daily.secondOffEventTime?.isNotEmpty() == true
                                        || daily.thirdOnEventTime?.isNotEmpty() == true
                                        || daily.thirdOffEventTime?.isNotEmpty() == true
                            val item3 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.secondOnEventTime,
                                daily.twoOnWork,
                                daily.secondOnEventResultApp,
                                daily.secondOnDoorName,
                                daily.secondOnPosition,
                                daily.secondOnRemark,
                                daily.secondOnImageUrls,
                                1,
                                SCHEDULE_TYPE_FIXED,
                                isThird
                            )
                            // Checks the second off punch against the third pair only.
                            val isFour =
                                daily.secondOffEventTime.isNullOrEmpty()
                                        || daily.thirdOnEventTime?.isNotEmpty() == true
                                        || daily.thirdOffEventTime?.isNotEmpty() == true
                            val item4 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.secondOffEventTime,
                                daily.twoOffWork,
                                daily.secondOffEventResultApp,
                                daily.secondOffDoorName,
                                daily.secondOffPosition,
                                daily.secondOffRemark,
                                daily.secondOffImageUrls,
                                2,
                                SCHEDULE_TYPE_FIXED,
                                isFour
                            )
                            // Checks the third on punch against the third off punch only.
                            val isFive = daily.thirdOnEventTime.isNullOrEmpty()
                                    || daily.thirdOffEventTime?.isNotEmpty() == true
                            val item5 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.thirdOnEventTime,
                                daily.threeOnWork,
                                daily.thirdOnEventResultApp,
                                daily.thirdOnDoorName,
                                daily.thirdOnPosition,
                                daily.thirdOnRemark,
                                daily.thirdOnImageUrls,
                                1,
                                SCHEDULE_TYPE_FIXED,
                                isFive
                            )
                            // The last row has no later punch to compare, so its flag is simply
                            // whether the third off punch is missing.
                            val item6 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.thirdOffEventTime,
                                daily.threeOffWork,
                                daily.thirdOffEventResultApp,
                                daily.thirdOffDoorName,
                                daily.thirdOffPosition,
                                daily.thirdOffRemark,
                                daily.thirdOffImageUrls,
                                2,
                                SCHEDULE_TYPE_FIXED,
                                daily.thirdOffEventTime.isNullOrEmpty()
                            )
                            when (commute) {
                                "1" -> {
                                    mDatas.add(item1)
                                    mDatas.add(item2)
                                }

                                "2" -> {
                                    mDatas.add(item1)
                                    mDatas.add(item2)
                                    mDatas.add(item3)
                                    mDatas.add(item4)
                                }

                                "3" -> {
                                    mDatas.add(item1)
                                    mDatas.add(item2)
                                    mDatas.add(item3)
                                    mDatas.add(item4)
                                    mDatas.add(item5)
                                    mDatas.add(item6)
                                }
                            }
                        }
                    } else if (daily.scheduleType == SCHEDULE_TYPE_FREE) {
                        //自由打卡
                        if (!daily.firstOnEventTime.isNullOrEmpty()) {
                            val item1 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.firstOnEventTime,
                                daily.firstOnEventTime,
                                daily.firstOnResultApp,
                                daily.firstOnDoorName,
                                daily.firstOnPosition,
                                daily.firstOnRemark,
                                daily.firstOnImageUrls,
                                1,
                                SCHEDULE_TYPE_FREE,
                                daily.firstOffEventTime.isNullOrEmpty().not()
                            )
                            mDatas.add(item1)
                        }

                        if (!daily.firstOffEventTime.isNullOrEmpty()) {
                            val item2 = DailyClockItemResult(
                                binding.tvDate.text.toString(),
                                daily.firstOffEventTime,
                                daily.firstOffEventTime,
                                daily.firstOffResultApp,
                                daily.firstOffDoorName,
                                daily.firstOffPosition,
                                daily.firstOffRemark,
                                daily.firstOffImageUrls,
                                2,
                                SCHEDULE_TYPE_FREE,
                                false
                            )
                            mDatas.add(item2)
                        }
                    }
                }
                // The rows were changed in place, so a forced refresh is needed for the list to
                // show them.
                mAdapter?.setForceRefreshData(mViewTypeList)
            } else {
                //没有打卡记录时显示排班时间
                setNoFixedClockInfo()
            }
        })

        //失败时
        viewModel.onErrorLiveData.observe(this, Observer {
            // Both error streams go through setErrorData, which leaves rows that are already shown
            // in place.
            setErrorData(R.mipmap.ic_failed, "服务器异常了~")
        })
        viewModel.onNetErrorLiveData.observe(this, Observer {
            setErrorData(R.mipmap.ic_no_network, "网络出错了~")
        })
        viewModel.tipLiveData.observe(this, Observer {
            // Toasts and dialog dismissal are skipped after detach, because the ViewModel can
            // still deliver them then.
            if (isFragmentDetached) return@Observer
            ToastUtils.showCustomToast(it)
        })
        viewModel.completedLiveData.observe(this, Observer {
            if (isFragmentDetached) return@Observer
            dismissMyDialog()
        })
        //收到更新打卡事件
        LiveEventBus.get<Any>("event_on_update_clock")
            .observe(this, Observer {
                showUpdateClockConfirmDialog()
            })
    }

    /**
     * An error replaces the page with the tip panel only when no rows are shown yet, so a failed
     * refresh keeps the existing rows visible.
     */
    private fun setErrorData(id: Int, msg: String) {
        //已有数据 如果加载错误提示不需要替换
        if (mDatas.size > 0) return

        binding.clNoWork.visibility = View.VISIBLE
        binding.clClockInfo.visibility = View.GONE
        binding.rvLayout.visibility = View.GONE
        binding.ivTip.setImageResource(id)
        binding.tvTip.text = msg
    }

    /**********
     * 如果没有获取记录，那么去显示排班时间
     */
    private fun setNoFixedClockInfo() {
        //自由或者休息不显示
        if (clockType == 1 && workClockResult != null) {
            mDatas.clear()
            workClockResult?.shiftPO?.apply {
                val item1 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    oneOnWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                val item2 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    oneOffWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    2,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                val item3 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    twoOnWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                val item4 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    twoOffWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    2,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                val item5 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    threeOnWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                val item6 = DailyClockItemResult(
                    binding.tvDate.text.toString(),
                    "",
                    threeOffWork,
                    "",
                    "",
                    "",
                    "",
                    "",
                    2,
                    SCHEDULE_TYPE_FIXED,
                    true
                )
                when (commutes) {
                    "1" -> {
                        mDatas.add(item1)
                        mDatas.add(item2)
                    }

                    "2" -> {
                        mDatas.add(item1)
                        mDatas.add(item2)
                        mDatas.add(item3)
                        mDatas.add(item4)
                    }

                    "3" -> {
                        mDatas.add(item1)
                        mDatas.add(item2)
                        mDatas.add(item3)
                        mDatas.add(item4)
                        mDatas.add(item5)
                        mDatas.add(item6)
                    }
                }
            }
        }
        mAdapter?.setForceRefreshData(mViewTypeList)
    }

    /****************
     * 权限
     */
    private fun requestPermission() {
        // Stops with a message when neither GPS nor network location is enabled. Otherwise it asks
        // XXPermissions for storage management, camera and both location permissions, and location
        // starts only when all are granted. A permanent denial opens the app's permission settings
        // page.
        if (isFragmentDetached) return
        if (!isLocServiceEnable(hostActivity)) {
            binding.ivAddress.text = "手机未开启定位功能，无法定位"
            return
        }
        XXPermissions.with(this@TimeCardClockNewFragment)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用定位、储存、相机权限")
                        return
                    }
                    initLocation()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("定位、储存、相机被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                        return
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用打卡功能")
                    }
                }
            })
    }

    //判断定位功能是否打开
    private fun isLocServiceEnable(context: Context): Boolean {
        // Returns true if either the GPS or the network provider is enabled, so a network-only
        // device still passes.
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * Recreated on every initLocation call and released in onDestroy.
     */
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    private fun initLocation() {
        // Stops and destroys any existing client first. onClick calls requestPermission again
        // while there is no fix, and without this step a second client would also report fixes.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        //初始化client
        locationClient = AMapLocationClient(AppUtils.getApplicationContext())
        //设置定位参数
        locationOption = getDefaultOption()
        // 设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 设置定位监听
        locationClient?.setLocationListener(locationListener)
        // 启动定位
        locationClient?.startLocation()
    }

    /**
     * Only fixes with errorCode 0 are used. Coordinates are stored as six-decimal strings, and the
     * address is city, district, street and number joined without separators. The labels are
     * updated only until the range messages take over, but address keeps updating for the clock
     * dialog.
     */
    private val locationListener = AMapLocationListener { location ->
        if (null != location) {
            if (location.errorCode == 0) {
                //定位成功，记录经纬度和地址
                longitude = FormatUtils.formatSixDouble(location.longitude)
                latitude = FormatUtils.formatSixDouble(location.latitude)
                address = location.city + location.district + location.street + location.streetNum
                if (showCurrentLocation) {
                    binding.ivAddress.text = "当前位置: "
                    binding.tvAddress.text = address
                }
            }
        }
    }

    /**
     * Continuous high-accuracy fixes every 2 seconds with reverse geocoding, no cache and no
     * sensors. setLocationProtocol is static, so it applies to every AMap client, not just this
     * option object.
     */
    private fun getDefaultOption(): AMapLocationClientOption? {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //定位模式：高精度
        mOption.isGpsFirst = false //不使用gps优先
        mOption.httpTimeOut = 30000 //网络请求超时时间30秒
        mOption.interval = 2000 //定位间隔2秒
        mOption.isNeedAddress = true //返回逆地理地址信息
        mOption.isOnceLocation = false //持续定位
        mOption.isOnceLocationLatest = false //不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //网络请求协议
        mOption.isSensorEnable = false //不使用传感器
        mOption.isWifiScan = true //开启wifi扫描
        mOption.isLocationCacheEnable = false //不使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //逆地理信息的语言
        return mOption
    }

    //获取设备当前时间的时分   秒
    private fun getHourMineMillis(isAddressClock: Boolean) {
        if (isFragmentDetached) return
        setClockTimeText()
        if (isAddressClock && isOpenAddressClock) {
            checkAddressClock()
        }
        setClockViewEnable()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * With no ranges configured, the button is disabled and the address labels are left unchanged.
     */
    private fun checkAddressClock() {
        if (addressData.isNotEmpty()) {
            // The first address whose radius contains the fix wins. Once enterAddress is true,
            // later items skip the distance check on this tick, and enterLocation keeps that
            // remark.
            enterAddress = false
            for (item in addressData) {
                if (!enterAddress) {
                    enterAddress = calculateEnterScope(
                        latitude, longitude, item.latitude,
                        item.longitude, item.miles, item
                    )
                    if (enterAddress) enterLocation = item.addressRemark
                }
            }
            // The button state follows the latest range result on every tick, so leaving a range
            // disables the button again within about a second.
            isCanClock = enterAddress
            setIsEnterAddressMsg()
            addressEnterLiveData.postValue(enterAddress)
        } else {
            isCanClock = false
        }
    }

    /**
     * Turns the twelve begin/end times of shiftPO into timestamps for attDate and picks the row
     * whose begin-to-end window, end excluded, contains now. Outside every window it uses the last
     * off row. Example with commutes "2": a time inside twoOnWorkBegin..twoOnWorkEnd gives
     * position 2, the third row. Other commute values leave clockLinePos unchanged.
     */
    private fun setFixedClock() {
        if (workClockResult == null || workClockResult?.shiftPO == null) return
        val currentTime = System.currentTimeMillis()
        workClockResult!!.shiftPO!!.run {
            val hourMinute2HMS1 = TimeUtils.hourMinute2HMS(attDate, oneOnWorkBegin, isToday)
            val hourMinute2HMS2 = TimeUtils.hourMinute2HMS(attDate, oneOnWorkEnd, isToday)
            val hourMinute2HMS3 = TimeUtils.hourMinute2HMS(attDate, oneOffWorkBegin, isToday)
            val hourMinute2HMS4 = TimeUtils.hourMinute2HMS(attDate, oneOffWorkEnd, isToday)
            val hourMinute2HMS5 = TimeUtils.hourMinute2HMS(attDate, twoOnWorkBegin, isToday)
            val hourMinute2HMS6 = TimeUtils.hourMinute2HMS(attDate, twoOnWorkEnd, isToday)
            val hourMinute2HMS7 = TimeUtils.hourMinute2HMS(attDate, twoOffWorkBegin, isToday)
            val hourMinute2HMS8 = TimeUtils.hourMinute2HMS(attDate, twoOffWorkEnd, isToday)
            val hourMinute2HMS9 = TimeUtils.hourMinute2HMS(attDate, threeOnWorkBegin, isToday)
            val hourMinute2HMS10 = TimeUtils.hourMinute2HMS(attDate, threeOnWorkEnd, isToday)
            val hourMinute2HMS11 = TimeUtils.hourMinute2HMS(attDate, threeOffWorkBegin, isToday)
            val hourMinute2HMS12 = TimeUtils.hourMinute2HMS(attDate, threeOffWorkEnd, isToday)
            when (commutes) {
                "1" -> {
                    clockLinePos = if (currentTime in hourMinute2HMS1 until hourMinute2HMS2) {
                        0
                    } else if (currentTime in hourMinute2HMS3 until hourMinute2HMS4) {
                        1
                    } else {
                        1 //区间外以下班为准
                    }
                }

                "2" -> {
                    clockLinePos = if (currentTime in hourMinute2HMS1 until hourMinute2HMS2) {
                        0
                    } else if (currentTime in hourMinute2HMS3 until hourMinute2HMS4) {
                        1
                    } else if (currentTime in hourMinute2HMS5 until hourMinute2HMS6) {
                        2
                    } else if (currentTime in hourMinute2HMS7 until hourMinute2HMS8) {
                        3
                    } else {
                        3
                    }
                }

                "3" -> {
                    clockLinePos = if (currentTime in hourMinute2HMS1 until hourMinute2HMS2) {
                        0
                    } else if (currentTime in hourMinute2HMS3 until hourMinute2HMS4) {
                        1
                    } else if (currentTime in hourMinute2HMS5 until hourMinute2HMS6) {
                        2
                    } else if (currentTime in hourMinute2HMS7 until hourMinute2HMS8) {
                        3
                    } else if (currentTime in hourMinute2HMS9 until hourMinute2HMS10) {
                        4
                    } else if (currentTime in hourMinute2HMS11 until hourMinute2HMS12) {
                        5
                    } else {
                        5
                    }
                }
            }
        }

        // Redraws only when the highlighted row changes, because a forced refresh rebinds the
        // whole list.
        if (lastClockLinePos != clockLinePos) {
            lastClockLinePos = clockLinePos
            clockLineDecoration?.setSelectPosition(clockLinePos)
            mAdapter?.setForceRefreshData(mViewTypeList)
        }
    }

    /*************************************
     * 设置是否进入考勤范围
     *************************************/
    private fun setIsEnterAddressMsg() {
        // From now on, the address labels show range status and the location listener stops
        // writing them.
        showCurrentLocation = false
        if (enterAddress) {
            binding.ivAddress.text = "已进入考勤范围: "
        } else {
            binding.ivAddress.text = "未进入考勤范围: "
        }
        // Inside a range, it shows the matched range's remark; outside, it lists every range
        // remark.
        binding.tvAddress.text = if (enterAddress) enterLocation else originLocation
    }

    //按钮状态手动改变
    private fun setClockViewEnable() {
        // The background and the enabled state change together, so a disabled button cannot be
        // tapped even though it stays visible.
        if (isCanClock) {
            binding.clClock.setBackgroundResource(R.mipmap.ic_clock_bg)
            binding.clClock.isEnabled = true
        } else {
            binding.clClock.setBackgroundResource(R.mipmap.ic_clock_bg_n)
            binding.clClock.isEnabled = false
        }
    }

    /**
     * Needs non-empty device coordinates and radius and strictly positive target coordinates, or
     * it returns false. The straight-line distance in metres from AMapUtils is stored on the bean,
     * then compared with the radius inclusively. Example: a distance of 180 is inside "200" but
     * outside "150".
     */
    private fun calculateEnterScope(
        locLatitude: String,
        locLongitude: String,
        latitude: Double,
        longitude: Double,
        circles: String,
        clockAddressBean: ClockAddressBean
    ): Boolean {
        if (locLatitude.isNotEmpty() && locLongitude.isNotEmpty() && latitude > 0 && longitude > 0 && circles.isNotEmpty()) {
            val distance = AMapUtils.calculateLineDistance(
                LatLng(locLatitude.toDouble(), locLongitude.toDouble()),
                LatLng(latitude, longitude)
            )
            clockAddressBean.currentDistance = distance
            if (distance <= circles.toFloat()) {
                return true
            }
        }
        return false
    }


    /**
     * 打卡成功弹窗
     */
    private fun showClockSuccessDialog() {
        // Shows the date, the clock type followed by "成功" and the clock time without its last
        // three characters, so "08:59:30" becomes "08:59". If no time was captured, it uses the
        // current clock text. The button reloads the day's records before closing.
        NiceDialog.init()
            .setLayoutId(R.layout.layout_clock_success)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvClockData = holder.getView<TextView>(R.id.tv_data);
                    val tvClockTime = holder.getView<TextView>(R.id.tv_time);
                    val tvClockType = holder.getView<TextView>(R.id.tv_clock_type);
                    val tvKnow = holder.getView<TextView>(R.id.tv_btn);
                    tvClockData.text = binding.tvDate.text.toString()

                    tvClockType.text = "${binding.tvClockType.text}成功"
                    if (clockTime.isEmpty()) clockTime = binding.tvClockTime.text.toString()
                    if (clockTime.length > 3) {
                        tvClockTime.text = clockTime.substring(0, clockTime.length - 3)
                    } else {
                        tvClockTime.text = clockTime
                    }
                    tvKnow.setOnClickListener {
                        viewModel.requestDailyClockData(
                            workClockResult!!.attDate,
                            workClockResult!!.attDate
                        )
                        dialog!!.dismiss()
                    }
                }
            }).setDimAmount(0.6f)
            .setMargin(25)
            .setWidth(0)
            .setHeight(296)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(hostActivity.supportFragmentManager)
    }

    /**********
     * 更新打卡确认弹窗，确认后打开打卡弹窗
     */
    private fun showUpdateClockConfirmDialog() {
        // Cannot be dismissed by tapping outside. Confirming closes this dialog first and then
        // opens the clock dialog.
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<View>(R.id.tv_cancel)
                        .setOnClickListener { dialog!!.dismiss() }
                    holder.getView<View>(R.id.tv_sure)
                        .setOnClickListener {
                            dialog!!.dismiss()
                            showClockDialog()
                        }
                }
            }).setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    //打卡弹窗，含上传图片
    private fun showClockDialog() {
        // Every opening starts with empty photo slots; photos from an earlier dialog are not
        // carried over.
        upLoadPath1 = ""
        upLoadPath2 = ""
        upLoadPath3 = ""
        picPosition = 0
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_clock)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvSure = holder.getView<TextView>(R.id.tv_sure);
                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel);
                    val tvTime = holder.getView<TextView>(R.id.tv_time);
                    val tvAddress = holder.getView<TextView>(R.id.tv_address);
                    val etInfo = holder.getView<EditText>(R.id.et_info);
                    val ivPhoto1 = holder.getView<ImageView>(R.id.iv_photo1);
                    val ivPhoto2 = holder.getView<ImageView>(R.id.iv_photo2);
                    val ivPhoto3 = holder.getView<ImageView>(R.id.iv_photo3);
                    val ivDelete1 = holder.getView<ImageView>(R.id.iv_delete1);
                    val ivDelete2 = holder.getView<ImageView>(R.id.iv_delete2);
                    val ivDelete3 = holder.getView<ImageView>(R.id.iv_delete3);
                    tvAddress.text = address
                    // The dialog is the lifecycle owner, so the time label stops updating when the
                    // dialog goes away.
                    timeLiveData.observe(dialog, Observer {
                        tvTime.text = it
                    })
                    tvCancel.setOnClickListener { dialog!!.dismiss() }
                    tvSure.setOnClickListener {
                        val clockInfo = etInfo.text.toString()
                        // A punch needs a location fix and at least the first photo; either
                        // missing shows a toast and keeps the dialog open.
                        if (longitude.isEmpty() || latitude.isEmpty()) {
                            ToastUtils.showCustomToast("获取位置信息失败，请稍后重试")
                            return@setOnClickListener
                        }
                        if (upLoadPath1.isEmpty()) {
                            ToastUtils.showCustomToast("请先上传自拍照片")
                            return@setOnClickListener
                        }
                        // Joins the filled paths with commas and skips empty ones, so paths "a",
                        // "b" and "" give "a,b".
                        val clockPics = "$upLoadPath1${if (upLoadPath2.isEmpty()) "" else ",$upLoadPath2"}${if (upLoadPath3.isEmpty()) "" else ",$upLoadPath3"}"
                        viewModel.clock(
                            clockInfo,
                            longitude,
                            latitude,
                            address,
                            clockPics,
                            if (isCheckAddressClock) "2" else "1",
                            attDate
                        )
                        // Captures the on-screen time at submission so the success dialog shows
                        // when the punch was sent, not when the reply arrived.
                        clockTime = binding.tvClockTime.text.toString()
                        dialog!!.dismiss()
                    }
                    ivPhoto1.setOnClickListener {
                        // An empty slot takes a new photo; a filled slot opens the preview at that
                        // photo instead.
                        if (picPosition == 0) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { path ->
                                if (isFragmentDetached) return@setTakePictureCallBack
                                // The current value is remembered because observe replays the
                                // LiveData's last value, and that old URL must not count as this
                                // photo's result.
                                val oldUrl = viewModel.picUrlLiveData1.value
                                upload(path)
                                // Removing earlier observers first stops repeated shots from
                                // stacking observers that would each react to the same upload.
                                viewModel.picUrlLiveData1.removeObservers(dialog)
                                viewModel.picUrlLiveData1.observe(dialog, Observer {
                                    if (isFragmentDetached || it == oldUrl) return@Observer
                                    // When the new URL arrives, the local file is deleted, the
                                    // uploaded image is shown, and the next slot and this slot's
                                    // delete icon are revealed.
                                    if (!it.isNullOrEmpty()) {
                                        FileUtils.deletePic(hostActivity, path)
                                        loadClockImage(it, ivPhoto1)
                                        picPosition = 1
                                        ivPhoto2.visibility = View.VISIBLE
                                        ivDelete1.visibility = View.VISIBLE
                                        upLoadPath1 = it
                                    }
                                })
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(0)
                        }
                    }
                    ivPhoto2.setOnClickListener {
                        // The second slot can take a photo only when exactly one photo exists,
                        // which keeps the slots filled in order.
                        if (picPosition == 1) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { path ->
                                if (isFragmentDetached) return@setTakePictureCallBack
                                val oldUrl = viewModel.picUrlLiveData2.value
                                upload(path)
                                viewModel.picUrlLiveData2.removeObservers(dialog)
                                viewModel.picUrlLiveData2.observe(dialog, Observer {
                                    if (isFragmentDetached || it == oldUrl) return@Observer
                                    if (!it.isNullOrEmpty()) {
                                        FileUtils.deletePic(hostActivity, path)
                                        loadClockImage(it, ivPhoto2)
                                        picPosition = 2
                                        ivPhoto3.visibility = View.VISIBLE
                                        ivDelete2.visibility = View.VISIBLE
                                        upLoadPath2 = it
                                    }
                                })
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(1)
                        }
                    }
                    ivPhoto3.setOnClickListener {
                        // The third slot takes a photo only after two photos exist; it has no
                        // further slot to reveal.
                        if (picPosition == 2) {
                            TakePhotoManager.getInstance().setTakePictureCallBack { path ->
                                if (isFragmentDetached) return@setTakePictureCallBack
                                val oldUrl = viewModel.picUrlLiveData3.value
                                upload(path)
                                viewModel.picUrlLiveData3.removeObservers(dialog)
                                viewModel.picUrlLiveData3.observe(dialog, Observer {
                                    if (isFragmentDetached || it == oldUrl) return@Observer
                                    if (!it.isNullOrEmpty()) {
                                        FileUtils.deletePic(hostActivity, path)
                                        loadClockImage(it, ivPhoto3)
                                        picPosition = 3
                                        ivDelete3.visibility = View.VISIBLE
                                        upLoadPath3 = it
                                    }
                                })
                            }.tack(requireActivity())
                        } else {
                            gotoPhotoShow(2)
                        }
                    }
                    // Deleting shifts later photos down so the filled slots stay contiguous.
                    // Example: with picPosition 3, paths two and three move to slots one and two,
                    // slot three is cleared and picPosition becomes 2.
                    ivDelete1.setOnClickListener {
                        if (picPosition == 1) {
                            upLoadPath1 = ""
                            ivPhoto1.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete1.visibility = View.GONE
                            picPosition = 0
                            ivPhoto2.visibility = View.GONE
                        } else if (picPosition == 2) {
                            //2换1
                            upLoadPath1 = upLoadPath2
                            upLoadPath2 = ""
                            loadClockImage(upLoadPath1, ivPhoto1)
                            ivPhoto2.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete2.visibility = View.GONE
                            ivPhoto3.visibility = View.GONE
                            picPosition = 1
                        } else if (picPosition == 3) {
                            //3换2换1
                            upLoadPath1 = upLoadPath2
                            upLoadPath2 = upLoadPath3
                            upLoadPath3 = ""
                            loadClockImage(upLoadPath1, ivPhoto1)
                            loadClockImage(upLoadPath2, ivPhoto2)
                            ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete3.visibility = View.GONE
                            picPosition = 2
                        }
                    }
                    // Removes the second photo, or moves the third into its place, and hides the
                    // now-unreachable slot.
                    ivDelete2.setOnClickListener {
                        if (picPosition == 2) {
                            //删除第2张
                            upLoadPath2 = ""
                            ivPhoto2.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete2.visibility = View.GONE
                            ivPhoto3.visibility = View.GONE
                            picPosition = 1
                        } else if (picPosition == 3) {
                            //3换2
                            upLoadPath2 = upLoadPath3
                            upLoadPath3 = ""
                            loadClockImage(upLoadPath2, ivPhoto2)
                            ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                            ivDelete3.visibility = View.GONE
                            picPosition = 2
                        }
                    }
                    // The third delete icon is shown only when three photos exist, so picPosition
                    // is 3 here and becomes 2.
                    ivDelete3.setOnClickListener {
                        upLoadPath3 = ""
                        loadClockImage(upLoadPath1, ivPhoto1)
                        loadClockImage(upLoadPath2, ivPhoto2)
                        ivPhoto3.setImageResource(R.mipmap.ic_take_photo)
                        ivDelete3.visibility = View.GONE
                        picPosition = 2
                    }
                }
            }).setDimAmount(0.6f)
            .setMargin(25)
            .setWidth(0)
            .setHeight(302)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * Builds full download URLs for the filled slots only. Because the slots are contiguous, the
     * tapped slot's index matches its place in the list.
     */
    private fun gotoPhotoShow(index: Int) {
        val pics = ArrayList<String>()
        if (upLoadPath1.isNotEmpty()) {
            pics.add(HostUrlConfig.getDownUrl() + upLoadPath1 + "?token=" + SPUtils.getString("token_casual", ""))
        }
        if (upLoadPath2.isNotEmpty()) {
            pics.add(HostUrlConfig.getDownUrl() + upLoadPath2 + "?token=" + SPUtils.getString("token_casual", ""))
        }
        if (upLoadPath3.isNotEmpty()) {
            pics.add(HostUrlConfig.getDownUrl() + upLoadPath3 + "?token=" + SPUtils.getString("token_casual", ""))
        }
        PhotoShowPageHelper(hostActivity).toAnimationActivity(pics, index)
    }

    /**
     * Loads the avatar as a circle crop. Success hides the text avatar.
     */
    private fun loadAvatar(url: String) {
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable?> {
                // On failure the image is hidden and the text avatar shows the name, if any.
                // Returning false leaves Glide's own handling of the target in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    //隐藏头像  显示文字头像
                    binding.tvAvatar.visibility = if (TextUtils.isEmpty(SPUtils.getString("user_real_name", ""))) View.INVISIBLE else View.VISIBLE
                    binding.ivAvatar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any,
                    target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    //显示头像  隐藏文字头像
                    binding.tvAvatar.visibility = View.INVISIBLE
                    binding.ivAvatar.visibility = View.VISIBLE
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivAvatar)
    }


    /**
     * Server paths are relative, so each is prefixed with the download host and given the stored
     * token as a query parameter.
     */
    private fun loadClockImage(path: String, ivPhoto: ImageView) {
        Glide.with(hostActivity)
            .load(HostUrlConfig.getDownUrl() + path + "?token=" + SPUtils.getString("token_casual", ""))
            .into(ivPhoto)
    }

    /**
     * Compresses the photo before uploading it. If compression fails, the loading dialog is
     * closed, a toast is shown and nothing is sent. picPosition at this moment equals the index of
     * the slot being filled (0, 1 or 2) and is passed with the file.
     */
    private fun upload(picUrl: String) {
        showMyDialog()
        val compressedImageFile: File
        try {
            compressedImageFile = Compressor(hostActivity).compressToFile(File(picUrl))
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("文件压缩异常,请重新选择")
            return
        }
        viewModel.uploadPic(compressedImageFile, picPosition)
    }

    override fun onDestroy() {
        // Releases the location client and drops pending tick messages, which ends the one-second
        // loop.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The clock button first re-requests permissions while there is no fix, which restarts
     * location, then requires the schedule reply. The address text opens the range map when
     * address clocking has ranges, otherwise a map at the device's coordinates. The header opens
     * the program explanation once a schedule is loaded.
     */
    override fun onClick(v: View) {
        if (v === binding.clClock) {
            if (longitude.isEmpty() || latitude.isEmpty()) {
                requestPermission()
                return
            }
            if (!isRequestClockEnd) {
                ToastUtils.showCustomToast("未获取到排班信息，暂不能打卡")
                return
            }
            showClockDialog()
        } else if (v === binding.tvAddress) {
            if (longitude.isEmpty() || latitude.isEmpty()) {
                ToastUtils.showCustomToast("未获取到经纬度信息")
                return
            }
            val targetActivity: Class<*> =
                if (isOpenAddressClock && addressData.isNotEmpty()) MapViewScopeActivity::class.java else MapViewActivity::class.java
            val intent = Intent(activity, targetActivity)
            if (isOpenAddressClock && addressData.isNotEmpty()) {
                intent.putExtra("data", addressData as Serializable)
            } else {
                intent.putExtra("longitude", longitude)
                intent.putExtra("latitude", latitude)
            }
            startActivity(intent)
        } else if (v === binding.clTop) {
            if (workClockResult != null) {
                val i = Intent(activity, ClockExplainActivity::class.java)
                i.putExtra("id", workClockResult!!.programId)
                startActivity(i)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Set after the base class has run, so the callbacks that check it stop touching this
        // fragment from here on.
        isFragmentDetached = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only logs once the view exists. A visible page logs the daily unique visit if the stored
        // time for this user key is not today, then records that time. Every visible page logs a
        // page view and starts the timer. Hiding after a show logs the elapsed milliseconds as an
        // int.
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                //友盟统计 uv 页面进入人数
                val key = SPUtils.getString("user_id", "") + "time_card_clock_page"
                val value = SharedPrefUtils.getStringNotClear(key, "10000")
                if (value.isNotEmpty()) {
                    if (!DateUtils.isToday(value.toLong())) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, "time_card_clock_page", map)
                        SharedPrefUtils.setStringNotClear(
                            key,
                            System.currentTimeMillis().toString()
                        )
                    }
                }

                //pv 页面浏览量
                startTime = System.currentTimeMillis()
                val pvMap = mutableMapOf<String, Any>()
                pvMap["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "time_card_clock_page", pvMap)
            } else {
                // hasStarted stops a hide that had no matching show from logging a dwell time
                // measured against a stale start.
                if (hasStarted) {
                    hasStarted = false
                    //页面停留时长
                    val endTime = System.currentTimeMillis()
                    val stayTime = endTime - startTime
                    val timeMap = mutableMapOf<String, String>()
                    timeMap["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(
                        hostActivity,
                        "time_card_clock_time_page",
                        timeMap,
                        stayTime.toInt()
                    )
                }
            }
        }
    }

    private fun setWorkDate(attDateStr: String) {
        // tvDate is set before the fallback, so it shows the server value as given. An empty
        // attDate is replaced by today's date from TimeUtils.getDateDay and counts as today.
        attDate = attDateStr
        binding.tvDate.text = attDate
        if (attDate.isNotEmpty()) {
            isToday = DateUtils.isToday(TimeUtils.stringToLong(attDate, TimeUtils.DAY_DATE_FORMAT))
        } else {
            attDate = TimeUtils.getDateDay()
            isToday = true
        }
    }

    private fun setClockTimeText() {
        val calendar = Calendar.getInstance()
        var hh = calendar[Calendar.HOUR_OF_DAY]
        var mm = calendar[Calendar.MINUTE]
        var ss = calendar[Calendar.SECOND]
        // Pads each part to two digits, so 8:05:03 becomes "08:05:03".
        val hour = if (hh > 9) "$hh" else "0$hh"
        val minute = if (mm > 9) "$mm" else "0$mm"
        val seconds = if (ss > 9) "$ss" else "0$ss"
        binding.tvClockTime.text = "$hour:$minute:$seconds"
        // Posts the same text for the open clock dialog; the text is read back from the label so
        // both always match.
        timeLiveData.postValue(binding.tvClockTime.text.toString())
    }
}
