/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels created through it live as
 * long as that activity.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CustomerProfitAnalysisStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
