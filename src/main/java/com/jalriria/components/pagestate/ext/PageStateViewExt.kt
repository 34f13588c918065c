/*
 * Extension shortcut that wraps the receiver view through ZTWPageState, using whatever
 * configuration is staged there.
 */
package com.jalriria.components.pagestate.ext

import android.view.View
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout

fun View.createPageState(callback: (() -> Unit)? = null): ZTWPageStateLayout {
    return ZTWPageState.createPageState(this, callback)
}
