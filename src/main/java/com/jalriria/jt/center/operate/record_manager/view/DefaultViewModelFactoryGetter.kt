/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity on each call.
 */
package com.jalriria.jt.center.operate.record_manager.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

private class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
