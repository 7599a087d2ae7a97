package com.valrinor.ui.setup.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.sync.ServerSyncUseCase
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase
import com.valrinor.ui.setup.loading.enums.ProgressStep
import com.valrinor.ui.setup.loading.models.LoadingProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoadingViewModel @Inject constructor(
    private val syncLayersUseCase: SyncLayersUseCase,
    private val serverSyncUseCase: ServerSyncUseCase
) : MessageViewModel() {

    /**
     * The `liveData` builder starts when it first gets an active observer. It reports 10 percent
     * for layers, waits for the layer sync to finish, and then hands progress over to
     * `ServerSyncUseCase`.
     */
    private val progressLiveData: LiveData<LoadingProgress> = liveData {

        /**
         * Begin the layer syncing processus
         */
        emit(LoadingProgress(10, ProgressStep.CONTENT_LAYERS))
        syncLayersUseCase.sync()

        /**
         * Sync other entities
         */
        emitSource(serverSyncUseCase.progressLiveData)
        serverSyncUseCase.sync()
    }

    val loadingProgressLiveData: LiveData<LoadingProgress>
        get() = progressLiveData
}
