/*
 * Lets a user pick a visitor address and a start/end time window, asks ViewModelRegistration to
 * register a QR code URL built from them, and draws the returned string as a QR image that can be
 * saved to the pictures folder. initData loads the unread-record count and the address list, and
 * initObserve routes each result to the badge, the address cache or the QR area. Address choice
 * and time choice both end in checkShowQrcode, which posts a request only once start, end and
 * address are all set. Saving runs permission check, view snapshot, JPEG write, media scan, then a
 * main-thread handler. Visibility changes drive the analytics events.
 */
package com.jalriria.jt.center.visitor_registration.view.main.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.util.CreateCodeImageUtil
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.databinding.AssetFragmentAppointmentBinding
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.view.appointment_record.AppointmentRecordListActivity
import com.jalriria.library_base.R
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorAddress
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * One onClick implementation handles all six clickable views registered in initView, told apart by
 * identity against the binding's views.
 */
class AppointmentFragment : BaseLazyFragment(), View.OnClickListener {
    private lateinit var binding: AssetFragmentAppointmentBinding
    private val viewModel by viewModels<ViewModelRegistration>()
    private val addressList = arrayListOf<VisitorAddress>()
    private val toSelectAddressList = arrayListOf<WarehouseTypeResult>()
    /**
     * Passed to the router as the activity request code and matched again in onActivityResult to
     * recognise the returned address.
     */
    private val REQUEST_ADDRESS = 11
    /**
     * Stays empty until an address comes back from the selection page; checkShowQrcode treats an
     * empty id as not ready.
     */
    private var visitorAddressId = ""
    private var visitorAddressName = ""
    /**
     * Committed window in "yyyy-MM-dd HH:mm"; seconds are appended as ":00" only when the value is
     * parsed, so this format must stay as it is.
     */
    private var visitorStartTime: String = ""
    private var visitorEndTime: String = ""
    /**
     * Null until showQrcode runs; a save click is refused while it is null, and onDetach clears
     * it.
     */
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Bound to the main looper because the media-scan callback that sends it messages arrives on
     * another thread; any message, whatever its what, shows the toast and opens an image chooser.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            ToastUtils.showCustomToast("保存成功")
            val picIntent = Intent()
            picIntent.type = "image/*"
            picIntent.action = Intent.ACTION_GET_CONTENT
            requireContext()?.startActivity(picIntent)
        }
    }
    /**
     * Set when the address row is tapped so that, if the list has to be fetched first, the address
     * observer opens the picker once data arrives.
     */
    private var isToSelectAddress = false
    private var customTimePickerView: TimePickerView? = null
    /**
     * Reset to 1 whenever the picker is submitted or cancelled.
     */
    private var timeStatus = 1 //1、选择了开始时间，2、选择了结束时间
    /**
     * Pending picker values, separate from visitorStartTime/visitorEndTime, which change only on a
     * valid submit.
     */
    private var selectStartDate: Date? = null
    private var selectEndDate: Date? = null
    /**
     * Point at text views inside the picker's custom layout; set to null when the picker closes so
     * later callbacks write nowhere.
     */
    private var tvStartTime: TextView? = null
    private var tvEndTime: TextView? = null
    /**
     * Time the page last became visible, used to compute stay duration when it is hidden.
     */
    private var startTime: Long = 0
    /**
     * Guards setUserVisibleHint so analytics do not run before the views exist.
     */
    private var isViewShown = false

    override fun getRootView(): View {
        binding = AssetFragmentAppointmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.apply {
            tvBackBar.setOnClickListener(this@AppointmentFragment)
            ivMsg.setOnClickListener(this@AppointmentFragment)
            tvTime.setOnClickListener(this@AppointmentFragment)
            tvAddress.setOnClickListener(this@AppointmentFragment)
            tvRefreshQrcode.setOnClickListener(this@AppointmentFragment)
            tvSaveQrcode.setOnClickListener(this@AppointmentFragment)
        }
        // A visible hint delivered before initView returned early, so it is replayed here once the
        // view is ready.
        isViewShown = true
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
    }

    override fun initData() {
        getNoAppointmentNumber()
        getAddressList()
    }

    private fun getNoAppointmentNumber(isShow: Boolean = true) {
        viewModel.getNoAppointmentNumber(isShow)
    }

    private fun getAddressList() {
        viewModel.getVisitorAddressList()
    }

    override fun initObserve() {
        // A bus event refreshes the count with false, so no loading dialog is shown for background
        // refreshes.
        LiveEventBus.get<Any>("visitor_to_get_no_appointment_number")
            .observe(this) {
                getNoAppointmentNumber(false)
            }
        // Only true opens the dialog; closing it is left to completeLiveData.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            }
        }
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }
        viewModel.addressListLiveData.observe(this) {
            // Each emission replaces the whole list; a null or empty result leaves it empty.
            addressList.clear()
            if (!it.isNullOrEmpty()) {
                addressList.addAll(it)
            }
            // Finishes a pending address tap that had to wait for the list.
            if (isToSelectAddress) {
                toSelectAddress()
            }
        }
        viewModel.noAppointmentNumberLiveData.observe(this) {
            // A count of 0 hides the badge; any other value is shown as its number.
            if (it == 0) {
                binding.tvMsgNum.visibility = View.GONE
            } else {
                binding.tvMsgNum.visibility = View.VISIBLE
                binding.tvMsgNum.text = it.toString()
            }
        }
        viewModel.createQrCodeLiveData.observe(this) {
            // A null or empty string counts as failure; otherwise the string itself is encoded
            // into the QR image.
            if (it.isNullOrEmpty()) {
                ToastUtils.showCustomToast("生成预约二维码失败")
            } else {
                showQrcode(it)
            }
        }
    }

    override fun onClick(view: View) {
        // Repeated taps within NoDoubleClickUtils' window are ignored for every button.
        if (NoDoubleClickUtils.isDoubleClick()) return

        if (view == binding.tvBackBar) {
            requireActivity().finish()
        } else if (view == binding.ivMsg) {
            startActivity(AppointmentRecordListActivity::class.java)
        } else if (view == binding.tvAddress) {
            isToSelectAddress = true
            if (addressList.isEmpty()) {
                ToastUtils.showCustomToast("正在获取地点列表")
                getAddressList()
            } else {
                toSelectAddress()
            }
        } else if (view == binding.tvTime) {
            showSelectStartAndEndTime()
        } else if (view == binding.tvRefreshQrcode) {
            // Refresh skips the picker and sets the window to now through the result of
            // getDayAfter with 1, then reissues the code with the current address.
            visitorStartTime = TimeUtils.getDate("yyyy-MM-dd HH:mm")
            visitorEndTime =
                TimeUtils.getDayAfter(visitorStartTime, 1, "yyyy-MM-dd HH:mm")
            binding.tvTime.text = visitorStartTime + "~" + visitorEndTime
            checkShowQrcode()
        } else if (view == binding.tvSaveQrcode) {
            // Saving needs an existing code, since the saved image is built from it.
            if (qrCodeBitmap == null) {
                ToastUtils.showCustomToast("请生成二维码")
                return
            }
            checkStoragePermission()
        }
    }

    private fun checkShowQrcode() {
        // All three of start, end and address are required; otherwise the QR area is hidden so no
        // code from an earlier selection remains visible.
        if (visitorStartTime.isNotEmpty() && visitorEndTime.isNotEmpty() && visitorAddressId.isNotEmpty()) {
            // Stored strings lack seconds, so ":00" is added to match the parse pattern before
            // conversion with stringToLong.
            val startTime =
                TimeUtils.stringToLong(visitorStartTime + ":00", "yyyy-MM-dd HH:mm:ss")
            val endTime =
                TimeUtils.stringToLong(visitorEndTime + ":00", "yyyy-MM-dd HH:mm:ss")
            // A fresh random UUID makes each generated URL distinct even when address and times
            // repeat.
            val uuid = UUID.randomUUID()
            val qrCodeBaseUrl =
                HostUrlConfig.getVisitorQrCodeUrl() + "#/writeAppointInfo?address=$visitorAddressId&timeStart=$startTime&timeEnd=$endTime&uuid=$uuid"
            // 86400 is the number of seconds in a day, matching the "24h" text in showQrcode; it
            // is sent both inside the URL and as a separate argument.
            val expireTime = 86400L
            val qrCodeUrl = "$qrCodeBaseUrl&expireTime=$expireTime"
            viewModel.postAppointmentQrCodeInfo(qrCodeUrl, expireTime)
        } else {
            binding.clQrcodeContent.visibility = View.GONE
        }
    }

    private fun showQrcode(qrCodeUrl: String) {
        binding.clQrcodeContent.visibility = View.VISIBLE
        // The image is 230 dp square, converted to pixels for the current screen density.
        qrCodeBitmap = CreateCodeImageUtil.createCodeImage(
            qrCodeUrl,
            DensityUtils.dp2px(requireContext(), 230f),
            DensityUtils.dp2px(requireContext(), 230f)
        )
        Glide.with(requireContext()).load(qrCodeBitmap).into(binding.ivQrcode)
        // The expiry label is computed from today's date plus one day, not from visitorEndTime;
        // the dash in the string returned by interceptMD becomes 月 and 日 is appended in the label.
        val time =
            TimeUtils.interceptMD(TimeUtils.getDayAfter(TimeUtils.getDateDay(), 1)).replace("-", "月")
        binding.tvQrcodeEndTime.text = "该二维码24h内（${time}日）有效"
    }


    private fun toSelectAddress() {
        // Cleared first so a later address emission does not reopen the selection page.
        isToSelectAddress = false
        // The converted list is built only while empty, so address lists loaded later do not
        // replace entries already converted.
        if (toSelectAddressList.isEmpty()) {
            addressList.forEach {
                val warehouseTypeResult = WarehouseTypeResult()
                warehouseTypeResult.id = it.id
                warehouseTypeResult.ycName = it.placeName
                toSelectAddressList.add(warehouseTypeResult)
            }
        }
        val request = DefaultUriRequest(requireContext(), "/select_warehouse")
        request.activityRequestCode(REQUEST_ADDRESS)
        // ArrayList is Serializable, so the cast lets the whole list travel as one extra.
        request.putExtra("casual_warehoused_list", toSelectAddressList as Serializable)
        request.putExtra("casual_warehoused_title", "选择地点")
        request.putExtra("casual_warehoused_hint", "搜索地点")
        request.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        Router.startUri(request)
    }

    /**
     * Builds a new picker on every open; the defaults are now and getDayAfter(now, 1), and
     * selection is limited to the range from now to getYearAfter(1).
     */
    private fun showSelectStartAndEndTime() {
        selectStartDate = null
        selectEndDate = null
        val currentTime = Calendar.getInstance()
        val startDate = currentTime.time
        val startStr = TimeUtils.dateToString(startDate, "yyyy-MM-dd HH:mm")
        val endStr = TimeUtils.getDayAfter(startStr, 1, "yyyy-MM-dd HH:mm")
        val startDate1 = Calendar.getInstance()//设置时间可选的起始时间
        val endDate = Calendar.getInstance()//设置时间可选的结束时间
        val yearAfter = TimeUtils.getYearAfter(1)
        endDate.time = yearAfter
        // Both the confirm listener and the scroll listener write to whichever field timeStatus
        // currently selects.
        customTimePickerView = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            //选中事件回调
            if (timeStatus == 1) {
                selectStartDate = date
                tvStartTime?.text = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
            }
            if (timeStatus == 2) {
                selectEndDate = date
                tvEndTime?.text = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
            }
        })
            .setDividerColor(Color.parseColor("#f3f4f5"))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(Color.DKGRAY)
            .setBgColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#4071FF"))
            .setCancelColor(-Color.parseColor("#666666"))
            .setLineSpacingMultiplier(2.0f)
            .setDate(currentTime)
            .setRangDate(startDate1, endDate)
            .setTimeSelectChangeListener { date ->
                //事件回调，滑动后的事件回调
                if (timeStatus == 1) {
                    selectStartDate = date
                    tvStartTime?.text =
                        TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
                }
                if (timeStatus == 2) {
                    selectEndDate = date
                    tvEndTime?.text =
                        TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
                }
            }
            .setLayoutRes(com.jalriria.jt.center.R.layout.asset_pickerview_custom_time_start_end) {
                val tvCancel = it.findViewById<TextView>(com.jalriria.jt.center.R.id.tv_cancel)
                val tvSubmit = it.findViewById<TextView>(com.jalriria.jt.center.R.id.tv_finish)//点击完成的提交按钮
                //这里，是选择开始时间
                val llStartTime = it.findViewById<LinearLayout>(com.jalriria.jt.center.R.id.ll_start_time)
                //这里，是选择结束时间
                val llEndTime = it.findViewById<LinearLayout>(com.jalriria.jt.center.R.id.ll_end_time)
                tvStartTime = it.findViewById(com.jalriria.jt.center.R.id.tv_start_time)
                tvEndTime = it.findViewById(com.jalriria.jt.center.R.id.tv_end_time)
                // Pre-fills both pending dates from the defaults so submitting without scrolling
                // still passes the null checks.
                if (!TextUtils.isEmpty(startStr)) {
                    tvStartTime?.text = startStr
                    val startDateTemp =
                        TimeUtils.stringToDate(startStr + ":00", "yyyy-MM-dd HH:mm:ss")
                    selectStartDate = startDateTemp
                }
                if (!TextUtils.isEmpty(endStr)) {
                    tvEndTime?.text = endStr
                    val endDateTemp =
                        TimeUtils.stringToDate(endStr + ":00", "yyyy-MM-dd HH:mm:ss")
                    selectEndDate = endDateTemp
                }
                // Tapping a row switches which field the wheels edit and darkens that row's text
                // while greying the other.
                llStartTime.setOnClickListener {
                    timeStatus = 1
                    tvStartTime?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.jalriria.jt.center.R.color.color_35373B
                        )
                    )
                    tvEndTime?.setTextColor(ContextCompat.getColor(requireContext(), com.jalriria.jt.center.R.color.color_999))
                }
                llEndTime.setOnClickListener {
                    timeStatus = 2
                    tvStartTime?.setTextColor(ContextCompat.getColor(requireContext(), com.jalriria.jt.center.R.color.color_999))
                    tvEndTime?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.jalriria.jt.center.R.color.color_35373B
                        )
                    )
                }
                tvSubmit.setOnClickListener {
                    if (selectStartDate == null) {
                        ToastUtils.showCustomToast("请选择开始时间")
                        return@setOnClickListener
                    }
                    if (selectEndDate == null) {
                        ToastUtils.showCustomToast("请选择结束时间")
                        return@setOnClickListener
                    }
                    // Only a positive result from isEndGreaterThanStart is accepted; any other
                    // result shows the error toast.
                    val greaterThanStart =
                        TimeUtils.isEndGreaterThanStart(selectStartDate!!, selectEndDate!!)
                    if (greaterThanStart > 0) {
                        visitorStartTime =
                            TimeUtils.dateToString(
                                selectStartDate!!,
                                "yyyy-MM-dd HH:mm"
                            )
                        visitorEndTime =
                            TimeUtils.dateToString(
                                selectEndDate!!,
                                "yyyy-MM-dd HH:mm"
                            )
                        binding.tvTime.text = "$visitorStartTime~$visitorEndTime"
                        checkShowQrcode()
                        // After a commit, all pending state is reset so the next opening starts
                        // from fresh defaults.
                        customTimePickerView?.dismiss()
                        selectStartDate = null
                        selectEndDate = null
                        timeStatus = 1
                        tvStartTime = null
                        tvEndTime = null
                        customTimePickerView = null
                    } else {
                        ToastUtils.showCustomToast("开始时间不能大于结束时间")
                    }
                }
                tvCancel.setOnClickListener {
                    customTimePickerView?.dismiss()
                    selectStartDate = null
                    selectEndDate = null
                    timeStatus = 1
                    tvStartTime = null
                    tvEndTime = null
                    customTimePickerView = null
                }
            }
            .setContentTextSize(15)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .setOutSideCancelable(false)
            .setItemVisibleCount(4)
            .setBgColor(Color.parseColor("#ffffff"))
            .build()
        customTimePickerView?.show()
    }

    private fun checkStoragePermission() {
        // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions; the save itself runs only from
        // onGranted.
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant is treated as failure and nothing is written.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // Prefers a snapshot of the whole save layout, falls back to the bare QR
                    // bitmap, and if both are null shows a toast and stops.
                    val bitmap =
                        createViewBitmap(binding.llSaveQrcodeContent) ?: qrCodeBitmap ?: kotlin.run {
                            ToastUtils.showCustomToast("生成图片失败")
                            return
                        }
                    saveBitmapToAlbum(bitmap)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was permanently refused, so the system settings
                    // page is opened instead of asking again.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@AppointmentFragment, permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法储存二维码图片")
                    }
                }
            })
    }

    /**
     * Reads the view's drawing cache and copies it with createBitmap before destroyDrawingCache
     * releases the cached bitmap; returns null when no usable cache bitmap was produced.
     */
    private fun createViewBitmap(v: View): Bitmap? {
        var bitmap: Bitmap? = null
        v.isDrawingCacheEnabled = true
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        val cacheBitmap = v.drawingCache
        if (cacheBitmap != null && !cacheBitmap.isRecycled) {
            bitmap = Bitmap.createBitmap(cacheBitmap)
        }
        v.destroyDrawingCache()
        v.isDrawingCacheEnabled = false
        return bitmap
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The current millisecond timestamp prefixes the name so repeated saves produce separate
        // files.
        val name = System.currentTimeMillis().toString() + "_JT_来访预约二维码" + ".jpg"
        // If FileUtils cannot supply a file, the save is abandoned without any message.
        val file = FileUtils.getSavedAccessibleFile(
            hostActivity,
            Environment.DIRECTORY_PICTURES, name
        ) ?: return
        try {
            // JPEG at quality 100; use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Write errors are only printed, so a non-empty file is the success test that decides
        // whether the scan and success toast happen.
        if (file.length() > 0) {
            //这个是方便系统或应用实时检测更新到图库(Galery...)
            Thread {
                MediaScannerConnection.scanFile(requireContext(),
                    arrayOf(file.absolutePath),
                    null,
                    MediaScannerConnection.OnScanCompletedListener { path, uri -> handler.sendEmptyMessage(0) })
            }.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data is handled; cancelling the selection page leaves the
        // previous address unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_ADDRESS) {
                val warehouseTypeResult: WarehouseTypeResult? =
                    data.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
                if (warehouseTypeResult != null) {
                    // Setting a new address reissues the QR code if a time window is already
                    // committed.
                    visitorAddressId = warehouseTypeResult.id
                    visitorAddressName = warehouseTypeResult.ycName
                    binding.tvAddress.text = visitorAddressName
                    checkShowQrcode()
                }
            }
        }
    }

    /**
     * Clearing pending handler messages keeps a late scan callback from calling requireContext on
     * a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        qrCodeBitmap = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends a daily unique-visitor event, a page-view event on each show, and a stay-duration
     * event on each hide; does nothing before initView has run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewShown) return
        if (isVisibleToUser) {
            // The key combines the stored user id with the page name, so each user on the device
            // has its own last-counted time.
            val key = SPUtils.getString("user_id", "") + "visitor_appointment_page"
            val time = SharedPrefUtils.getStringNotClear(key, "10000")
            // The uv event is sent only when the stored timestamp is not today, and the current
            // time is then stored, so each user is counted at most once per day.
            if (time.isNotEmpty() && !DateUtils.isToday(time.toLong())) {
                val map2: MutableMap<String, Any> = HashMap()
                map2["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(hostActivity, "visitor_appointment_page", map2)
                SharedPrefUtils.setStringNotClear(key,System.currentTimeMillis().toString())
            }
            // Recorded on every show so the next hide measures only this visit.
            startTime = System.currentTimeMillis()
            val map2: MutableMap<String, Any> = HashMap()
            map2["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "visitor_appointment_page", map2)
        } else {
            // Duration is the gap since the last show, narrowed to Int, and sent as the event's
            // numeric value.
            val endTime = System.currentTimeMillis()
            val map: MutableMap<String, String> = HashMap()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(
                hostActivity,
                "visitor_appointment_time_page",
                map,
                (endTime - startTime).toInt(),
            )
        }
    }
}
