/*
 * Shows one visitor appointment record passed in through the launching Intent and lets the user
 * call the visitor or the visited person, approve or refuse a pending record, or open the pass
 * screen for an approved one. Button taps go to the shared ViewModelRegistration only after a
 * confirm dialog. The ViewModel's LiveData results come back through the observers, and a
 * successful result broadcasts two bus events and closes the screen. The postState field carries
 * the chosen action from the dialog to that result observer. The resume and pause hooks send
 * analytics events for views, daily unique entries and time spent on the page.
 */
package com.jalriria.jt.center.visitor_registration.view.appointment_info

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityAppointmentInfoBinding
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.view.download_pass.DownLoadPassQrCodeActivity
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorRecord

class AppointmentInfoActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AssetActivityAppointmentInfoBinding

    /**
     * Stays null when the Intent has no "visitor_appointment_record_info" extra; every click
     * handler except back then shows an error toast instead of acting.
     */
    private var visitorAppointmentInfo: VisitorRecord? = null
    private val viewModel: ViewModelRegistration by viewModels()

    /**
     * Set on each onResume, so the stay time sent in onPause covers only the latest visible
     * stretch, not the whole activity life.
     */
    private var startTime: Long = 0

    /**
     * The state of the last review request, either 2 for approve or 5 for refuse; the verify
     * observer reads it to choose its toast, so appointmentVerify must set it before the request
     * is sent.
     */
    private var postState = 2

    override fun getRootView(): View {
        binding = AssetActivityAppointmentInfoBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "访客预约信息"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.ivCallPhone.setOnClickListener(this)
        binding.ivCallPassiveVisitorUserPhone.setOnClickListener(this)

        binding.btnAction1.setOnClickListener(this)
        binding.btnAction2.setOnClickListener(this)
    }

    override fun initData() {
        // The cast to a nullable type lets a missing extra yield null instead of throwing, and
        // showData is then skipped.
        visitorAppointmentInfo = intent.getSerializableExtra("visitor_appointment_record_info") as VisitorRecord?
        visitorAppointmentInfo?.let {
            showData(it)
        }
    }

    override fun initObserve() {
        // Loading and complete events only show and hide the base activity's progress dialog;
        // errors are toasted only when their text is non-empty.
        viewModel.loadingLiveData.observe(this) { showMyDialog() }
        viewModel.completeLiveData.observe(this) { dismissMyDialog() }
        viewModel.errorLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)
            }
        }
        // A true result posts 0 on two LiveEventBus channels so listeners on other screens can
        // react, toasts approve or refuse based on postState, and finishes this screen. A false
        // result keeps the screen open and shows a failure toast.
        viewModel.appointmentVerifyLiveData.observe(this) {
            if (it) {
                LiveEventBus.get<Any>("visitor_appointment_verify").post(0)
                LiveEventBus.get<Any>("visitor_to_get_no_appointment_number").post(0)
                if (postState == 2) {
                    ToastUtils.showCustomToast("已通过审核")
                } else {
                    ToastUtils.showCustomToast("已拒绝")
                }
                finish()
            } else {
                ToastUtils.showCustomToast("提交失败")
            }
        }
    }

    override fun onClick(v: View) {
        // Taps that NoDoubleClickUtils reports as repeated are dropped, which keeps a fast double
        // tap from opening two dialogs or dial requests.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when {
            v === binding.clTitle.tvBackBar -> {
                finish()
            }
            v === binding.ivCallPhone -> {
                // Each branch copies the property into a local so the null check smart-casts and
                // later reads use one stable value.
                val visitorAppointmentInfo = visitorAppointmentInfo
                if (visitorAppointmentInfo == null) {
                    ToastUtils.showCustomToast("获取预约详情失败")
                    return
                }
                val phone = visitorAppointmentInfo.telNumber
                callPhone(phone)
            }
            v === binding.ivCallPassiveVisitorUserPhone -> {
                val visitorAppointmentInfo = visitorAppointmentInfo
                if (visitorAppointmentInfo == null) {
                    ToastUtils.showCustomToast("获取预约详情失败")
                    return
                }
                val phone = visitorAppointmentInfo.visitingTelNum
                callPhone(phone)
            }
            v === binding.btnAction1 -> {
                val visitorAppointmentInfo = visitorAppointmentInfo
                if (visitorAppointmentInfo == null) {
                    ToastUtils.showCustomToast("获取预约详情失败")
                    return
                }
                // The left button always sends state 5. It is only set visible in the pending
                // (status 1) layout, where its label is the refuse text.
                appointmentVerify(visitorAppointmentInfo.id, 5)
            }
            v === binding.btnAction2 -> {
                val visitorAppointmentInfo = visitorAppointmentInfo
                if (visitorAppointmentInfo == null) {
                    ToastUtils.showCustomToast("获取预约详情失败")
                    return
                }
                // The right button's meaning depends on the record status: status 2 opens the pass
                // QR screen with the whole record, status 1 starts approval with state 2, and any
                // other status does nothing.
                if (visitorAppointmentInfo.registerStatus == 2) {
                    // 生成通行证
                    val intent = Intent(this, DownLoadPassQrCodeActivity::class.java)
                    intent.putExtra("visitorRecord", this@AppointmentInfoActivity.visitorAppointmentInfo)
                    startActivity(intent)
                } else if (visitorAppointmentInfo.registerStatus == 1) {
                    // 审核
                    appointmentVerify(visitorAppointmentInfo.id, 2)
                }
            }
        }
    }

    /**
     * Records the requested state, then builds a confirm dialog whose prompt text depends on
     * whether state is 2. The server call is made only from the confirm button, so cancelling or
     * tapping outside leaves nothing sent, though postState keeps the new value.
     */
    private fun appointmentVerify(id: String, state: Int) {
        postState = state
        val niceDialog = NiceDialog.init()
        niceDialog.apply {
            setLayoutId(R.layout.asset_dialog_confirm)
            setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    if (state == 2) {
                        tvContent.text = "是否审核通过此预约？"
                    } else {
                        tvContent.text = "是否拒绝此预约?"
                    }

                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
                    tvCancel.text = "取消"
                    tvCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })

                    val tvSure = holder.getView<TextView>(R.id.tv_sure)
                    tvSure.text = "确定"
                    tvSure.setOnClickListener {
                        dialog.dismiss()
                        // The dialog is dismissed first, and the result arrives later through
                        // appointmentVerifyLiveData in initObserve.
                        viewModel.appointmentVerify(id, state)
                    }
                }
            })
            setDimAmount(0.6f)
            setWidth(-3)
            // 17 = Gravity.CENTER
            setPosition(17)
            // Allows a tap outside the dialog to close it, which acts the same as cancel.
            setOutCancel(true)
        }
        niceDialog.show(supportFragmentManager)
    }

    /**
     * A null or empty number returns without any message. Otherwise the CALL_PHONE permission is
     * requested, and the dialer is opened only when all requested permissions are granted.
     */
    private fun callPhone(phone: String?) {
        if (!phone.isNullOrEmpty()) {
            XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>?, allGranted: Boolean) {
                        if (!allGranted) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        // ACTION_DIAL fills the number into the dialer and leaves the user to
                        // place the call.
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:$phone")
                        startActivity(dialIntent)
                    }

                    override fun onDenied(permissions: List<String?>?, doNotAskAgain: Boolean) {
                        // With "don't ask again" set, the system will not prompt again, so the
                        // user is sent to the app's permission settings page. Otherwise only a
                        // toast is shown.
                        if (doNotAskAgain) {
                            ToastUtils.showCustomToast("拨号权限被拒绝，请手动开启")
                            // 如果是被拒绝的，那么就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@AppointmentInfoActivity,
                                permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行拨号")
                        }
                    }
                })
        }
    }

    /**
     * Fills the detail fields from the record, then styles the status badge and the bottom actions
     * by registerStatus. Optional text fields show "-" when they are null or empty.
     */
    private fun showData(info: VisitorRecord) {
        binding.tvTopName.text = info.name
        binding.tvName.text = info.name
        binding.tvSex.text = info.sexStr
        binding.tvType.text = info.idTypeStr

        binding.tvNumber.text = info.idNumber
        binding.tvPhone.text = info.telNumber
        binding.tvCarNumber.text = if (info.licenseNumber.isNullOrEmpty()) "-" else info.licenseNumber
        binding.tvCompanyName.text = if (info.company.isNullOrEmpty()) "-" else info.company
        // The visitor count gets a suffix meaning "people" appended, so a count of 3 is shown as
        // "3人".
        binding.tvVisitorUserNum.text = info.visitingNum.toString()+"人"
        binding.tvAddress.text = info.placeName
        binding.tvPassiveVisitorUserName.text = info.visitingPerson
        binding.tvPassiveVisitorUserPhone.text = info.visitingTelNum
        binding.tvVisitorReason.text = info.visitingReason
        binding.tvRemark.text = if (info.remark.isNullOrEmpty()) "-" else info.remark

        val state: String
        when (info.registerStatus) {
            1 -> {
                // 待审核
                state = "待审核"
                // The pending status shows both buttons, labelled refuse and approve, matching the
                // states 5 and 2 sent from onClick.
                binding.llBottom.visibility = View.VISIBLE
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_fff3ec_3dp)
                binding.tvState.setTextColor(Color.parseColor("#ff8041"))

                binding.btnAction1.visibility = View.VISIBLE
                binding.btnAction1.visibility = View.VISIBLE
                binding.btnAction1.text = "拒绝"
                binding.btnAction2.text = "审核通过"


            }
            2 -> {
                // 已审核
                state = "已审核"
                binding.llBottom.visibility = View.VISIBLE
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                binding.tvState.setTextColor(Color.parseColor("#42cc8b"))
                // The approved status hides the left button and turns the right one into the
                // pass-generation action handled by the status 2 branch in onClick.
                binding.btnAction1.visibility = View.GONE
                binding.btnAction2.visibility = View.VISIBLE
                binding.btnAction1.text = ""
                binding.btnAction2.text = "生成通行证"
            }
            3 -> {
                // 已入场
                state = "已入场"
                // Statuses 3, 4 and every other value only restyle the badge and leave llBottom
                // and the buttons untouched.
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                binding.tvState.setTextColor(Color.parseColor("#42cc8b"))

            }
            4 -> {
                // 已离开
                state = "已离开"
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                binding.tvState.setTextColor(Color.parseColor("#42cc8b"))
            }
            else -> {
                // 已拒绝
                state = "已拒绝"
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_ffeeef_3dp)
                binding.tvState.setTextColor(Color.parseColor("#ff5a5a"))
            }
        }
        binding.tvState.text = state
    }




    override fun onResume() {
        super.onResume()

        // The key joins the current user id with the page name, so each user on the device gets
        // their own daily record. The default "10000" is parsed as a long epoch-millisecond value
        // that is not today, so a user with no saved time is counted on their first visit.
        val lastGrantTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "visitor_appointment_info_page","10000")
        // A unique-visitor event is sent at most once per calendar day per user, and the current
        // time is saved so later resumes that day skip it.
        if (lastGrantTime.isNotEmpty() && !DateUtils.isToday(lastGrantTime.toLong())) {
            val uvMap = HashMap<String, Any>()
            uvMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "visitor_appointment_info_page",uvMap)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "visitor_appointment_info_page",
                System.currentTimeMillis().toString()
            )
        }
        startTime = System.currentTimeMillis()
        val pvMap = HashMap<String, Any>()
        pvMap["pv"] = "页面浏览量"
        // A page-view event is sent on every resume, including returns from the dialer or pass
        // screen.
        MobclickAgent.onEventObject(this, "visitor_appointment_info_page",pvMap)
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume, narrowed to Int for onEventValue. For
        // example, 90 seconds on screen sends 90000.
        val stayTime = (System.currentTimeMillis() - startTime)
        val timeMap = HashMap<String, String>()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this,"visitor_appointment_info_time_page", timeMap, stayTime.toInt())
    }
}
