/*
 * Shows a map that tracks the device's location, a live clock and a clock-in card, and hands the
 * latest location to a photo clock-in page when the card is tapped. initView leads to initAMap,
 * which starts the one-second clock loop and asks for location permissions. When permission is
 * granted and a location provider is on, initLocation creates the location client and registers
 * the activity as the map's LocationSource, so the map calls activate and deactivate. Each
 * successful fix in onLocationChanged stores the coordinates and address and sets canClock, which
 * onClick reads. Success or cancel events on LiveEventBus close the page.
 */
package com.jalriria.crm.filed_visits.create.view

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.MyLocationStyle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityFiledVisitsClockBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.util.Calendar

/**
 * 原生高德地图打卡
 */
class CRMVisitsMapClockActivity : BaseActivity(), View.OnClickListener, AMapLocationListener, LocationSource {

    /**
     * Created on first access, so the same inflated layout backs both getRootView and the mapView
     * lifecycle calls below.
     */
    private val binding by lazy { CrmActivityFiledVisitsClockBinding.inflate(layoutInflater) }
    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Taken from the MapView in initAMap. It stays null until then, so every use goes through a
     * safe call.
     */
    private var aMap: AMap? = null
    /**
     * Set by activate and cleared by deactivate; onLocationChanged drops every fix while it is
     * null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    // 是否可以打卡
    private var canClock = false

    /**
     * Hold the last fix with errorCode 0. Their zero or empty start values are never sent, because
     * onClick requires canClock first.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private var address = ""
    /**
     * Stamped when the card is tapped, not when the fix arrived.
     */
    private var clockTime = 0L

    override fun initData() {

    }

    /**
     * The saved state goes to the MapView so the map can restore itself; later lifecycle methods
     * forward in the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.topbar.tvTitleBar.text = "外勤打卡"
        binding.topbar.tvBackBar.setOnClickListener {
            finish()
        }
        binding.cvClock.setOnClickListener(this)
        initAMap()
    }

    /**
     * Both events end this page, so it closes when the flow started from the camera page ends
     * either way.
     */
    override fun initObserve() {
        LiveEventBus
            .get<Boolean>("crm_visit_success")
            .observe(this) {
                finish()
            }

        LiveEventBus
            .get<Boolean>("crm_visit_cancel_create")
            .observe(this) {
                finish()
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cv_clock -> {
                // canClock turns true only in onLocationChanged and is never reset, so after one
                // good fix a tap uses the most recent stored values.
                if (!canClock) {
                    ToastUtils.showToast("未定位到打卡位置，请稍后再试")
                    return
                }
                clockTime = Calendar.getInstance().timeInMillis
                // 跳转至拍照打卡页面
                val result = CRMVisitResult().apply {
                    this.latitude = this@CRMVisitsMapClockActivity.latitude
                    this.longitude = this@CRMVisitsMapClockActivity.longitude
                    this.isClockIn = true
                    this.address = this@CRMVisitsMapClockActivity.address
                    this.clockInDate = clockTime
                    this.type = "1"
                    this.typeName = "外出"
                    this.isDraft = 0
                    this.returnVisitPlanFlag = "2"
                }
                // The cast needs CRMVisitResult to be Serializable at runtime; the receiving page
                // reads it under the same key.
                DefaultUriRequest(this@CRMVisitsMapClockActivity, "jump_crm_visits_camera_clock")
                    .putExtra("crm_create_model_from_clock", result as Serializable)
                    .let {
                        startUri(it)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        binding.mapView.onPause()
    }

    /**
     * The location client stops first so no fix arrives during teardown. Queued clock ticks are
     * then removed, because a tick would write to the view and post another tick after the page is
     * gone.
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        // 移除所有的(this)消息
        handler.removeCallbacksAndMessages(null)
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Permission is asked asynchronously, but the clock loop starts at once whatever the answer.
     */
    private fun initAMap() {
        aMap = binding.mapView.map
        requestPermission()
        getHourMineMillis()
    }

    /**
     * The null check makes setup run once, although both the permission callback and activate call
     * this. After deactivate sets the client to null, the next call builds a new one.
     */
    private fun initLocation() {
        if (null == locationClient) {
            locationClient = AMapLocationClient(this)
            locationOption = getDefaultOption()
            //设置定位监听
            locationClient?.setLocationListener(this)
            //设置定位参数
            locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient?.setLocationOption(locationOption)
            aMap?.setLocationSource(this)
            //设置定位蓝点的Style
            val myLocationStyle = MyLocationStyle()
            // 2000 ms is the same interval that getDefaultOption gives the location client.
            myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.strokeWidth(1f) // 设置圆形的边框粗细
            myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.color_4070FF)) // 设置圆形的边框颜色
            // 设置圆形的填充颜色
            myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_5A));
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW); // 连续定位，定位蓝点跟随设备移动
            aMap?.myLocationStyle = myLocationStyle //设置定位蓝点的Style
            val uiSettings = aMap?.uiSettings //实例化UiSettings类对象
            // Zoom 16 lies inside the allowed 3 to 20 range.
            aMap?.animateCamera(CameraUpdateFactory.zoomTo(16f)) // 指定地图显示比例等级值，取值范围为[3.0,20.0]。
            uiSettings?.isMyLocationButtonEnabled = true // 设置默认定位按钮是否显示
            aMap?.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        }
        // 判断地位是否激活
        if (locationClient!!.isStarted) {
            return
        }
        // Continuous mode, since isOnceLocation is false: a fix is delivered to onLocationChanged
        // about every 2 seconds.
        locationClient!!.startLocation()
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A fix with a nonzero errorCode is ignored, which keeps the previous coordinates and
        // canClock unchanged.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                mListener?.onLocationChanged(aMapLocation)// 显示系统小蓝点
                longitude = aMapLocation.longitude
                latitude = aMapLocation.latitude
                // The parts are joined with no separators, for example city then district then
                // street then number, one after another.
                address = aMapLocation.city + aMapLocation.district + aMapLocation.street + aMapLocation.streetNum
                canClock = true
            }
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.isGpsFirst = false // 可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.httpTimeOut = 30000 // 可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.interval = 2000 // 可选，设置定位间隔。默认为2秒
        mOption.isNeedAddress = true // 可选，设置是否返回逆地理地址信息。默认是true
        mOption.isOnceLocation = false // 可选，设置是否单次定位。默认是false
        mOption.isOnceLocationLatest = false // 可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This is a static setter on the option class, not on mOption, so it applies beyond this
        // one option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) // 可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.isSensorEnable = false // 可选，设置是否使用传感器。默认是false
        mOption.isWifiScan = true // 可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.isLocationCacheEnable = false // 可选，设置是否使用缓存定位，默认为true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return mOption
    }

    // 每秒更新系统时间
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                EVENT_MSG_TIME -> {
                    // An exception thrown before the next message is posted is printed, and the
                    // loop then stops.
                    kotlin.runCatching {
                        getHourMineMillis()
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Pads each field to two digits, so 9:05:07 shows as "09:05:07". The next tick is posted 1000
     * ms after this update, so updates fall a little behind whole seconds over time.
     */
    private fun getHourMineMillis() {
        val calendar = Calendar.getInstance()
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val hourText = if (hours > 9) "$hours" else "0$hours"
        val minutesText = if (minutes > 9) "$minutes" else "0$minutes"
        val secondText = if (second > 9) "$second" else "0$second"
        binding.tvClockTime.text = "$hourText:${minutesText}:${secondText}"
        handler.sendEmptyMessageDelayed(EVENT_MSG_TIME, 1000L)
    }

    companion object{
        /**
         * The only message code the handler acts on.
         */
        private const val EVENT_MSG_TIME = 0x01
    }

    // 动态申请权限
    private fun requestPermission() {
        // If only some permissions are granted, all is false and the card is disabled. With both
        // granted, location starts only when GPS or the network provider is enabled.
        XXPermissions.with(this)
            .permission(
                arrayListOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        setClockViewEnable(false)
                        return
                    }
                    if (isLocServiceEnable()) {
                        initLocation()
                        setClockViewEnable(true)
                    } else {
                        ToastUtils.showCustomToast("请手动开启定位服务")
                        setClockViewEnable(false)
                    }
                }

                // never means permanently denied; in that case the system settings page is opened
                // so the user can grant access there.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CRMVisitsMapClockActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用打卡功能")
                    }
                    setClockViewEnable(false)
                }
            })
    }

    /**
     * Either provider is enough, because the option uses high-accuracy mode, which can use both.
     */
    private fun isLocServiceEnable(): Boolean {
        val locService = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnable = locService.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable = locService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnable || networkEnable
    }

    // 打卡按钮是否可用
    private fun setClockViewEnable(isEnable: Boolean) {
        // A disabled card also ignores taps, so onClick is not reached until
        // setClockViewEnable(true).
        if (isEnable) {
            binding.cvClock.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_4070FF))
            binding.cvClock.isEnabled = true
        } else {
            binding.cvClock.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_5A))
            binding.cvClock.isEnabled = false
        }
    }

    /**
     * The map calls this after initLocation turns on the location layer. Because the client
     * already exists by then, initLocation only starts it if it is not running.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        initLocation()
    }

    /**
     * Destroying the client and setting it to null makes the next activate build a new client
     * through initLocation.
     */
    override fun deactivate() {
        mListener = null
        if (null != locationClient) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
        locationClient = null
    }
}
