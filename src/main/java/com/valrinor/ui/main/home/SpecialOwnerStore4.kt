/*
 * Each call invokes the owner producer again and returns the ViewModelStore of the owner it
 * yields.
 */
package com.valrinor.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialOwnerStore4(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
