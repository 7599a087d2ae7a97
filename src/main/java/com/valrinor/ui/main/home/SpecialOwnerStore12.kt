/*
 * Every invocation asks the owner producer for an owner and returns that owner's ViewModelStore.
 */
package com.valrinor.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialOwnerStore12(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
