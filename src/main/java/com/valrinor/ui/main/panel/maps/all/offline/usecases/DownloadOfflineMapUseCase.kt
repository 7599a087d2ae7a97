/*
 * Downloads an ArcGIS offline map for one stored map entity and one base map style, saving the
 * download state as it goes. downloadOfflineMap runs each attempt inside retry: it stores
 * DOWNLOADING, empties the target directory, builds the parameters, creates a
 * GenerateOfflineMapJob, forwards its progress, and waits on runOfflineMapJob. runOfflineMapJob
 * turns the job's done listener into a suspension and throws on a failed job, on layer or table
 * errors that are not tolerated, or on output of 200 KiB or less; otherwise it marks the entity
 * SAVED. logDownloadError attaches entity, style, portal and config details to the crash report.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.util.Log
import com.esri.arcgisruntime.ArcGISRuntimeException
import com.esri.arcgisruntime.concurrent.Job
import com.esri.arcgisruntime.portal.PortalItem
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapResult
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.toEnvelope
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.log
import com.valrinor.etc.retry
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Every detail level gets this same size range.
 */
const val OFFLINE_MAP_SIZE = "200 - 500 MB"
const val OFFLINE_TAG = "Offline"

/**
 * Only the time range depends on the level, for example MED_DETAILS gives "200 - 500 MB" and "2-5
 * minutes".
 */
fun DetailsLevel.roughEstimateMapSize(): DownloadEstimate = when (this) {
    DetailsLevel.LOW_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "1-3 minutes")
    DetailsLevel.MED_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "2-5 minutes")
    DetailsLevel.HIGH_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "3-10 minutes")
}

class DownloadOfflineMapUseCase @Inject constructor(
    private val configDataProvider: ConfigDataProvider,
    private val updateOfflineMapUseCase: UpdateOfflineMapUseCase,
    private val generateDownloadParamsUseCase: GenerateDownloadParamsUseCase,
    private val removeFilesUseCase: RemoveFilesUseCase,
    private val mapDownloadProgressPublisher: MapDownloadProgressPublisher,
    private val offlineMapDirectoryProvider: OfflineMapDirectoryProvider,
    private val dirSizeUseCase: DirSizeUseCase,
    private val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * Suspends until the job finishes and returns the same entity marked SAVED, or throws. The
     * done listener is added before start() so that completion cannot be missed.
     */
    suspend fun runOfflineMapJob(
        generateOfflineMapJob: GenerateOfflineMapJob,
        offlineMapPath: String,
        offlineMapEntity: OfflineMapEntity,
        baseMapStyle: BaseMapStyle,
        portalItem: PortalItem,
        isContinueOnErrors: Boolean
    ): OfflineMapEntity {
        return suspendCoroutine { continuation ->

            generateOfflineMapJob.addJobDoneListener {
                // Any status other than SUCCEEDED resumes with the job's own error.
                if(generateOfflineMapJob.status == Job.Status.SUCCEEDED) {
                    val result: GenerateOfflineMapResult = generateOfflineMapJob.result

                    // the continuation may only be resumed once, even when several errors are reported
                    var resumed = false

                    // Every error is logged and reported. When errors are not tolerated, only the
                    // first one resumes the continuation with an exception.
                    if (result.hasErrors()) {
                        result.layerErrors.map { it.value }.forEach {
                            logDownloadError(
                                it,
                                offlineMapEntity,
                                baseMapStyle,
                                portalItem
                            )
                            log(Log.ERROR, OFFLINE_TAG, it.additionalMessage)
                            if (!isContinueOnErrors && !resumed) {
                                resumed = true
                                continuation.resumeWithException(it)
                            }
                        }

                        // Table errors share the resumed flag, so if a layer error has already
                        // resumed the continuation, table errors are only logged.
                        result.tableErrors.map { it.value }.forEach {
                            logDownloadError(
                                it,
                                offlineMapEntity,
                                baseMapStyle,
                                portalItem
                            )
                            log(Log.ERROR, OFFLINE_TAG, it.additionalMessage)
                            if (!isContinueOnErrors && !resumed) {
                                resumed = true
                                continuation.resumeWithException(it)
                            }
                        }

                    }
                    // Reached with a clean result, or when errors are tolerated. In the other case
                    // the continuation was already resumed above.
                    if (!result.hasErrors() || isContinueOnErrors) {
                        try {
                            log(Log.DEBUG, OFFLINE_TAG, "path: $offlineMapPath")

                            // Measures the whole output tree, including subfolders.
                            val dirSize = dirSizeUseCase.getDirSize(offlineMapPath)
                            val formattedDirSize = dirSizeUseCase.getFormattedDirSize(dirSize)
                            log(Log.DEBUG, OFFLINE_TAG, "size: $formattedDirSize")
                            // The threshold is 200 * 1024 = 204800 bytes. A 204800-byte result
                            // fails, and 204801 bytes passes.
                            if(dirSize > 200 * 1024) {
                                offlineMapEntity.setDownloadState(
                                    DownloadState.SAVED,
                                    baseMapStyle
                                )
                                log(
                                    Log.DEBUG,
                                    OFFLINE_TAG,
                                    "setDownloadState DownloadState.SAVED ${baseMapStyle.name}"
                                )
                                continuation.resume(offlineMapEntity)
                            } else {
                                // FAILED is set only on the in-memory entity here, and the
                                // exception goes on to the caller, which in downloadOfflineMap is
                                // the retry block.
                                offlineMapEntity.setDownloadState(
                                    DownloadState.FAILED,
                                    baseMapStyle
                                )
                                continuation.resumeWithException(Exception("Downloaded map size suspiciously small ($formattedDirSize)"))
                            }
                        } catch (e: Throwable) {
                            log(Log.ERROR, e)
                            continuation.resumeWithException(e)
                        }
                    }
                } else {
                    log(Log.ERROR, OFFLINE_TAG, generateOfflineMapJob.error)
                    log(Log.ERROR, OFFLINE_TAG, generateOfflineMapJob.error.additionalMessage)
                    continuation.resumeWithException(generateOfflineMapJob.error)
                }
            }
            // Starts the job only after the listener is attached.
            generateOfflineMapJob.start()
        }
    }

    /**
     * Logs everything needed to diagnose a failed download. All the custom keys are set before
     * recordException is called.
     */
    fun logDownloadError(throwable: Throwable,
                         offlineMapEntity: OfflineMapEntity,
                         baseMapStyle: BaseMapStyle,
                         portalItem: PortalItem) {

        crashlyticsLogger.setCustomKey("offlineMapEntity.serverId", offlineMapEntity.serverId)
        crashlyticsLogger.setCustomKey("offlineMapEntity.downloadArea", offlineMapEntity.downloadArea.toString())
        crashlyticsLogger.setCustomKey("offlineMapEntity.levelIDs", offlineMapEntity.levelIDs.toString())
        crashlyticsLogger.setCustomKey("offlineMapEntity.size", offlineMapEntity.size)
        crashlyticsLogger.setCustomKey("baseMapStyle", baseMapStyle.name)
        crashlyticsLogger.setCustomKey("portalItem.portal.uri", portalItem.portal.uri)
        crashlyticsLogger.setCustomKey("emote.config.data", configDataProvider.configData.toString())

        // Only ArcGISRuntimeException carries an additional message.
        if(throwable is ArcGISRuntimeException) {
            crashlyticsLogger.setCustomKey("additional message", throwable.additionalMessage)
            log(Log.ERROR, OFFLINE_TAG, throwable.additionalMessage)
        }

        crashlyticsLogger.setCustomKey("emote.config.data", configDataProvider.configData.toString())
        log(Log.ERROR, OFFLINE_TAG, "offlineMapEntity.serverId = ${offlineMapEntity.serverId}")
        log(Log.ERROR, OFFLINE_TAG, "offlineMapEntity.downloadArea = ${offlineMapEntity.downloadArea}")
        log(Log.ERROR, OFFLINE_TAG, "offlineMapEntity.levelIDs = ${offlineMapEntity.levelIDs}")
        log(Log.ERROR, OFFLINE_TAG, "offlineMapEntity.size = ${offlineMapEntity.size}")
        log(Log.ERROR, OFFLINE_TAG, "baseMapStyle = ${baseMapStyle.name}")
        log(Log.ERROR, OFFLINE_TAG, "portalItem.portal.uri = ${portalItem.portal.uri}")
        log(Log.ERROR, OFFLINE_TAG, "remote.config.data = ${configDataProvider.configData}")
        crashlyticsLogger.recordException(throwable)
        // The additional message is written to the crash log only when it is non-null.
        if(throwable is ArcGISRuntimeException) {
            if(throwable.additionalMessage != null) {
                crashlyticsLogger.log(throwable.additionalMessage)
            }
        }
    }

    /**
     * The portal item is resolved once, outside retry, so every attempt uses the same one.
     */
    suspend fun downloadOfflineMap(entity: OfflineMapEntity, style: BaseMapStyle) {
        val portalItem = configDataProvider.getOfflineMapPortalItem(style)

        // Runs with retries = 5 and maxDelay = 30000. onRetryError logs each failed attempt, and
        // onLastError marks the entity FAILED, stores that state and logs the error.
        retry(
            retries = 5,
            maxDelay = 1000 * 30,
            onRetryError = { logDownloadError(it, entity, style, portalItem) },
            onLastError = {
                entity.setDownloadState(DownloadState.FAILED, style)
                updateOfflineMapUseCase.updateDownloadState(entity, style)
                logDownloadError(it, entity, style, portalItem)
            }
        ) {
            // Each attempt first stores DOWNLOADING, including attempts that follow a failure.
            entity.setDownloadState(DownloadState.DOWNLOADING, style)
            updateOfflineMapUseCase.updateDownloadState(entity, style)


            val offlineMapPath = offlineMapDirectoryProvider.getPath(style, entity.serverId)
            // Clears the target directory so that leftovers from an earlier attempt do not count
            // toward the size check in runOfflineMapJob.
            removeFilesUseCase.clearDirectory(offlineMapPath, true)

            val offlineMapTask = OfflineMapTask(portalItem)

            val envelope = entity.downloadArea.toEnvelope()

            val levels = entity.levelIDs

            val parameters = generateDownloadParamsUseCase.getParams(envelope, levels, style)

            val job: GenerateOfflineMapJob = offlineMapTask.generateOfflineMap(
                parameters.offlineMapParameters, offlineMapPath, parameters.parameterOverrides
            )

            log(Log.DEBUG, OFFLINE_TAG, "Starting download map job")
            // Publishes progress keyed by entity id and style.
            job.addProgressChangedListener {
                mapDownloadProgressPublisher.publishMapDownloadProgress(
                    entity.id, job.progress, style
                )
                log(Log.DEBUG, OFFLINE_TAG, "Progress: ${job.progress}")
            }

            // Read from the same parameters the job uses, so runOfflineMapJob handles errors the
            // way the job was configured.
            val isContinueOnErrors = parameters.offlineMapParameters.isContinueOnErrors

            // On success the returned entity is already marked SAVED. A thrown exception ends the
            // attempt and reaches retry.
            val offlineMapEntity = runOfflineMapJob(job, offlineMapPath, entity, style, portalItem, isContinueOnErrors)

            // Stores the final state first, then the files size.
            updateOfflineMapUseCase.updateDownloadState(offlineMapEntity, style)
            updateOfflineMapUseCase.updateFilesSize(offlineMapEntity)
        }
    }

}
