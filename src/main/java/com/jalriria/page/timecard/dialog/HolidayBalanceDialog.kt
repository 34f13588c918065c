/*
 * Shows the remaining annual leave and compensatory leave hours in a dialog placed at the top-end
 * corner of the screen. onCreate inflates the layout, positions the window and looks up four
 * TextViews: a number and a unit for each balance. setBalance fills them. Because every write in
 * setBalance uses ?., a call made before onCreate has run, which happens on the first show(),
 * changes nothing.
 */
package com.jalriria.page.timecard.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.jalriria.library_base.dialog.Utils
import com.jalriria.page.corner.R

class HolidayBalanceDialog(context: Context) :
    Dialog(context, R.style.custom_dialog_tra) {

    private var tvAnnualLeave: TextView? = null
    private var tvCompensatoryLeave: TextView? = null
    private var tvAnnualLeaveDw: TextView? = null
    private var tvCompensatoryLeaveDw: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.corner_dialog_holiday_balance)

        val window: Window? = window
        val params: WindowManager.LayoutParams? = window?.attributes

        // With the TOP or END gravity set below, these offsets are measured inward from the end
        // edge and the top edge.
        params?.x = Utils.dp2px(context, 16f)
        params?.y = Utils.dp2px(context, 35f)

        window?.attributes = params
        window?.setGravity(Gravity.TOP or Gravity.END)

        tvAnnualLeave = findViewById(R.id.tv_annual_leave)
        tvCompensatoryLeave = findViewById(R.id.tv_compensatory_leave)
        tvAnnualLeaveDw = findViewById(R.id.tv_annual_leave_dw)
        tvCompensatoryLeaveDw = findViewById(R.id.tv_compensatory_leave_dw)
    }

    /**
     * @param surplusAnnualLeaveHours 年假小时数
     * @param surplusLeaveInLieuHours 调休小时数
     */
    fun setBalance(surplusAnnualLeaveHours: String?, surplusLeaveInLieuHours: String?) {
        // A null or empty value clears both the number and its unit, so no lone "h" appears. A
        // value such as "8" shows as 8 with the unit "h".
        tvAnnualLeave?.text = if (surplusAnnualLeaveHours.isNullOrEmpty()) {
            tvAnnualLeaveDw?.text = ""
            ""
        } else {
            tvAnnualLeaveDw?.text = "h"
            surplusAnnualLeaveHours
        }

        // Follows the same rule as the annual leave pair above.
        tvCompensatoryLeave?.text = if (surplusLeaveInLieuHours.isNullOrEmpty()) {
            tvCompensatoryLeaveDw?.text = ""
            ""
        } else {
            tvCompensatoryLeaveDw?.text = "h"
            surplusLeaveInLieuHours
        }
    }
}
