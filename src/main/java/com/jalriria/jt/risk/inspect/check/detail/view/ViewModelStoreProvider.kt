/*
 * Supplies the activity's ViewModelStore on each call, so a ViewModel lookup is scoped to that
 * activity.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
