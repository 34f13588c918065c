/*
 * Builds the view shown when loading a page failed, mirroring the empty state but reading the
 * error fields of PageStateOption. The layout is inflated first, and onStateViewCreate then binds
 * the icon, message and reload row and applies visibility, text, size and colors. The shared
 * reLoadText and reLoadTextColor are used for the reload label, and enableErrorReload decides
 * whether that row shows.
 */
package com.jalriria.components.pagestate.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.R
import com.jalriria.components.pagestate.StateViewType
import com.jalriria.components.pagestate.ZTWPageStateInit
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ZTWStateView

class ZTWErrorState(var option: PageStateOption? = ZTWPageStateInit.option) : ZTWStateView() {

    private var ivIcon: ImageView? = null
    private var tvText: TextView? = null
    private lateinit var tvReload: TextView
    private var llReload: LinearLayout? = null

    override fun stateViewType(): StateViewType = StateViewType.ERROR

    override fun onCreateStateView(context: Context, inflater: LayoutInflater, container: ZTWPageStateLayout): View {
        // Passing the container with attachToRoot false lets the root's layout params be built for
        // it without adding the view to it.
        return inflater.inflate(R.layout.pagestate_default_error_state_view, container, false)
    }

    override fun onStateViewCreate(view: View) {
        if (option == null) {
            throw IllegalAccessException("please init ZTWPageStateInit")
        }
        ivIcon = view.findViewById(R.id.iv_icon)
        tvText = view.findViewById(R.id.tv_text)
        tvReload = view.findViewById(R.id.tv_reload)
        llReload = view.findViewById(R.id.ll_reload)

        val context = view.context
        // Zero counts as "not configured", so the layout defaults survive. An errorTextColor of 0
        // keeps the XML color, while any other value is resolved as a color resource through
        // ContextCompat.
        if (option!!.errorTextSize != 0f) {
            tvText?.textSize = option!!.errorTextSize
        }

        if (option!!.errorTextColor != 0) {
            tvText?.setTextColor(ContextCompat.getColor(context, option!!.errorTextColor))
        }

        if (option!!.reLoadTextColor != 0) {
            tvReload.setTextColor(ContextCompat.getColor(context, option!!.reLoadTextColor))
        }

        // The icon is shown even when errorIcon is 0, and in that case it keeps whatever drawable
        // the layout declares.
        if (option!!.showErrorIcon) {
            ivIcon?.visibility = View.VISIBLE
            if (option!!.errorIcon != 0) {
                ivIcon?.setImageResource(option!!.errorIcon)
            }
        } else {
            ivIcon?.visibility = View.GONE
        }

        if (option!!.showErrorText) {
            tvText?.visibility = View.VISIBLE
            tvText?.text = option!!.errorText
        } else {
            tvText?.visibility = View.GONE
        }

        if (option!!.enableErrorReload) {
            llReload?.visibility = View.VISIBLE
            tvReload.text = option!!.reLoadText
        } else {
            llReload?.visibility = View.GONE
        }

    }

    override fun enableReLoad(): Boolean {
        return option?.let {
            it.enableErrorReload
        } ?: false
    }

    /**
     * The returned view is only bound after onStateViewCreate has run, because it is lateinit.
     */
    override fun getReLoadView(): View {
        return tvReload
    }

    override fun replaceIcon(resId: Int) {
        ivIcon?.setImageResource(resId)
    }

    override fun replaceText(text: String?) {
        tvText?.text = text
    }

}
