/*
 * Reports soft keyboard visibility for one activity. The constructor registers a global layout
 * listener on the decor view. On each layout pass the listener compares the display height with
 * the bottom of the window's visible frame, stores the result in isVisibility and passes it to the
 * callback. A separate static helper hides the keyboard for any activity.
 */
package com.jalriria.library_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 为输入框提供键盘显示状态的回调
 * @param activity
 * @param keyboardVisibilityListener
 */
class KeyBoardUtil(activity: Activity, var keyboardVisibilityListener: ((Boolean) -> Unit)?) {

    companion object{
        /**
         * 关闭键盘
         */
        fun hideKeyboard(context: Activity?) {
            // A null activity returns here before the hide call.
            val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            //隐藏软键盘
            imm.hideSoftInputFromWindow(
                context!!.window.decorView.windowToken,
                0
            )
        }
    }
    /**
     * Holds the decor view whose tree observer drives every visibility check.
     */
    private val contentView: View
    var height = 0
    /**
     * The keyboard counts as shown whenever the visible frame's bottom edge is above the display height.
     */
    var isVisibility = getScreenHeight(activity) > getWindowContentHeight(activity)
    init {
        contentView = activity.window.decorView
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            // This runs on every layout pass, not just on changes, so the callback can receive the
            // same value many times. For example, a display height of 2400 and a visible bottom of
            // 1500 yields true.
            isVisibility = if (getScreenHeight(activity) > getWindowContentHeight(activity)) {
                keyboardVisibilityListener?.invoke(true)
                true
            } else {
                keyboardVisibilityListener?.invoke(false)
                false
            }
        }
    }

    private fun getScreenHeight(context: Context): Int{
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取软件盘弹出时，显示窗口content的高度
     */
    private fun getWindowContentHeight(activity: Activity?): Int {
        // A null activity yields 0, which any positive screen height exceeds, so that case would
        // read as keyboard shown.
        if (activity == null) {
            return 0
        }
        val r = Rect()
        // Fills r with the part of the window not covered by system UI; r.bottom drops when the
        // soft keyboard overlaps the window.
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

}
