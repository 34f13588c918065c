/*
 * Shows one fixed point on an AMap view and reports page visits and time on page to Umeng
 * analytics. The point comes from the longitude and latitude intent extras. The map view is driven
 * from the activity lifecycle: onCreate, onResume, onPause and onDestroy each pass the call on to
 * binding.map. initAMap must set mMAMap and the coordinates before drawMarkers reads them.
 */
package com.jalriria.page.timecard.view

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.page.corner.databinding.CornerActivityMapViewBinding

/**
 * title : 考勤业务-地图类
 */
class MapViewActivity : BaseActivity() {
    lateinit var binding: CornerActivityMapViewBinding
    lateinit var mMAMap: AMap
    var startTime: Long = 0
    var longitude = "0"
    var latitude = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read after super.onCreate, so it must be inflated by then, because reading an
        // unset lateinit property throws.
        binding?.map?.onCreate(savedInstanceState)
    }

    override fun getRootView(): View {
        binding = CornerActivityMapViewBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        binding!!.clTitle.tvTitleBar.text = "所在位置"
        binding!!.clTitle.tvBackBar.setOnClickListener { finish() }
        initAMap()
    }

    override fun initData() {}
    override fun onResume() {
        super.onResume()
        binding!!.map.onResume()
        // 人数统计kpi
        val timeStamp = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "see_map_page",
            "10000"
        )
        // Counts a unique visitor once a day. The stamp is stored under the user id plus
        // "see_map_page". When the stamp is not from today, a uv event is sent and the stamp is
        // reset to the current time. A user with no stored stamp gets the default value, which
        // isToday rejects, so a first visit is counted.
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
        // startTime is reset on every resume, so onPause measures only the latest visible stretch.
        // A pv event is sent on each resume.
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "see_map_page", map)
    }

    override fun onPause() {
        super.onPause()
        binding?.map?.onPause()
        // Milliseconds since the last onResume, sent as the event value.
        val stayTime = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "see_map_time_page", map, stayTime.toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.map?.onDestroy()
    }

    /**
     * 初始化AMap对象
     */
    private fun initAMap() {
        if (intent.getStringExtra("longitude") != null) {
            longitude = intent.getStringExtra("longitude")!!
            if (longitude.isEmpty()) {
                longitude = "0"
            }
        }
        if (intent.getStringExtra("latitude") != null) {
            latitude = intent.getStringExtra("latitude")!!
            if (latitude.isEmpty()) {
                latitude = "0"
            }
        }
        mMAMap = binding!!.map.map
        // Camera target at zoom 15, tilt 0 and bearing 30.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                    latitude.toDouble(),
                    longitude.toDouble()
                ), 15f, 0f, 30f
            )
        )
        mMAMap.moveCamera(cameraUpdate)
        drawMarkers()
    }

    private fun drawMarkers() {
        val mMarker = mMAMap.addMarker(
            MarkerOptions().position(
                LatLng(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            )
                .draggable(true)
        )
        mMarker.showInfoWindow()
    }

    override fun initObserve() {}
}
