/*
 * Shows one visitor registration record, passed in through the launching intent, as a read-only
 * detail page, and lets the user dial the visitor or the person being visited. The base class
 * calls getRootView to inflate the binding, then initView to fix which rows are visible, then
 * initData, which reads the record and fills the views through showData. Both call buttons go
 * through callPhone, which asks for the call permission before opening the dialer. Analytics
 * events are sent from onResume and onPause, with startTime carried from the first to the second
 * to measure how long the page stayed open.
 */
package com.jalriria.jt.center.visitor_registration.view.register_info

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.databinding.AssetActivityAppointmentInfoBinding
import com.jalriria.jt.center.visitor_registration.adapter.ShowImageListAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorRecord

class RegisterInfoActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: AssetActivityAppointmentInfoBinding
    private var imageAdapter: ShowImageListAdapter? = null
    /**
     * Set only in initData from the intent extra; stays null when the extra is missing, in which
     * case the page stays blank and both call buttons show a toast instead of dialing.
     */
    private var visitorAppointmentInfo: VisitorRecord? = null

    /**
     * Written in onResume and read in onPause, so each stay-time event covers only the latest
     * visible period.
     */
    private var startTime: Long = 0

    override fun getRootView(): View {
        binding = AssetActivityAppointmentInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "访客登记信息"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.ivCallPhone.setOnClickListener(this)
        binding.ivCallPassiveVisitorUserPhone.setOnClickListener(this)
        binding.rcvPic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Photo and time rows start visible here; showData hides the photo rows again when the
        // record has no uploaded files.
        binding.llBottom.visibility = View.GONE
        binding.tvPic.visibility = View.VISIBLE
        binding.rcvPic.visibility = View.VISIBLE
        binding.textDes26.visibility = View.VISIBLE
        binding.textDes27.visibility = View.VISIBLE
        binding.tvVisitorTime.visibility = View.VISIBLE
        binding.tvLeaveTime.visibility = View.VISIBLE
    }

    override fun initData() {
        // The cast is to a nullable type, so a missing extra gives null rather than an exception.
        this.visitorAppointmentInfo = intent.getSerializableExtra("visitor_register_record_info") as VisitorRecord?
        if (visitorAppointmentInfo != null) {
            showData(visitorAppointmentInfo!!)
        }
    }

    override fun initObserve() {
    }

    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are dropped, so the dialer or permission
        // flow cannot be started twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.ivCallPhone -> {
                val info = visitorAppointmentInfo ?: run {
                    ToastUtils.showCustomToast("获取登记详情失败")
                    return
                }
                callPhone(info.telNumber)
            }
            binding.ivCallPassiveVisitorUserPhone -> {
                val info = visitorAppointmentInfo ?: run {
                    ToastUtils.showCustomToast("获取登记详情失败")
                    return
                }
                callPhone(info.visitingTelNum)
            }
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(phone: String?) {
        // A null or empty number does nothing, with no message to the user.
        if (!phone.isNullOrEmpty()) {
            XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // all is false when only part of the requested permissions was granted,
                        // and in that case the dialer is not opened.
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // still has to place the call.
                        val phoneIntent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + phone)
                        phoneIntent.data = data
                        startActivity(phoneIntent)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never is true when the permission was denied permanently, so asking
                        // again would not show a prompt; the app settings page is opened instead.
                        if (never) {
                            ToastUtils.showCustomToast("拨号权限被拒绝，请手动开启")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@RegisterInfoActivity, permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行拨号")
                        }
                    }
                })
        }
    }

    private fun showData(info: VisitorRecord) {
        binding.run {
            tvTopName.text = info.name
            tvName.text = info.name
            tvSex.text = info.sexStr
            tvType.text = info.idTypeStr
            tvNumber.text = info.idNumber
            tvPhone.text = info.telNumber
            tvCarNumber.text = if (info.licenseNumber.isNullOrEmpty()) "-" else info.licenseNumber
            tvCompanyName.text = if (info.company.isNullOrEmpty()) "-" else info.company
            tvVisitorUserNum.text = "${info.visitingNum}人"
            tvAddress.text = info.placeName
            tvPassiveVisitorUserName.text = info.visitingPerson
            tvPassiveVisitorUserPhone.text = info.visitingTelNum
            tvVisitorReason.text = info.visitingReason
            tvVisitorTime.text = TimeUtils.longToString(info.visitingTime, "yyyy-MM-dd HH:mm")
            // A leave time of zero or less counts as not recorded and shows a dash.
            if (info.leaveTime <= 0) {
                tvLeaveTime.text = "-"
            } else {
                tvLeaveTime.text = TimeUtils.longToString(info.leaveTime, "yyyy-MM-dd HH:mm")
            }
            tvRemark.text = if (info.remark.isNullOrEmpty()) "-" else info.remark
            // The state label is always the same text, whatever the leave time is.
            tvState.text = "已离开"

            if (!info.uploadingFiles.isNullOrEmpty()) {
                tvPic.visibility = View.VISIBLE
                rcvPic.visibility = View.VISIBLE
                // Each comma-separated path becomes a full URL with the download host in front and
                // the token at the end. For "a.jpg,b.jpg?isShow=true" the result is
                // host+"a.jpg?isShow=true&token=T" and host+"b.jpg?isShow=true&token=T", because a
                // path that already has the flag only gets "&token=" added.
                val filesList = info.uploadingFiles!!.split(",")
                if (filesList.isNotEmpty()) {
                    val srcList = mutableListOf<String>()
                    filesList.forEach {
                        val bigImageUrl = if (it.contains("isShow=true")) HostUrlConfig.getDownUrl() + it + "&token=" + SPUtils.getString("token_casual", "") else
                            HostUrlConfig.getDownUrl() + it + "?isShow=true&token=" + SPUtils.getString("token_casual", "")
                        srcList.add(bigImageUrl)
                    }

                    // The callback gets the index of the tapped image and opens the photo pager at
                    // that index over the same URL list, with zoom turned off.
                    imageAdapter = ShowImageListAdapter(this@RegisterInfoActivity, srcList as ArrayList<String>) {
                        val intent = Intent(this@RegisterInfoActivity, PhotoPageActivity::class.java).apply {
                            putStringArrayListExtra("urls", srcList)
                            putExtra("position", it)
                            putExtra("isEnabledZoom", false)
                        }
                        startActivity(intent)
                    }
                    rcvPic.adapter = imageAdapter
                }
            } else {
                tvPic.visibility = View.GONE
                rcvPic.visibility = View.GONE
            }
        }
    }

    /**
     * The key joins the user id with the page name, so each user is counted apart. The default
     * "10000" is read as a time that is not today, so the first visit ever is counted.
     */
    override fun onResume() {
        super.onResume()
        //统计每天进入页面人数
        val lastTime: String = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "visitor_register_info_page", "10000"
        )
        // The unique-visitor event is sent at most once per calendar day per key, because the
        // stored time is set to now as soon as it is sent.
        if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
            val param = HashMap<String, Any?>()
            param["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "visitor_register_info_page", param)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "visitor_register_info_page",
                System.currentTimeMillis().toString()
            )
        }

        //统计页面浏览量，并记录进入时间
        startTime = System.currentTimeMillis()
        // The page-view event is sent on every resume, including returns from the dialer or the
        // photo pager.
        val param = HashMap<String, Any?>()
        param["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "visitor_register_info_page", param)
    }

    override fun onPause() {
        super.onPause()
        //统计页面停留时长
        val stopTime: Long = System.currentTimeMillis()
        // Milliseconds since the last onResume, sent as the value of the duration event.
        val stayTime: Long = stopTime - startTime
        val map: MutableMap<String, String?> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this, "visitor_register_info_time_page", map, stayTime.toInt()
        )
    }
}
