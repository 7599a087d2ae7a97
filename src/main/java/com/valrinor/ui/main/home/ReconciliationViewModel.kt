/*
 * Exposes the count of items awaiting reconciliation as a plain Int by asking the reconcile-items
 * use case.
 */
package com.valrinor.ui.main.home

import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.sync.reconciliation.usecases.ReconcileItemsAmountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ReconciliationViewModel @Inject constructor(
    private val reconcileItemsAmountUseCase: ReconcileItemsAmountUseCase
): MessageViewModel(){

    fun getReconcileItemsAmount(): Int{
        // runBlocking blocks the calling thread until the suspending count returns.
        return runBlocking {
            reconcileItemsAmountUseCase.getReconcileItemsAmount()
        }
    }
}
