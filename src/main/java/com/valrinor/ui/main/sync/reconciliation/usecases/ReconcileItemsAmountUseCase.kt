/*
 * Reports how many reconcile entities are not yet synced by running the fetch inside the io
 * wrapper and returning only the size of the list.
 */
package com.valrinor.ui.main.sync.reconciliation.usecases

import com.valrinor.etc.io
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase

import javax.inject.Inject

class ReconcileItemsAmountUseCase @Inject constructor(
    val fetchAllReconcileEntitiesUseCase: FetchAllReconcileEntitiesUseCase
) {
    suspend fun getReconcileItemsAmount(): Int {
        return io {
            fetchAllReconcileEntitiesUseCase.getAllNotSynced().size
        }
    }
}
