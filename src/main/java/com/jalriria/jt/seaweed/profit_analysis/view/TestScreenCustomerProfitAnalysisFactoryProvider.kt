/*
 * Same as CustomerProfitAnalysisFactoryProvider: each invocation returns the given activity's
 * default ViewModel factory, shaped as a no-argument function.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TestScreenCustomerProfitAnalysisFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
