/*
 * Supplies the activity's default ViewModel factory as a function object, for code that takes a ()
 * -> ViewModelProvider.Factory.
 */
package com.jalriria.jt.casual.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ScanActivityFactoryProvider(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
