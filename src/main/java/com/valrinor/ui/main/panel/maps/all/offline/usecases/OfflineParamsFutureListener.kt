/*
 * Completes the default offline map parameters once ArcGIS has created them. The listener applies
 * the scale range covered by the requested levels, includes the basemap and continues past errors.
 * It then resumes the suspended `GetOfflineParamsUseCase` call, or resumes it with the exception
 * on any failure. The log line records the chosen scales by name and value.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.util.Log
import com.esri.arcgisruntime.ArcGISRuntimeException
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters
import com.valrinor.etc.log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OfflineParamsFutureListener(
    private val future: ListenableFuture<GenerateOfflineMapParameters>,
    private val levelIDs: List<Int>,
    private val continuation: Continuation<GenerateOfflineMapParameters>
) : Runnable {
    override fun run() {
        try {
            val result = future.get()
            // Only the extremes of the requested list matter. For example, `[12, 15, 14]` gives
            // max level 15 and min level 12. An empty list passes null to `getScaleByLevel`.
            val maxLevel = levelIDs.maxOrNull()
            val maxScaleLevel = ScaleLevel.Companion.getScaleByLevel(maxLevel)
            val minLevel = levelIDs.minOrNull()
            val minScaleLevel = ScaleLevel.Companion.getScaleByLevel(minLevel)
            result.apply {
                // The highest level sets `maxScale`, and the lowest level sets `minScale`.
                this.maxScale = maxScaleLevel.scale
                this.minScale = minScaleLevel.scale
                this.isIncludeBasemap = true
                this.isContinueOnErrors = true
            }
            log(Log.DEBUG, OFFLINE_TAG, "minScale: ${minScaleLevel.name}(${minScaleLevel.scale}) maxScale: ${maxScaleLevel.name}(${maxScaleLevel.scale})")
            continuation.resume(result)
        } catch (ex: Throwable) {
            log(Log.ERROR, OFFLINE_TAG, ex)
            if (ex is ArcGISRuntimeException) {
                // ArcGIS runtime errors can carry extra detail beyond their main message, so that
                // detail is logged separately.
                log(Log.ERROR, OFFLINE_TAG, ex.additionalMessage)
            }
            continuation.resumeWithException(ex)
        }
    }
}
