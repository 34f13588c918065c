/*
 * Shows a full-screen dialog with a time label, two counts and four tap targets. It does not act
 * on most taps itself; it reports them to the caller as integer codes: 0 for the time, 1 for
 * reduce, 2 for add and 3 for commit. The caller supplies the starting count and time at
 * construction and pushes new values back through showTime and showNumber. Cancel only dismisses,
 * and sends no code.
 */
package com.jalriria.jt.center.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.jalriria.jt.center.R
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils

class VisitorLeaveDialog(context: Context, noRecycleNum: Int, time: String, callback: ((Int) -> Unit)? = null) :
        Dialog(context, R.style.custom_dialog2), View.OnClickListener {
    private var tvTime: TextView? = null
    private var tvReduceNum: TextView? = null
    private var tvAddNum: TextView? = null
    private var tvRecycleNum: TextView? = null
    private var tvNoRecycleNum: TextView? = null
    private var tvCancel: TextView? = null
    private var tvCommit: TextView? = null
    var noRecycleNum = 0
    var time: String
    var callback: ((Int) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.asset_dialog_recycling_work_card)
        val window = window
        val lp = window?.attributes
        // The window is sized to the full screen width and height in pixels, so the dialog covers
        // the whole screen.
        lp?.width = DensityUtils.getScreenWidthPixels(context)
        lp?.height = DensityUtils.getScreenHeightPixels(context)
        window?.attributes = lp
        // The back key and outside touches cannot close the dialog, so only cancel or commit
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        tvTime = findViewById(R.id.tv_time)
        tvReduceNum = findViewById(R.id.tv_reduce_num)
        tvAddNum = findViewById(R.id.tv_add_num)
        tvRecycleNum = findViewById(R.id.tv_recycle_num)
        tvNoRecycleNum = findViewById(R.id.tv_no_recycle_num)
        tvCancel = findViewById(R.id.tv_cancel)
        tvCommit = findViewById(R.id.tv_commit)
        tvTime?.setOnClickListener(this)
        tvAddNum?.setOnClickListener(this)
        tvReduceNum?.setOnClickListener(this)
        tvCancel?.setOnClickListener(this)
        tvCommit?.setOnClickListener(this)
        // Both labels start at the same count. Later only tvRecycleNum changes, through
        // showNumber, while tvNoRecycleNum keeps the starting value.
        tvRecycleNum?.text = "$noRecycleNum"
        tvNoRecycleNum?.text = "$noRecycleNum"
        tvTime?.text = time
    }

    override fun onClick(v: View?) {
        // A tap that NoDoubleClickUtils.isDoubleClick(300) flags is dropped, so it neither fires
        // the callback nor dismisses.
        if (NoDoubleClickUtils.isDoubleClick(300)) {
            return
        }
        when (v?.id) {
            R.id.tv_time -> {
                callback?.invoke(0)
            }
            R.id.tv_reduce_num -> callback?.invoke(1)
            R.id.tv_add_num -> callback?.invoke(2)
            R.id.tv_cancel -> dismiss()
            // The callback runs before dismiss, so the caller gets code 3 while the dialog is
            // still showing.
            R.id.tv_commit -> {
                callback?.invoke(3)
                dismiss()
            }
        }
    }

    /**
     * The views are only looked up in onCreate, so calling this before the dialog is first shown
     * does nothing because of the safe calls.
     */
    fun showTime(time: String) {
        tvTime?.text = time
    }

    fun showNumber(leaveNum: Int) {
        tvRecycleNum?.text = "$leaveNum"
    }

    /**
     * This runs at construction, after the property initializer has set noRecycleNum to 0, and
     * replaces it with the argument. onCreate reads these properties, not the constructor
     * parameters.
     */
    init {
        this.noRecycleNum = noRecycleNum
        this.time = time
        this.callback = callback
    }
}
