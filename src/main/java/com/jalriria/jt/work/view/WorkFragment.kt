/*
 * Hosts the work tab: a header with an avatar or name initials, a greeting, a rolling short code
 * that is rebuilt every countdown cycle, and a pager of first-level menu pages with a matching tab
 * indicator. Menus show first from a per-user cache or a default recommend menu in initData, then
 * from WorkViewModel through menuListLiveData. setMenuList rebuilds the adapter, indicator and
 * child fragments unless checkSameMenuList finds the new list equivalent, and
 * oneMenuPageSelectIndex/oneMenuPageSelectId carry the selected tab across rebuilds. The call
 * button runs a chain: permissions, then viewModel.getCityName, then cityInfoLiveData, then
 * initDortaNex and login, and finally DialActivity on loginSuccess.
 */
package com.jalriria.jt.work.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.dortanex.core.SVSDK_ERR_DEF
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.jalriria.export_work.IWorkService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.call.DialActivity
import com.jalriria.jt.work.databinding.WorkFragmentWorkNewBinding
import com.jalriria.jt.work.utils.ShortUrlUtil
import com.jalriria.jt.work.view.edit_onelevel.EditOneLevelMenuActivity
import com.jalriria.jt.work.view.menu_fragment.WorkRecommendFragment
import com.jalriria.jt.work.view.menu_fragment.WorkUniversalFragment
import com.jalriria.jt.work.view.scan.ScanCodeActivity
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NetworkUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.rollingtextview.strategy.Direction
import com.jalriria.library_base.widget.rollingtextview.strategy.NormalAnimationStrategy
import com.jalriria.module_base.entity.WorkMenuBean
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Fragment for the work tab, reachable through IWorkService.provideInstance and the router
 * provider; all view access goes through binding, which exists only after getRootView.
 */
@Deprecated("首次进入逻辑使用WorkFirstNoCacheFragment，此页面没有App获取更新逻辑")
class WorkFragment : BaseLazyFragment(), IWorkService, View.OnClickListener {

    /**
     * Set true by pull-to-refresh and false by the menu-changed bus event; while true, the loading
     * dialog is suppressed so the refresh header is the only progress indicator.
     */
    private var isRefresh = false
    private lateinit var binding: WorkFragmentWorkNewBinding
    private val viewModel: WorkViewModel by viewModels()

    /**
     * Id of the selected first-level menu, empty until setMenuList has run once; with the index
     * below it decides whether the old selection can be kept after new data arrives.
     */
    private var oneMenuPageSelectId = ""
    private var oneMenuPageSelectIndex = 0

    /**
     * Menus currently shown, with the first third-level voicecall entry already removed; position
     * i matches fragmentList[i] and indicatorTitles[i].
     */
    private val oneLevelMenuList = ArrayList<WorkMenuBean>()

    private val fragmentList = ArrayList<Fragment>()
    private var menuPageAdapter: FragmentPagerAdapter? = null
    private val indicatorTitles = ArrayList<String>()
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    private var currentRecommendFragment = false

    companion object {
        /**
         * Router entry point; each call builds a new fragment, and provideInstance goes through it
         * as well.
         */
        @RouterProvider
        private fun getInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    /**
     * All subscriptions use this fragment as lifecycle owner, so they stop delivering when it is
     * destroyed.
     */
    override fun initObserve() {
        // Another screen signals a menu change here; isRefresh is cleared first so the reload
        // shows the dialog.
        LiveEventBus.get<Any>("work_add_or_update_work_menu").observe(this) {
            isRefresh = false
            getWorkMenuList()
        }
        // Only true is acted on; the dialog is hidden by completeLiveData, not by a false value
        // here.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                if (!isRefresh) showMyDialog()
            }
        }
        // Ends whichever indicator was started: the dialog from a normal load or the header from
        // pull-to-refresh.
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
        }
        // A failed fetch keeps any menus already shown; only when nothing is shown does
        // setMenuList(null) install the single default recommend menu.
        viewModel.menuErrorLiveData.observe(this) {
            if (oneLevelMenuList.isEmpty()) {
                setMenuList(null)
            }
        }
        // setMenuList returns without touching the UI when checkSameMenuList judges the data
        // unchanged.
        viewModel.menuListLiveData.observe(this) {
            setMenuList(it)
        }
        // Fires after jumGoCall asks the view model for the city; the city is stored and then used
        // to initialise and log into the call SDK.
        viewModel.cityInfoLiveData.observe(this) { cityName ->
            SPUtils.putString("phone_city_name", cityName)
            initDortaNex(cityName)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Every other method uses binding, so this must run before initView, initData and the
     * observers touch any view.
     */
    override fun getRootView(): View {
        binding = WorkFragmentWorkNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getFirstTopViewId(): Int {
        return R.id.view_top_work
    }

    override fun initView() {
        // All header buttons share the single onClick dispatcher below.
        binding.ivSearch.setOnClickListener(this)
        binding.llScan.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.tvFloatingName.setOnClickListener(this)
        binding.tvHello.setOnClickListener(this)
        binding.ivCallPhone.setOnClickListener(this)
        binding.llTimeClockRecord.setOnClickListener(this)
        binding.llMorning.setOnClickListener(this)
        binding.clEditOneLevel.setOnClickListener(this)

        // Each code change animates for 500 ms; adding A to Z as a char order lets letters roll
        // through the alphabet instead of switching at once.
        binding.tvCode.setAnimationDuration(500)
        binding.tvCode.addCharOrder("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
        // Keeps the library's character path but replaces its scroll direction with a per-position
        // comparison of old and new codes.
        binding.tvCode.setCharStrategy(object : NormalAnimationStrategy() {
            override fun findCharOrder(
                sourceChar: Char,
                targetChar: Char,
                index: Int,
                order: Iterable<Char>,
            ): Pair<List<Char>, Direction> {
                // The direction returned by the parent strategy is discarded; only its character
                // sequence is kept.
                val (targetCharOrder, _) = super.findCharOrder(sourceChar, targetChar, index, order)
                return Pair(targetCharOrder, diffDirection(index))
            }

            // Reads the fragment fields at animation time. Example: oldNumber "A3", currentNumber
            // "B1": position 0 has 'B' >= 'A', so SCROLL_DOWN; position 1 has '1' < '3', so
            // SCROLL_UP. Any position past the end of either string scrolls up.
            private fun diffDirection(index: Int): Direction {
                return when {
                    index >= oldNumber.length -> Direction.SCROLL_UP
                    index >= currentNumber.length -> Direction.SCROLL_UP
                    currentNumber[index] >= oldNumber[index] -> Direction.SCROLL_DOWN
                    else -> Direction.SCROLL_UP
                }
            }
        })
        // Pull-to-refresh regenerates the code at once, restarts the countdown and reloads the
        // menus; the recommend page is additionally told to refresh through the bus.
        binding.refreshLayout.setOnRefreshListener {
            if (currentRecommendFragment) {
                LiveEventBus.get<Any>("work_recommend_and_refresh").post(1)
            }
            isRefresh = true
            // Must be captured before currentNumber changes, so diffDirection compares against the
            // value that was on screen.
            oldNumber = currentNumber
            val timeStamp = System.currentTimeMillis() / 1000
            // The input is the user name read in showCode followed by Unix seconds.
            currentNumber = ShortUrlUtil.getShortNum("${name}$timeStamp")
            binding.tvCode.setText(currentNumber)
            binding.countdownView.startAnim()
            getWorkMenuList()
        }
    }

    /**
     * Shows a cached or default menu immediately so the pager is never blank while the network
     * request runs.
     */
    override fun initData() {
        //设置头像
        setUserImage()
        //加载缓存
        val cache =
            SPUtils.getString(SPUtils.getString("user_id", "") + "user_work_one_menu_cache_200", "")
        // The cache key is the user id followed by a fixed suffix, so each user reads their own
        // entry; if parsing throws, the exception is only printed and the pager stays empty until
        // the fetch or the error fallback fills it.
        if (!cache.isNullOrEmpty()) {
            try {
                // The Gson instance is created lazily on the view model and reused on later calls.
                if (viewModel.gson == null) viewModel.gson = Gson()
                setMenuList(viewModel.gson!!.fromJson(cache, object : TypeToken<ArrayList<WorkMenuBean>?>() {}.type), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With no cache, a single recommend page is shown until the server list arrives.
            val arrayList = ArrayList<WorkMenuBean>()
            arrayList.add(viewModel.getNormalRecommendMenu())
            setMenuList(arrayList, true)
        }
        //获取一级菜单集合
        getWorkMenuList()
    }

    /**
     * Results return asynchronously through loadingLiveData, menuListLiveData, menuErrorLiveData
     * and completeLiveData.
     */
    private fun getWorkMenuList() {
        viewModel.getWorkMenuList()
    }

    override fun onClick(v: View?) {
        // NoDoubleClickUtils drops rapid repeat taps on every button handled below.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            // The avatar, the initials and the greeting all open the user info screen.
            binding.ivHead,
            binding.tvFloatingName,
            binding.tvHello,
            -> {
                toUserInfo()
            }
            binding.ivSearch -> {

                //人员搜索
                val request = DefaultUriRequest(
                    requireContext(), "/main_search_person"
                )
                startUri(request)
            }
            binding.ivCallPhone -> {
                // Without a network, a toast is shown and nothing else happens: no permission
                // request and no SDK work.
                val networkAvailable = NetworkUtils.isNetworkAvailable(hostActivity)
                if (!networkAvailable) {
                    ToastUtils.showCustomToast("当前暂无网络，请重新连接网络")
                    return
                }
                // Cleared on each tap so that the next loginSuccess opens DialActivity again;
                // loginSuccess sets it back to true.
                mBInitDortaNex = false
                jumGoCall()
            }
            binding.llScan -> {
                openScanActivity()
            }
            binding.llTimeClockRecord -> {
                // The extra tells the target screen it was opened from this header.
                val request = DefaultUriRequest(hostActivity, "/time_clock")
                    .putExtra("is_from_work_top", true)
                startUri(request)
            }
            binding.llMorning -> {
                val request = DefaultUriRequest(hostActivity, "/morning_list")
                    .putExtra("title", "晨语快讯")
                startUri(request)
            }
            //编辑一级菜单分类
            binding.clEditOneLevel -> {
                // With no menus there is nothing to edit, so the entry hides itself and stops.
                if (oneLevelMenuList.isEmpty()){
                    binding.clEditOneLevel.visibility = View.GONE
                    return
                }
                val intent = Intent(requireContext(), EditOneLevelMenuActivity::class.java)
                // The ArrayList goes in as a Serializable extra, the same way menu beans are
                // passed to child fragments.
                intent.putExtra("oneLevelMenuList", oneLevelMenuList)
                startActivity(intent)
            }
            else -> { }
        }
    }

    private fun toUserInfo() {
        // Passes the initials currently shown in the header as floating_name.
        val request = DefaultUriRequest(
            hostActivity,
            "/user_info"
        ).putExtra("floating_name", binding.tvFloatingName.text.toString())
        startUri(request)
    }

    /**
     * 跳转扫码界面
     */
    private fun openScanActivity() {
        // The scanner opens only when every requested permission is granted; a partial grant shows
        // a toast instead.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    startActivity(Intent(requireContext(), ScanCodeActivity::class.java))
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true for a permanent denial: a toast is shown and the app's
                    // permission settings page opens; otherwise only a failure toast appears.
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用扫码功能")
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The code and the countdown restart each time the fragment becomes visible again.
        showCode()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the countdown while the fragment is hidden; onResume starts a fresh cycle.
        binding.countdownView.onPause()
    }

    /**
     * oldNumber and currentNumber feed diffDirection; name is refreshed from prefs in showCode and
     * reused by pull-to-refresh.
     */
    private var oldNumber = "000000"
    private var currentNumber = "000000"
    private var name = ""
    /**
     * Sets oldNumber equal to currentNumber before displaying it, so diffDirection returns
     * SCROLL_DOWN for every position of this first code.
     */
    private fun showCode() {
        name = SPUtils.getString("user_name", "")
        val timeStamp = System.currentTimeMillis() / 1000
        currentNumber = ShortUrlUtil.getShortNum("$name$timeStamp")
        oldNumber = currentNumber
        binding.tvCode.setText(currentNumber)
        binding.countdownView.startAnim()
        showHello()
        // Each time the countdown ends, a new code is made, the animation restarts and the
        // greeting is recomputed, which keeps the cycle going. The listener is replaced on every
        // onResume, so only one loop is active.
        binding.countdownView.animatorEndListener = {
            oldNumber = currentNumber
            currentNumber = ShortUrlUtil.getShortNum("$name${System.currentTimeMillis() / 1000}")
            binding.tvCode.setText(currentNumber)
            binding.countdownView.startAnim()
            showHello()
        }
    }

    private fun showHello() {
        // The greeting is the time-of-day word from TimeUtils followed by a fixed suffix.
        val hello = TimeUtils.getCurrentTiming() + "好"
        binding.tvHello.setText(hello)
    }

    private fun setUserImage() {
        val userImg = SPUtils.getString("user_image", "")
        // A stored image path shows the avatar; otherwise the name initials are shown.
        if (!TextUtils.isEmpty(userImg)) {
            binding.ivHead.visibility = View.VISIBLE
            binding.tvFloatingName.visibility = View.INVISIBLE
            // 拼接图片地址，加上token进行权限验证
            val userImgUrl = if (userImg.startsWith("http")) userImg else
                HostUrlConfig.getDownUrl() + userImg + "?token=" +
                        SPUtils.getString("token_casual", "")
            Glide.with(requireContext()).load(userImgUrl)
                .listener(object : RequestListener<Drawable> {
                    // A failed load swaps back to the initials; returning false lets Glide still
                    // apply its normal failure handling to the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.tvFloatingName.visibility = View.VISIBLE
                        binding.ivHead.visibility = View.INVISIBLE
                        return false
                    }

                    // Returning false lets Glide put the drawable into ivHead itself; the listener
                    // only fixes visibility.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.tvFloatingName.visibility = View.INVISIBLE
                        binding.ivHead.visibility = View.VISIBLE
                        return false
                    }
                })
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHead)
        } else {
            // Name fallback order is real name, then display name, then job number. Example: real
            // name and display name empty, job number "A123": userName becomes "A123".
            binding.ivHead.visibility = View.INVISIBLE
            binding.tvFloatingName.visibility = View.VISIBLE
            var userName: String = SPUtils.getString("user_real_name", "")
            val jobNum = SPUtils.getString("new_job_num", "")
            val userDisplay = SPUtils.getString("user_display", "")
            when {
                userName.isEmpty() && userDisplay.isEmpty() -> {
                    userName = jobNum
                }
                userName.isEmpty() -> {
                    userName = userDisplay.ifEmpty { jobNum }
                }
            }
            // Only the last two characters are shown; for "A123" that is "23", and a name of two
            // or fewer characters is shown whole.
            if (userName.length <= 2) {
                binding.tvFloatingName.text = userName
            } else {
                binding.tvFloatingName.text = userName.substring(userName.length - 2)
            }
        }
    }

    /**
     * 一级菜单集合数据设置,存在则进行更新，不存在则初始化创建
     *
     * @param list 一级菜单集合数据,isFirstCache：是否首次加载缓存
     */
    @Synchronized
    private fun setMenuList(list: List<WorkMenuBean>?, isFirstCache: Boolean = false) {
        //如果和当前已有的菜单集合数据相同,无需更新菜单集合数据对象
        if (checkSameMenuList(list)) {
            // Equivalent data keeps the existing pages, fragments and selection untouched.
            return
        }
        //如果之前选中的一级菜单页面是前面有存在的，则更新后切换到原来这个选中的一级菜单页面，不然默认展示第一个一级菜单页面
        oneMenuPageSelectIndex = checkOneMenuPageIndexChanged(list)

        //清空所有关于fragmentList的控件id，方便重新设置数据
        binding.viewPageMenu.removeAllViews()
        // The old navigator and adapter are detached before the pager is rebuilt from scratch.
        binding.indicatorView.setNavigator(null)
        binding.viewPageMenu.adapter = null

        if (menuPageAdapter != null) {
            menuPageAdapter = null
        }
        // Removing the previous listener ensures only the one added below is attached after the
        // rebuild.
        if (onPageChangeListener != null) {
            binding.viewPageMenu.removeOnPageChangeListener(onPageChangeListener!!)
        }

        oneLevelMenuList.clear()
        var callVisibleAndroid = false
        // Null or empty input gives a single default recommend page and leaves the call button
        // hidden.
        if (list == null || list.isEmpty()) {
            oneLevelMenuList.add(viewModel.getNormalRecommendMenu())
        } else {
            oneLevelMenuList.addAll(list)
            //如果包含语音通话则显示
            callVisibleAndroid = Gson().toJson(oneLevelMenuList).contains("voicecall:")
            if (callVisibleAndroid) {
                //子目录下有语音通话，则进行删除
                var oneLevelPosition = -1
                var twoLevelPosition = -1
                var threeLevelPosition = -1
                // 找到第一个语音通话菜单后停止查找
                run search@{
                    oneLevelMenuList.forEachIndexed { oneLevelIndex, oneLevel ->
                        if (oneLevel.children != null && oneLevel.children.isNotEmpty()) {
                            oneLevelMenuList[oneLevelIndex].children.forEachIndexed { twoLevelIndex, twoLevel ->
                                if (twoLevel.children != null && twoLevel.children.isNotEmpty()) {
                                    oneLevelMenuList[oneLevelIndex].children[twoLevelIndex].children.forEachIndexed { threeLevelIndex, _ ->
                                        if (oneLevelMenuList[oneLevelIndex].children[twoLevelIndex].children[threeLevelIndex].routerurl == "voicecall://") {
                                            oneLevelPosition = oneLevelIndex
                                            twoLevelPosition = twoLevelIndex
                                            threeLevelPosition = threeLevelIndex
                                            return@search
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // addAll copied references, so this removal also changes the child list inside the
                // beans of the caller's list.
                if (oneLevelPosition != -1) {
                    oneLevelMenuList[oneLevelPosition].children[twoLevelPosition].children.removeAt(
                        threeLevelPosition
                    )
                }
            }
        }
        // Button visibility follows the substring check, even when no third-level entry was
        // removed.
        if (callVisibleAndroid) {
            binding.ivCallPhone.visibility = View.VISIBLE
        } else {
            binding.ivCallPhone.visibility = View.GONE
        }
        // The edit entry appears only when there are three or more first-level menus.
        if (oneLevelMenuList.size > 2) binding.clEditOneLevel.visibility = View.VISIBLE else binding.clEditOneLevel.visibility = View.GONE
        //清除当前列表所有fragment，避免保存之前数据的fragment被复用
        if (fragmentList.isNotEmpty()) {
            // The old child fragments are removed from childFragmentManager so stale pages are not
            // reattached; commitAllowingStateLoss avoids an exception if state is already saved.
            val removeTransaction = childFragmentManager.beginTransaction()
            fragmentList.forEach { removeTransaction.remove(it) }
            removeTransaction.commitAllowingStateLoss()
        }
        fragmentList.clear()
        indicatorTitles.clear()
        // Builds one title and one fragment per menu, in the same order as oneLevelMenuList.
        oneLevelMenuList.forEachIndexed { index, bean ->
            indicatorTitles.add(bean.menuname)
            val bundle = Bundle()
            val fragment: BaseLazyFragment
            // A recommend page receives the whole list and its own position; every other page
            // receives only its bean.
            if (bean.routerurl == "recommend://"){
                //当前为推荐自定义页面，传递全部一级菜单集合给WorkRecommendFragment
                bundle.putSerializable("allOneLevelMenu", oneLevelMenuList)
                //传递当前菜单在全部菜单中的位置
                bundle.putInt("recommendPosition", index)
                fragment = WorkRecommendFragment()
            }else{
                //当前为普通一级标题页将bean传递给fragment作为标识使用
                bundle.putSerializable("oneLevelMenu", bean)
                fragment = WorkUniversalFragment()
            }
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }

        //初始化MagicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = indicatorTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = indicatorTitles[index]
                colorTransitionPagerTitleView.normalColor =
                    context.resources.getColor(R.color.color_9A9DA3)
                colorTransitionPagerTitleView.selectedColor =
                    context.resources.getColor(R.color.color_35373B)
                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.setSelectBold(true)
                // Tapping the current tab does nothing; any other tab updates the selection fields
                // and jumps without smooth scrolling, and onPageSelected then sets the same values
                // again.
                colorTransitionPagerTitleView.setOnClickListener {
                    if (oneMenuPageSelectIndex == index) return@setOnClickListener
                    oneMenuPageSelectIndex = index
                    oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
                    currentRecommendFragment = oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
                    binding.viewPageMenu.setCurrentItem(oneMenuPageSelectIndex, false)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed-width line: 26 dp wide and 4 dp high.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                linePagerIndicator.roundRadius = 0f
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(context.resources.getColor(R.color.color_4070FF))
                return linePagerIndicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        //设置fragment页面数量，避免销毁后重新加载
        binding.viewPageMenu.offscreenPageLimit = fragmentList.size
        // With this behaviour, every page is resumed and the selected one is marked through
        // setUserVisibleHint.
        menuPageAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                override fun getCount(): Int = fragmentList.size
                override fun getItem(position: Int): Fragment = fragmentList[position]
                // FragmentPagerAdapter tags fragments by item id; ids taken from the new
                // instances' hash codes keep it from reusing a fragment attached under an id from
                // the previous list.
                override fun getItemId(position: Int): Long {
                    return fragmentList[position].hashCode().toLong()
                }
            }
        binding.viewPageMenu.adapter = menuPageAdapter
        // Forwards pager scroll events to the indicator and keeps the selection fields in sync
        // when the user swipes.
        onPageChangeListener =  object: ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    oneMenuPageSelectIndex = position
                    oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
                    currentRecommendFragment = oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
                    binding.indicatorView.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.indicatorView.onPageScrollStateChanged(state)
                }
            }
        binding.viewPageMenu.addOnPageChangeListener(onPageChangeListener!!)
        // ViewPager does not call onPageSelected when the index equals its current item (0 after a
        // new adapter), so the selection fields are set directly below.
        binding.viewPageMenu.currentItem = oneMenuPageSelectIndex
        oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
        currentRecommendFragment = oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
    }

    /**
     * 判断当前获取的菜单集合数据和上次一致，不需要重新设置数据刷新页面
     */
    private fun checkSameMenuList(list: List<WorkMenuBean>?): Boolean {
        //数据为空则不是一致的
        if (list == null || list.isEmpty()) {
            // Any false return makes setMenuList rebuild everything.
            return false
        }
        //之前没有数据则不是一致的
        if (oneLevelMenuList.isEmpty()) {
            return false
        }
        //菜单数量不相等则不是一致的
        if (oneLevelMenuList.size != list.size) {
            return false
        }
        //没有筛选过则不是一致的
        if (oneMenuPageSelectId.isEmpty()) {
            return false
        }
        //当前选中的Id值和之前的id值不相等，不是一致的
        if (oneMenuPageSelectId != list[oneMenuPageSelectIndex].id) {
            // Safe to index because the sizes match and the index came from the old list. A
            // different id at the same position counts as changed.
            return false
        }
        //判断刷新结果是否相等
        val listTemp = ArrayList<WorkMenuBean>()
        list.forEach {
            // A Gson round trip deep-copies each bean, so the trial removal below does not touch
            // the incoming list.
            listTemp.add(Gson().fromJson(Gson().toJson(it), WorkMenuBean::class.java))
        }
        //判断是否语音，进行测试移除后再判断对比
        var oneLevelPosition = -1
        var twoLevelPosition = -1
        var threeLevelPosition = -1
        // 找到第一个语音通话菜单后停止查找
        run search@{
            listTemp.forEachIndexed { oneLevelIndex, oneLevel ->
                if (oneLevel.children != null && oneLevel.children.isNotEmpty()) {
                    listTemp[oneLevelIndex].children.forEachIndexed { twoLevelIndex, twoLevel ->
                        if (twoLevel.children != null && twoLevel.children.isNotEmpty()) {
                            listTemp[oneLevelIndex].children[twoLevelIndex].children.forEachIndexed { threeLevelIndex, _ ->
                                if (listTemp[oneLevelIndex].children[twoLevelIndex].children[threeLevelIndex].routerurl == "voicecall://") {
                                    oneLevelPosition = oneLevelIndex
                                    twoLevelPosition = twoLevelIndex
                                    threeLevelPosition = threeLevelIndex
                                    return@search
                                }
                            }
                        }
                    }
                }
            }
        }
        if (oneLevelPosition != -1) listTemp[oneLevelPosition].children[twoLevelPosition].children.removeAt(threeLevelPosition)
        // List equality compares element by element through WorkMenuBean.equals.
        if (listTemp != oneLevelMenuList) {
            listTemp.clear()
            return false
        }
        //重新判断是否相等
        oneLevelMenuList.forEachIndexed { index, _ ->
            if (listTemp[index].children != oneLevelMenuList[index].children) {
                return false
            }
        }
        // Third-level lists are compared only where both sides have non-empty children.
        oneLevelMenuList.forEachIndexed { index, _ ->
            if (!(oneLevelMenuList[index].children.isNullOrEmpty() || listTemp[index].children.isNullOrEmpty())) {
                oneLevelMenuList[index].children.forEachIndexed { index2, _ ->
                    if (listTemp[index].children[index2].children != oneLevelMenuList[index].children[index2].children) {
                        return false
                    }
                }
            }
        }
        listTemp.clear()
        // true means the current UI already reflects this data.
        return true
    }

    /**
     * 检查上次选中一级菜单的位置，如果当前菜单数量增加或减少，对应的未用到或者超出数量的selectIndex重置为默认位置0
     */
    private fun checkOneMenuPageIndexChanged(list: List<WorkMenuBean>?): Int {
        //数据为空则设置默认位置0
        if (list == null || list.isEmpty()) {
            // The old index survives only if both lists are non-empty, have the same size, a
            // selection exists, and the same id sits at that index. Example: id "x" was selected
            // at 2; the new list has "x" at 2, so 2 is kept; if "x" moved to 1, the result is 0.
            return 0
        }
        //之前没有数据则设置默认位置0
        if (oneLevelMenuList.isEmpty()) {
            return 0
        }
        //菜单数量不相等则设置默认位置0
        if (oneLevelMenuList.size != list.size) {
            return 0
        }
        //没有筛选过则设置默认位置0
        if (oneMenuPageSelectId.isEmpty()) {
            return 0
        }
        //如果之前选中的一级菜单选项index
        // 对应的当前列表是没有或者不是之前选中的，则重置为默认位置0
        if (oneMenuPageSelectId != list[oneMenuPageSelectIndex].id) {
            return 0
        }
        return oneMenuPageSelectIndex
    }

    private fun jumGoCall() {
        // All three permissions must be granted before the city lookup starts; the result returns
        // through cityInfoLiveData, which triggers initDortaNex.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    //获取所在城市后登录
                    viewModel.getCityName()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用语音通话")
                    }
                }
            })
    }

    private fun initDortaNex(cityName: String) {
        // Runs on every successful call-button flow: it registers the log handler, initialises the
        // SDK with the application context and the city, enables Bluetooth headsets and then logs
        // in.
        DortaNex.getInstance().registerEventHandler(mDortaNexLogHandler)
        DortaNex.getInstance().initSDK(AppUtils.getApplicationContext(), "DortaNex", cityName)
        DortaNex.getInstance().setEnableBTHeadset(true)
        dortaNexLogin()
    }

    private fun dortaNexLogin() {
        // The dialog stays up until loginSuccess or loginFail dismisses it.
        showMyDialog()
        //注册回调
        initRegister()
        //工号
        val jobNum = SPUtils.getString("new_job_num", "")
        // Login uses the job number from prefs, and the result handler is registered first so the
        // callback is not missed.
        DortaNex.getInstance().login(jobNum)
    }

    private fun initRegister() {
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)
    }

    /**
     * Set after DialActivity opens so repeated success callbacks do not open it twice; each
     * call-button tap clears it.
     */
    private var mBInitDortaNex = false //是否已经初始化

    /**
     * Overrides nothing, so every callback keeps the base class default.
     */
    private val mDortaNexLogHandler: DortaNexEventHandler = object : DortaNexEventHandler() {}

    private val mDortaNexEventHandler: DortaNexEventHandler =
        object : DortaNexEventHandler() {

            override fun loginSuccess() {
                //注销回调
                dismissMyDialog()

                // The handler removes itself, so the next tap's initRegister registers it again
                // exactly once.
                DortaNex.getInstance().unregisterEventHandler(this)
                if (mBInitDortaNex) return
                val intent = Intent(hostActivity, DialActivity::class.java)
                startActivity(intent)
                mBInitDortaNex = true
            }

            //失败
            override fun loginFail(reason: SVSDK_ERR_DEF) {
                // A failure closes the dialog, removes the handler and shows a network hint;
                // mBInitDortaNex stays false.
                dismissMyDialog()
                DortaNex.getInstance().unregisterEventHandler(this)
                ToastUtils.showCustomToast("语音通话初始化异常,请检查网络")
            }
        }

    override fun onDestroy() {
        // Removes the result handler so a login still pending does not call back into a destroyed
        // fragment.
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

    /**
     * Returns a new fragment from the router factory, not this instance.
     */
    override fun provideInstance(): Fragment = getInstance()
}
