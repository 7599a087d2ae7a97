/*
 * Runs offline downloads of base map styles and vector layers as coroutines on the default
 * dispatcher. Each running download is tracked in a concurrent map, keyed per download.
 * downloadMap looks up a map and starts a download for each of its SAT and TOPO styles that is not
 * yet saved. downloadLayer does the same for one layer. Each finished download removes its entry
 * and calls finishIfIdle, which cancels the scope and invokes onDownloadEnds once both maps are
 * empty.
 */
package com.valrinor.service.interactor

import android.util.Log
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.log
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase
import com.valrinor.ui.main.panel.layers.offline.DownloadOfflineVectorLayerUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OFFLINE_TAG
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DownloadOfflineMapsInteractor @Inject constructor(
    private val downloadOfflineMapUseCase: DownloadOfflineMapUseCase,
    private val fetchOfflineMapByIdUseCase: FetchOfflineMapByIdUseCase,
    private val fetchOfflineLayerEntitiesUseCase: FetchOfflineLayerEntitiesUseCase,
    private val downloadOfflineVectorLayerUseCase: DownloadOfflineVectorLayerUseCase
) : CoroutineScope {

    /**
     * This is built on every read, so each launch gets a new SupervisorJob, and the handler below
     * logs any uncaught exception at error level.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default + object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler.Key
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log(Log.ERROR, exception)
            }
        }

    /**
     * Keyed by the map id followed by the style's string form, so one map can have a SAT and a
     * TOPO download at the same time; the value is the running download Job.
     */
    private val mapDownloads: MutableMap<String, Job> = ConcurrentHashMap()
    /**
     * Keyed by layer id; an entry means that layer's download is running.
     */
    private val layerDownloads: MutableMap<Int, Job> = ConcurrentHashMap()

    /**
     * Invoked by finishIfIdle each time it finds no map or layer download left.
     */
    var onDownloadEnds: () -> Unit = { }

    private fun finishIfIdle() {
        if (mapDownloads.isEmpty() && layerDownloads.isEmpty()) {
            cancel()
            onDownloadEnds()
        }
    }

    /**
     * Ends with finishIfIdle, so a map that is missing, or that has both styles saved, still ends
     * the session.
     */
    fun downloadMap(mapId: Int) = launch {
        val entity = fetchOfflineMapByIdUseCase.getById(mapId)
        if (entity != null) {
            if (entity.satDownloadState != DownloadState.SAVED) {
                startMapStyleDownload(mapId, BaseMapStyle.SAT)
            }
            if (entity.topoDownloadState != DownloadState.SAVED) {
                startMapStyleDownload(mapId, BaseMapStyle.TOPO)
            }
        }
        finishIfIdle()
    }

    /**
     * UNDISPATCHED runs this body at once up to its first suspension, so the key is already in
     * mapDownloads when downloadMap reaches its own idle check.
     */
    private fun startMapStyleDownload(mapId: Int, style: BaseMapStyle) = launch(start = CoroutineStart.UNDISPATCHED) {
        val key = "$mapId$style"
        mapDownloads.forEach { log(Log.DEBUG, OFFLINE_TAG, "currentDownloads: ${it.key} ${it.value.isActive}") }
        log(Log.DEBUG, OFFLINE_TAG, "mapDownloads contains $key: ${mapDownloads.containsKey(key)}")
        // putIfAbsent reserves the key atomically, using this coroutine's Job as a placeholder; a
        // non-null result means the same map and style is already downloading, so nothing new
        // starts.
        if (mapDownloads.putIfAbsent(key, coroutineContext[Job]!!) != null) {
            log(Log.DEBUG, OFFLINE_TAG, "already contains download: $key")
        } else {
            val map = fetchOfflineMapByIdUseCase.getById(mapId)
            if (map != null) {
                log(Log.DEBUG, OFFLINE_TAG, "download was added: $key")
                // The entry stays until downloadOfflineMap returns or fails, then is removed before
                // the idle check.
                mapDownloads.replace(key, launch {
                    try {
                        downloadOfflineMapUseCase.downloadOfflineMap(map, style)
                    } finally {
                        mapDownloads.remove(key)
                        finishIfIdle()
                    }
                })
            } else {
                // Drops the reservation when the map is no longer found.
                mapDownloads.remove(key)
            }
            finishIfIdle()
        }
    }

    fun downloadLayer(layerId: Int) = launch {
        val layer = fetchOfflineLayerEntitiesUseCase.getById(layerId)
        if (layer != null) {
            val id = layer.id
            // Skips a layer whose id is still in layerDownloads, since its download is already
            // running.
            if (!layerDownloads.containsKey(id)) {
                layerDownloads[id] = launch {
                    downloadOfflineVectorLayerUseCase.downloadOfflineLayer(layer)
                    // The entry is removed only after downloadOfflineLayer returns, and then the
                    // idle check runs.
                    layerDownloads.remove(id)
                    finishIfIdle()
                }
            }
        }
        finishIfIdle()
    }
}
