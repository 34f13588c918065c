/*
 * Shows the signed-in user's profile from values kept in SPUtils, lets the user replace the
 * avatar, and reports visits and time on screen to MobclickAgent. An avatar change goes from
 * selectPhoto through the permission request and the Matisse picker to onActivityResult, then
 * upLoadPic compresses the image and hands it to viewModelMine.upload. The ViewModel's
 * resourceImage result reloads the avatar through loadAvatar and posts an event for other screens.
 * requestMsg drives the loading dialog and nfcStatus drives the status badge. getRootView must run
 * before any code that touches binding or tooBarBinding, because both are lateinit.
 */
package com.jalriria.jt.mine.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vallerex.common.util.DeviceIdUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.databinding.MineActivityUserInfoBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding
import id.zelory.compressor.Compressor
import java.io.File
import java.util.HashMap

class UserInfoActivity : BaseActivity() {
    private lateinit var binding: MineActivityUserInfoBinding

    /**
     * Bound to the same root as binding, so the toolbar views must be part of the activity layout
     * itself.
     */
    private lateinit var tooBarBinding: LayoutToolbarBackWhiteBinding

    private val viewModelMine: ViewModelMine by viewModels()

    companion object {
        // Matched in onActivityResult to tell the picker's result apart from any other result this
        // activity receives.
        private const val REQUEST_CODE_SELECT_PHOTO = 111
    }

    override fun getRootView(): View {
        binding = MineActivityUserInfoBinding.inflate(layoutInflater)
        tooBarBinding = LayoutToolbarBackWhiteBinding.bind(binding.root)
        return binding.root
    }

    override fun initView() {
        tooBarBinding.tvBack.setOnClickListener {
            finish()
        }
        tooBarBinding.tvTitle.text = "个人资料"

        // A stored value that already starts with "http" (which also covers "https") is used as it
        // is. Any other value is treated as a relative path, so "a/b.png" becomes getDownUrl() +
        // "a/b.png?token=" + the stored token.
        var userImage = SPUtils.getString("user_image", "")
        if (!userImage.startsWith("http")) {
            userImage =
                HostUrlConfig.getDownUrl() + userImage + "?token=" + SPUtils.getString("token_casual", "")
        }
        loadAvatar(userImage)
    }

    /**
     * Set on each onResume and read in the next onPause, so it measures a single resume-to-pause
     * span rather than a running total.
     */
    var startTime: Long = 0
    override fun onResume() {
        super.onResume()
        // The key joins the user id with the page name, so each user on the device keeps a
        // separate marker of the last counted visit.
        val lastUserPageTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "user_info_page", "10000"
        )
        // The default "10000" is not empty, so a user with no marker is counted unless that value
        // falls on today. The visit is then logged at most once per calendar day, because the
        // marker is reset to now. A stored value that is not a number would make toLong throw.
        if (lastUserPageTime.isNotEmpty() && !DateUtils.isToday(lastUserPageTime.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "user_info_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "user_info_page",
                System.currentTimeMillis().toString()
            )
        }
        // The page-view event is sent on every resume, unlike the daily visitor event above.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "user_info_page", map)
    }

    override fun onPause() {
        super.onPause()
        // For example, a resume at 1000 ms and a pause at 6000 ms gives 5000 ms, which is sent as
        // the event value.
        val stayTime = System.currentTimeMillis() - startTime
        val eventMap = HashMap<String, String>()
        eventMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "user_info_time_page", eventMap, stayTime.toInt())
    }

    override fun initData() {
        val floatingName = intent.getStringExtra("floating_name")
        // The intent extra is optional, and a missing or empty value shows as blank text.
        binding.floatingName.text = if (TextUtils.isEmpty(floatingName)) "" else floatingName
        // The name view and the avatar view share one handler, so whichever of the two is visible
        // opens the picker. NoDoubleClickUtils drops rapid repeat taps.
        binding.floatingName.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            selectPhoto()
        }
        binding.ivAvatar.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            selectPhoto()
        }
        // Each of these blocks checks the stored value and shows "-" when it is empty. Otherwise
        // it reads the same key again for the text, so what appears is the value stored under that
        // key.
        with(SPUtils.getString("new_job_num", "")) {
            binding.tvBadgeNumber.text = if (isNullOrEmpty()) "-" else SPUtils.getString(
                "new_job_num",
                ""
            )

        }
        with(SPUtils.getString("user_depart", "")) {
            binding.tvDepart.text = if (isNullOrEmpty()) "-" else SPUtils.getString(
                "user_depart",
                ""
            )
        }
        with(SPUtils.getString("user_phone", "")) {
            binding.tvPhoneNumber.text = if (isNullOrEmpty()) "-" else SPUtils.getString(
                "user_phone",
                ""
            )
        }
        with(SPUtils.getString("user_employee_name", "")) {
            binding.tvEmployeePositionName.text = if (isNullOrEmpty()) "-" else SPUtils.getString(
                "user_employee_name",
                ""
            )
        }
        with(SPUtils.getString("user_email", "")) {
            binding.tvEmail.text = if (isNullOrEmpty()) "-" else SPUtils.getString(
                "user_email",
                ""
            )
        }
        binding.tvSn.text = DeviceIdUtil.getDeviceId(this)
    }

    override fun initObserve() {
        // The authorization request is sent as soon as observing starts, and its answer comes back
        // through nfcStatus below.
        val deviceId = DeviceIdUtil.getDeviceId(this)
        viewModelMine.getNfcAuthorizationStatus(deviceId)

        viewModelMine.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelMine.requestMsg.observe(this) {
            // true hides the loading dialog and false shows it.
            if (it) {
                dismissMyDialog()
            } else {
                showMyDialog()
            }
        }
        // Unlike initView, the result is always treated as a relative path and gets the download
        // URL and token. The posted value tells listeners elsewhere that the avatar changed.
        viewModelMine.resourceImage.observe(this@UserInfoActivity) {
            LiveEventBus.get<Int>("user_change_avatar_event").post(1000001)
            loadAvatar(HostUrlConfig.getDownUrl() + it + "?token=" + SPUtils.getString("token_casual", ""))
        }

        viewModelMine.nfcStatus.observe(this) {
            // The badge becomes visible only once a status arrives.
            binding.tvNfcStatus.visibility = View.VISIBLE
            // 1 and 3 each have their own text, colour and background. Every other value,
            // including any code not listed here, uses the else styling.
            when (it) {
                1 -> {
                    binding.tvNfcStatus.text = "已拒绝"
                    binding.tvNfcStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF6D6D
                        )
                    )
                    binding.tvNfcStatus.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_bg_1aff6d6d_10dp
                        )
                }

                3 -> {
                    binding.tvNfcStatus.text = "已授权"
                    binding.tvNfcStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_4DC464
                        )
                    )
                    binding.tvNfcStatus.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_bg_1a07c160_10dp
                        )
                }

                else -> {
                    binding.tvNfcStatus.text = "审核中"
                    binding.tvNfcStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_4070FF
                        )
                    )
                    binding.tvNfcStatus.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_bg_1a4070ff_10dp
                        )
                }
            }
        }

    }

    private fun selectPhoto() {
        // Both permissions go in one request, and the picker opens only when all of them are
        // granted.
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA").request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the permissions were granted, and in that
                    // case the picker stays closed.
                    if (all) {
                        Matisse.from(this@UserInfoActivity)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                            .countable(true)
                            .maxSelectable(1)
                            .thumbnailScale(0.85f).showPreview(true)
                            .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
                            .capture(true)
                            .imageEngine(GlideEngine())
                            .forResult(REQUEST_CODE_SELECT_PHOTO)
                    } else {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the system will no longer show the prompt, so the app's
                    // permission settings screen is opened instead.
                    if (never) {
                        ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@UserInfoActivity, permissions
                        )
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                    val mSelectedPaths: MutableList<String> = Matisse.obtainPathResult(data)
                    // The dialog shown here closes on a compression failure in upLoadPic, or later
                    // when requestMsg reports true.
                    showMyDialog()
                    upLoadPic(mSelectedPaths[0])
                }
            }
        }
    }


    private fun upLoadPic(picPath: String) {
        val compressor = Compressor(this)
        try {
            // The upload receives the compressed copy, not the file the user picked. Any exception
            // from reading or compressing the file is caught, and it ends the flow with a toast.
            val compressToFile = compressor.compressToFile(File(picPath))
            viewModelMine.upload(compressToFile)
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("图片压缩异常,请重新选择")
        }
    }

    private fun loadAvatar(url: String) {
        // The same listener serves the first load and every reload after an upload. Only one of
        // the name text and the avatar image is visible at a time.
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On a failed load the name text stands in for the avatar. Returning false
                    // lets Glide go on with its own failure handling for the target.
                    binding.floatingName.visibility = View.VISIBLE
                    binding.ivAvatar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded, circle-cropped drawable into
                    // ivAvatar as usual.
                    binding.floatingName.visibility = View.GONE
                    binding.ivAvatar.visibility = View.VISIBLE
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
    }

}
