/*
 * Forwards a chosen user to the given handler and ignores the list position. It then dismisses the
 * activity's person dialog if one exists.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult

class PersonChooseCallback(private val onSelected: (RiskUserResult) -> Unit, private val activity: RiskCheckDetailActivity) : (Int, RiskUserResult) -> Unit {
    override fun invoke(position: Int, user: RiskUserResult) {
        onSelected(user)
        activity.personDialog?.dismiss()
    }
}
