/*
 * Hands out the activity's default ViewModel factory each time it is invoked, as a
 * factory-producer function.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
