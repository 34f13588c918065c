/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * each time it is invoked.
 */
package com.jalriria.jt.center.operate.record_manager.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

private class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
