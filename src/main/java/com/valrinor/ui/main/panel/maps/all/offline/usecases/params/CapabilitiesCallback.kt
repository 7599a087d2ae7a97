package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import android.annotation.SuppressLint
import android.util.Log

import com.esri.arcgisruntime.ArcGISRuntimeException
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities
import com.valrinor.etc.log
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OFFLINE_TAG

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Done listener for the capabilities future. Every path resumes the continuation exactly once,
 * because a second resume would throw.
 */
class CapabilitiesCallback(
    val capabilitiesAsync: ListenableFuture<OfflineMapCapabilities>,
    val continuation: Continuation<OfflineMapCapabilities>,
    val parameters: GenerateOfflineMapParameters
): Runnable{

    @SuppressLint("LogNotTimber")
    override fun run() {
        try {
            // The listener runs only after the future is done, so get() returns at once. A failed
            // future throws here and is handled by the catch below.
            val offlineMapCapabilities: OfflineMapCapabilities = capabilitiesAsync.get()
            // hasErrors() only says that something failed. The loops report the error of the first
            // unsupported layer, then the first unsupported table. If neither loop finds one, a
            // generic exception naming the item title is raised instead.
            if (offlineMapCapabilities.hasErrors()) {
                // iterate over the layer capabilities to check if all layers support offline use
                for ((_, value) in offlineMapCapabilities.layerCapabilities) {
                    if (!value.isSupportsOffline) {
                        // there is an error getting offline capabilities, log the error and cancel the process
                        log(Log.ERROR, OFFLINE_TAG, value.error)
                        log(Log.ERROR, OFFLINE_TAG, value.error.additionalMessage)
                        continuation.resumeWithException(value.error)
                        // Returning here keeps the later resume calls from running a second time.
                        return
                    }
                }
                // iterate over the table capabilities to check if all tables support offline use
                for ((_, value) in offlineMapCapabilities.tableCapabilities) {
                    if (!value.isSupportsOffline) {
                        // there is an error getting offline capabilities, log the error and cancel the process
                        log(Log.ERROR, OFFLINE_TAG, value.error)
                        log(Log.ERROR, OFFLINE_TAG, value.error.additionalMessage)
                        continuation.resumeWithException(value.error)
                        return
                    }
                }
                // the map cannot be taken offline, cancel the process
                continuation.resumeWithException(Exception("${parameters.itemInfo.title} cannot be taken offline"))
            } else {
                log(Log.DEBUG, OFFLINE_TAG, "All layers and tables can be taken offline")
                continuation.resume(offlineMapCapabilities)
            }
        } catch (e: Throwable) {
            log(Log.ERROR, OFFLINE_TAG, e)
            if (e is ArcGISRuntimeException) log(Log.ERROR, OFFLINE_TAG, e.additionalMessage)
            // Any failure above ends in this resume, so the coroutine is not left suspended.
            continuation.resumeWithException(e)
        }
    }

}
