/*
 * Base fragment that builds its view through getRootView and runs initView, initData and
 * initObserve inside onCreateView, before the view is returned. The hostActivity property wraps
 * requireActivity and backs the dialog, keyboard, window and navigation helpers, so those helpers
 * throw if the fragment is not attached to an activity. A single loading dialog is reused and
 * hidden in onPause, as in BaseActivity.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.R
import com.jalriria.library_base.widget.LoadingLottieDialog
import java.io.Serializable

abstract class BaseFragment : Fragment() {
    private var dialog: LoadingLottieDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hooks run before onCreateView returns, so they must reach views through this result,
        // not through the fragment's view property.
        val rootView = getRootView(inflater, container)
        initView()
        initData()
        initObserve()
        return rootView
    }

    val hostActivity: FragmentActivity
        /**
         * Renaming the getter keeps it from clashing on the JVM with the explicit getHostActivity
         * function below.
         */
        @JvmName("hostActivity") get() = requireActivity()

    fun getHostActivity(): FragmentActivity = hostActivity

    fun showMyDialog() {
        dismissMyDialog()
        if (null == dialog) {
            dialog = LoadingLottieDialog(hostActivity, R.style.LoadingDialog)
        }
        dialog!!.show()
    }

    fun dismissMyDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View?
    abstract fun initView()
    abstract fun initData()
    abstract fun initObserve()

    open fun hideKeyboard(etSearch: EditText) {
        val inputManager =
            hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(etSearch.windowToken, 0);
    }

    /**
     * Reads the current FLAG_SECURE bit and changes the window only when it differs from isSecure.
     * Example: isSecure true with the bit at 0 adds the flag; if the bit is already set, nothing
     * happens.
     */
    fun setWindowSecure(isSecure: Boolean) {
        val activity = hostActivity as? Activity
        activity ?: return
        val window = activity?.window ?: return

        val flagTransparentNavigation =
            activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE
        if (isSecure && flagTransparentNavigation == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else if (!isSecure && flagTransparentNavigation != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    open fun startActivity(clz: Class<*>?) {
        startActivity(Intent(hostActivity, clz))
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    open fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(hostActivity, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * uri is force-unwrapped, so a null uri throws.
     */
    open fun startUri(context: Context, uri: String?, extraName: String?, parcelable: Serializable?) {
        Router.startUri(
            DefaultUriRequest(context, uri!!)
                .putExtra(extraName, parcelable)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        )
    }

    open fun startUri(uriRequest: DefaultUriRequest) {
        uriRequest.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        Router.startUri(uriRequest)
    }

    /**
     * This overload sets no transition animation.
     */
    open fun startUri(context: Context?, uri: String?) {
        Router.startUri(context, uri)
    }
}
