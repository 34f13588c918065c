/*
 * Adds a replaceable dismiss callback to DialogFragment and a show overload that picks its own
 * tag. show(manager) uses the class's simple name as the fragment tag. onDismiss runs the
 * framework dismissal first and then calls the stored listener.
 */
package com.jalriria.library_base.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment: DialogFragment() {
    /**
     * Only one listener is held, and each call to setOnDismissListener replaces it. When it is
     * null, dismissal runs without a callback.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    private fun showLoss(manager: FragmentManager, tag: String) {
        try {
            // 将dismissed标签设置为false
            val mDismissedField = javaClass.superclass?.getDeclaredField("mDismissed") ?: return
            // 将shownByMe标签设置为true
            val mShownByMeField = javaClass.superclass?.getDeclaredField("mShownByMe") ?: return
            mDismissedField.apply { isAccessible = true }
            mShownByMeField.apply { isAccessible = true }
            mDismissedField.setBoolean(this, false)
            mShownByMeField.setBoolean(this, true)
        } catch (er: Exception) {
            er.printStackTrace()
        }
        // 通过manager自己show
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // 调用ft.commitAllowingStateLoss()而不是ft.commit()
        ft.commitAllowingStateLoss()

    }

    /**
     * Every instance of the same subclass gets the same tag, so findFragmentByTag with the simple
     * name locates it.
     */
    fun show(manager: FragmentManager) {
        this.show(manager, javaClass.simpleName)
    }

    /**
     * The listener is called after super.onDismiss, so it sees the dialog already dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.onDismissListener = listener
    }
}
