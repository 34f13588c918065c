/*
 * Shows the signed-in user's profile screen with cached name, avatar, badge number and phone, two
 * auto clock switches, and rows that open router pages, log out or update the app. initData fills
 * the views from preferences and subscribes to ViewModelMine, while initObserve adds sticky
 * LiveEventBus listeners plus the update and navigation results. The update path runs from
 * checkVersion to the showUpdateMsg observer, which stores url and opens the update dialog, then
 * through a storage permission request and a network check into startDownload, which binds the
 * download service and installs the finished file. The url, updateClick and isFragmentDetached
 * fields carry state between these callbacks, and visibility hints drive the MobclickAgent page
 * statistics.
 */
package com.jalriria.jt.mine.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_mine.IMineService
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.databinding.MineFragmentMineBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.jt.mine.model.ViewTypeUpdateInfo
import com.jalriria.lib.CheckUpdateBean
import com.jalriria.lib.common.utils.compatible.InstallApk8
import com.jalriria.lib.update.AppUpdateHelper
import com.jalriria.lib.update.DownLoadServiceConnected
import com.jalriria.lib.update.DownloadService
import com.jalriria.lib.update.UpdateProgressHelper
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.AppManager
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File

/**
 * Marked deprecated in favour of MineNewFragment. It implements IMineService so other modules can
 * obtain the screen, and it routes every clickable row through its own onClick.
 */
@Deprecated("2.0.0改版 MineNewFragment")
class MineFragment : BaseLazyFragment(), IMineService, View.OnClickListener {

    companion object {
        /**
         * The router creates the screen through this factory, and provideInstance delegates here,
         * so every call builds a new fragment rather than returning an existing one.
         */
        @RouterProvider
        private fun getInstance(): MineFragment {
            return MineFragment()
        }
    }

    private val viewModelMine: ViewModelMine by viewModels()

    private lateinit var binding: MineFragmentMineBinding

    /**
     * Passed to checkVersion. It stays 0 for the automatic check and becomes 1 once the update row
     * is tapped. The delayed check reads the field when it runs, so a tap within its 3 second
     * delay makes that check use 1 as well.
     */
    private var type = 0

    /**
     * Replaced, along with list, every time the update dialog converts its view.
     */
    private var adapter: BaseAdapter? = null

    /**
     * closeDialog dismisses this through a safe call, so while it is null that observer does
     * nothing.
     */
    private var dialog: BaseNiceDialog? = null

    private var list: MutableList<ItemViewType>? = null

    /**
     * Started only when timerTip emits true, and the safe call skips it while it is null.
     */
    private var timer: CountDownTimer? = null

    /**
     * Fallback release notes, used when the server sends no tips or an empty list.
     */
    private val updateInfo = arrayOf("1. 优化页面操作流程", "2. 修复部分已知BUG")

    /**
     * Built by the showUpdateMsg observer from the download host plus resourcesId. startDownload
     * reads it later, so a download always uses the most recent update message.
     */
    private var url = ""

    /**
     * Holds the connection made by the latest startDownload. The success and failure callbacks
     * unbind through this field, so starting a new download replaces the connection they use.
     */
    var serviceConnected: DownLoadServiceConnected? = null

    private var fileIntent: Intent? = null

    /**
     * Set to false by progress callbacks and back to true on success or failure. While it is false
     * the update row shows a toast instead of starting another check.
     */
    private var updateClick = true

    /**
     * Must run before initView and initData, which use binding. Setting isViewShown here is what
     * lets setUserVisibleHint do any work.
     */
    override fun getRootView(): View {
        binding = MineFragmentMineBinding.inflate(layoutInflater)
        isViewShown = true
        return binding.root
    }

    /**
     * Pager visibility drives page statistics. Becoming visible sends a daily unique-visit event
     * at most once per calendar day per user, sends a page-view event every time, and records
     * startTime. Becoming hidden after a counted visit reports how long the page stayed visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The switches are refreshed on every visible hint once the view exists: a pager tells
        // its first page it is visible before creating that page's view.
        if (isVisibleToUser && isViewShown) {
            this.setClockStatus()
        }
        if (isFragmentDetached) {
            return
        }
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            hasStarted = true
            // The key joins user_id with the page name, so each account keeps its own last visit
            // time. The default "10000" parses to a moment in 1970, which DateUtils.isToday
            // rejects, so a user with no stored visit is counted.
            var firstVisit = SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "mine_fragment_page",
                "10000"
            )
            if (firstVisit.isNotEmpty() && !DateUtils.isToday(firstVisit.toLong())) {
                val map = java.util.HashMap<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    hostActivity,
                    "mine_fragment_page",
                    map
                )
                // Storing the current time makes any later visible hint on the same day skip the
                // unique-visit event.
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "mine_fragment_page",
                    System.currentTimeMillis().toString()
                )
            }
            startTime = System.currentTimeMillis()
            val map = java.util.HashMap<String, Any>()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(
                hostActivity,
                "mine_fragment_page",
                map
            )
        } else {
            // hasStarted is only set after the detach and view checks pass. This keeps the
            // duration event tied to a counted visit, and clearing it here sends that event once
            // per visible period.
            if (hasStarted) {
                //结束统计
                hasStarted = false
                // Example: shown at 1,000 ms and hidden at 6,500 ms gives a reported value of
                // 5,500 ms.
                val stayTime = System.currentTimeMillis() - startTime
                val firstVisit = java.util.HashMap<String, String>()
                firstVisit.put("time", "页面停留时长")
                MobclickAgent.onEventValue(
                    hostActivity,
                    "mine_fragment_time_page",
                    firstVisit,
                    stayTime.toInt()
                )
            }
        }
    }

    /**
     * Goes through the factory, so callers get a fresh fragment, not this instance.
     */
    override fun provideInstance(): Fragment {
        return getInstance()
    }

    override fun initView() {
        // Each switch writes 1 or 0 under its preference key and shows or hides its tip text as
        // soon as it changes. setClockStatus later reads the same keys.
        binding.scClock.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.putStringWithCommit("auto_clock_in", if (isChecked) 1 else 0)
            binding.tvClockOnTip.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.scClockOff.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.putStringWithCommit("auto_recycle_work_card", if (isChecked) 1 else 0)
            binding.tvClockOffTip.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.layoutInfo.setOnClickListener(this)
        binding.tvUserInfo.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
        binding.tvUpdatePwd.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvUpdateHistory.setOnClickListener(this)
        binding.tvDemand.setOnClickListener(this)
        binding.tvSuggestion.setOnClickListener(this)
        // The label is the installed version name with a "v" prefix.
        binding.tvVersionName.text = "v${AppUtils.getVersionName(AppUtils.getApplicationContext())}"
    }

    /**
     * Fills the views from preferences before subscribing. Every observer is tied to the
     * fragment's lifecycle, so updates stop when the fragment is destroyed.
     */
    override fun initData() {
        setUserInfo()

        viewModelMine.closeDialog.observe(this) {
            if (it) {
                dialog?.dismiss()
            }
        }
        // The detach guard here and in later observers skips view work once onDetach has run.
        viewModelMine.updatePhoneView.observe(this) {
            if (isFragmentDetached) {
                return@observe
            }
            this@MineFragment.binding.tvTel.text = it
        }
        viewModelMine.timerTip.observe(this) {
            if (isFragmentDetached) {
                return@observe
            }
            if (it) {
                timer?.start()
            }
        }
        // Starts the automatic version check. Its answer arrives through showUpdateMsg or
        // requestMsg.
        this.initCheckVersion()
    }

    /**
     * The sticky observers also receive the last value posted before they registered, so a login
     * or avatar change made on another screen still reaches this one.
     */
    override fun initObserve() {
        //登录成功后置状态
        LiveEventBus.get("login_success", Int::class.java).observeSticky(
            this
        ) {
            // Only the value 1001 is handled: it copies the current clock-off switch state into
            // auto_badge.
            if (it == 1001) {
                SPUtils.putStringWithCommit(
                    "auto_badge",
                    if (binding.scClockOff.isChecked) 1 else 0
                )
            }
        }
        LiveEventBus.get("user_change_avatar_event", Int::class.java).observeSticky(
            this
        ) {
            // Any stored value containing "http" is used as is. Anything else, including an empty
            // value, gets the download host in front and the token as a query. setUserInfo instead
            // skips empty values and tests with startsWith.
            if (it == 1000001) {
                var image = SPUtils.getString("user_image", "")
                if (!image.contains("http")) {
                    image = HostUrlConfig.getDownUrl() + image + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    )
                }
                this.loadAvatar(image)
            }
        }
        viewModelMine.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelMine.showUpdateMsg.observe(this) {
            // url must be stored before the dialog opens, because the download started from that
            // dialog reads it.
            this@MineFragment.url = HostUrlConfig.getDownUrl() + it.resourcesId
            this.showUpdateDialog(it.splitMarks, it.forceUpdate)
        }
        // true means the request finished: the update row, disabled in onClick, becomes clickable
        // again and the loading dialog closes. false shows the loading dialog.
        viewModelMine.requestMsg.observe(this) {
            if (isFragmentDetached) {
                return@observe
            }
            if (it) {
                binding.tvUpdate.isClickable = true
                this.dismissMyDialog()
            } else {
                this.showMyDialog()
            }
        }
        // On true, opens the login page with CLEAR_TOP and NEW_TASK flags and then finishes every
        // activity the AppManager tracks.
        viewModelMine.jumpPage.observe(this) {
            if (isFragmentDetached) {
                return@observe
            }
            if (it) {
                val request = DefaultUriRequest(hostActivity, "/login")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startUri(request)
                AppManager.getAppManager().finishAllActivity()
            }
        }
    }

    /**
     * When cached home data exists, the check is posted 3000 ms later; otherwise it runs at once.
     * In both cases it uses the current value of type.
     */
    private fun initCheckVersion() {
        if (!TextUtils.isEmpty(SPUtils.getString("seaweed_router_home_data", ""))) {
            //首页数据已存在时延迟3秒检查版本
            Handler().postDelayed({
                viewModelMine!!.checkVersion(type)
            }, 3000)
        } else {
            viewModelMine!!.checkVersion(type)
        }
    }

    /**
     * Reads the cached profile from preferences. The initials badge is hidden with INVISIBLE,
     * which keeps its space, when there is no real name. The avatar loads only when a stored image
     * exists; otherwise the initials badge stays as the placeholder.
     */
    private fun setUserInfo() {
        val real_name = SPUtils.getString("user_real_name", "")
        val user_account = SPUtils.getString("new_job_num", "")
        val user_tel = SPUtils.getString("user_tel", "")
        val user_email = SPUtils.getString("user_email", "")
        binding.tvRealName.text = real_name
        if (TextUtils.isEmpty(real_name)) {
            binding.floatingName.visibility = View.INVISIBLE
        } else {
            binding.floatingName.visibility = View.VISIBLE
            // Names of one or two characters are shown whole. Longer names drop their first
            // character, so a four-character name "ABCD" shows "BCD".
            if (real_name.length <= 2) {
                binding.floatingName.text = real_name
            } else {
                binding.floatingName.text = real_name.substring(1)
            }
        }
        var image = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(image)) {
            if (!image.startsWith("http")) {
                image = HostUrlConfig.getDownUrl() + image + "?token=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
            }
            this.loadAvatar(image)
        }
        binding.tvUserName.text = user_account
        binding.tvBadgeNumber.text = user_account
        binding.tvTel.text = user_tel
    }

    /**
     * A missing key reads as 1, so both switches start checked for a user who has never changed
     * them.
     */
    private fun setClockStatus() {
        val clockOn = SPUtils.getInteger("auto_clock_in", 1)
        val clockOff = SPUtils.getInteger("auto_recycle_work_card", 1)
        binding.scClock.isChecked = clockOn == 1
        binding.scClockOff.isChecked = clockOff == 1
    }

    /**
     * Opens a confirmation that cannot be dismissed by tapping outside. Confirming closes the
     * dialog and calls logout, whose result comes back through jumpPage.
     */
    private fun showLogout() {
        if (isFragmentDetached) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.mine_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    if (isFragmentDetached) {
                        return
                    }
                    val tv_title = holder.getView<TextView>(R.id.tv_title)
                    val tv_content = holder.getView<TextView>(R.id.tv_content)
                    tv_title.text = "退出登录"
                    tv_content.text = "是否确认退出该账号?"
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        viewModelMine.logout()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * A forceUpdate value of 1 hides the close icon, so with outside taps also disabled the only
     * way out is the update button. That button closes the dialog and moves on to the permission
     * step.
     */
    private fun showUpdateDialog(tips: MutableList<String?>?, forceUpdate: Int) {
        if (isFragmentDetached) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.mine_dialog_update)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    if (isFragmentDetached) {
                        return
                    }
                    val rv_layout = holder.getView<RecyclerView>(R.id.rv_layout)
                    val iv_close = holder.getView<ImageView>(R.id.iv_close)
                    if (forceUpdate == 1) {
                        iv_close.visibility = View.GONE
                    } else {
                        iv_close.visibility = View.VISIBLE
                    }
                    holder.getView<View>(R.id.iv_close).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_update).setOnClickListener {
                        dialog.dismiss()
                        showTipDialog(forceUpdate)
                    }
                    // The list always holds exactly one ViewTypeUpdateInfo item carrying every
                    // line, either the server tips or the fallback text.
                    list = ArrayList()
                    if (tips != null && tips.isNotEmpty()) {
                        list!!.add(ViewTypeUpdateInfo(tips))
                    } else {
                        list!!.add(ViewTypeUpdateInfo(updateInfo.toList()))
                    }
                    adapter = BaseAdapter(hostActivity, list)
                    rv_layout.layoutManager = LinearLayoutManager(hostActivity)
                    rv_layout.adapter = adapter
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-1)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE. Only a full grant continues to the network check; a
     * partial grant shows a toast and stops.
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
                    val netState =
                        AppUtils.checkNetwork(hostActivity)
                    // 0 asks for confirmation, with the dialog text warning about data use off
                    // wifi. Accepting stores mobile_network as "1" and downloads. 2 reports that
                    // there is no connection. Any other value downloads right away.
                    when (netState) {
                        0 -> {
                            val builder = AlertDialog.Builder(hostActivity)
                            builder.setTitle("小提示")
                                .setMessage("当前网络处于非wifi状态,下载更新会产生少量流量消耗,请确认是否下载?")
                                .setNegativeButton(
                                    "暂不更新"
                                ) { dialog, which -> dialog.dismiss() }.setPositiveButton(
                                    "继续下载"
                                ) { dialog, which ->
                                    dialog.dismiss()
                                    SPUtils.putString("mobile_network", "1")
                                    ToastUtils.showToast("新版本正在下载中")
                                    startDownload(forceUpdate)
                                }.create().show()
                        }
                        2 -> {
                            ToastUtils.showToast("网络无法连接")
                        }
                        else -> {
                            startDownload(forceUpdate)
                        }
                    }
                }

                // A permanent denial opens the app's permission settings page; an ordinary denial
                // only shows a toast.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(this@MineFragment, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法下载更新")
                    }
                }
            })
    }

    /**
     * Builds the update request from url and the force flag. It pairs an UpdateProgressHelper with
     * a connection that relays DownloadService callbacks, then hands both to AppUpdateHelper. The
     * helper instance is not kept.
     */
    private fun startDownload(forceUpdate: Int) {
        if (isFragmentDetached) {
            return
        }
        val updateBean = CheckUpdateBean()
        updateBean.download_url = url
        updateBean.isForce_update = forceUpdate == 1
        // Captured now so that the detached and failure paths unbind from the activity present at
        // the start, rather than reading hostActivity later.
        val boundActivity = hostActivity
        val updateHelper = UpdateProgressHelper(hostActivity)
        serviceConnected = DownLoadServiceConnected(object : DownloadService.ProgressCallback {
            override fun onDownLoading(progress: Int) {
                updateClick = false
                updateHelper.setProgress(progress)
            }

            // After detach, the callback only unbinds. Otherwise it re-enables the update row and
            // shows the install prompt. It closes the progress view only for a non-forced update,
            // leaving it up when the update is forced, then unbinds and starts the install.
            override fun onDownLoadSuccess(file: File) {
                if (isFragmentDetached) {
                    boundActivity.unbindService(serviceConnected!!)
                    return
                }
                updateClick = true
                updateHelper.showInstall(file)
                if (forceUpdate != 1) {
                    if (updateHelper.isShow) {
                        updateHelper.dismiss()
                    }
                }
                hostActivity.unbindService(serviceConnected!!)
                InstallApk8.installApk(hostActivity, file)
            }

            // Re-enables the update row, unbinds and closes the progress view if it is showing; no
            // message is shown.
            override fun onDownLoadFail() {
                updateClick = true
                boundActivity.unbindService(serviceConnected!!)
                if (updateHelper.isShow) {
                    updateHelper.dismiss()
                }
            }
        })
        AppUpdateHelper(activity, updateBean, updateHelper, serviceConnected)
    }

    /**
     * Returning false from both listener methods leaves Glide's normal handling in place. The
     * listeners only swap between the initials badge on failure and the circle-cropped image on
     * success.
     */
    private fun loadAvatar(url: String) {
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.floatingName.visibility = View.VISIBLE
                    binding.ivAvatar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.floatingName.visibility = View.GONE
                    binding.ivAvatar.visibility = View.VISIBLE
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivAvatar)
    }

    /**
     * Only RESULT_OK results are forwarded to the installer helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            InstallApk8.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The double-click guard runs first. The when compares the clicked view against each binding
     * view.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.layoutInfo, binding.tvUserInfo -> {
                if (isFragmentDetached) {
                    return
                }
                // Passes the initials currently shown so the user info page can display the same
                // placeholder.
                val request = DefaultUriRequest(hostActivity, "/user_info")
                    .putExtra("floating_name", binding.floatingName.text.toString())
                this.startUri(request)
            }
            binding.tvLogout -> {
                this.showLogout()
            }
            binding.tvUpdatePwd -> {
                if (isFragmentDetached) {
                    return
                }
                this.startUri(hostActivity, "/modify", null, null)
            }
            // While a download is running, the tap only shows a toast. Otherwise it shows the
            // loading dialog, sets type to 1 and disables the row until requestMsg reports
            // completion.
            binding.tvUpdate -> {
                if (!updateClick) {
                    ToastUtils.showCustomToast("正在下载中,请稍后")
                    return
                }
                this.showMyDialog()
                type = 1
                viewModelMine!!.checkVersion(1)
                binding.tvUpdate.isClickable = false
            }
            binding.tvUpdateHistory -> {
                if (isFragmentDetached) {
                    return
                }
                this.startUri(hostActivity, "/update_history", null, null)
            }
            binding.tvDemand -> {
                if (isFragmentDetached) {
                    return
                }
                this.startUri(hostActivity, "/jump_demand_list", null, null)
            }
            binding.tvSuggestion -> {
                if (isFragmentDetached) {
                    return
                }
                this.startUri(hostActivity, "/suggestion", null, null)
            }
        }
    }

    /**
     * Callbacks that outlive the view check this flag before touching views or the host activity.
     */
    override fun onDetach() {
        super.onDetach()
        isFragmentDetached = true
    }

    /**
     * Nothing shown here resets it, so once set, every guard keeps skipping its work.
     */
    private var isFragmentDetached = false

    /**
     * True only between a counted visible hint and the next hidden hint.
     */
    private var hasStarted = false

    /**
     * Start time in milliseconds of the current visible period, used for the duration event.
     */
    private var startTime: Long = 0

    /**
     * Set in getRootView and never cleared here, so visibility hints only do work once the view
     * has been created.
     */
    private var isViewShown = false
}
