/*
 * Defers a subclass's initData until the fragment is both resumed and visible, and runs it at most
 * once per view lifecycle. Visibility comes from setUserVisibleHint once a pager has called it,
 * otherwise from isHidden at onResume and from onHiddenChanged, and each of these entry points
 * calls judgeLazyInit. onDestroyView clears every flag so that a recreated view loads again. The
 * class also sets up the status bar when a subclass supplies a top view id, keeps one reusable
 * loading dialog, and offers navigation helpers through Intents and Router.
 */
package com.jalriria.library_base.base.kt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.R
import com.jalriria.library_base.widget.LoadingLottieDialog
import java.io.Serializable

/**
 * description: 基础界面，带lazy方法
 */
abstract class BaseLazyFragment : SimpleImmersionFragment() {
    /**
     * Set once initData has run, which blocks repeats until onDestroyView clears it.
     */
    private var isLoaded = false
    private var isVisibleToUser = false
    /**
     * After a pager has called setUserVisibleHint, onResume stops deriving visibility from
     * isHidden, so the hint decides.
     */
    private var isCallUserVisibleHint = false
    /**
     * A hint that arrives before onResume only records visibility, and loading waits for this
     * flag.
     */
    private var isCallResume = false
    private var dialog: LoadingLottieDialog? = null

    /**
     * 获取根布局
     */
    abstract fun getRootView(): View

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 数据初始化（Fragment可见并且view已创建才执行）
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    abstract fun initObserve()

    /**
     * inflater and container are not used, so the view comes entirely from getRootView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?{
        return getRootView()
    }

    /**
     * initView runs before initObserve, and both run before any initData because onResume comes
     * later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        isCallResume = true
        // With show/hide and no hint, a shown fragment gets true here, while a pager page that
        // received hint false stays false even though it is resumed.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden
        }
        judgeLazyInit()
    }

    /**
     * Example: setUserVisibleHint(true) arrives first, and isCallResume is false, so nothing runs.
     * The later onResume then finds all three conditions true and loads.
     */
    private fun judgeLazyInit() {
        if (!isLoaded && isVisibleToUser && isCallResume) {
            initData()
            isLoaded = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    /**
     * Clearing isCallUserVisibleHint makes the next onResume fall back to isHidden unless a hint
     * arrives again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        isVisibleToUser = false
        isCallUserVisibleHint = false
        isCallResume = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        isCallUserVisibleHint = true
        judgeLazyInit()
    }

    fun getHostActivity(): FragmentActivity {
        return requireActivity()
    }

    val hostActivity: FragmentActivity
        @JvmName("hostActivity") get() = getHostActivity()


    /**
     * The bar is enabled only when a subclass overrides getFirstTopViewId with a nonzero id.
     */
    override fun immersionBarEnabled(): Boolean {
        return getFirstTopViewId() != 0
    }

    override fun initImmersionBar() {
        if (getFirstTopViewId() != 0) {
            ImmersionBar.with(this)
                    .titleBar(getFirstTopViewId())
                    .statusBarDarkFont(isStatusBarDarkFont(), 0.2f)
                    .init()
        }
    }

    protected open fun getFirstTopViewId(): Int {
        return 0
    }

    protected open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * The dialog is built on first use with the host activity and reused afterwards.
     * requireActivity throws if the fragment is not attached.
     */
    fun showMyDialog() {
        dismissMyDialog()
        if (dialog == null) {
            dialog = LoadingLottieDialog(getHostActivity(), R.style.LoadingDialog)
        }
        dialog!!.show()
    }

    fun dismissMyDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * The dialog is dismissed but kept, so a later showMyDialog reuses the same instance.
     */
    override fun onPause() {
        super.onPause()
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    open fun hideKeyboard(etSearch: EditText) {
        val imm = getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * 防截屏的方法直接调用就可以非常的方便
     *
     * @param isSecure 是否要防止截屏
     */
    fun setWindowSecure(isSecure: Boolean) {
        val activity = getHostActivity() as? Activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                // A nonzero value means FLAG_SECURE is already set, so the window changes only
                // when the requested state differs.
                val flag = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE
                if (isSecure && flag == 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else if (!isSecure && flag != 0) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    /**
     * 页面跳转
     */
    open fun startActivity(clz:Class<*>){
        val intent = Intent(getHostActivity(), clz)
        startActivity(intent)
    }

    /**
     * 页面跳转
     */
    open fun startActivity(clz:Class<*>, bundle: Bundle?){
        val intent = Intent(getHostActivity(), clz)
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 页面跳转
     */
    open fun startUri(context: Context, uri: String?, extraName: String?, parcelable: Serializable?) {
        // uri must be non-null, or !! throws NullPointerException. The extra is stored under
        // extraName.
        val uriRequest = DefaultUriRequest(context, uri!!)
        uriRequest.putExtra(extraName, parcelable)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        Router.startUri(uriRequest)
    }

    open fun startUri(uriRequest: DefaultUriRequest) {
        uriRequest.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim);
        Router.startUri(uriRequest);

    }

    /**
     * Unlike the other overloads, this one applies no transition animation.
     */
    open fun startUri(context: Context?, uri: String?) {
        Router.startUri(context, uri);
    }
}
