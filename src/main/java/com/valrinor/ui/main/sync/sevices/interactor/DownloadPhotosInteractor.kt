/*
 * Runs the photo download use case in a background coroutine and keeps its job under a fixed key
 * so it can be cancelled. A finished or failed download ends in onDownloadEnds, which the service
 * sets.
 */
package com.valrinor.ui.main.sync.sevices.interactor

import android.util.Log
import com.valrinor.etc.log
import com.valrinor.ui.main.sync.usecases.DownloadPhotosUseCase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DownloadPhotosInteractor @Inject constructor(
    val useCase: DownloadPhotosUseCase
) : CoroutineScope {

    /**
     * The only handle cancelDownload has on running downloads, since launched coroutines share no
     * parent.
     */
    private val jobs = ConcurrentHashMap<String, Job>()

    var onDownloadEnds: () -> Unit = {}

    /**
     * A getter, so each access builds a fresh SupervisorJob; uncaught errors are logged.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            log(Log.ERROR, throwable)
        }

    fun cancelDownload() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }

    fun downloadAllImages() {
        // A second call replaces the stored job, so cancelDownload reaches only the newest.
        jobs["image background"] = launch {
            try {
                useCase.downloadAllImages()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(Log.ERROR, e)
            }
            onDownloadEnds()
        }
    }
}
