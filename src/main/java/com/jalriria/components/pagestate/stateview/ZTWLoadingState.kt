/*
 * Builds the loading view from a fixed layout holding a progress bar and a text line.
 * onStateViewCreate sets their visibility and text from PageStateOption, and replaceText can later
 * change the message.
 */
package com.jalriria.components.pagestate.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.R
import com.jalriria.components.pagestate.StateViewType
import com.jalriria.components.pagestate.ZTWPageStateInit
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ZTWStateView

class ZTWLoadingState(var option: PageStateOption?=ZTWPageStateInit.option) : ZTWStateView() {

    private var tvText: TextView? = null

    override fun stateViewType(): StateViewType = StateViewType.LOADING

    override fun onCreateStateView(context: Context, inflater: LayoutInflater, container: ZTWPageStateLayout): View {
        return inflater.inflate(R.layout.pagestate_default_loading_state_view, container, false)
    }

    override fun onStateViewCreate(view: View) {
        if (option == null) {
            throw IllegalAccessException("please init ZTWPageState")
        }
        val pbLoading = view.findViewById<ProgressBar>(R.id.pb_loading)
        tvText = view.findViewById<TextView?>(R.id.tv_text)
        if (option!!.showLoadingText) {
            tvText?.visibility = View.VISIBLE
        } else {
            tvText?.visibility = View.GONE
        }
        // When the bar is hidden, the text is forced visible so the state never shows empty. For
        // example, showLoadingText false with showLoadingProgressBar false still displays
        // loadingText.
        if (option!!.showLoadingProgressBar) {
            pbLoading.visibility = View.VISIBLE
        } else {
            pbLoading.visibility = View.GONE
            tvText?.visibility = View.VISIBLE
        }
        // The text is set even when its view is gone, so toggling visibility later shows the right
        // message.
        tvText?.text = option!!.loadingText
    }

    /**
     * There is no icon in this layout, so this does nothing.
     */
    override fun replaceIcon(resId: Int) {
    }

    override fun replaceText(text: String?) {
        tvText?.text = text
    }

    override fun enableReLoad(): Boolean {
        return false
    }

}
