/*
 * Shows the user's live location on an AMap view, with a filled circle for each check-in area
 * passed in the "data" extra, and turns geofence trigger broadcasts into status text. initView
 * creates the GeoFenceClient, registers mGeoFenceReceiver for GEOFENCE_BROADCAST_ACTION, starts
 * continuous location and then adds one round fence per ClockAddressBean. Each fence creation ends
 * in onGeoFenceCreateFinished, which appends to fenceList and posts to handler. handler then calls
 * drawFence2Map, whose worker thread draws every fence not yet in fenceMap while holding lock.
 * onDestroy removes the fences, unregisters the receiver and destroys the location client.
 */
package com.jalriria.page.timecard.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.fence.GeoFenceListener
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityMapViewBinding
import com.jalriria.page.timecard.model.entity.ClockAddressBean

/**
 * 显示打卡范围的地图类
 */
class MapViewScopeActivity : BaseActivity(), LocationSource, GeoFenceListener {
    //声明地图对象
    private lateinit var aMap: AMap

    /**
     * 地理围栏客户端
     */
    private var fenceClient: GeoFenceClient? = null

    /**
     * Receives the centre of every circle drawn by drawCircle.
     */
    private val boundsBuilder = LatLngBounds.Builder()

    /**
     * 触发地理围栏的行为
     */
    private val activatesAction = 1

    /**
     * 初始化广播监听围栏触发事件。
     */
    private val mGeoFenceReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The action is compared when a broadcast arrives, after construction, so
                // GEOFENCE_BROADCAST_ACTION being declared below this object causes no problem.
                // Status values 1, 2, 3 and 4 map to entering, leaving, staying in the check-in
                // area and location failure. Any other value yields empty text. A broadcast
                // without extras makes bundle!! throw.
                if (intent.action.equals(GEOFENCE_BROADCAST_ACTION)) {
                    val bundle = intent.extras
                    val status = bundle!!.getInt("event")
                    val sb = StringBuffer()
                    when (status) {
                        4 -> {
                            sb.append("定位失败")
                        }
                        1 -> {
                            sb.append("进入打卡范围 ")
                        }
                        2 -> {
                            sb.append("离开打卡范围 ")
                        }
                        3 -> {
                            sb.append("停留在打卡范围内")
                        }
                        else -> {

                        }
                    }
                    val txt = sb.toString()
                    // The text is sent as what 2, and handler has no branch for that value, so
                    // nothing on screen changes.
                    val msg = Message.obtain()
                    msg.obj = txt
                    msg.what = 2
                    handler.sendMessage(msg)
                }
            }
        }
    private val GEOFENCE_BROADCAST_ACTION = "com.jalriria.mapscope.round"

    //声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient? = null

    //声明AMapLocationClientOption对象
    private var locationOption: AMapLocationClientOption? = null

    //声明mListener对象，定位监听器
    var listener: LocationSource.OnLocationChangedListener? = null

    /**
     * Set to false on the first successful fix, whether or not listener was present, so at most
     * that one fix ever reaches the map.
     */
    private var isFirst = true

    //存储设置的打卡范围
    private val data: MutableList<ClockAddressBean> = mutableListOf()

    /**
     * Grows with every successful creation callback and is never cleared, so it holds every fence
     * created so far.
     */
    var fenceList: MutableList<GeoFence> = mutableListOf() //地理围栏列表

    /**
     * Fences already drawn, keyed by fenceId, so repeated drawFence2Map calls draw each circle
     * only once.
     */
    private val fenceMap = HashMap<String, GeoFence>()

    lateinit var binding: CornerActivityMapViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.map?.onCreate(savedInstanceState)
    }

    override fun getRootView(): View {
        binding = CornerActivityMapViewBinding.inflate(layoutInflater)
        return binding!!.root
    }

    var startTime = 0L

    override fun initView() {
        /**
         * 创建 fenceClient。
         */
        fenceClient = GeoFenceClient(this.applicationContext)
        binding!!.clTitle.tvTitleBar.text = "所在位置"
        binding!!.clTitle.tvBackBar.setOnClickListener { finish() }

        /*
         * 注册广播，广播的intent-filter的action是GEOFENCE_BROADCAST_ACTION。
         */
        val filter = IntentFilter()
        filter.addAction(GEOFENCE_BROADCAST_ACTION)
        // The receiver, pending intent and creation listener are all set before addRoundFence
        // runs. This way trigger broadcasts have a receiver, and creation results reach
        // onGeoFenceCreateFinished.
        registerReceiver(mGeoFenceReceiver, filter)
        fenceClient!!.createPendingIntent(GEOFENCE_BROADCAST_ACTION) //设置返回地理围栏触发结果到广播。
        fenceClient!!.setGeoFenceListener(this) //设置地理围栏创建回调
        fenceClient!!.setActivateAction(1) //设置地理围栏的触发行为
        //初始化地图
        initAMap()
        //添加打卡围栏
        val list = intent.getSerializableExtra("data") as? MutableList<ClockAddressBean>
        if (!list.isNullOrEmpty()) {
            data.clear()
            data.addAll(list)
            addRoundFence()
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        binding!!.map.onResume()
        // 人数统计kpi
        val timeStamp = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "see_map_page",
            "10000"
        )
        if (timeStamp.isNotEmpty()) {
            if (!DateUtils.isToday(timeStamp.toLong())) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "see_map_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "see_map_page", System.currentTimeMillis().toString() + ""
                )
            }
        }
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "see_map_page", map)
    }

    override fun onPause() {
        super.onPause()
        binding!!.map.onPause()
        // Milliseconds since the last onResume, sent as the event value.
        val stayTime = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "see_map_time_page", map, stayTime.toInt())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding!!.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.map.onDestroy()
        // Fences are removed from the client, the receiver registered in initView is unregistered,
        // and the continuous location started in initLocation ends with locationClient.onDestroy.
        if (fenceClient != null) {
            fenceClient!!.removeGeoFence()
        }
        unregisterReceiver(mGeoFenceReceiver)
        if (locationClient != null) {
            locationClient!!.onDestroy()
        }
    }

    override fun initObserve() {}

    /**
     * 初始化AMap对象
     */
    private fun initAMap() {
        aMap = binding!!.map.map
        val settings = aMap.uiSettings
        // The activity itself is the location source: the map gives its listener through activate,
        // and locationListener forwards a fix to that listener.
        aMap.setLocationSource(this) // 设置定位监听
        val zoomLevel = 17f
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        settings.isMyLocationButtonEnabled = true
        // 指南针
        settings.isCompassEnabled = true
        aMap.isMyLocationEnabled = true
        // 显示默认的定位图标
        // 初始化定位服务
        initLocation()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        //初始化定位
        locationClient = AMapLocationClient(AppUtils.getApplicationContext())
        //初始化定位参数
        locationOption = defaultOption
        //设置定位参数
        locationClient?.setLocationOption(locationOption)
        //设置定位回调监听
        locationClient?.setLocationListener(locationListener)
        // 持续定位，在onDestroy()中调用定位客户端的onDestroy()方法
        //启动定位
        locationClient?.startLocation()
    }

    /**
     * 默认的定位参数
     */
    private val defaultOption: AMapLocationClientOption
        private get() {
            // Builds a new option object on each read. It uses high-accuracy mode without GPS
            // priority, a 30 second network timeout and a fix every 2 seconds. Location is
            // continuous rather than one-shot, address lookup and Wi-Fi scanning are on, and
            // cached fixes are off.
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式为高精度模式
            mOption.isGpsFirst = false //可选，设置是否gps优先
            mOption.httpTimeOut = 30000 //可选，设置网络请求超时时间为30秒
            mOption.interval = 2000 //可选，设置定位间隔为2秒
            mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息
            mOption.isOnceLocation = false //可选，设置是否单次定位
            mOption.isOnceLocationLatest = false //可选，设置是否等待wifi刷新
            // The protocol is set through a static call on the class, not on mOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //可选， 设置网络请求的协议
            mOption.isSensorEnable = false //可选，设置是否使用传感器
            mOption.isWifiScan = true //可选，设置是否开启wifi扫描
            mOption.isLocationCacheEnable = false //可选，设置是否使用缓存定位
            mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言
            return mOption
        }

    /**
     * Null locations and non-zero error codes are ignored, so isFirst stays true until a fix
     * succeeds. The first success is passed to the map's listener, if one is active.
     */
    private var locationListener =
        AMapLocationListener { location ->
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.errorCode == 0) {
                    //首次定位成功时通知地图
                    if (isFirst) {
                        if (listener != null) {
                            listener!!.onLocationChanged(location)
                        }
                        isFirst = false
                    }
                }
            }
        }

    /**
     * 添加实心填充的地理围栏
     */
    private fun drawCircle(fence: GeoFence) {
        // Draws one circle from the fence's centre and radius, using colours from resources and a
        // stroke width of 5, then adds the centre to boundsBuilder. Runs on the worker thread
        // started in drawFence2Map.
        val centerLatLng = LatLng(
            fence.center.latitude,
            fence.center.longitude
        )
        val pointOptions = CircleOptions().center(centerLatLng).radius(fence.radius.toDouble())
        val fillColor = ContextCompat.getColor(this, R.color.color_50_53C7FC)
        val strokeColor = ContextCompat.getColor(this, R.color.color_60_53C7FC)
        aMap!!.addCircle(pointOptions.strokeColor(strokeColor).fillColor(fillColor).strokeWidth(5f))
        boundsBuilder.include(centerLatLng)
    }

    /**
     * 添加围栏。
     */
    private fun addRoundFence() {
        // Makes one addGeoFence call per entry. Latitude and longitude form the centre, miles
        // becomes a float radius, and addressRemark is the custom id that comes back in
        // onGeoFenceCreateFinished.
        for (mClockAddressBean in data) {
            val centerPoint = DPoint(mClockAddressBean.latitude, mClockAddressBean.longitude)
            /**
             * 设置的坐标系必须与sdk的定位结果坐标系保持一致。
             */
            fenceClient?.addGeoFence(
                centerPoint,
                mClockAddressBean.miles.toFloat(),
                mClockAddressBean.addressRemark
            )
        }
    }

    /**
     * 绘制围栏到地图
     */
     fun drawFence2Map() {
        // Each call starts a new thread. Holding lock stops two threads started close together
        // from both passing the fenceMap check and drawing the same fence twice. The return inside
        // synchronized ends run and releases the lock. Any Throwable is printed and not rethrown.
        object : Thread() {
            override fun run() {
                try {
                    synchronized(lock) { //线程安全
                        if (fenceList.isEmpty()) {
                            return
                        }
                        for (fence in fenceList) {
                            if (fenceMap.containsKey(fence.fenceId)) {
                                continue
                            }
                            drawCircle(fence)
                            fenceMap[fence.fenceId] = fence
                        }
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * 激活定位
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        // The map passes its listener in here. After deactivate clears it, locationListener has
        // nowhere to forward a fix.
        listener = onLocationChangedListener
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        listener = null
    }

    /**
     * 地理围栏的创建回调接口
     */
    override fun onGeoFenceCreateFinished(
        list: List<GeoFence>?,
        errorCode: Int,
        customId: String?
    ) {
        // On success, the new fences are appended to fenceList and what 0 carries customId to
        // handler. On failure, what 1 carries errorCode in arg1 and nothing is drawn.
        if (errorCode == 0) { //判断围栏是否创建成功
            val msg = Message.obtain()
            if (list != null) {
                fenceList.addAll(list)
            }
            msg.obj = customId
            msg.what = 0
            handler.sendMessage(msg)
        } else {
            val msg = Message.obtain()
            msg.arg1 = errorCode
            msg.what = 1
            handler.sendMessage(msg)
        }
    }

    /**
     * Created with the no-argument Handler constructor during field initialisation, so it is bound
     * to the looper of the thread that constructs the activity. Only what 0 leads to any action.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 ->            //geoFence创建成功
                    drawFence2Map()
            }
        }
    }

    /**
     * Shared monitor for the drawFence2Map threads. It is read only when such a thread runs, which
     * is after construction.
     */
    var lock = Any()
}
