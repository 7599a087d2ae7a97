/*
 * Downloads feature photos that have no local copy and records where each one is saved.
 * downloadAllImages fetches the entities with an empty local URL. For each one, saveImageFromUrl
 * loads the server image as a bitmap with Glide and writes it to the folder. The entity is updated
 * with the saved path and persisted.
 */
package com.valrinor.ui.main.sync.usecases

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.valrinor.etc.io
import com.valrinor.etc.log
import com.valrinor.etc.saveBitMapInValrinorFolder
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.yield

class DownloadPhotosUseCase @Inject constructor(
    private val fetchAllFeaturesPhotosUseCase: FetchAllFeaturesPhotosUseCase,
    private val updateFeaturePhotosUseCase: UpdateFeaturePhotosUseCase,
    @ApplicationContext private val context: Context
) {

    suspend fun downloadAllImages() = io {
        val entities = fetchAllFeaturesPhotosUseCase.fetchAllWithEmptyLocalUrl()
        entities.forEach {
            log(Log.DEBUG, "Downloading image = ${it.serverPhotoUrl}")
            // Each entity is persisted as soon as its image is handled. If a later image fails or
            // the job is cancelled, the photos already saved keep their paths.
            it.localPhotoUrl = saveImageFromUrl(it.serverPhotoUrl)
            updateFeaturePhotosUseCase.update(it)
            // This is a suspension point between photos, so cancelling the coroutine stops the
            // loop before the next download.
            yield()
        }
    }

    private suspend fun saveImageFromUrl(serverPhotoUrl: String) = io {
        val requestManager = Glide.with(context)
        val target = requestManager.asBitmap().load(serverPhotoUrl).submit()
        try {
            // get() blocks until the load finishes or throws. A throw leaves this loop and skips
            // the remaining entities.
            val bitmap = target.get()
            saveBitMapInValrinorFolder(context, bitmap) ?: ""
        } finally {
            // Clearing happens only after the bitmap is saved, since Glide may reuse the bitmap
            // once the target is released.
            requestManager.clear(target)
        }
    }

}
