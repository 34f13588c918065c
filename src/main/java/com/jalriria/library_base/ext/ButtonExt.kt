/*
 * Switches a view's enabled state and sets its alpha to match.
 */
package com.jalriria.library_base.ext

import android.view.View

/**
 * 启用View
 */
fun View.enable() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * 禁用View
 */
fun View.disable() {
    isEnabled = false
    alpha = 0.4f
}
