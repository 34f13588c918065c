/*
 * Adapts an activity to the () -> ViewModelProvider.Factory function type for viewModels(); each
 * invoke() reads the activity's default factory anew.
 */
package com.jalriria.jt.seaweed.kpi.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * AllKpiActivity() 委托类
 * viewModels() 默认的 ViewModelProvider.Factory 提供者
 */
class AllKpiActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
