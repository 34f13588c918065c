/*
 * Exposes the activity's ViewModelStore through a no-argument function; each invocation reads the
 * store from the activity at call time.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = componentActivity.viewModelStore
        return viewModelStore
    }
}
