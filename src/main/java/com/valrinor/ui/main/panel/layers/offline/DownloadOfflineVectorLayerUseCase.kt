/*
 * Downloads a vector tile layer for offline use and keeps the layer's stored download state up to
 * date. Each attempt marks the entity DOWNLOADING and loads an ExportVectorTilesTask for its
 * vector URL. It then builds default export parameters for the entity's download area and runs an
 * export job that writes to the entity's path, publishing progress as it goes. The ArcGIS callback
 * chain is wrapped in suspendCoroutine, so the method suspends until the job ends. Success marks
 * the entity SAVED, and the retry's onFailure handler marks it FAILED.
 */
package com.valrinor.ui.main.panel.layers.offline

import android.util.Log
import com.esri.arcgisruntime.concurrent.Job
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesTask
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.toLayerEnvelope
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.log
import com.valrinor.etc.retry
import com.valrinor.ui.main.home.usecases.offlinelayers.UpdateOfflineLayerUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressPublisher
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DownloadOfflineVectorLayerUseCase @Inject constructor(
    private val updateOfflineLayerUseCase: UpdateOfflineLayerUseCase,
    private val layerDownloadProgressPublisher: LayerDownloadProgressPublisher,
    private val authRepository: AuthRepository,
) {
    suspend fun downloadOfflineLayer(offlineLayerEntity: OfflineLayerEntity) {
        // The whole block below is the retried unit, so every attempt sets DOWNLOADING again and
        // builds a fresh task rather than reusing a half-loaded one.
        retry(
            maxRetries = 5,
            initialDelay = 1000,
            onFailure = {
                offlineLayerEntity.downloadState = DownloadState.FAILED
                updateOfflineLayerUseCase.updateDownloadState(offlineLayerEntity)
            }
        ) {
            // The state is saved before any network work begins, so observers see DOWNLOADING
            // while the task loads.
            offlineLayerEntity.downloadState = DownloadState.DOWNLOADING
            updateOfflineLayerUseCase.updateDownloadState(offlineLayerEntity)

            log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "Starting preparing for download layer job")

            val exportVectorTilesTask = ExportVectorTilesTask(offlineLayerEntity.vectorUrl).apply {
                // The task's requests use the auth repository's request configuration.
                requestConfiguration = authRepository.getRequestConfiguration()
            }
            val path = offlineLayerEntity.path
            // Each branch below resumes the continuation exactly once: the job succeeds, the job
            // fails, parameter creation or job creation throws, or the task fails to load. A
            // second resume would throw IllegalStateException.
            suspendCoroutine<OfflineLayerEntity> { continuation ->
                exportVectorTilesTask.addDoneLoadingListener {
                    if (exportVectorTilesTask.loadStatus == LoadStatus.LOADED) {
                        log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "hasStyleResources ${exportVectorTilesTask.hasStyleResources()}")
                        val boundingBox = offlineLayerEntity.downloadArea.toLayerEnvelope()
                        // The area of interest is the entity's stored download area, converted to
                        // an envelope.
                        val defaultExportVectorTileParametersFuture = exportVectorTilesTask.createDefaultExportVectorTilesParametersAsync(boundingBox, 0.0)
                        defaultExportVectorTileParametersFuture.addDoneListener {
                            try {
                                log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "Starting downloading of the layer tile")
                                // get() rethrows any failure of the parameters future, and the
                                // catch below turns it into a failed attempt.
                                val parameters = defaultExportVectorTileParametersFuture.get()
                                val exportVectorTilesJob = exportVectorTilesTask.exportVectorTiles(parameters, path)

                                // Progress is sent under the entity id, so listeners can match
                                // updates to the layer being downloaded.
                                exportVectorTilesJob.addProgressChangedListener {
                                    val progress = exportVectorTilesJob.progress
                                    layerDownloadProgressPublisher.publishLayerDownloadProgress(offlineLayerEntity.id, progress)
                                    log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "progress ${offlineLayerEntity.id} $progress")
                                }
                                exportVectorTilesJob.addJobDoneListener {
                                    if (exportVectorTilesJob.status == Job.Status.SUCCEEDED) {
                                        log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "exportVectorTilesJob Job.Status.SUCCEEDED")
                                        continuation.resume(offlineLayerEntity)
                                    }
                                    else {
                                        log(Log.ERROR, OFFLINE_LAYERS_LOGS_TAG, exportVectorTilesJob.error.additionalMessage)
                                        log(Log.ERROR, OFFLINE_LAYERS_LOGS_TAG, exportVectorTilesJob.error)
                                        continuation.resumeWithException(exportVectorTilesJob.error)
                                    }
                                }
                                log(Log.DEBUG, OFFLINE_LAYERS_LOGS_TAG, "Job starts to download")
                                // Both listeners are registered before start(), so no progress or
                                // completion event is missed.
                                exportVectorTilesJob.start()
                            } catch (e: Throwable) {
                                log(Log.ERROR, OFFLINE_LAYERS_LOGS_TAG, e)
                                continuation.resumeWithException(e)
                            }
                        }
                    } else {
                        log(Log.ERROR, OFFLINE_LAYERS_LOGS_TAG, exportVectorTilesTask.loadError)
                        log(Log.ERROR, OFFLINE_LAYERS_LOGS_TAG, exportVectorTilesTask.loadError.additionalMessage)
                        continuation.resumeWithException(exportVectorTilesTask.loadError)
                    }
                }
                // The done-loading listener is added before loadAsync(), so the load result is
                // always delivered to the code above.
                exportVectorTilesTask.loadAsync()
            }.also {
                it.downloadState = DownloadState.SAVED
                updateOfflineLayerUseCase.updateDownloadState(it)
            }
        }
    }
}
