/*
 * Runs the launch screen and decides where the user goes next. Below Lollipop it only shows a
 * version notice; otherwise a privacy dialog appears while a stored flag reads true, and after
 * that checkUserParams routes the user. That routing sends users to the guide, to the /login
 * route, straight to startMain, or to loadAd. loadAd shows a cached ad only when the image file
 * exists and its stored date equals today, counting down on a coroutine whose Job is kept in a
 * field so skip and onDestroy can cancel it. The ad and no-ad paths both end in startMain, which
 * picks /login or /main by token and finishes this activity.
 */
package com.jalriria.jt.login.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.login.R
import com.jalriria.jt.login.databinding.LoginActivitySplashBinding
import com.jalriria.jt.login.model.ViewModelSplash
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.glide.GlideRequest
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import java.io.File
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动页Activity
 */
class SplashActivity : BaseActivity() {
    /**
     * Assigned only in getRootView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginActivitySplashBinding
    private val viewModel: ViewModelSplash by viewModels()

    override fun getRootView(): View {
        binding = LoginActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarColor("#00000000")
            .navigationBarColor("#00000000")
            .init()
        // Devices below Lollipop get only the notice dialog and are never routed anywhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showSdkVersionTip()
        } else {
            // The default of true means a missing key shows the dialog; routing starts only once
            // the stored value is false.
            if (SPUtils.getBoolean("sp_show_user_protocol_dialog", true)) {
                showPrivacyPolicyDialog()
            } else {
                checkUserParams()
            }
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun onResume() {
        super.onResume()
        // Logs the analytics event on every resume, but only after the privacy flag has been
        // stored as false.
        if (!SPUtils.getBoolean("sp_show_user_protocol_dialog", true)) {
            val dataString: MutableMap<String, Any> = HashMap()
            dataString["app_login_counts"] = "App登陆人数"
            MobclickAgent.onEventObject(this@SplashActivity, "login_counts", dataString)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it neither ticks nor calls startMain after the activity is gone.
        job?.cancel()
        super.onDestroy()
    }

    /**
     * Stays null until loadAd launches the countdown, so the skip and destroy paths use safe
     * calls.
     */
    var job: Job? = null
    /**
     * Remaining countdown in milliseconds; it is decremented on the IO thread and drives the skip
     * label.
     */
    var time = 5000

    private fun checkUserParams() {
        // The checks run in order and each one finishes and returns, so only users who pass every
        // earlier check reach the ad.
        if (!SPUtils.getBoolean("is_show_guide_200", false)) {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
            return
        }
        if (!SPUtils.getBoolean("clear_old_sp_new_data_242", false)) {
            startUri(this, "/login", null, null)
            finish()
            return
        }
        // When this returns true, startMain repeats the same check and sends the user to /login.
        if (viewModel.checkTokenIsEmpty()) {
            startMain()
            return
        }

        // A launcher-category MAIN intent reaching a non-root instance means the task already
        // exists, so this copy just finishes.
        if (!isTaskRoot && intent != null) {
            //检查当前activity是否是根activiy，防止主页面被启动多次。
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        loadAd()
    }

    private fun startMain() {
        if (viewModel.checkTokenIsEmpty()) {
            startUri(this, "/login", null, null)
            finish()
        } else {
            // Posts 1001 on the login_success channel before opening /main, so listeners are told
            // before navigation.
            LiveEventBus.get<Int>("login_success").post(1001)
            startUri(this, "/main", null, null)
            finish()
        }
    }

    override fun enableWaterMark(): Boolean {
        return false
    }

    /**
     * The only button just dismisses the dialog and outside taps are disabled, so the activity
     * stays open with no route onward.
     */
    private fun showSdkVersionTip() {
        NiceDialog.init()
            .setLayoutId(R.layout.login_dialog_sdk_tip)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tv_current_version = holder.getView<TextView>(R.id.tv_current_version)
                    tv_current_version.text =
                        "当前系统版本Android " + AppUtils.getPhoneSystemVersion()
                    holder.getView<View>(R.id.tv_sure).setOnClickListener { dialog.dismiss() }
                }
            })
            .setDimAmount(0.2f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * 用户隐私协议弹窗
     */
    private fun showPrivacyPolicyDialog() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.login_dialog_layout_policy, null)
        val alertDialog =
            AlertDialog.Builder(this).setView(dialogView).setCancelable(false).show()
        val window = alertDialog.window
        if (alertDialog.window != null) {
            val layoutParams = alertDialog.window!!.attributes
            if (layoutParams != null) {
                layoutParams.width = ScreenUtils.getScreenWidth(this)
                layoutParams.gravity = Gravity.CENTER
            }
            window!!.attributes = layoutParams
        }
        // Accepting goes straight into routing; this handler does not store the privacy flag.
        dialogView.findViewById<View>(R.id.dialog_ok).setOnClickListener {
            alertDialog.dismiss()
            checkUserParams()
        }
        // Declining closes the activity without routing.
        dialogView.findViewById<View>(R.id.dialog_exit).setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        val content = dialogView.findViewById<TextView>(R.id.dialog_content)
        // LinkMovementMethod is required for the ClickableSpan regions to receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance())
        content.text = getClickableSpan()
    }

    /**
     * The span offsets are fixed character positions in the string resource, so editing that text
     * means updating 51–57 and 58–64; setSpan throws if the text is shorter than 64 characters.
     */
    private fun getClickableSpan(): SpannableString {
        val span = SpannableString(resources.getString(R.string.login_privacy_policy_content))
        //设置部分文字点击事件
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startPrivacyPolicyPage()
            }
        }, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置部分文字颜色
        val foregroundColorSpan_blue = ForegroundColorSpan(Color.parseColor("#4070FF"))
        span.setSpan(foregroundColorSpan_blue, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置部分文字下划线：需要哪个跟随哪个的状态
        val underlineSpan = UnderlineSpan() // 下划线
        // Only the first range is underlined; the second gets colour and click but no underline.
        span.setSpan(underlineSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置部分文字点击事件
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startUserProtocolPage()
            }
        }, 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置部分文字颜色
        val foregroundColorSpan_blue1 = ForegroundColorSpan(Color.parseColor("#4070FF"))
        span.setSpan(foregroundColorSpan_blue1, 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Applies 13 dip to the whole text, including both link ranges.
        span.setSpan(
            AbsoluteSizeSpan(13, true), 0, span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )//第二个参数boolean  dip是否为单位，默认为像素
        return span
    }

    /**
     * PrivacyActivity reads the "title" and "url" extras; the user-protocol page below uses the
     * same keys.
     */
    private fun startPrivacyPolicyPage() {
        val intent = Intent(this, PrivacyActivity::class.java)
        intent.putExtra("title", "景天隐私政策")
        intent.putExtra("url", "https://files.example/download/b372b73b4dc8499cbc19ec9687bd826a/景天平台隐私政策.html?isShow=true")
        startActivity(intent)
    }

    private fun startUserProtocolPage() {
        val intent = Intent(this, PrivacyActivity::class.java)
        intent.putExtra("title", "景天用户协议")
        intent.putExtra("url", "https://files.example/download/67d020af13634e1fa9451f3fe14521d0/景天平台用户协议.html?isShow=true")
        startActivity(intent)
    }

    /**
     * 判断是否加载广告页
     * 判断广告缓存日期和当前日期，如果不一致，不加载广告
     * */
    private fun loadAd() {
        // Compares the stored string with today's date formatted by DateUtil, so the cached image
        // is shown only on the day its date was stored.
        val adLoadDate = SPUtils.getString("sp_user_ad_load_date", "")
        val currentDate = DateUtil.dateForString(Date())
        val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(externalFilesDir, "Splash_Advertising.jpg")
        if (file.exists() && adLoadDate == currentDate) {
            binding.ivAdvertising.visibility = View.VISIBLE
            binding.ivLogo.visibility = View.VISIBLE
            binding.tvSkip.visibility = View.VISIBLE

            // Guards against a missing params object before the height is changed below.
            if (binding.ivAdvertising.layoutParams == null) {
                binding.ivAdvertising.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
            }
            //根据屏幕宽度按 16:9 设置图片高度
            val layoutParams = binding.ivAdvertising.layoutParams
            // Height is width × 16 / 9 in integer math, e.g. width 1080 gives 1080 × 16 / 9 =
            // 1920.
            layoutParams.height = ScreenUtils.getScreenWidth(this@SplashActivity) * 16 / 9
            val requestBuilder: GlideRequest<Drawable> = GlideApp.with(this)
                .load(file)//指定文件
            requestBuilder.into(binding.ivAdvertising)

            // Cancelling first stops the coroutine from calling startMain a second time after the
            // skip tap.
            binding.tvSkip.setOnClickListener {
                try {
                    job?.cancel()
                } catch (e: Throwable) {
                }
                startMain()
            }
            // With time = 5000 the first label shows 5.
            binding.tvSkip.text = "跳过 " + time / 1000
            // Ticks once a second, subtracting 1000 and then updating the label on the UI thread. When
            // time reaches 0, it navigates on the UI thread.
            job = GlobalScope.launch(Dispatchers.IO) {
                // Starting at 5000, five ticks show 4, 3, 2, 1, 0 about a second apart; seconds is
                // captured per tick so each UI update shows that tick's value.
                while (time > 0) {
                    delay(1000)
                    time -= 1000
                    val seconds = time / 1000
                    runOnUiThread {
                        binding.tvSkip.text = "跳过 " + seconds
                    }
                }
                // Navigation must run on the main thread because the loop runs on Dispatchers.IO.
                runOnUiThread {
                    startMain()
                }
            }
        } else {
            // Without a valid cached ad for today, routing continues immediately with no
            // countdown.
            startMain()
        }

    }
}
