/*
 * Shows a page with no setup of its own, which, whenever it resumes, opens a PDA-unavailable
 * prompt into its child fragment manager. The prompt hides a device list behind a tappable text,
 * and its confirm button only dismisses it, so the prompt returns on the next resume.
 */
package com.jalriria.jt.casual.scan.pda

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualFragmentCameraPdaDisableBinding
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder

class CasualPdaDisableFragmentKt: BaseFragment() {
    private val binding by lazy { CasualFragmentCameraPdaDisableBinding.inflate(layoutInflater) }
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    /**
     * The prompt is shown on every resume unless it is still open, so it comes back each time the
     * user returns to this page.
     */
    override fun onResume() {
        super.onResume()
        // The dialog is attached to childFragmentManager, so checking there for an open
        // BaseNiceDialog keeps repeated resumes from stacking copies.
        if (childFragmentManager.fragments.none { it is BaseNiceDialog }) showDevices()
    }
    /**
     * PDA 不可用提示弹框，可展开设备列表
     */
    private fun showDevices() {
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_pda_disable)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                   // These views are looked up by id in the casual_dialog_pda_disable layout that
                   // the dialog inflates.
                   val tvDevices = holder.getView<TextView>(R.id.tv_device)
                   val linDevices = holder.getView<LinearLayout>(R.id.layout_devices)
                    //展开设备列表
                    tvDevices.setOnClickListener {
                        // The expansion works one way only: the tappable text is hidden and the
                        // list is shown, and nothing collapses it again.
                        tvDevices.visibility = View.GONE
                        linDevices.visibility = View.VISIBLE
                    }

                    //确定
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {


                        // Confirming does nothing except close the dialog, so nothing stops it
                        // from reappearing on the next resume.
                        dialog.dismiss()
                    }

                }
            })
            .setDimAmount(0.2f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }
}
