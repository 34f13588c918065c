package com.jalriria.jt.login.view

import com.jalriria.library.captcha.widget.BlockPuzzleDialog

/**
 * Slider captcha of the password login and the version check: keeps the captcha's modelKey on the
 * login screen and hands the checked puzzle point on to the action that waits for it.
 */
class LoginCaptchaListener(
    private val onSuccess: ((point: Map<String, Double>) -> Unit)?,
    private val activity: LoginActivity
) : BlockPuzzleDialog.OnCaptchaListener {

    override fun OnCheckSuccess(point: Map<String, Double>) {
        onSuccess?.invoke(point)
    }

    override fun OnModelKeyResult(modelkey: String) {
        activity.modelKey = modelkey
    }
}
