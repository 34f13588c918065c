/*
 * Hosts a two-page ViewPager with a scan page at index 0 and an upload page at index 1, switched
 * by a bottom navigation view whose menu depends on the "contentType" extra. initView sets up the
 * title bar, the share button and the tab listener. initData reads pageIndex, ycId and ycName,
 * then initFragment builds both fragments with the warehouse id and name that getWarehouseId and
 * getWarehouseName resolve. Activity results, permission results and new intents are passed to the
 * fragments by hand. Any "nfc_authorization_requested_success" event on LiveEventBus closes the
 * screen.
 */
package com.jalriria.jt.ocr.pda.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.ActivityCameraPdaBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils

import java.util.ArrayList

/**
 * @Description Pda拍照和OCR
 */
class CameraPdaActivityKt : BaseActivity() {

    /**
     * The first access creates the binding, and getRootView and every later lookup share that one
     * instance.
     */
    private val binding by lazy { ActivityCameraPdaBinding.inflate(layoutInflater) }
    override fun getRootView(): View {
        return binding.root
    }

    // 0 公司仓库，1 班组仓库
    private var pageIndex = -1
    /**
     * Used only while pageIndex is -1; otherwise the warehouse comes from SPUtils.
     */
    private var ycId = ""
    private var ycName = ""

    private var scanFragment: CameraScanFragmentKt? = null // 扫描Fragment
    private var pdaFragment: CameraPdaFragmentKt? = null //上传Fragment

    //默认扫描模式
    private var currentPosition: Int = 0

    /**
     * Fixed order: index 0 is the scan fragment and index 1 the upload fragment, and both the tab
     * listener and setShowScanFragment depend on these indexes.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this as Activity?)
        setStatusColor("#00000000")
        // Moves the title bar down by the status bar height by editing the existing params object
        // in place.
        var params: ConstraintLayout.LayoutParams =
            binding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(this)
        // A missing or empty contentType inflates no menu; "REPLACEMENT_CARD" uses scan_tab_text
        // and hides the share button, and any other value uses tab_text.
        var type = intent.getStringExtra("contentType") ?: ""
        if (type.isNotEmpty()) {
            if (TextUtils.equals("REPLACEMENT_CARD", type)) {
                binding.tabView.inflateMenu(R.menu.scan_tab_text)
                binding.tvShare.visibility=View.GONE
            } else {
                binding.tabView.inflateMenu(R.menu.tab_text)
            }
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvShare.setOnClickListener {
            // An empty resolved warehouse id stops with a toast instead of opening the "/share"
            // route.
            val warehouseId= getWarehouseId()
            if(warehouseId.isEmpty()){
                ToastUtils.showToast("未查询到仓库信息")
                return@setOnClickListener
            }
            val request = DefaultUriRequest(this, "/share")
                .putExtra("ycId", warehouseId)
                .putExtra("ycName", getWarehouseName())
            startUri(request)
        }
        binding.tabView.itemIconTintList = null
        binding.tabView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent))
        binding.tabView.setItemBackgroundResource(R.drawable.shape_bg_transparent)
        // tab_pda selects page 1 with a dark status bar and tab_scan selects page 0 with a
        // transparent one; any other id keeps the previous currentPosition. Passing false switches
        // without animation, and returning true keeps the item selected.
        binding.tabView.setOnNavigationItemSelectedListener { item: MenuItem ->
            val itemId = item.itemId
            if (itemId == R.id.tab_pda) {//上传
                currentPosition = 1
                setStatusColor("#1A1A1A")
            } else if (itemId == R.id.tab_scan) {//扫描
                currentPosition = 0
                setStatusColor("#00000000")
            }
            binding.viewPage.setCurrentItem(currentPosition, false)
            true
        }
    }

    override fun initData() {
        // -1 means the warehouse comes from this intent's ycId and ycName; 0 picks the stored
        // company warehouse and any other value the stored team warehouse.
        pageIndex = intent.getIntExtra("pageIndex", -1)
        ycId = intent.getStringExtra("ycId") ?: ""
        ycName = intent.getStringExtra("ycName") ?: ""
        initFragment()
    }

    override fun initObserve() {
        // The event's payload is ignored; receiving it is enough to finish.
        LiveEventBus.get<Any>("nfc_authorization_requested_success")
            .observe(this) {
                finish()
            }
    }

    private fun initFragment() {
        // Clearing first keeps the list at exactly two entries, which getCount reports to the
        // pager.
        fragments.clear()
        //初始化每个Fragment对象
        scanFragment= CameraScanFragmentKt()
        scanFragment?.ycId = getWarehouseId()
        scanFragment?.ycName = getWarehouseName()
        pdaFragment = CameraPdaFragmentKt()
        pdaFragment?.ycId = getWarehouseId()
        pdaFragment?.ycName = getWarehouseName()
        fragments.add(scanFragment!!)
        fragments.add(pdaFragment!!)
        binding.viewPage.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                override fun getItem(i: Int): Fragment {
                    return fragments[i]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        //默认展示扫描页面
        binding.tabView.setSelectedItemId(R.id.tab_scan)
        binding.viewPage.setCurrentItem(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both fragments receive every result, so each has to tell its own request codes apart.
        pdaFragment?.onActivityResult(requestCode, resultCode, data)
        scanFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both fragments receive every permission result, the upload fragment first.
        pdaFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 切换为扫描页面
     */
    fun setShowScanFragment() {
        currentPosition = 0
        setStatusColor("#00000000")
        // Takes fragment 0 from the list and refreshes its warehouse id and name from the current
        // sources before showing page 0.
        scanFragment = fragments[0] as CameraScanFragmentKt
        scanFragment?.ycId = getWarehouseId()
        scanFragment?.ycName = getWarehouseName()
        binding.tabView.setSelectedItemId(R.id.tab_scan)
        binding.viewPage.setCurrentItem(0)
    }

    /**
     * Example: pageIndex 0 reads company_warehouse_id, 1 or any value other than -1 and 0 reads
     * team_warehouse_id, and -1 returns ycId; missing stored values give the default.
     */
    private fun getWarehouseId(): String {
        return if (pageIndex == -1) {
            ycId
        } else if (pageIndex == 0) {
            SPUtils.getString("company_warehouse_id", "")
        } else {
            SPUtils.getString("team_warehouse_id", "")
        }
    }

    private fun getWarehouseName(): String {
        return if (pageIndex == -1) {
            ycName
        } else if (pageIndex == 0) {
            SPUtils.getString("company_warehouse_name", "")
        } else {
            SPUtils.getString("team_warehouse_name", "")
        }
    }

    private fun setStatusColor(colorStr: String) {
        // reset drops earlier ImmersionBar settings before the new color is applied with dark
        // status-bar text; this runs on every tab switch.
        ImmersionBar.with(this as Activity)
            .reset()
            .statusBarColor(colorStr)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (pdaFragment != null) {
            // New intents reach the upload fragment only while it is the current page; on the scan
            // page they are not forwarded.
            if(currentPosition==1)
            pdaFragment?.onNewIntent(intent)
        }
    }

    override fun finish() {
        super.finish()
        // Right after super.finish, the scan fragment's onStop and onDestroy are called directly
        // from here.
        if (scanFragment != null) {
            scanFragment?.onStop()
            scanFragment?.onDestroy()
        }
    }

}
