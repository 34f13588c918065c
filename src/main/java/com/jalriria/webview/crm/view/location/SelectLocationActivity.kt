/*
 * Lets the user pick an address from places near a point on the map. Once location permissions are
 * granted, the map's location source runs a high-accuracy fix; the first successful fix stops the
 * client, drops a marker and moves the camera there. Each time a camera change finishes, the new
 * map center is sent to the view model's POI search, and its LiveData result refills the list
 * behind a page-state layout. Tapping a row posts that entry on the "select_location_address"
 * event bus and closes the page. A separate search screen can return a Tip whose point recenters
 * the camera.
 */
package com.jalriria.webview.crm.view.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.help.Tip
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.singleClick
import com.jalriria.webview.R
import com.jalriria.webview.crm.adapter.AddressListAdapter
import com.jalriria.webview.crm.model.NearAddressBean
import com.jalriria.webview.crm.viewmodel.CRMViewModel
import com.jalriria.webview.databinding.AcSelectLocationBinding
import com.jalriria.webview.ext.loge
import com.jalriria.webview.ext.toast

/**
 * 地址选择页
 */
class SelectLocationActivity : BaseActivity(), View.OnClickListener, LocationSource,
    AMapLocationListener {

    /**
     * Assigned in getRootView; every other use of binding depends on that having run first.
     */
    private lateinit var binding: AcSelectLocationBinding

    private var pageState: ZTWPageStateLayout? = null

    private val viewModel: CRMViewModel by viewModels()
    /**
     * Marker for the latest successful fix; aMap.clear() removes the previous one before a new one
     * is added.
     */
    private var screenMarker: Marker? = null
    private var locationListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created lazily by startLocation and set back to null by deactivate. Its null state decides
     * whether activate starts a fix.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    //当前搜索中心点
    private var centerTarget: LatLng? = null
    /**
     * Request code for the search screen; onActivityResult only acts on results carrying this
     * code.
     */
    private val searchAddressCode = 20

    //地址搜索结果列表
    private val list: ArrayList<NearAddressBean> = arrayListOf()
    /**
     * Built in initData over the same list instance that initObserve refills in place, so
     * notifyDataSetChanged is enough to show new results.
     */
    private var adapter: AddressListAdapter? = null
    private var aMap: AMap? = null

    override fun initView() {

    }

    override fun getRootView(): View {
        binding = DataBindingUtil.setContentView(this, R.layout.ac_select_location)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The map view must get onCreate before binding.mapView.map is read further down.
        binding.mapView.onCreate(savedInstanceState)
        binding.clTitle.tvTitleBar.text = "选择地址"
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.ivLocation.singleClick(this@SelectLocationActivity)
        binding.llSearch.singleClick(this@SelectLocationActivity)
        aMap = binding.mapView.map
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Stored before searching because poiSearch reads centerTarget as the point to
                // search around.
                centerTarget = cameraPosition.target
                doSearchQuery("")
            }

        })
        /**状态页配置*/
        val option = PageStateOption().apply {
            showLoadingProgressBar = false
            enableAlphaAnimator = false
            enableEmptyReload = false
            enableErrorReload = false
        }
        // Wraps rvList and stays in the loading state until the first POI result arrives.
        pageState = ZTWPageState.option(option).createPageState(binding.rvList)
        pageState!!.showLoading("正在搜索相关数据...")
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted. A partial
                    // grant shows a toast and location is never started.
                    if (all) {
                        initLocation()
                    } else {
                        "获取定位权限失败,无法定位当前位置".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was permanently denied, so the only way forward
                    // is the system permission page.
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@SelectLocationActivity,
                            permissions
                        )
                    } else {
                        "未授权定位权限，无法定位当前位置".toast()
                    }
                }
            })
        adapter = AddressListAdapter(this, list) {
            // it is the row position, used as an index into the shared list field. The entry is
            // posted before finish() closes the page.
            LiveEventBus.get("select_location_address", NearAddressBean::class.java).post(list[it])
            finish()
        }
        binding.rvList.adapter = adapter
    }

    private fun initLocation() {
        // Registering this activity as the source makes the map call activate() once my-location
        // is enabled below.
        aMap?.setLocationSource(this@SelectLocationActivity)// 设置定位监听

        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        aMap!!.myLocationStyle = myLocationStyle // 自定义系统定位蓝点
        aMap!!.uiSettings.isMyLocationButtonEnabled = false // 禁用默认定位按钮
        aMap!!.uiSettings.isScaleControlsEnabled = false // 禁用默认缩放控件
        // Enabled last so the style and source are already in place when the map calls activate().
        aMap?.isMyLocationEnabled = true // 可触发定位并显示当前位置
    }

    private fun doSearchQuery(search: String) {
        viewModel.poiSearch(this@SelectLocationActivity, centerTarget, search)
    }

    override fun initObserve() {
        // The lambda parameter shadows the field, which is why the field is reached through
        // this.list.
        viewModel.poiListLiveData.observe(this) { list ->
            this.list.clear()
            if (!list.isNullOrEmpty()) {
                this.list.addAll(list)
            }
            adapter?.notifyDataSetChanged()
            // Checked after the refill, so a null result and an empty result both show the empty
            // page.
            if (this@SelectLocationActivity.list.isEmpty()) {
                pageState?.showEmpty("对不起，没有搜索到相关数据！")
            } else {
                pageState?.showSuccess()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reuses the existing client if there is one; otherwise startLocation creates it.
            R.id.iv_location -> {
                //开启定位
                startLocation()
            }
            R.id.ll_search -> {
                //地址搜索页
                startActivityForResult(
                    Intent(this, SearchAddressActivity::class.java),
                    searchAddressCode
                )
            }
        }
    }

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        locationListener = onLocationChangedListener
        // Only starts a fix when no client exists; if a client is already there, activate just
        // stores the new listener.
        if (locationClient == null) {
            // 开启定位
            startLocation()
        }
    }

    /**
     * Stops and releases the client and drops the map's listener; onDestroy also relies on this
     * for cleanup.
     */
    override fun deactivate() {
        locationListener = null
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
        locationClient = null
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Fixes arriving after deactivate cleared the listener are ignored.
        if (locationListener != null && aMapLocation != null) {
            // An errorCode of 0 means success. After the marker and camera update the client is
            // stopped, so one fix is kept until iv_location is tapped again.
            if (aMapLocation.errorCode == 0) {
                // 定位成功，移动到当前位置
                aMapLocation.address.loge()
                addMarkerAndMoveCameraToCurrent(
                    LatLng(
                        aMapLocation.latitude,
                        aMapLocation.longitude
                    )
                )
                locationListener?.onLocationChanged(aMapLocation)
                locationClient?.stopLocation()
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                ("定位失败," + aMapLocation.errorCode + ":" + aMapLocation.errorInfo).loge()
            }
        }
    }

    /**
     *初始化定位
     */
    private fun startLocation() {
        // The first call builds and configures the client. Later calls restart the client that was
        // stopped after the previous successful fix.
        if (null == locationClient) {
            //初始化定位
            locationClient = AMapLocationClient(this)
            //初始化定位参数
            locationOption = AMapLocationClientOption()
            //设置定位监听
            locationClient!!.setLocationListener(this)
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            locationClient!!.setLocationOption(locationOption)
            //启动定位
            locationClient!!.startLocation()
        } else {
            locationClient!!.startLocation()
        }
    }

    private fun addMarkerAndMoveCameraToCurrent(latLng: LatLng) {
        // Clears every overlay on the map, including the marker from the previous fix.
        aMap!!.clear()
        val option = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5F, 0.5F)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_site_2))
        screenMarker = aMap!!.addMarker(option)
        // Pins the marker to the pixel center of the map view, so it stays in the middle while the
        // map pans. For example, a 1080×900 view puts it at (540, 450).
        screenMarker!!.setPositionByPixels(binding.mapView.width / 2, binding.mapView.height / 2);
        // Zoom level 15 around the fix. The resulting camera change also leads to a nearby search
        // through the camera listener.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15f
            )
        ); // 定位到我的位置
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
        binding.mapView.onDestroy()
        // Runs after the map view is destroyed so the location client is stopped and released too.
        deactivate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == searchAddressCode && resultCode == Activity.RESULT_OK) {
            //搜索页选中地址
            val item: Tip? = data!!.getParcelableExtra("tip")
            if (item != null) {
                // centerTarget is set before the camera moves. The CameraPosition arguments are
                // target, zoom 18, tilt 30 and bearing 0.
                centerTarget = LatLng(item.point.latitude, item.point.longitude)
                aMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            centerTarget,
                            18f,
                            30f,
                            0F
                        )
                    )
                )
            }
        }
    }
}
