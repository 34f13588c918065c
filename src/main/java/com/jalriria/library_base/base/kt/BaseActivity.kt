/*
 * Base activity that gives subclasses a common setup and lifecycle. onCreate sets the subclass's
 * root view, applies a white status bar with dark icons, locks portrait, and then calls
 * initView(), initView(savedInstanceState), initData() and initObserve(), in that order. Resume
 * and pause report to MobclickAgent only after the stored user-protocol flag is false. Resume also
 * adds a screenshot watermark overlay unless a subclass turns it off, and pause hides the loading
 * dialog. Helpers manage one reusable loading dialog, the soft keyboard and Router navigation with
 * slide animations.
 */
package com.jalriria.library_base.base.kt

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.R
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.widget.LoadingLottieDialog
import com.jalriria.library_base.widget.ScreenShotWaterMarkView
import java.io.Serializable

/**
 * @description 基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * A single dialog, made when first needed and kept, since dismissing it does not clear this
     * field.
     */
    private var dialog: LoadingLottieDialog? = null
    /**
     * Generated once per instance so addWaterMark can find an overlay it already added.
     */
    private val waterMarkViewId: Int by lazy { View.generateViewId() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the hooks run so initView can find its views.
        setContentView(getRootView())
        ImmersionBar.with(this)
            .statusBarColor("#FFFFFF")
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
        initView(savedInstanceState)
        initData()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // The preference defaults to true, so analytics stays off until something stores false
        // under this key.
        if (!SPUtils.getBoolean("sp_show_user_protocol_dialog", true)) {
            MobclickAgent.onResume(this)
        }
        if (enableWaterMark()) {
            // onResume runs on every return to the screen; addWaterMark looks the id up first, so
            // the overlay is added only once.
            addWaterMark()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!SPUtils.getBoolean("sp_show_user_protocol_dialog", true)) {
            MobclickAgent.onPause(this)
        }
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applied after finish so closing slides the other way from the startUri transitions.
        this.overridePendingTransition(
            R.anim.enter_left_anim, R.anim.exit_right_anim
        )
    }

    /**
     * Override to return false to skip the watermark overlay.
     */
    open fun enableWaterMark() = true
    fun isShowingMyDialog(): Boolean {
        return if (null == dialog) false else dialog!!.isShowing
    }

    fun showMyDialog() {
        dismissMyDialog()
        if (null == dialog) {
            dialog = LoadingLottieDialog(this, R.style.LoadingDialog)
        }
        dialog!!.show()
    }

    /**
     * The text is used only when the dialog is first created. If showMyDialog or an earlier
     * showLoading already made it, the new text is ignored; call updateLoadingText to change it.
     */
    fun showLoading(text: String? = "加载中...") {
        dismissMyDialog()
        if (null == dialog) {
            dialog = LoadingLottieDialog(this, text, R.style.LoadingDialog)
        }
        dialog!!.show()
    }

    fun dismissMyDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun updateLoadingText(text: String? = "加载中...") {
        dialog?.let {
            it.updateText(text)
        }
    }

    open fun showKeyboard(et: EditText) {
        et.requestFocus()
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(et, 0x0001)
    }

    fun hideKeyboard(etSearch: EditText) {
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(etSearch.windowToken, 0);
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView = window.decorView
        // Hides the keyboard only when the input method is active, using the decor view's window
        // token.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(decorView.windowToken, 0)
        }
    }


    /**
     * context and uri are force-unwrapped, so a null for either throws.
     */
    open fun startUri(context: Context?, uri: String?, extraName: String?, parcelable: Serializable?) {
        Router.startUri(
            DefaultUriRequest(context!!, uri!!)
                .putExtra(extraName, parcelable)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        )
    }

    open fun startUri(uriRequest: DefaultUriRequest) {
        uriRequest.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        Router.startUri(uriRequest)
    }

    /**
     * Unlike the other overloads, this one sets no transition animation.
     */
    open fun startUri(context: Context?, uri: String?) {
        Router.startUri(context, uri)
    }

    private fun addWaterMark() {
        val existWaterMarkView = findViewById<ScreenShotWaterMarkView>(waterMarkViewId)
        if (existWaterMarkView == null) {
            val waterMarkView = ScreenShotWaterMarkView(this)
            waterMarkView.id = waterMarkViewId
            waterMarkView.setShowWaterMark(true)
            // addContentView layers the overlay above the existing content, filling the window.
            addContentView(
                waterMarkView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    abstract fun getRootView():View

    abstract fun initView()

    open fun initView(savedInstanceState: Bundle?) {

    }

    abstract fun initData()

    abstract fun initObserve()

}
