/*
 * Returns the activity's ViewModelStore when invoked, so it can be passed wherever a () ->
 * ViewModelStore is expected.
 */
package com.jalriria.jt.casual.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScanActivityStoreProviderAlt(private val activity: ComponentActivity)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
