/*
 * Hosts a camera-scan page and a PDA page in a pager that cannot be swiped, switched only through
 * a bottom navigation bar, and recolors the status bar for each page. initView wires the tab
 * listener, and then initData builds the two fragments and the adapter and selects the scan tab.
 * The activity keeps references to both fragments so it can pass activity results, permission
 * results, new intents and key presses on to them. It closes itself when an event named
 * nfc_authorization_requested_success is posted.
 */
package com.jalriria.jt.casual.scan.pda

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityCasualPdaBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.StatusUtils

/**
 * PDA 统一进入界面（相机扫码页 + PDA页）
 */
class CasualPdaActivityKt:BaseActivity() {


    /**
     * Lazily inflated on first access, which getRootView triggers.
     */
    private val binding by lazy { CasualActivityCasualPdaBinding.inflate(layoutInflater) }
    /**
     * Stays null until initFragment runs, so every forwarding call uses safe calls.
     */
    private var scanFragment: CasualCustomScanFragment? = null
    private var pdaFragment: CasualPdaFragmentKt? = null
    /**
     * Index 0 is the scan page and 1 is the PDA page, matching the order of the fragments list.
     */
    private var currentPosition: Int = 0
    /**
     * The adapter reads pages from this list, so its order defines the pager positions.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        setStatusColor("#00000000")
        // Status bar preview mode lets content draw under the status bar, so the title is pushed
        // down by the status bar height.
        val params  = binding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(this)
        binding.apply {
            tvCancel.setOnClickListener { finish() }
            // Turns off swiping so that pages change only through the tabs.
            viewPage.setCanScroll(false)
            tabView.itemIconTintList = null
            tabView.setBackgroundColor(ContextCompat.getColor(this@CasualPdaActivityKt,R.color.bg_transparent))
            tabView.setItemBackgroundResource(R.drawable.casual_shape_bg_transparent)
            // An unhandled item id leaves currentPosition unchanged, so the pager stays on the
            // current page.
            tabView.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.tab_pda -> {
                        currentPosition = 1
                        setStatusColor("#1A1A1A")
                    }
                    R.id.tab_scan -> {
                        currentPosition = 0
                        setStatusColor("#00000000")
                    }
                }
                // Passing false jumps to the page without the smooth-scroll animation.
                viewPage.setCurrentItem(currentPosition, false)
                // Returning true lets the bar show the tapped item as selected.
                return@setOnNavigationItemSelectedListener true
            }

        }
    }

    override fun initData() {
        initFragment()
    }
    override fun initObserve() {
         // Any payload on this key finishes the activity.
         LiveEventBus
            .get<Any>("nfc_authorization_requested_success").observe(this) {
                finish()
            }
    }
    private fun initFragment() {
        // Clearing first keeps a repeated call from adding extra pages after index 1.
        fragments.clear()
        scanFragment = CasualCustomScanFragment()
        pdaFragment = CasualPdaFragmentKt()
        fragments.add(scanFragment!!)
        fragments.add(pdaFragment!!)

        // With this behavior only the visible page reaches RESUMED, and the other page is held at
        // STARTED.
        binding.viewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Returns the instance built above rather than creating a new one, so the stored
                // references match the pages shown.
                return fragments[position]
            }

            override fun getCount() = fragments.size

        }
        binding.tabView.selectedItemId = R.id.tab_scan
        binding.viewPage.currentItem = 0
    }

    override fun finish() {
        super.finish()
        scanFragment?.onStop()
        scanFragment?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both fragments receive every result, so each one has to filter by requestCode.
        pdaFragment?.onActivityResult(requestCode, resultCode, data)
        scanFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pdaFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the PDA fragment receives new intents.
        pdaFragment?.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The fragment's return value is ignored, and the key always goes on to the default
        // handling.
        scanFragment?.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Public so that other code can switch the host back to the scan page.
     */
    fun setShowScanFragment() {
        setStatusColor("#00000000")
        currentPosition = 0
        binding.tabView.selectedItemId = R.id.tab_scan
        binding.viewPage.setCurrentItem(0)
    }

    /**
     * reset clears the previous bar settings before the new color is applied, and dark status bar
     * text is used for both colors.
     */
    private fun setStatusColor(colorStr: String) {
        with(ImmersionBar.with(this)) {
            reset()
            statusBarColor(colorStr)
            statusBarDarkFont(true)
            init()
        }
    }
}
