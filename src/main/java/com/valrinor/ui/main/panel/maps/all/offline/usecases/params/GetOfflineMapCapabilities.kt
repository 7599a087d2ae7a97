/*
 * Turns the offline map task's asynchronous capabilities request into a suspending call. The
 * coroutine waits until the future finishes, then CapabilitiesCallback resumes it with the
 * capabilities or with an exception.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask

import javax.inject.Inject

import kotlin.coroutines.suspendCoroutine

class GetOfflineMapCapabilities @Inject constructor() {

    suspend fun getCapabilities(
        offlineMapTask: OfflineMapTask,
        offlineMapParameters: GenerateOfflineMapParameters
    ): OfflineMapCapabilities {
        return suspendCoroutine { cont ->
            offlineMapTask.getOfflineMapCapabilitiesAsync(offlineMapParameters).apply {
                // Passes this same future to the listener so it can read the finished result.
                addDoneListener(CapabilitiesCallback(this, cont, offlineMapParameters))
            }
        }
    }
}
