/*
 * Wraps the ArcGIS call that creates per-layer parameter overrides as a suspend function.
 * `OverridesFutureListener` restricts every export tile cache entry to the requested level ids
 * before the caller resumes. The input parameters should already carry the area and scale range,
 * as they do when built by `GetOfflineParamsUseCase`.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class GetOverrideOfflineParamsUseCase @Inject constructor() {

    suspend fun getOverridesParams(
            offlineMapTask: OfflineMapTask,
            offlineMapParameters: GenerateOfflineMapParameters,
            levelIDs: List<Int>
    ): GenerateOfflineMapParameterOverrides {
        // The caller stays suspended until the listener resumes it. A failure from the future is
        // rethrown here, and leaving the coroutine does not cancel the ArcGIS operation.
        return suspendCoroutine { continuation ->
            val future = offlineMapTask.createGenerateOfflineMapParameterOverridesAsync(offlineMapParameters)
            val listener = OverridesFutureListener(future, levelIDs, continuation)
            future.addDoneListener(listener)
        }
    }

}
