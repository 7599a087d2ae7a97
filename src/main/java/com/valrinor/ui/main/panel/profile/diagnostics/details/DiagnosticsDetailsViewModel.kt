/*
 * Shows the fetch use case's not-synced reconciliation entities as LiveData, and removes single
 * entries through the remove use case.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiagnosticsDetailsViewModel @Inject constructor(
    fetchAllReconcileEntitiesUseCase: FetchAllReconcileEntitiesUseCase,
    private val reconciledEntitiesUseCase: com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase,
) : ViewModel() {

    /**
     * The LiveData is taken once at construction, so each fragment view that is rebuilt observes
     * the same source.
     */
    private val allNotSyncedLiveData: LiveData<List<ReconciliationEntity>> =
        fetchAllReconcileEntitiesUseCase.allNotSyncedLiveData

    fun getNotSyncedItemsLiveData(): LiveData<List<ReconciliationEntity>> = allNotSyncedLiveData

    /**
     * The use case's remove call runs inside the launch helper, and no result is handed back to
     * the fragment.
     */
    fun deleteReconcileItem(reconciliationEntity: ReconciliationEntity) = launch {
        reconciledEntitiesUseCase.remove(reconciliationEntity)
    }
}
