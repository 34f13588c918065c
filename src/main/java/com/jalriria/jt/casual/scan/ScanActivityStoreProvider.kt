/*
 * Supplies the activity's ViewModelStore as a function object, for code that takes a () ->
 * ViewModelStore.
 */
package com.jalriria.jt.casual.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScanActivityStoreProvider(private val activity: ComponentActivity)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
