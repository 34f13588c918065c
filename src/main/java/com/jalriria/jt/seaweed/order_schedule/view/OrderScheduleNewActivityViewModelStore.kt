/*
 * Returns the wrapped activity's ViewModelStore on each call, fitting any parameter typed as a
 * function producing a store.
 */
package com.jalriria.jt.seaweed.order_schedule.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderScheduleNewActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
