/*
 * Hosts three scanners, for the ID card, the driver and the driver QR code, as fragments that a
 * bottom navigation bar swaps in and out of the R.id.content container. initView sizes the title
 * bar under the status bar and reads the visitor address, the single-scan flag and the content
 * type from the intent. It also wires the cancel, manual input and tab controls. initData then
 * creates all three fragments and shows the ID card scanner. Activity results and permission
 * results are forwarded to every fragment instance that exists, so each fragment also receives
 * request codes started by the others.
 */
package com.jalriria.jt.ocr.pda.view.visitor_scan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.ActivityCameraIdcardDriverQrcodeBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.model.VisitorAddress

class CameraIdCardDriverQrCodeActivityKt : BaseActivity() {

    private val binding: ActivityCameraIdcardDriverQrcodeBinding by lazy {
        ActivityCameraIdcardDriverQrcodeBinding.inflate(
            layoutInflater
        )
    }
    var visitorAddress: VisitorAddress? = null
    private var currentPosition: Int = 0
    private var scanIdCardFragment: CameraScanIDCardFragmentKt? = null
    private var scanDriverFragment: CameraDriverScanFragmentKt? = null
    private var scanQrCodeFragment: ScanDriverQrCodeFragment? = null
    var isSingleGetNumber = false
    var contentType = ""

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        setStatusColor("#99000000")

        // The title bar is made 64dp plus the status bar height and is padded at the top by that
        // height, so its content sits below the status bar, which is drawn over the page.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val layoutParams = binding.layoutTitle.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = DensityUtils.dp2px(this, 64f) + statusBarHeight
        binding.layoutTitle.setPadding(0, statusBarHeight, 0, 0)
        binding.layoutTitle.layoutParams = layoutParams

        // Null when the extra is absent; it is passed on unchanged to the manual input page.
        visitorAddress = intent.getSerializableExtra("visitorAddress") as VisitorAddress?
        isSingleGetNumber = intent.getBooleanExtra("single_get_scan_number", false)
        contentType = intent.getStringExtra("contentType") ?: ""
        binding.tvCancel.setOnClickListener { finish() }

        // In single-number mode the manual input button is hidden.
        if (isSingleGetNumber) {
            binding.tvInput.visibility = View.GONE
        }
        // Opens the manual visitor input page through the router with the same visitor address,
        // then finishes this activity so Back does not return to the scanner.
        binding.tvInput.setOnClickListener {
            val defaultUriRequest =
                DefaultUriRequest(this, "/visitor_input_visitor_info").apply {
                    putExtra("visitorAddress", visitorAddress)
                }
            startUri(defaultUriRequest)
            finish()
        }

        binding.tabView.inflateMenu(R.menu.tab_three_text)
        // A null tint list keeps the menu icons' own colors instead of applying the default
        // selected and unselected tint.
        binding.tabView.itemIconTintList = null // 防止系统原因自动变化颜色
        binding.tabView.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.bg_transparent
            )
        ) // 设置背景
        binding.tabView.setItemBackgroundResource(R.drawable.shape_bg_transparent)
        binding.tabView.setOnNavigationItemSelectedListener {
            val id = it.itemId
            // Unknown item ids fall back to position 0, the ID card scanner.
            currentPosition = when (id) {
                R.id.tab_scan -> 0
                R.id.tab_driving_scan -> 1
                R.id.tab_qrcode -> 2
                else -> 0
            }

            when (currentPosition) {
                0 -> {
                    // Each tab keeps one fragment instance, created here only if initFragment has
                    // not already made it. replace swaps it into the container, and commitNow
                    // applies the change before the listener returns.
                    if (scanIdCardFragment == null) {
                        scanIdCardFragment = CameraScanIDCardFragmentKt()
                    }

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content, scanIdCardFragment!!).commitNow()
                }
                1 -> {
                    if (scanDriverFragment == null) {
                        scanDriverFragment = CameraDriverScanFragmentKt()
                    }

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content, scanDriverFragment!!).commitNow()
                }
                2 -> {
                    if (scanQrCodeFragment == null) {
                        scanQrCodeFragment = ScanDriverQrCodeFragment()
                    }

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content, scanQrCodeFragment!!).commitNow()
                }
            }
            // Returning true marks the tapped item as selected.
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun initData() {
        initFragment()
    }

    override fun initObserve() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every existing fragment gets each result, whichever fragment started the request, so the
        // request code is the only way to tell results apart.
        scanQrCodeFragment?.onActivityResult(requestCode, resultCode, data)
        scanDriverFragment?.onActivityResult(requestCode, resultCode, data)
        scanIdCardFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanQrCodeFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanDriverFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanIdCardFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Resets any earlier ImmersionBar settings, then applies the given status bar color with dark
     * status bar text and icons.
     */
    private fun setStatusColor(colorStr: String) {
        ImmersionBar.with(this).reset().statusBarColor(colorStr)
            .statusBarDarkFont(true).init()
    }

    override fun finish() {
        super.finish()
        // The QR fragment's onStop and onDestroy are called directly as soon as finish runs, ahead
        // of the activity's normal teardown.
        scanQrCodeFragment?.let {
            it.onStop()
            it.onDestroy()
        }
    }

    /**
     * Replaces any fragments made earlier with new instances and shows the ID card scanner in the
     * container.
     */
    private fun initFragment() {
        scanIdCardFragment = CameraScanIDCardFragmentKt()
        scanDriverFragment = CameraDriverScanFragmentKt()
        scanQrCodeFragment = ScanDriverQrCodeFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.content, scanIdCardFragment!!).commitNow()
    }
}
