/*
 * Gives out the activity's default ViewModel factory as a no-argument function. Each invoke reads
 * it from the wrapped activity at that moment.
 */
package com.jalriria.jt.seaweed.stagnate_order.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Default [ViewModelProvider.Factory] for this [ComponentActivity]. */
class StagnateOrderDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
