/*
 * Adjusts the per-layer overrides that ArcGIS generated so each tile cache export downloads only
 * the requested levels, at a fixed compression quality. It then resumes the suspended
 * `GetOverrideOfflineParamsUseCase` call, or resumes it with the exception after logging on
 * failure.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.util.Log
import com.esri.arcgisruntime.ArcGISRuntimeException
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides
import com.valrinor.etc.log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OverridesFutureListener(
        private val future: ListenableFuture<GenerateOfflineMapParameterOverrides>,
        private val levelIDs: List<Int>,
        private val continuation: Continuation<GenerateOfflineMapParameterOverrides>
) : Runnable {
    override fun run() {
        try {
            val overrides = future.get()
            // Every export tile cache entry in the map receives the same level list and quality.
            // Entries of other override kinds are left untouched.
            overrides.exportTileCacheParameters.forEach {
                it.value.apply {
                    // Clearing before adding replaces the defaults rather than merging with them.
                    // For example, defaults 0 to 20 with a request of `[12, 13]` leave only 12 and
                    // 13, and an empty request leaves no levels.
                    this.levelIDs.clear()
                    this.levelIDs.addAll(this@OverridesFutureListener.levelIDs)
                    this.compressionQuality = 75f
                }
            }
            continuation.resume(overrides)
        } catch (ex: Throwable) {
            log(Log.ERROR, OFFLINE_TAG, ex)
            if (ex is ArcGISRuntimeException) {
                log(Log.ERROR, OFFLINE_TAG, ex.additionalMessage)
            }
            continuation.resumeWithException(ex)
        }
    }
}
