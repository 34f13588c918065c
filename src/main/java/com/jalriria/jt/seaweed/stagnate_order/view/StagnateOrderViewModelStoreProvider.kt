/*
 * Gives out the activity's ViewModelStore as a no-argument function. The store is read from the
 * activity at each invoke.
 */
package com.jalriria.jt.seaweed.stagnate_order.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of this [ComponentActivity].
 */
class StagnateOrderViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
