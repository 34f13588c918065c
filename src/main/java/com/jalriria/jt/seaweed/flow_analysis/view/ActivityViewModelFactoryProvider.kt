/*
 * Hands out the activity's default ViewModel factory through a no-argument function, reading it
 * from the activity each time it is invoked.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
