/*
 * Exposes the activity's default view model factory as a no-argument function, reading it from the
 * activity on each invoke rather than at construction.
 */
package com.jalriria.jt.center.customer_effect.view.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class DefaultViewModelFactoryProvider(private val viewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }

}
