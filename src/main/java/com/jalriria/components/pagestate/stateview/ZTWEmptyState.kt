/*
 * Builds the view shown when a page has no data. It inflates a fixed layout, then
 * onStateViewCreate styles the icon, message and reload row from a PageStateOption. That option is
 * read from ZTWPageStateInit when the object is constructed, unless one is passed in. It must be
 * non-null by the time the view is set up, and the reload TextView is bound only in that step.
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

class ZTWEmptyState(var option: PageStateOption? = ZTWPageStateInit.option) : ZTWStateView() {


    private var ivIcon: ImageView? = null
    private var tvText: TextView? = null
    private lateinit var tvReload: TextView
    private var llReload: LinearLayout? = null


    override fun stateViewType(): StateViewType = StateViewType.EMPTY

    override fun onCreateStateView(context: Context, inflater: LayoutInflater, container: ZTWPageStateLayout): View {
        return inflater.inflate(R.layout.pagestate_default_empty_state_view, container, false)
    }

    override fun onStateViewCreate(view: View) {
        if (option == null) {
            // This fails fast when no option was passed and ZTWPageStateInit held none at
            // construction time, before any view is looked up.
            throw IllegalAccessException("please init ZTWPageStateInit")
        }
        ivIcon = view.findViewById(R.id.iv_icon)
        tvText = view.findViewById(R.id.tv_text)
        tvReload = view.findViewById(R.id.tv_reload)
        llReload = view.findViewById(R.id.ll_reload)
        val context = view.context
        // A zero size, color or icon id means unset, so the layout's own value stays. For example,
        // emptyTextSize 14f is applied as 14sp, while 0f leaves the XML size untouched.
        if (option!!.emptyTextSize != 0f) {
            tvText?.textSize = option!!.emptyTextSize
        }

        if (option!!.emptyTextColor != 0) {
            tvText?.setTextColor(ContextCompat.getColor(context, option!!.emptyTextColor))
        }

        if (option!!.reLoadTextColor != 0) {
            tvReload.setTextColor(ContextCompat.getColor(context, option!!.reLoadTextColor))
        }

        if (option!!.showEmptyIcon) {
            ivIcon?.visibility = View.VISIBLE
            if (option!!.emptyIcon != 0) {
                ivIcon?.setImageResource(option!!.emptyIcon)
            }
        } else {
            ivIcon?.visibility = View.GONE
        }

        if (option!!.showEmptyText) {
            tvText?.visibility = View.VISIBLE
            tvText?.text = option!!.emptyText
        } else {
            tvText?.visibility = View.GONE
        }

        if (option!!.enableEmptyReload) {
            llReload?.visibility = View.VISIBLE
            tvReload.text = option!!.reLoadText
        } else {
            llReload?.visibility = View.GONE
        }

    }

    /**
     * This returns false when no option is set, rather than throwing as onStateViewCreate does.
     */
    override fun enableReLoad(): Boolean {
        return option?.let {
            it.enableEmptyReload
        } ?: false
    }

    /**
     * tvReload is lateinit, so calling this before onStateViewCreate throws
     * UninitializedPropertyAccessException.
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
