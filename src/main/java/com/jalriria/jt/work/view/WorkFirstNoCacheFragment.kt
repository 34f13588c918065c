/*
 * Builds the work home screen: a header with the user's avatar or short name, a greeting, and a
 * rolling code that regenerates each time a countdown ends, plus a tab strip and pager built from
 * the one-level menu list the view model delivers. initData starts the version check, unread-count
 * and menu requests, and initObserve routes each LiveData result to setMenuList, the update dialog
 * or the voice-call login. The update dialog waits until both the version result and the menu-end
 * signal have arrived, in either order, and shows at most once. The call button runs a chain of
 * permission request, city lookup, SDK init, login and, on success, the dial screen. Shared fields
 * such as oneLevelMenuList, the selected index and id, and isRefresh tie these paths together.
 */
package com.jalriria.jt.work.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.dortanex.core.SVSDK_ERR_DEF
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.export_work.IWorkService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.ViewTypeUpdateInfo
import com.jalriria.jt.work.call.DialActivity
import com.jalriria.jt.work.databinding.WorkFragmentWorkNewBinding
import com.jalriria.jt.work.utils.ShortUrlUtil
import com.jalriria.jt.work.view.edit_onelevel.EditOneLevelMenuActivity
import com.jalriria.jt.work.view.menu_fragment.WorkRecommendFragment
import com.jalriria.jt.work.view.menu_fragment.WorkUniversalFragment
import com.jalriria.jt.work.view.scan.ScanCodeActivity
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.lib.CheckUpdateBean
import com.jalriria.lib.update.AppUpdateHelper
import com.jalriria.lib.update.DownLoadServiceConnected
import com.jalriria.lib.update.UpdateProgressHelper
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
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
import com.jalriria.lib.update.DownloadService

class WorkFirstNoCacheFragment : BaseLazyFragment(), IWorkService, View.OnClickListener {

    private val viewModel: WorkViewModel by viewModels()
    /**
     * Set by appUpdateLiveData; showUpdateDialog can only proceed once this is non-null and
     * isGetMenuEnd is true.
     */
    private var checkVersionResult: CheckVersionResult? = null
    /**
     * Created in initView over the menu content area and null until then, so every call on it goes
     * through ?.
     */
    private var pageState: ZTWPageStateLayout? = null
    private lateinit var binding: WorkFragmentWorkNewBinding

    /**
     * Index of the selected top-level tab. checkOneMenuPageIndexChanged keeps it across menu
     * reloads when the same id still sits at that index, and otherwise resets it to 0.
     */
    private var oneMenuPageSelectIndex = 0
    /**
     * Id of the selected tab's menu. It stays empty until setMenuList has shown a non-empty list,
     * and while it is empty both checkSameMenuList and checkOneMenuPageIndexChanged treat every
     * new list as changed.
     */
    private var oneMenuPageSelectId = ""
    /**
     * Current menu tree after the duplicate voice-call entry is removed. The tabs, the pages and
     * the edit screen all read from it, and it is cleared and refilled for every list that
     * setMenuList accepts.
     */
    private val oneLevelMenuList = arrayListOf<WorkMenuBean>()
    private var fragmentList = arrayListOf<Fragment>()
    private var indicatorTitles = arrayListOf<String>()
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var menuPageAdapter: FragmentPagerAdapter? = null
    private var currentRecommendFragment = false
    private var currentSeaweedFragment = false
    /**
     * Set once the menu request reports its end or an empty list is shown; the update dialog is
     * held back until then.
     */
    private var isGetMenuEnd = false
    /**
     * True only during pull-to-refresh, when loadingLiveData does not open the loading dialog; the
     * retry and menu-update reloads set it back to false.
     */
    private var isRefresh = false
    private var updateAdapter: BaseAdapter? = null
    private var updateList: MutableList<ItemViewType>? = null
    /**
     * Set before the first update dialog is built, so the dialog is shown at most once per
     * fragment instance.
     */
    private var isShowUpdate = false
    /**
     * Fallback release notes, shown when the version result carries no splitMarks.
     */
    private val updateInfo = listOf(
        "1. 优化页面操作流程",
        "2. 修复部分已知BUG"
    )
    /**
     * Download address made of the download host plus the version result's resourcesId;
     * startDownload hands it to the update helper.
     */
    private var apkUrl = ""

    override fun getFirstTopViewId(): Int {
        return R.id.view_top_work
    }

    override fun getRootView(): View {
        binding = WorkFragmentWorkNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the click listeners, the rolling code view, pull-to-refresh and the page state layout.
     * The page state starts in its empty state and stays there until setMenuList calls
     * showSuccess.
     */
    override fun initView() {
        binding.apply {
            ivSearch.setOnClickListener(this@WorkFirstNoCacheFragment)
            llScan.setOnClickListener(this@WorkFirstNoCacheFragment)
            ivHead.setOnClickListener(this@WorkFirstNoCacheFragment)
            tvFloatingName.setOnClickListener(this@WorkFirstNoCacheFragment)
            tvHello.setOnClickListener(this@WorkFirstNoCacheFragment)
            ivCallPhone.setOnClickListener(this@WorkFirstNoCacheFragment)
            llTimeClockRecord.setOnClickListener(this@WorkFirstNoCacheFragment)
            llMorning.setOnClickListener(this@WorkFirstNoCacheFragment)
            clEditOneLevel.setOnClickListener(this@WorkFirstNoCacheFragment)
            tvCode.apply {
                // Each change of tvCode text rolls over 500 ms, and characters found in the added
                // A to Z order roll through the letters between the old and new value.
                animationDuration = 500L
                addCharOrder("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
                charStrategy = object : NormalAnimationStrategy() {
                    override fun findCharOrder(
                        sourceChar: Char,
                        targetChar: Char,
                        index: Int,
                        order: Iterable<Char>
                    ): Pair<List<Char>, Direction> {
                        // Keeps the character path the base strategy picks but replaces its
                        // direction with one computed for each position.
                        val p = super.findCharOrder(sourceChar, targetChar, index, order)
                        return p.first to diffDirection(index)
                    }

                    // Compares the old and new code at one position: a new character greater than
                    // or equal to the old one scrolls down, a smaller one scrolls up, and
                    // positions past the end of either string scroll up. Example: old "A3B", new
                    // "A5C": index 0 has 'A' >= 'A', so SCROLL_DOWN; index 1 has '5' >= '3', so
                    // SCROLL_DOWN; index 3 is past both lengths, so SCROLL_UP.
                    private fun diffDirection(index: Int): Direction {
                        if (index >= oldNumber.length) {
                            return Direction.SCROLL_UP
                        }
                        if (index >= currentNumber.length) {
                            return Direction.SCROLL_UP
                        }
                        val oldValue = oldNumber[index]
                        val currentValue = currentNumber[index]
                        return if (currentValue >= oldValue) {
                            Direction.SCROLL_DOWN
                        } else {
                            Direction.SCROLL_UP
                        }
                    }
                }
            }
            // Tells the current child page to reload through LiveEventBus, using one key for the
            // recommend page and another for the seaweed page. It marks isRefresh so no loading
            // dialog appears, rolls the code to a fresh value, restarts the countdown and reloads
            // the menu. completeLiveData later ends the refresh animation.
            refreshLayout.setOnRefreshListener {
                if (currentRecommendFragment) {
                    LiveEventBus.get<Any>("work_recommend_and_refresh").post(1)
                }
                if (currentSeaweedFragment) {
                    LiveEventBus.get<Any>("work_seaweed_and_refresh").post(2)
                }
                isRefresh = true
                // oldNumber has to be saved before currentNumber changes, because diffDirection
                // reads both while the new text animates.
                oldNumber = currentNumber
                currentNumber =
                    ShortUrlUtil.getShortNum(name + (System.currentTimeMillis() / 1000))
                tvCode.text = currentNumber
                countdownView.startAnim()
                getWorkMenuList()
            }
            val pageStateOption: PageStateOption = PageStateOption.Builder()
                .enableAlphaAnimator(false)
                .build()
            val layoutHelper = ZTWPageState.option(pageStateOption)
            // The lambda is the page state's retry action; it reloads the menus as a normal,
            // non-refresh request, so the loading dialog shows.
            pageState = layoutHelper.createPageState(clMenuContent) {
                isRefresh = false
                getWorkMenuList()
            }
            pageState?.replaceEmptyIcon(R.mipmap.ic_no_do_per)
            // Shown until a non-empty menu list arrives; setMenuList then calls showSuccess, or
            // shows this same text again when the list is empty.
            pageState?.showEmpty("您暂无操作权限,如需申请权限请联系：\n信息技术中心-王小明")
        }
    }

    /**
     * Order: header avatar, version check, unread message count, menu list. The version result and
     * the menu end can come back in either order, and initObserve handles both.
     */
    override fun initData() {
        setUserImage()
        viewModel.checkVersion()
        viewModel.getMsgMainListNoReadNumber()
        getWorkMenuList()
    }

    private fun getWorkMenuList() {
        viewModel.getWorkMenuList()
    }

    override fun initObserve() {
        val owner: LifecycleOwner = this
        viewModel.apply {
            // Observed sticky, so an avatar change posted before this fragment started observing
            // still reloads the header; only the value 1000001 triggers the reload.
            LiveEventBus.get("user_change_avatar_event", Int::class.java)
                .observeSticky(owner) {
                    if (it == 1000001) {
                        setUserImage()
                    }
                }
            // When another screen posts this event after the menus are edited, this page reloads
            // them as a normal request.
            LiveEventBus.get<Any>("work_add_or_update_work_menu")
                .observe(owner) {
                    isRefresh = false
                    getWorkMenuList()
                }
            // The loading dialog is skipped during pull-to-refresh; completeLiveData dismisses the
            // dialog and ends the refresh in either case.
            loadingLiveData.observe(owner) {
                if (it && !isRefresh) {
                    showMyDialog()
                }
            }
            completeLiveData.observe(owner) {
                dismissMyDialog()
                binding.refreshLayout.finishRefresh()
            }
            // An error switches to the empty state only when nothing has been shown yet, so tabs
            // that are already built stay in place after a failed reload.
            menuErrorLiveData.observe(owner) {
                if (oneLevelMenuList.isEmpty()) {
                    setMenuList(null)
                }
            }
            // Stores the result and builds apkUrl. The dialog opens here only if the menu request
            // has already ended; otherwise requestMenuEndLiveData opens it.
            appUpdateLiveData.observe(owner) {
                checkVersionResult = it
                apkUrl = HostUrlConfig.getDownUrl() + checkVersionResult!!.resourcesId
                if (isGetMenuEnd) {
                    showUpdateDialog()
                }
            }
            // Second half of the handshake with appUpdateLiveData: whichever of the two signals
            // arrives last calls showUpdateDialog.
            requestMenuEndLiveData.observe(owner) {
                isGetMenuEnd = true
                if (checkVersionResult != null) {
                    showUpdateDialog()
                }
            }
            // Fresh and cached menu lists both go through setMenuList, whose sameness check skips
            // the rebuild when a later list matches the one already shown.
            menuListLiveData.observe(owner) {
                setMenuList(it)
            }
            cacheMenuListLiveData.observe(owner) {
                setMenuList(it)
            }
            // Result of getCityName, which jumGoCall requests only after all permissions are
            // granted. The city name is saved and then used to start the voice-call SDK.
            cityInfoLiveData.observe(owner) {
                SPUtils.putString("phone_city_name", it)
                initDortaNex(it)
            }
            // Forwards the unread message count to other screens through LiveEventBus.
            msgMainListNoReadNumberLiveData.observe(owner) {
                LiveEventBus.get("message_get_msg_no_read_number", Int::class.java)
                    .post(it)
            }
        }
    }

    /**
     * NoDoubleClickUtils drops rapid repeat taps before any view is matched. The avatar, the
     * fallback name and the greeting all open the user info page.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        binding.apply {
            when (v) {
                ivHead -> {
                    toUserInfo()
                }
                tvFloatingName -> {
                    toUserInfo()
                }
                tvHello -> {
                    toUserInfo()
                }
                ivSearch -> {
                    val request = DefaultUriRequest(requireContext(), "/main_search_person")
                    startUri(request)
                }
                ivCallPhone -> {
                    // Without a network the call flow is not started at all.
                    if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
                        ToastUtils.showCustomToast("当前暂无网络，请重新连接网络")
                        return
                    }
                    // Reset here so the next successful login opens the dial screen; loginSuccess
                    // sets it back to true once it has opened that screen.
                    mBInitDortaNex = false
                    jumGoCall()
                }
                llScan -> {
                    openScanActivity()
                }
                llTimeClockRecord -> {
                    val request = DefaultUriRequest(hostActivity, "/time_clock")
                        .putExtra("is_from_work_top", true)
                    startUri(request)
                }
                llMorning -> {
                    val request = DefaultUriRequest(hostActivity, "/morning_list").putExtra(
                        "title",
                        "每日晨语"
                    )
                    startUri(request)
                }
                clEditOneLevel -> {
                    // With no menus, the edit entry hides itself instead of opening an editor with
                    // nothing in it.
                    if (oneLevelMenuList.isEmpty()) {
                        clEditOneLevel.visibility = View.GONE
                        return
                    }
                    val intent = Intent(requireContext(), EditOneLevelMenuActivity::class.java)
                    // The whole list goes as a Serializable extra and already lacks the voice-call
                    // item that setMenuList removed.
                    intent.putExtra("oneLevelMenuList", oneLevelMenuList)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Passes the floating name text along, so the user info page can show the same short name.
     */
    private fun toUserInfo() {
        val request = DefaultUriRequest(hostActivity, "/user_info").putExtra(
            "floating_name",
            binding.tvFloatingName.text.toString()
        )
        startUri(request)
    }

    /**
     * Opens the scanner only when the camera permission is fully granted. Partial grants and
     * denials end in a toast, and a permanent denial also opens the app's permission settings.
     */
    private fun openScanActivity() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    startActivity(Intent(requireContext(), ScanCodeActivity::class.java))
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                        return
                    }
                    ToastUtils.showCustomToast("授权失败，无法使用扫码功能")
                }
            })
    }

    /**
     * Each resume regenerates the code and restarts the countdown chain; onPause pauses the
     * countdown view.
     */
    override fun onResume() {
        super.onResume()
        showCode()
    }

    override fun onPause() {
        super.onPause()
        binding.countdownView.onPause()
    }

    /**
     * Header code state: name is the stored user name that feeds the code, and oldNumber and
     * currentNumber are the previous and current code strings that the rolling animation compares.
     */
    private var name = ""
    private var oldNumber = "000000"
    private var currentNumber = "000000"

    /**
     * Builds the code from the user name plus the current time in seconds and sets oldNumber to
     * the same value, so the first render has no per-column difference. It then installs an end
     * listener that, each time the countdown finishes, regenerates the code, restarts the
     * countdown and refreshes the greeting, so the code keeps changing without further calls.
     */
    private fun showCode() {
        name = SPUtils.getString("user_name", "")
        val time = System.currentTimeMillis() / 1000
        currentNumber = ShortUrlUtil.getShortNum(name + time)
        oldNumber = currentNumber
        binding.apply {
            tvCode.text = currentNumber
            countdownView.startAnim()
            showHello()
            countdownView.animatorEndListener = {
                oldNumber = currentNumber
                currentNumber =
                    ShortUrlUtil.getShortNum(name + (System.currentTimeMillis() / 1000))
                tvCode.text = currentNumber
                countdownView.startAnim()
                showHello()
            }
        }
    }

    private fun showHello() {
        // TimeUtils supplies the time-of-day part, and "好" is appended to form the greeting.
        val hello = TimeUtils.getCurrentTiming() + "好"
        binding.tvHello.text = hello
    }

    /**
     * Shows either the avatar or a short text name in the header, and shows the search icon only
     * when the stored origin contains "CJG".
     */
    private fun setUserImage() {
        if (SPUtils.getString("user_orgin", "").contains("CJG")) {
            binding.ivSearch.visibility = View.VISIBLE
        } else {
            binding.ivSearch.visibility = View.GONE
        }
        val imageUrl = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.ivHead.visibility = View.VISIBLE
            binding.tvFloatingName.visibility = View.INVISIBLE
            var glideUrl = imageUrl
            // A relative image path becomes a full URL on the download host, with the stored token
            // added as a query parameter; a path starting with "http" is used as it is.
            if (!imageUrl.startsWith("http")) {
                glideUrl = HostUrlConfig.getDownUrl() + imageUrl + "?token=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
            }
            // The listener swaps between the avatar and the name when loading fails or succeeds.
            // Returning false leaves Glide to handle the target as usual, and the image is cropped
            // to a circle.
            Glide.with(requireContext()).load(glideUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.tvFloatingName.visibility = View.VISIBLE
                    binding.ivHead.visibility = View.INVISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.tvFloatingName.visibility = View.INVISIBLE
                    binding.ivHead.visibility = View.VISIBLE
                    return false
                }
            }).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivHead)
        } else {
            binding.ivHead.visibility = View.INVISIBLE
            binding.tvFloatingName.visibility = View.VISIBLE
            val realName = SPUtils.getString("user_real_name", "")
            val job = SPUtils.getString("new_job_num", "")
            val display = SPUtils.getString("user_display", "")
            // 优先显示真实姓名，其次显示名称，最后显示工号
            var showName = realName
            if (realName.isEmpty()) {
                showName = if (display.isNotEmpty()) display else job
            }
            // A name longer than two characters shows only its last two, so "ABCDE" becomes "DE";
            // a name of one or two characters shows in full, and an empty one shows nothing.
            if (showName.length <= 2) {
                binding.tvFloatingName.text = showName
            } else {
                val strSequence = showName.substring(showName.length - 2)
                binding.tvFloatingName.text = strSequence
            }
        }
    }

    /**
     * Rebuilds the tab strip and pager from a menu list, or shows the empty state when the list is
     * null or empty. It skips unchanged lists, keeps or resets the selected index, detaches the
     * old adapter and listener, copies the list, strips one voice-call item, then builds one page
     * per top-level menu. It is synchronized on the fragment because both the fresh and cached
     * menu LiveData call it.
     */
    @Synchronized
    private fun setMenuList(list: List<WorkMenuBean>?) {
        if (checkSameMenuList(list)) {
            return
        }
        // Computed before oneLevelMenuList is cleared, because it compares the new list with the
        // old selection.
        oneMenuPageSelectIndex = checkOneMenuPageIndexChanged(list)
        // The old navigator, adapter and page listener are detached first, so the pager and
        // indicator stop calling into the previous list.
        binding.viewPageMenu.removeAllViews()
        binding.indicatorView.navigator = null
        binding.viewPageMenu.adapter = null
        if (menuPageAdapter != null) {
            menuPageAdapter = null
        }
        if (onPageChangeListener != null) {
            binding.viewPageMenu.removeOnPageChangeListener(onPageChangeListener!!)
        }
        oneLevelMenuList.clear()
        var callPhone = false
        if (!list.isNullOrEmpty()) {
            oneLevelMenuList.addAll(list)
            // The whole tree is serialized with Gson and searched as text, so "voicecall:"
            // anywhere in the serialized menus turns on the header call button.
            val result = Gson().toJson(oneLevelMenuList)
            callPhone = result.contains("voicecall:")
        }
        if (callPhone) {
            binding.ivCallPhone.visibility = View.VISIBLE
            //顶部已有语音通话入口，去除菜单中重复的语音通话菜单
            var index1 = -1
            var index2 = -1
            var index3 = -1
            //获取一级菜单
            for (indexMenu in oneLevelMenuList.indices) {
                val children = oneLevelMenuList[indexMenu].children
                if (children.isNullOrEmpty()) {
                    continue
                }
                //获取二级菜单,在一级下下标
                for (indexMenuLevel2 in oneLevelMenuList[indexMenu].children!!.indices) {
                    val children2 = oneLevelMenuList[indexMenu].children!![indexMenuLevel2].children
                    if (children2.isNullOrEmpty()) {
                        continue
                    }
                    //获取三级菜单，在二级下下标
                    for (i in oneLevelMenuList[indexMenu].children!![indexMenuLevel2].children!!.indices) {
                        if (oneLevelMenuList[indexMenu].children!![indexMenuLevel2].children!![i].routerurl == "voicecall://") {
                            index1 = indexMenu
                            index2 = indexMenuLevel2
                            index3 = i
                            break
                        }
                    }
                    if (index1 != -1) {
                        break
                    }
                }
                if (index1 != -1) {
                    break
                }
            }
            if (index1 != -1) {
                oneLevelMenuList[index1].children!![index2].children!!.removeAt(index3)
            }
        } else {
            binding.ivCallPhone.visibility = View.GONE
        }

        // Empty list: marks menu loading as ended so a waiting update dialog can appear, paints
        // the menu background white and shows the empty state. The tabs of the previous list were
        // already removed above.
        if (oneLevelMenuList.isEmpty()) {
            isGetMenuEnd = true
            binding.clMenuBg.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            //处理当前页面无菜单
            pageState?.showEmpty("您暂无操作权限,如需申请权限请联系：\n信息技术中心-王小明")
            return
        }
        //设置编辑一级菜单是否显示
        if (oneLevelMenuList.size > 2) {
            binding.clEditOneLevel.visibility = View.VISIBLE
        } else {
            binding.clEditOneLevel.visibility = View.GONE
        }
        fragmentList.clear()
        indicatorTitles.clear()
        for (i in oneLevelMenuList.indices) {
            indicatorTitles.add(oneLevelMenuList[i].menuname)
            val bundle = Bundle()
            val fragment: BaseLazyFragment
            if (oneLevelMenuList[i].routerurl == "recommend://") {
                bundle.putSerializable("allOneLevelMenu", oneLevelMenuList)
                bundle.putInt("recommendPosition", i)
                fragment = WorkRecommendFragment()
            } else {
                bundle.putSerializable("oneLevelMenu", oneLevelMenuList[i])
                fragment = WorkUniversalFragment()
            }
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    text = indicatorTitles[index]
                    normalColor = ContextCompat.getColor(
                        context,
                        R.color.color_9A9DA3
                    )
                    selectedColor = ContextCompat.getColor(
                        context,
                        R.color.color_35373B
                    )
                    textSize = 14f
                    isSelectBold = true
                    // Tapping the selected tab does nothing. Any other tab updates the index, id
                    // and refresh flags and jumps to the page without smooth scrolling.
                    setOnClickListener {
                        if (oneMenuPageSelectIndex == index) {
                            return@setOnClickListener
                        }
                        oneMenuPageSelectIndex = index
                        oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
                        currentRecommendFragment =
                            oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
                        currentSeaweedFragment =
                            oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "seaweed://"
                        binding.viewPageMenu.setCurrentItem(oneMenuPageSelectIndex, false)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 2
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                    roundRadius = 0f
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        binding.viewPageMenu.offscreenPageLimit = fragmentList.size
        menuPageAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            // Item ids come from the fragment instances' hash codes. FragmentPagerAdapter tags
            // pages by item id, so freshly built fragments get new tags and are not matched to
            // pages from the previous list.
            override fun getItemId(position: Int): Long {
                return fragmentList[position].hashCode().toLong()
            }
        }
        binding.viewPageMenu.adapter = menuPageAdapter
        // Forwards scroll callbacks to the indicator and keeps the selected index, id and refresh
        // flags in step when the user swipes.
        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                oneMenuPageSelectIndex = position
                oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
                currentRecommendFragment =
                    oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
                currentSeaweedFragment =
                    oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "seaweed://"
                binding.indicatorView.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicatorView.onPageScrollStateChanged(state)
            }
        }
        binding.viewPageMenu.addOnPageChangeListener(onPageChangeListener!!)
        // Restores the index chosen by checkOneMenuPageIndexChanged, shows the content, then sets
        // the id and refresh flags directly from that index.
        binding.viewPageMenu.currentItem = oneMenuPageSelectIndex
        pageState?.showSuccess()
        oneMenuPageSelectId = oneLevelMenuList[oneMenuPageSelectIndex].id
        currentRecommendFragment =
            oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "recommend://"
        currentSeaweedFragment = oneLevelMenuList[oneMenuPageSelectIndex].routerurl == "seaweed://"
    }

    private fun checkSameMenuList(list: List<WorkMenuBean>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        if (oneLevelMenuList.isEmpty()) {
            return false
        }
        if (oneLevelMenuList.size != list.size) {
            return false
        }
        if (oneMenuPageSelectId.isEmpty()) {
            return false
        }
        if (oneMenuPageSelectId != list[oneMenuPageSelectIndex].id) {
            return false
        }
        val params = arrayListOf<WorkMenuBean>()
        list.map {
            val new = it.copy()
            params.add(new)
        }
        if (params != oneLevelMenuList) {
            params.clear()
            return false
        }

        //去除新列表中的语音通话菜单，与当前已处理过的菜单比较
        var index1 = -1
        var index2 = -1
        var index3 = -1
        //获取一级菜单
        for (indexMenu in params.indices) {
            val children = params[indexMenu].children
            if (children.isNullOrEmpty()) {
                continue
            }
            //获取二级菜单,在一级下下标
            for (indexMenuLevel2 in params[indexMenu].children!!.indices) {
                val children2 = params[indexMenu].children!![indexMenuLevel2].children
                if (children2.isNullOrEmpty()) {
                    continue
                }
                //获取三级菜单，在二级下下标
                for (i in params[indexMenu].children!![indexMenuLevel2].children!!.indices) {
                    if (params[indexMenu].children!![indexMenuLevel2].children!![i].routerurl == "voicecall://") {
                        index1 = indexMenu
                        index2 = indexMenuLevel2
                        index3 = i
                        break
                    }
                }
                if (index1 != -1) {
                    break
                }
            }
            if (index1 != -1) {
                break
            }
        }
        if (index1 != -1) {
            params[index1].children!![index2].children!!.removeAt(index3)
        }
        // Compares the second-level lists at each top-level position, then the third-level lists
        // under each second-level item; null or empty children on either side skip the inner
        // comparison.
        for (i in oneLevelMenuList.indices) {
            if (params[i].children != oneLevelMenuList[i].children) {
                return false
            }
        }
        for (i in oneLevelMenuList.indices) {
            if (oneLevelMenuList[i].children.isNullOrEmpty()) {
                continue
            }
            if (params[i].children.isNullOrEmpty()) {
                continue//防止空指针
            }
            for (indexMenuLevel2 in oneLevelMenuList[i].children!!.indices) {
                if (params[i].children!![indexMenuLevel2].children != oneLevelMenuList[i].children!![indexMenuLevel2].children) {
                    return false
                }
            }
        }
        params.clear()
        return true
    }

    /**
     * Keeps the selected tab index only when the new list has the same size and the same id at
     * that index; every other case starts the pager at 0. Example: 4 old tabs with index 2 holding
     * id "a" and 4 new tabs with "a" at index 2 gives 2, while 5 new tabs give 0.
     */
    private fun checkOneMenuPageIndexChanged(list: List<WorkMenuBean>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }
        if (oneLevelMenuList.isEmpty()) {
            return 0
        }
        if (oneLevelMenuList.size != list.size) {
            return 0
        }
        if (oneMenuPageSelectId.isEmpty()) {
            return 0
        }
        if (oneMenuPageSelectId != list[oneMenuPageSelectIndex].id) {
            return 0
        }
        return oneMenuPageSelectIndex
    }

    /**
     * Runs only once the menu request has ended, a version result exists and no dialog has been
     * shown yet. The flag is set before the detach check, so a detached fragment does not try
     * again either.
     */
    private fun showUpdateDialog() {
        if (!isGetMenuEnd) {
            return
        }
        if (checkVersionResult == null) {
            return
        }
        if (isShowUpdate) {
            return
        }
        isShowUpdate = true
        if (isFragmentDetached) {
            return
        }
        // Release notes come from splitMarks. A forceUpdate of 1 hides the close button, and
        // setOutCancel(false) below blocks dismissal by tapping outside the dialog.
        val description: List<String>? = checkVersionResult!!.splitMarks
        val forceUpdate: Int = checkVersionResult!!.forceUpdate
        NiceDialog.init()
            .setLayoutId(R.layout.work_dialog_update)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    if (isFragmentDetached) {
                        return
                    }
                    val update_info_list =
                        holder.getView<RecyclerView>(R.id.rv_layout)
                    val closeButton: ImageView =
                        holder.getView(R.id.iv_close)
                    if (forceUpdate == 1) {
                        //强制升级时不可关闭
                        closeButton.visibility = View.GONE
                    } else {
                        closeButton.visibility = View.VISIBLE
                    }
                    holder.getView<View>(R.id.iv_close)
                        .setOnClickListener { dialog.dismiss() }
                    // The update button closes this dialog and continues with the storage
                    // permission and download steps in showTipDialog.
                    holder.getView<View>(R.id.tv_update)
                        .setOnClickListener {
                            dialog.dismiss()
                            showTipDialog(forceUpdate)
                        }
                    // The list gets a single ViewTypeUpdateInfo row holding either the server
                    // notes or the fallback updateInfo lines.
                    updateList = ArrayList()
                    if (!description.isNullOrEmpty()) {
                        updateList!!.add(
                            ViewTypeUpdateInfo(
                                description
                            )
                        )
                    } else {
                        updateList!!.add(
                            ViewTypeUpdateInfo(
                                updateInfo
                            )
                        )
                    }
                    updateAdapter = BaseAdapter(hostActivity, updateList)
                    update_info_list.layoutManager =
                        LinearLayoutManager(hostActivity)
                    update_info_list.adapter = updateAdapter
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-1)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * Holds the download service connection created by the latest startDownload; it is lateinit,
     * so reading it before any download has started throws.
     */
    internal lateinit var serviceConnected: DownLoadServiceConnected
    /**
     * Asks for storage permission before downloading, then branches on AppUtils.checkNetwork. For
     * 0 it shows a mobile-data warning, and on confirm stores "1" under "mobile_network" and
     * downloads; for 2 it only shows a no-network toast; any other value downloads right away.
     */
    private fun showTipDialog(forceUpdate: Int) {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    if (isFragmentDetached) {
                        return
                    }
                    when (AppUtils.checkNetwork(hostActivity)) {
                        0 -> {
                            AlertDialog.Builder(hostActivity)
                                .setTitle("小提示")
                                .setMessage("当前网络处于非wifi状态,下载更新会产生少量流量消耗,请确认是否下载?")
                                .setNegativeButton("暂不更新") { dialog, which -> dialog.dismiss() }
                                .setPositiveButton("继续下载") { dialog, which ->
                                    dialog.dismiss()
                                    SPUtils.putString("mobile_network", "1")
                                    ToastUtils.showToast("新版本正在下载中")
                                    startDownload(forceUpdate)
                                }
                                .create().show()
                        }
                        2 -> {
                            ToastUtils.showToast("网络无法连接")
                        }
                        else -> {
                            startDownload(forceUpdate)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@WorkFirstNoCacheFragment,
                            permissions
                        )
                        return
                    }
                    ToastUtils.showCustomToast("授权失败，无法下载更新")
                }
            })
    }

    /**
     * Builds the update request from apkUrl and the force flag, then starts it through
     * AppUpdateHelper with a progress helper and a DownloadProgressCallback tied to this fragment.
     * Nothing happens once the fragment has been detached.
     */
    private fun startDownload(forceUpdate: Int) {
        if (isFragmentDetached) {
            return
        }
        val updateInfo = CheckUpdateBean()
        updateInfo.download_url = apkUrl
        updateInfo.isForce_update = forceUpdate == 1
        val helper = UpdateProgressHelper(hostActivity)
        val callBack: DownloadService.ProgressCallback = DownloadProgressCallback(helper, this, forceUpdate)
        serviceConnected = DownLoadServiceConnected(callBack)
        AppUpdateHelper(activity, updateInfo, helper, serviceConnected)
    }

    // ************************************语音通话***************************************
    private val mDortaNexLogHandler: DortaNexEventHandler = object : DortaNexEventHandler() {}
    /**
     * Login result handler. Both outcomes close the loading dialog and unregister the handler, so
     * each registration receives one result. On success the dial screen opens only while
     * mBInitDortaNex is false, and the flag is then set to true, so a repeated success does not
     * open a second dial screen until the call button resets it.
     */
    private val mDortaNexEventHandler: DortaNexEventHandler = object : DortaNexEventHandler() {
        override fun loginSuccess() {
            dismissMyDialog()
            DortaNex.getInstance().unregisterEventHandler(this)
            if (mBInitDortaNex) return
            val intent = Intent(hostActivity, DialActivity::class.java)
            startActivity(intent)
            mBInitDortaNex = true
        }

        override fun loginFail(reason: SVSDK_ERR_DEF) {
            dismissMyDialog()
            DortaNex.getInstance().unregisterEventHandler(this)
            ToastUtils.showCustomToast("语音通话初始化异常,请检查网络")
        }
    }
    private var mBInitDortaNex = false

    /**
     * Requests storage, microphone and phone-state permissions. Only a full grant continues, by
     * asking the view model for the city name; that result reaches initDortaNex through
     * cityInfoLiveData.
     */
    private fun jumGoCall() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.RECORD_AUDIO")
            .permission("android.permission.READ_PHONE_STATE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    viewModel.getCityName()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                        return
                    }
                    ToastUtils.showCustomToast("授权失败，无法使用语音通话")
                }
            })
    }

    /**
     * Registers the empty log handler, initializes the SDK with the application context and the
     * city name, enables Bluetooth headsets, then logs in.
     */
    private fun initDortaNex(cityName: String) {
        DortaNex.getInstance().registerEventHandler(mDortaNexLogHandler)
        DortaNex.getInstance().initSDK(
            AppUtils.getApplicationContext(),
            "DortaNex",
            cityName
        )
        DortaNex.getInstance().setEnableBTHeadset(true)
        dortaNexLogin()
    }

    /**
     * Shows the loading dialog and registers the result handler before calling login with the
     * stored job number, so the handler is already listening when the result arrives.
     */
    private fun dortaNexLogin() {
        showMyDialog()
        initRegister()
        val userNum: String = SPUtils.getString("new_job_num", "")
        DortaNex.getInstance().login(userNum)
    }

    private fun initRegister() {
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)
    }
    // ************************************语音通话***************************************

    internal var isFragmentDetached: Boolean = false

    /**
     * Unregisters the login result handler in case the fragment is destroyed while a login is
     * still pending.
     */
    override fun onDestroy() {
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

    override fun onDetach() {
        isFragmentDetached = true
        super.onDetach()
    }

    companion object {
        /**
         * The router creates the fragment through this provider, and provideInstance from
         * IWorkService likewise returns a fresh instance on each call.
         */
        @RouterProvider
        private fun getInstance(): WorkFirstNoCacheFragment {
            return WorkFirstNoCacheFragment()
        }
    }

    override fun provideInstance(): Fragment {
        return getInstance()
    }

    override fun isStatusBarDarkFont(): Boolean = false
}
