/*
 * Exposes the activity's view model store as a no-argument function, reading it on each invoke
 * rather than at construction.
 */
package com.jalriria.jt.center.customer_effect.view.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ViewModelStoreProvider(private val viewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
