/*
 * Shows a destination passed in the launching Intent on an AMap view, locates the device once and
 * displays the straight-line distance to that destination, and offers handoff to an installed
 * navigation app. initData reads the destination, moves the camera and requests location
 * permissions; a grant starts the location client, whose first successful fix stops updates, fills
 * the distance text and drops the destination marker. The MapView must be forwarded every
 * lifecycle callback, as the overrides below do, and the location client is released in onDestroy.
 * Tapping the navigation row leads to showSelectMapDialog, which picks among installed map apps.
 */
package com.jalriria.webview.crm.view.location

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.lastClickTime
import com.jalriria.webview.R
import com.jalriria.webview.crm.dialog.BottomSelectDialog
import com.jalriria.webview.crm.utils.ApkTools
import com.jalriria.webview.crm.utils.MapUtils
import com.jalriria.webview.databinding.WebviewCrmActivityCheckLocationBinding
import com.jalriria.webview.ext.toast
import java.util.ArrayList
import java.util.HashMap

/**
 * Receives location fixes as its own listener, so onLocationChanged runs on this activity once
 * initLocation registers it.
 */
class CheckLocationActivity : BaseActivity(), AMapLocationListener {
    private lateinit var binding: WebviewCrmActivityCheckLocationBinding
    private var aMap: AMap? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Destination coordinates from the Intent; Bundle.getDouble yields 0.0 when a key is absent,
     * so a missing extra places the target at 0,0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String? = ""
    private var name: String? = ""
    override fun getRootView(): View {
        binding = DataBindingUtil.setContentView(this, R.layout.webview_crm_activity_check_location)
        return binding.root
    }

    override fun initView() {}

    /**
     * Destination point built in initData, reused as the distance target and the marker position.
     */
    private var deslatLng: LatLng? = null
    override fun initView(savedInstanceState: Bundle?) {
        // MapView needs the saved state before its map is read on the next line.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        binding.clTitle.tvTitleBar.text = "查看地址"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }
        binding.navLayout.setOnClickListener {
            // Ignore repeated taps within 400 ms
            val view = binding.navLayout
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the 400 ms window; otherwise a second tap 300 ms after the
            // first is dropped and lastClickTime keeps the first tap's time.
            if (currentTimeMillis - view.lastClickTime > 400L || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                showSelectMapDialog()
            }
        }
    }

    override fun initData() {
        val bundle = intent.extras
        bundle?.apply {
            latitude = getDouble("latitude")
            longitude = getDouble("longitude")
            name = getString("name")
            address = getString("address")
            deslatLng = LatLng(latitude, longitude)
            // Zoom 10 centres the destination before any device fix arrives.
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(deslatLng, 10f)
            )
            // Null is normalised to an empty string so the bound layout text and the marker title
            // never receive null.
            if (name.isNullOrEmpty()) {
                name = ""
            }
            binding.name = name
        }
        // Both permissions are requested together, and location starts only when all are granted;
        // a partial grant just shows a message.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                    if (all) {
                        initLocation()
                    } else {
                        "获取定位权限失败,无法定位当前位置".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                    // When denial is permanent, the library's permission settings page is opened
                    // instead, since the system dialog can no longer be shown.
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@CheckLocationActivity, permissions
                        )
                    } else {
                        "未授权定位权限，无法定位当前位置".toast()
                    }
                }
            })
    }

    private fun initLocation() {
        locationClient = AMapLocationClient(this)
        locationOption = AMapLocationClientOption()
        // The listener and high-accuracy option are set before startLocation so the first fix
        // already uses them.
        locationClient!!.setLocationListener(this)
        locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationClient!!.setLocationOption(locationOption)
        locationClient!!.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
     // Inside apply, the bare longitude and latitude resolve to the AMapLocation receiver, meaning
     // the device position, not the destination fields; any failed fix returns early and location
     // keeps running until a success.
     amapLocation?.apply {
                if (errorCode != AMapLocation.LOCATION_SUCCESS) return
                val longitude = longitude
                val latitude = latitude
                // Only the first successful fix is used: updates stop at once, so the distance is computed
                // from where the user stood when located.
                locationClient?.stopLocation()
                val start = LatLng(latitude, longitude)
                val distance = MapUtils.calculateLineDistance(
                    start,deslatLng
                )
                // address is qualified with the activity because the AMapLocation receiver would
                // otherwise shadow it.
                binding.distanceAndAddressDetail = "距离$distance | ${this@CheckLocationActivity.address}"
                addMarkerToMap()
            }
    }

    /**
     * Marks the destination, not the device, with a fixed non-draggable icon whose info window
     * shows name and address.
     */
    private fun addMarkerToMap() {
        val markerOptions = MarkerOptions()
        markerOptions.position(deslatLng)
        markerOptions.title(name).snippet(address)
        markerOptions.draggable(false)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.ic_location_icon
                )
            )
        )
        aMap!!.addMarker(markerOptions)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping before onDestroy and clearing the reference releases the client, including when
        // no fix ever arrived.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        binding.mapView.onDestroy()
    }

    override fun initObserve() {}

    /**
     * 弹出选择地图的弹窗
     */
    fun showSelectMapDialog() {
        // Each entry carries a display title and a type key; the type key, not the list position,
        // selects which launcher runs.
        val maps = ArrayList<HashMap<String, String>>()
        if (ApkTools.isMapInstall(this, 0)) {
            val map = HashMap<String, String>()
            map["title"] = "百度地图"
            map["type"] = "baidu"
            maps.add(map)
        }
        if (ApkTools.isMapInstall(this, 1)) {
            val map = HashMap<String, String>()
            map["title"] = "高德地图"
            map["type"] = "gaode"
            maps.add(map)
        }
        if (ApkTools.isMapInstall(this, 2)) {
            val map = HashMap<String, String>()
            map["title"] = "腾讯地图"
            map["type"] = "tengxun"
            maps.add(map)
        }
        // Zero installed apps ends with a message, and exactly one installed app launches at once
        // without a dialog.
        if (maps.isEmpty()) {
            "请安装地图软件".toast()
            return
        } else if (maps.size == 1) {
            when (maps[0]["type"]) {
                "baidu" -> MapUtils.goToBaiduMap(this, name, latitude, longitude)

                "gaode" -> MapUtils.goToGaodeMap(this, name, latitude, longitude)

                "tengxun" -> MapUtils.goTencentMap(
                    this,
                    null,
                    null,
                    "${latitude},${longitude}",
                    name!!,
                    resources.getString(R.string.app_name)
                )

                else -> {}
            }
            return
        }
        // position indexes the maps list in the order entries were added, so with only the second
        // and third apps installed, position 0 opens the "gaode" entry.
        BottomSelectDialog(this, true, maps, "选择地图") { position: Int ->
            when (maps[position]["type"]) {
                "baidu" -> MapUtils.goToBaiduMap(this@CheckLocationActivity, name, latitude, longitude)

                "gaode" -> MapUtils.goToGaodeMap(this@CheckLocationActivity, name, latitude, longitude)

                "tengxun" -> MapUtils.goTencentMap(
                    this@CheckLocationActivity,
                    null,
                    null,
                    "${latitude},${longitude}",
                    name!!,
                    resources.getString(R.string.app_name)
                )
            }
        }.show()
    }
}
