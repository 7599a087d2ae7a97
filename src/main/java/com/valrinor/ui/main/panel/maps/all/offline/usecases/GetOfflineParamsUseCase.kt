/*
 * Turns the ArcGIS callback for creating default offline map parameters into a suspend call.
 * `OfflineParamsFutureListener` finishes the work: it applies the scale range of the requested
 * levels and then resumes the caller with the result or the failure.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class GetOfflineParamsUseCase @Inject constructor() {
    suspend fun getOfflineParams(offlineMapTask: OfflineMapTask, downloadArea: Geometry, levelIDs: List<Int>): GenerateOfflineMapParameters =
        suspendCoroutine { continuation ->
            val future = offlineMapTask.createDefaultGenerateOfflineMapParametersAsync(downloadArea)
            // The listener owns the continuation, and its `run` resumes it exactly once, on either
            // success or failure. `suspendCoroutine` is not cancellable, so this call waits until
            // that happens.
            val listener = OfflineParamsFutureListener(future, levelIDs, continuation)
            future.addDoneListener(listener)
        }
}
