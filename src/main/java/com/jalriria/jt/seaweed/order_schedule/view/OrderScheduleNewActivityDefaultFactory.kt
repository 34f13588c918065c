/*
 * Hands back the given activity's default ViewModel factory on each call, usable wherever a
 * function producing a factory is expected.
 */
package com.jalriria.jt.seaweed.order_schedule.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderScheduleNewActivityDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
