/*
 * Shows the signed-in user's profile screen. It displays name, avatar and version read from
 * SPUtils preferences, a clock-off switch stored in preferences, and links to user info, password
 * change, settings, update history, suggestions and update checking. BaseLazyFragment hooks run it
 * in order: getRootView inflates the binding, initView wires listeners, initData fills the
 * profile, and initObserve subscribes to LiveEventBus events and ViewModelMine LiveData. An update
 * check goes from the update click through viewModelMine.checkVersion to showUpdateMsg, which
 * stores the download url and opens the update dialog. Confirming the dialog requests storage
 * permission, checks the network, then startDownload runs the download with callbacks that drive a
 * progress helper and installation.
 */
package com.jalriria.jt.mine.view

import android.Manifest
import android.app.Activity.RESULT_OK
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.content.Intent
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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_mine.IMineService
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.databinding.MineFragmentMineNewBinding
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

class MineNewFragment : BaseLazyFragment(), IMineService, View.OnClickListener {
    /**
     * Scoped to this fragment; supplies the version check and all the LiveData observed in
     * initObserve.
     */
    private val viewModelMine by viewModels<ViewModelMine>()
    /**
     * Fallback release notes shown in the update dialog when the server sends no description.
     */
    private val updateInfo = listOf("1. 优化页面操作流程", "2. 修复部分已知BUG")
    /**
     * Rebuilt each time the update dialog binds its view, holding a single ViewTypeUpdateInfo row.
     */
    private var list: MutableList<ItemViewType>? = null
    private lateinit var binding: MineFragmentMineNewBinding
    private var adapter: BaseAdapter? = null
    private var dialog: BaseNiceDialog? = null
    private var timer: CountDownTimer? = null
    /**
     * True only between a visible hint and the next hidden one, so dwell time is reported once per
     * visit that actually began.
     */
    private var hasStarted = false
    private var isViewShown = false
    /**
     * Millisecond timestamp of the latest visible hint; the hidden hint subtracts it to get dwell
     * time.
     */
    private var startTime = 0L
    /**
     * Set in onDetach and never reset; most callbacks that use hostActivity return early once it
     * is true.
     */
    private var isFragmentDetached = false
    /**
     * Cleared while the download service reports progress and set again on success or failure;
     * onClick refuses a new check while it is false.
     */
    private var updateClick = true
    /**
     * Full download address built in the showUpdateMsg observer and read later by startDownload.
     */
    private var url = ""
    /**
     * Passed to checkVersion; onClick sets it to 1 before each check.
     */
    private var type = 0

    override fun getFirstTopViewId(): Int {
        return R.id.view_top_mine
    }

    override fun getRootView(): View {
        // binding is lateinit, so any member that touches it before this call throws; isViewShown
        // records that it now exists.
        binding = MineFragmentMineNewBinding.inflate(layoutInflater)
        isViewShown = true
        return binding.root
    }

    /**
     * Re-reads the clock-off switch on every show once the view exists, before the detach check.
     * Analytics run only once getRootView() has inflated the view, because isViewShown is false
     * until then.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isViewShown) {
            setClockStatus()
        }
        // Once detached, analytics stop because hostActivity is the event context.
        if (isFragmentDetached) return
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // Key includes the user id, so each user on the device keeps their own last-visit
                // time; user id "42" gives "42mine_fragment_page".
                val lastLoad = SPUtils.getString("user_id", "") + "mine_fragment_page"
                // With nothing stored, the default parses as a moment long past, so isToday is
                // false and the first visit counts as unique.
                val lastTime = SharedPrefUtils.getStringNotClear(lastLoad, "10000")
                // count a unique visit at most once per day
                if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
                    val uvMap = HashMap<String, Any>()
                    uvMap["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(hostActivity, "mine_fragment_page", uvMap)
                    SharedPrefUtils.setStringNotClear(lastLoad, System.currentTimeMillis().toString())
                }
                // The page-view event fires on every visible hint, unlike the once-a-day unique
                // event above.
                startTime = System.currentTimeMillis()
                val pvMap = HashMap<String, Any>()
                pvMap["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "mine_fragment_page", pvMap)
            } else {
                if (hasStarted) {
                    hasStarted = false
                    // Dwell time in milliseconds, cast to Int for onEventValue; shown at 1000 and
                    // hidden at 4500 reports 3500.
                    val time = System.currentTimeMillis() - startTime
                    val timeMap = HashMap<String, String>()
                    timeMap["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, "mine_fragment_time_page", timeMap, time.toInt())
                }
            }
        }
    }


    override fun initView() {
        // Each toggle writes 1 or 0 under "auto_recycle_work_card" immediately and shows the tip
        // only while the switch is on.
        binding.scClockOff.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.putStringWithCommit("auto_recycle_work_card", if (isChecked) 1 else 0)
            binding.tvClockOffTip.visibility = if (isChecked) VISIBLE else GONE
        }
        // Runs after the listener is set: if the stored value differs from the switch's state,
        // setting isChecked fires the listener, which also syncs the tip.
        setClockStatus()
        binding.clUserInfo.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
        binding.tvUpdatePwd.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvUpdateHistory.setOnClickListener(this)
        binding.tvSuggestion.setOnClickListener(this)
    }

    override fun initData() {
        // Prefixes "v" to the version name, so "1.2.3" displays as "v1.2.3".
        binding.tvVersionName.text = "v" + AppUtils.getVersionName(AppUtils.getApplicationContext())
        setUserInfo()
    }

    override fun initObserve() {
        // Sticky observation also delivers a value posted before subscription; on 1001 the current
        // switch state is copied into "auto_badge".
        LiveEventBus.get("login_success", Int::class.java).observeSticky(this) {
            if (it == 1001) {
                SPUtils.putStringWithCommit("auto_badge", if (binding.scClockOff.isChecked) 1 else 0)
            }
        }
        LiveEventBus.get("user_change_avatar_event", Int::class.java).observeSticky(this) {
            if (it == 1000001) {
                var avatar = SPUtils.getString("user_image", "")
                // A relative path gets the download host prefix and a token query; "img/a.png"
                // becomes getDownUrl() + "img/a.png?token=" + token. This test uses contains,
                // while setUserInfo uses startsWith.
                if (!avatar.contains("http")) {
                    avatar = HostUrlConfig.getDownUrl() + avatar + "?token=" + SPUtils.getString("token_casual", "")
                }
                loadAvatar(avatar)
            }
        }
        viewModelMine.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelMine.showUpdateMsg.observe(this) {
            // url is stored before the dialog opens because startDownload reads it only after the
            // user confirms.
            url = HostUrlConfig.getDownUrl() + it.resourcesId
            showUpdateDialog(it.splitMarks, it.forceUpdate)
        }
        viewModelMine.closeDialog.observe(this) {
            if (it) {
                dialog?.dismiss()
            }
        }
        viewModelMine.timerTip.observe(this) {
            // Ignores timer signals after detach.
            if (isFragmentDetached) return@observe
            if (it) {
                timer?.start()
            }
        }
        // True means the check request finished: re-enables the update button that onClick
        // disabled and hides the loading dialog; false shows that dialog.
        viewModelMine.requestMsg.observe(this) {
            if (isFragmentDetached) return@observe
            if (it) {
                binding.tvUpdate.isClickable = true
                dismissMyDialog()
            } else {
                showMyDialog()
            }
        }
        viewModelMine.jumpPage.observe(this) {
            if (isFragmentDetached) return@observe
            if (it) {
                // Opens login in a new task with CLEAR_TOP, then closes every activity tracked by
                // AppManager.
                DefaultUriRequest(hostActivity, "/login")
                        .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .also {
                            startUri(it)
                        }
                AppManager.getAppManager().finishAllActivity()
            }
        }
    }

    override fun provideInstance(): Fragment? {
        // Each call creates a fresh fragment through the router factory below.
        return getInstance()
    }

    companion object {
        /**
         * Marks this private factory as the way the router builds the fragment.
         */
        @RouterProvider
        private fun getInstance(): MineNewFragment {
            return MineNewFragment()
        }
    }

    private fun setUserInfo() {
        val avatar = SPUtils.getString("user_image", "")
        val realName = SPUtils.getString("user_real_name", "")
        val displayName = SPUtils.getString("user_display", "")
        val employeeName = SPUtils.getString("user_employee_name", "")
        val employeeNum = SPUtils.getString("new_job_num", "")
        // Name falls back from real name to display name to job number; real name "" and display
        // name "Sam" give "Sam".
        var name = realName
        if (realName.isEmpty()) {
            if (displayName.isEmpty()) {
                name = employeeNum
            } else {
                name = displayName
            }
        }
        binding.tvRealName.text = name
        binding.tvDisplay.text = displayName
        // The employee line falls back to the job number when no employee name is stored.
        binding.tvEmployeeName.text = if (employeeName.isNullOrEmpty()) employeeNum else employeeName
        if (!TextUtils.isEmpty(avatar)) {
            binding.ivAvatar.visibility = VISIBLE
            binding.tvFloatingName.visibility = INVISIBLE
            // Same rule as the avatar event: a path not starting with "http" is turned into a host
            // URL with a token.
            val imageUrl = if (!avatar.startsWith("http")) {
                HostUrlConfig.getDownUrl() + avatar + "?token=" + SPUtils.getString("token_casual", "")
            } else {
                avatar
            }
            Glide.with(requireContext())
                    .load(imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        // On failure the initials view replaces the avatar; returning false leaves
                        // Glide's own failure handling in place.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.tvFloatingName.visibility = VISIBLE
                            binding.ivAvatar.visibility = INVISIBLE
                            return false
                        }

                        // On success the avatar shows and the initials hide; returning false lets
                        // Glide set the image on the target.
                        override fun onResourceReady(resource: Drawable?, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.tvFloatingName.visibility = INVISIBLE
                            binding.ivAvatar.visibility = VISIBLE
                            return false
                        }

                    })
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivAvatar)
        } else {
            binding.ivAvatar.visibility = INVISIBLE
            binding.tvFloatingName.visibility = VISIBLE
            // Without an avatar, the initials view shows the last two characters of the name:
            // "ABCD" shows "CD", and a name of two or fewer characters shows whole.
            if (name.length <= 2) {
                binding.tvFloatingName.text = name
            } else {
                binding.tvFloatingName.text = name.substring(name.length - 2)
            }
        }
    }

    private fun setClockStatus() {
        // Default 1 means the switch starts on when nothing has been stored.
        val status = SPUtils.getInteger("auto_recycle_work_card", 1)
        binding.scClockOff.isChecked = status == 1
    }

    private fun showUpdateDialog(description: List<String>?, forceUpdate: Int) {
        if (isFragmentDetached) return
        NiceDialog.init()
                .setLayoutId(R.layout.mine_dialog_update)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        if (isFragmentDetached) return
                        val rvLayout = holder.getView<RecyclerView>(R.id.rv_layout)
                        val ivClose = holder.getView<ImageView>(R.id.iv_close)
                        // A forced update (1) hides the close button, and setOutCancel(false)
                        // below stops an outside tap from dismissing, so the only way out is the
                        // update button.
                        if (forceUpdate == 1) {
                            ivClose.visibility = GONE
                        } else {
                            ivClose.visibility = VISIBLE
                        }
                        holder.getView<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
                        val tvUpdate = holder.getView<View>(R.id.tv_update)
                        // Closes this dialog before starting the permission and network checks.
                        tvUpdate.setOnClickListener {
                            dialog.dismiss()
                            showTipDialog(forceUpdate)
                        }
                        // A null or empty description falls back to the fixed updateInfo notes.
                        list = ArrayList()
                        if (description?.isNotEmpty() == true) {
                            list!!.add(ViewTypeUpdateInfo(description))
                        } else {
                            list!!.add(ViewTypeUpdateInfo(updateInfo))
                        }
                        adapter = BaseAdapter(hostActivity, list)
                        rvLayout.layoutManager = LinearLayoutManager(hostActivity)
                        rvLayout.adapter = adapter
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(childFragmentManager)
    }

    private fun showTipDialog(forceUpdate: Int) {
        // Download only proceeds once every requested permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // A partial grant shows a toast and stops without downloading.
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        if (isFragmentDetached) return
                        // Result 0 asks the user to confirm before downloading, 2 reports that the
                        // network cannot connect, and any other value downloads at once.
                        when (AppUtils.checkNetwork(hostActivity)) {
                            0 -> {
                                val builder = AlertDialog.Builder(hostActivity)
                                        .setTitle("小提示")
                                        .setMessage("当前网络处于非wifi状态,下载更新会产生少量流量消耗,请确认是否下载?")
                                        .setNegativeButton("暂不更新") { dialog, which -> dialog.dismiss() }
                                builder.setPositiveButton("继续下载") { dialog, which ->
                                    dialog.dismiss()
                                    // Records "1" under "mobile_network" only after the user
                                    // confirms in that case.
                                    SPUtils.putString("mobile_network", "1")
                                    ToastUtils.showToast("新版本正在下载中")
                                    startDownload(forceUpdate)
                                }.create().show()
                            }
                            2 -> ToastUtils.showToast("网络无法连接")
                            else -> {
                                startDownload(forceUpdate)
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // A permanent denial opens the app's permission settings page; a plain
                        // denial only shows a toast.
                        if (never) {
                            ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MineNewFragment, permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法下载更新")
                        }
                    }
                })


    }


    private fun startDownload(forceUpdate: Int) {
        if (isFragmentDetached) return
        // Carries the URL stored from the update response.
        val bean = CheckUpdateBean()
        bean.download_url = url
        bean.isForce_update = true
        // Activity captured at start, used to unbind in the detached and failure paths.
        val boundActivity = hostActivity
        val updateProgressHelper = UpdateProgressHelper(hostActivity)
        // The callbacks read this field rather than a local, so they unbind whichever connection
        // the field holds when they run.
        serviceConnected = DownLoadServiceConnected(object : DownloadService.ProgressCallback {
            override fun onDownLoading(progress: Int) {
                // Any progress report blocks new update checks until success or failure.
                updateClick = false
                updateProgressHelper.setProgress(progress)
            }

            override fun onDownLoadSuccess(file: File) {
                if (isFragmentDetached) {
                    boundActivity.unbindService(serviceConnected!!)
                    return
                }
                updateClick = true
                updateProgressHelper.showInstall(file)
                // For non-forced updates the progress helper closes after success; a forced update
                // keeps it open with its install option.
                if (forceUpdate != 1) {
                    if (updateProgressHelper.isShow()) {
                        updateProgressHelper.dismiss()
                    }
                }
                hostActivity!!.unbindService(serviceConnected!!)
                // Unbinds the service, then hands the file to InstallApk8; onActivityResult
                // forwards its result back.
                InstallApk8.installApk(hostActivity, file)
            }

            override fun onDownLoadFail() {
                updateClick = true
                boundActivity.unbindService(serviceConnected!!)
                if (updateProgressHelper.isShow) {
                    updateProgressHelper.dismiss()
                }
            }
        })
        // Starts the update with the bean, progress helper and connection; the helper instance is
        // not kept.
        AppUpdateHelper(activity, bean, updateProgressHelper, serviceConnected)
    }

    /**
     * Same visibility swap as setUserInfo, used when the avatar-change event supplies a new URL;
     * the request follows this fragment's lifecycle.
     */
    private fun loadAvatar(url: String) {
        Glide.with(this@MineNewFragment)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.tvFloatingName.visibility = VISIBLE
                        binding.ivAvatar.visibility = INVISIBLE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.tvFloatingName.visibility = INVISIBLE
                        binding.ivAvatar.visibility = VISIBLE
                        return false
                    }

                })
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded to InstallApk8.
        if (resultCode == RESULT_OK) {
            InstallApk8.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clUserInfo -> {
                if (isFragmentDetached) return
                DefaultUriRequest(hostActivity, "/user_info")
                        .putExtra("floating_name", binding.tvFloatingName.text.toString())
                        .also(this::startUri)
            }
            binding.tvUpdatePwd -> {
                if (isFragmentDetached) return
                startUri(hostActivity, "/modify", null, null)
            }
            binding.tvSetting -> {
                startActivity(SettingActivity::class.java)
            }
            binding.tvUpdate -> {
                // Refuses while a download is in progress.
                if (!updateClick) {
                    ToastUtils.showCustomToast("正在下载中,请稍后")
                    return
                }
                showMyDialog()
                type = 1
                viewModelMine.checkVersion(type)
                // Stays unclickable until requestMsg reports true.
                binding.tvUpdate.isClickable = false
            }
            binding.tvUpdateHistory -> {
                if (isFragmentDetached) return
                startUri(hostActivity, "/update_history", null, null)
            }
            binding.tvSuggestion -> {
                if (isFragmentDetached) return
                startUri(hostActivity, "/suggestion", null, null)
            }
            else -> {}
        }
    }

    /**
     * Public and mutable; replaced by each startDownload call and read by its callbacks.
     */
    var serviceConnected: DownLoadServiceConnected? = null

    override fun onDetach() {
        super.onDetach()
        // Marks detachment for the guards above; nothing clears it afterwards.
        isFragmentDetached = true
    }
}
