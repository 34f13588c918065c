/*
 * Runs a settings screen with a push-notification switch, links to the privacy policy and user
 * agreement, and a confirmed logout. The notification permission is checked through XXPermissions
 * when the screen loads and each time the switch is turned on. When the permission is missing, a
 * dialog offers to open the system permission page. Otherwise the push state is read or written
 * through ViewModelMine, and two LiveData results drive the switch and its hint label. Logout
 * clears a per-user widget cache and then calls viewModel.logout(). jumpPage then routes to /login
 * and finishes the activity stack.
 */
package com.jalriria.jt.mine.view

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.databinding.MineActivitySettingBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.library_base.base.AppManager
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.SwitchButton

/**
 * 设置页面
 */
class SettingActivity: BaseActivity(), View.OnClickListener {

    /**
     * Assigned in getRootView(), so it must run before any method that reads the views.
     */
    private lateinit var binding: MineActivitySettingBinding

    private val viewModel: ViewModelMine by viewModels()

    /**
     * Holds the most recent notification permission check and is refreshed in initData() and
     * toggleToOn(), so the true default is never relied on.
     */
    private var isShowOpenNotificationPermission: Boolean = true

    /**
     * 是否已阅读
     */
    private var isReadStatus: Boolean = false

    private var isLoginFly = false

    override fun getRootView(): View {
        binding = MineActivitySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun enableWaterMark(): Boolean {
        return false
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "设置"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvProtocol.setOnClickListener(this)
        // Turning the switch on is gated by the permission check, while turning it off is not. On
        // both paths the code flips the switch itself with toggleSwitch().
        binding.cbMsg.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton?) {
                isShowOpenNotificationPermission = XXPermissions.isGranted(
                    this@SettingActivity,
                    Permission.NOTIFICATION_SERVICE
                )
                // Without permission toggleSwitch() is not called and no push request is sent; the
                // user is only offered the system settings dialog.
                if (!isShowOpenNotificationPermission) {
                    showOpenNotification()
                } else {
                    view?.toggleSwitch(true)
                    // The server's answer comes back through setJPushEnableLiveData, which sets
                    // the final switch state and hint visibility.
                    viewModel.setJPushType(true)
                }
            }

            override fun toggleToOff(view: SwitchButton?) {
                // Turning pushes off needs no permission, so the switch flips at once and the
                // change is sent.
                view?.toggleSwitch(false)
                viewModel.setJPushType(false)
            }

        })
    }

    override fun initData() {
        isShowOpenNotificationPermission =
            XXPermissions.isGranted(this@SettingActivity, Permission.NOTIFICATION_SERVICE)
        // Without permission the server is not queried: the switch is forced off and the hint
        // shown. With permission, getJPushType() answers through jPushEnableLiveData.
        if (!isShowOpenNotificationPermission) {
            binding.cbMsg.opened = false
            binding.tvMsgDes.visibility = View.VISIBLE
        } else {
            viewModel.getJPushType()
        }
    }

    override fun initObserve() {

        // True means the request finished, so the loading dialog is dismissed; false means one
        // started, so it is shown.
        viewModel.requestMsg.observe(this) { isFinish ->
            if (isFinish)
                dismissMyDialog()
            else
                showMyDialog()
        }

        viewModel.jumpPage.observe(this) {
            if (it) {
                // NEW_TASK with CLEAR_TOP opens login as the root of a fresh task before
                // AppManager is asked to finish all activities.
                val request = DefaultUriRequest(this@SettingActivity, "/login")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startUri(request)
                AppManager.getAppManager().finishAllActivity()
            }
        }

        viewModel.tipMsg.observe(this) {
            // Null or empty messages are skipped, so no blank toast appears.
            if (!it.isNullOrEmpty())
                ToastUtils.showCustomToast(it)
        }

        viewModel.jPushEnableLiveData.observe(this) {
            // The hint is hidden with INVISIBLE rather than GONE, so the layout keeps its space
            // and does not jump when the state changes.
            if (it) {
                binding.tvMsgDes.visibility = View.INVISIBLE
            } else {
                binding.tvMsgDes.visibility = View.VISIBLE
            }
            binding.cbMsg.opened = it
        }

        // Handles the result of setJPushType() the same way the read result is handled, so the
        // switch always ends on the server-reported value.
        viewModel.setJPushEnableLiveData.observe(this) {
            if (it) {
                binding.tvMsgDes.visibility = View.INVISIBLE
            } else {
                binding.tvMsgDes.visibility = View.VISIBLE
            }
            binding.cbMsg.opened = it
        }

    }

    override fun onClick(v: View?) {
        // The double-click guard covers every button here, including back, so a quick second tap
        // is dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.tvPrivacy) {
            // Both legal pages use the same /privacy_protocol route and differ only in the title
            // and url extras.
            val request = DefaultUriRequest(this@SettingActivity, "/privacy_protocol")
                .putExtra("title", "景天隐私政策")
                .putExtra(
                    "url",
                    "https://files.example/download/b372b73b4dc8499cbc19ec9687bd826a/景天平台隐私政策.html?isShow=true"
                )
            startUri(request)
        } else if (v == binding.tvProtocol) {
            val request = DefaultUriRequest(this@SettingActivity, "/privacy_protocol")
                .putExtra("title", "景天用户协议")
                .putExtra(
                    "url",
                    "https://files.example/download/67d020af13634e1fa9451f3fe14521d0/景天平台用户协议.html?isShow=true"
                )
            startUri(request)
        } else if (v == binding.tvLogout) {
            // Logout is not run directly; it only happens after the user confirms in the dialog.
            showLogout()

        }
    }

    /**
     * 提示开启手机通知权限
     */
    private fun showOpenNotification() {
        // Reuses the same confirm layout as the logout dialog. setOutCancel(false) means only the
        // two buttons can close it.
        NiceDialog.init()
            .setLayoutId(R.layout.mine_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text = "温馨提示"
                    tvContent.text =
                        "当前系统通知权限未开启,无法接收推送消息,请确认是否前往【系统设置】进行开启?"

                    val btn_cancel = holder.getView<TextView>(R.id.tv_cancel)
                    btn_cancel.text = "再等等"
                    btn_cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    val btn_ok = holder.getView<TextView>(R.id.tv_sure)
                    btn_ok.text = "立即开启"
                    // The dialog is dismissed first and then the system permission page opens. The
                    // switch is not updated here.
                    btn_ok.setOnClickListener {
                        dialog.dismiss()
                        val mPermissionList = arrayListOf<String>()
                        mPermissionList.add(Permission.NOTIFICATION_SERVICE)
                        XXPermissions.startPermissionActivity(this@SettingActivity, mPermissionList)
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }


    /**
     * 退出登录确认
     */
    private fun showLogout() {
        NiceDialog.init()
            .setLayoutId(R.layout.mine_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text = "退出登录"
                    tvContent.text = "是否确认退出该账号?"

                    val btn_cancel = holder.getView<View>(R.id.tv_cancel)
                    btn_cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    val btn_ok = holder.getView<View>(R.id.tv_sure)
                    btn_ok.setOnClickListener {
                        dialog.dismiss()
                        // The key joins the stored user_id with a fixed suffix; for user_id "42"
                        // the key is "42user_work_widgets_cache_300". It is read before
                        // viewModel.logout() runs, so it uses the id stored at the moment of the
                        // click.
                        val widget_cache_key = SPUtils.getString(
                            "user_id",
                            ""
                        ) + "user_work_widgets_cache_300"
                        // Writing "[]" replaces that account's cached widget list with an empty
                        // list.
                        SPUtils.putString(widget_cache_key,"[]")
                        viewModel.logout()
                        // The stored push token is cleared after the logout request has been
                        // issued.
                        SPUtils.putString("user_push_token", "")
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }
}
