/*
 * Adapts an activity to the () -> ViewModelStore function type for viewModels(); invoke() returns
 * that activity's viewModelStore when called.
 */
package com.jalriria.jt.seaweed.kpi.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * AllKpiActivity() 委托类
 * viewModels() 默认的 ViewModelStore 提供者
 */
class AllKpiActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
