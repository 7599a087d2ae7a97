/*
 * Runs server sync in a background coroutine and reports RUNNING or STOPPED to a shared listener.
 * The reconcile count chooses between two sync pipelines. Both pipelines sync layers first and end
 * with the server sync. The full pipeline also saves unsynced data as reconcile items and sends
 * them to the backend between those steps. Starting again cancels any active tracked job.
 */
package com.valrinor.ui.main.home

import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncState
import com.valrinor.ui.main.sync.ServerSyncUseCase
import com.valrinor.ui.main.sync.reconciliation.ReconcileBackendRepository
import com.valrinor.ui.main.sync.reconciliation.usecases.SaveDataWithoutServerIdAsReconcileUseCase
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ServerSyncViewModel @Inject constructor(
    private val syncLayersUseCase: SyncLayersUseCase,
    private val serverSyncUseCase: ServerSyncUseCase,
    private val saveDataWithoutServerIdAsReconcileUseCase: SaveDataWithoutServerIdAsReconcileUseCase,
    private val reconcileBackendRepository: ReconcileBackendRepository,
    private val syncRunningListener: SyncRunningListener,
) : MessageViewModel() {

    /**
     * Holds the most recently launched sync so a new start can cancel it. It is null before the
     * first start.
     */
    var job: Job? = null

    suspend fun runFullSync() {
        syncLayersUseCase.sync()
        // Data without a server id is stored as reconcile items here so the next step can send it.
        saveDataWithoutServerIdAsReconcileUseCase.saveNotSyncedDataToReconcile()
        reconcileBackendRepository.sync(messageMutableLiveData)
        serverSyncUseCase.sync()
    }

    suspend fun runSyncWithoutReconcile() {
        syncLayersUseCase.sync()
        serverSyncUseCase.sync()
    }

    /**
     * reconcileItemsAmount above zero runs the full sync with reconcile. Zero or below skips reconcile.
     */
    fun startSyncAndReconcileProcess(reconcileItemsAmount: Int) {
        if (job?.isActive == true) {
            syncRunningListener.setState(SyncState.STOPPED)
            job?.cancel()
            job = null
        }

        job = GlobalScope.launch {
            syncRunningListener.setState(SyncState.RUNNING)
            when {
                reconcileItemsAmount > 0 -> {
                    runFullSync()
                }
                else -> {
                    runSyncWithoutReconcile()
                }
            }
            // This is reached only when both steps finish without throwing. If the job is
            // cancelled, STOPPED comes only from a later restart.
            syncRunningListener.setState(SyncState.STOPPED)
        }
    }
}
