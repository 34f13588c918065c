/*
 * Hosts the app's main screen: a pager of two or three module fragments that the user cannot
 * swipe, driven by a bottom navigation bar. initData first sends the user to login if no job
 * number is stored. It then builds the fragment list, and the list's size decides how tab ids map
 * to pager positions. Last, it requests the day's ad. initObserve handles event-bus messages for
 * forced login and push-token refresh, and downloads the ad image once its URL arrives.
 */
package com.jalriria.jt.main

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.IDataService
import com.jalriria.export_mine.IMineService
import com.jalriria.export_work.IWorkService
import com.jalriria.jt.main.databinding.MainActivityMainBinding
import com.jalriria.jt.main.viewmodel.MainViewModel
import com.jalriria.library_base.base.AppManager
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.Date

class MainActivity : BaseActivity() {

    override fun getRootView(): View {
        binding = MainActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    var dataFragment: Fragment? = null
    private lateinit var fragmentList: MutableList<Fragment>
    private var currentPosition = 0

    var workFragment: Fragment? = null
    var mineFragment: Fragment? = null
    private lateinit var binding: MainActivityMainBinding
    private var mExitTime: Long = 0
    private val viewModel: MainViewModel by viewModels()
    override fun initView() {
        binding.mainViewPage.setCanScroll(false)
        // Keeps up to three neighbouring pages attached, so with at most three pages none is
        // destroyed when switching tabs.
        binding.mainViewPage.offscreenPageLimit = 3
        // A null tint list draws the menu icons in their own colours.
        binding.mainTabView.itemIconTintList = null
        binding.mainTabView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_data -> {
                    currentPosition = 0
                }
                R.id.tab_work -> {
                    // When the data tab is hidden, the list holds only work and mine, so work sits
                    // at position 0. For example, size 2 gives 0 and size 3 gives 1.
                    currentPosition = if (fragmentList.size == 2) 0 else 1
                }
                R.id.tab_mine -> {
                    currentPosition = if (fragmentList.size == 2) 1 else 2
                }
            }
            // Passing false switches the page without a scroll animation.
            binding.mainViewPage.setCurrentItem(currentPosition, false)
            // Returning true lets the navigation bar mark the tapped item as selected.
            true
        }
    }

    override fun initData() {
        // An empty stored "new_job_num" is treated as stale user info that requires a fresh login.
        if (TextUtils.isEmpty(SPUtils.getString("new_job_num", ""))) {
            ToastUtils.showCustomToast("用户信息需要更新,请重新登录")
            gotoLogin()
        }
        initFragment()
        // The splash screen shows the image of the day that is downloaded here
        viewModel.getAdByDate(DateUtil.dateForString(Date()))
    }

    override fun initObserve() {
        // Only a "login_empty" event posted after this observer registered is delivered.
        LiveEventBus.get("login_empty", String::class.java)
            .observe(this) {
                gotoLogin()
            }
        viewModel.adUrlLiveData.observe(this) {
            if (!it.isNullOrEmpty()) viewModel.downloadImage(it, this)
        }
        LiveEventBus.get("update_push_token", String::class.java).observe(this) {
            viewModel.submitPushToken(SPUtils.getString("user_push_brand_type", ""), SPUtils.getString("user_push_token", ""))
        }
    }

    private fun gotoLogin() {
        val request = DefaultUriRequest(
            this, "/login"
        ).setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startUri(request)
        // Closing every tracked activity leaves only the login screen, so back cannot return here.
        AppManager.getAppManager().finishAllActivity()
    }

    private fun initFragment() {
        fragmentList = ArrayList()
        //数据页面
        val url: String = SPUtils.getString("seaweed_router_home_data","")
        var iDataService: IDataService? = null
        // The data tab is shown only when a "seaweed_router_home_data" value is stored. Otherwise
        // its menu item is hidden and no data fragment is created.
        if(!TextUtils.isEmpty(url)){
            iDataService = Router.getService(IDataService::class.java, "/data_fragment2")
            binding.mainTabView.menu.findItem(R.id.tab_data).isVisible = true
        }else{
            binding.mainTabView.menu.findItem(R.id.tab_data).isVisible = false
        }

        //工作页面
        val iWorkService = Router.getService(IWorkService::class.java, "/work_fragment")
        //我的页面
        val iMineService = Router.getService(IMineService::class.java, "/mine_fragment")
        if (iDataService != null) {
            dataFragment = iDataService.provideInstance()
        }
        workFragment = iWorkService.provideInstance()
        mineFragment = iMineService.provideInstance()
        if (dataFragment != null) {
            // List order is data, work, mine, which is the order the tab listener's position
            // mapping assumes.
            fragmentList.add((dataFragment)!!)
        }
        // The !! operators require the router to have returned both services and both fragments.
        fragmentList.add(workFragment!!)
        fragmentList.add(mineFragment!!)
        // This adapter mode gives pages setUserVisibleHint calls as they come into view.
        binding.mainViewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        // Selects the first visible tab. Both choices map to pager position 0, matching the next
        // line.
        binding.mainTabView.selectedItemId = if (fragmentList.size == 2) R.id.tab_work else R.id.tab_data
        binding.mainViewPage.currentItem = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips the data fragment when the data tab was hidden.
        dataFragment?.onActivityResult(requestCode, resultCode, data)
        workFragment?.onActivityResult(requestCode, resultCode, data)
        mineFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast and records the time.
        // For example, a second press 1500 ms later exits, while one 2500 ms later shows the toast
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
            AppManager.getAppManager().finishAllActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        workFragment = null
        mineFragment = null
        fragmentList.clear()
    }
}
