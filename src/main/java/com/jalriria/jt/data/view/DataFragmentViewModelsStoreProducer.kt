/*
 * Looks up the ViewModelStore lazily from the producer's result. It throws ClassCastException
 * unless that result is a ViewModelStoreOwner.
 */
package com.jalriria.jt.data.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DataFragmentViewModelsStoreProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
