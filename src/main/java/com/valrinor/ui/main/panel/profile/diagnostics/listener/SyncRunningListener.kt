package com.valrinor.ui.main.panel.profile.diagnostics.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncRunningListener @Inject constructor() {

    private val mutableState = MutableLiveData<SyncState>()

    /**
     * Represents a [LiveData] for the [SyncState].
     * This is what should be observed to get updates about [SyncState] changes.
     */
    var syncStateLiveData: LiveData<SyncState> = mutableState
    /**
     * Set the sync state.
     * This posts the new value to the backing live data.
     */
    fun setState(state: SyncState) {
        // postValue may be called off the main thread; if several states are posted before
        // dispatch, observers receive only the last.
        mutableState.postValue(state)
    }
}
