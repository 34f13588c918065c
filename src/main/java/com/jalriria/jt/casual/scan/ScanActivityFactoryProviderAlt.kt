/*
 * Returns the activity's default ViewModel factory each time it is invoked, as a () ->
 * ViewModelProvider.Factory function object.
 */
package com.jalriria.jt.casual.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ScanActivityFactoryProviderAlt(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
