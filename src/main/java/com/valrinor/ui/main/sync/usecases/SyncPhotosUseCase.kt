/*
 * Mirrors the backend photo list into the local photo store: it loads local photos, fetches
 * backend photos, deletes local ones the backend no longer lists, then updates entities that match
 * by server id or saves new ones. The `photos` field holds the local snapshot that sync and
 * removeStalePhotos share, so sync must load it before removeStalePhotos reads it. All work runs
 * inside io and yields between database writes, so cancellation can stop long loops.
 */
package com.valrinor.ui.main.sync.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.photos.PhotoResultModel
import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.io
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import javax.inject.Inject
import kotlinx.coroutines.yield

class SyncPhotosUseCase @Inject constructor(private val fetchAllPhotosBackend: FetchAllFeaturesPhotosBackendUseCase,
                                            private val saveFeaturePhotos: SaveFeaturePhotosUseCase,
                                            private val removePhotos: RemoveFeaturePhotoUseCase,
                                            private val updateFeaturePhotos: UpdateFeaturePhotosUseCase,
                                            private val fetchAllFeaturesPhotos: FetchAllFeaturesPhotosUseCase) {

    /**
     * Local snapshot, reloaded at the start of each sync and after each backend entry, so it is
     * only current during a sync call.
     */
    private var photos: List<PhotosEntity> = emptyList()

    suspend fun sync(onPhotos: (List<PhotosEntity>)->Unit){
        io {
            photos = fetchAllFeaturesPhotos.fetch()
            val result = fetchAllPhotosBackend.fetch()
            // Any non-success result leaves local photos untouched and never calls onPhotos.
            if(result is BinaryResult.Success){
                // The `!!` asserts data is non-null, so a success with null data throws here.
                val backendPhotos = result.data!!.results

                // A null or empty backend list deletes every local photo and returns without
                // calling onPhotos.
                if(backendPhotos.isNullOrEmpty()) {
                    for (photo in photos) {
                        removePhotos.remove(photo.id)
                        yield()
                    }
                    return@io
                }

                removeStalePhotos(backendPhotos)

                for (backendPhoto in backendPhotos) {
                    // Backend photos with a null or empty featureIds list are neither saved nor
                    // updated, though the reload below still runs for them.
                    if ((backendPhoto.featureIds?.size ?: 0) > 0) {
                        var photoEntity = PhotosEntity()
                        var isUpdate = false
                        // The loop does not stop at a match, so if two local photos share a server
                        // id, the later one is updated.
                        for (localPhoto in photos) {
                            if (backendPhoto.id == localPhoto.serverId) {
                                photoEntity = localPhoto
                                isUpdate = true
                            }
                        }

                        // A null id or originalUrl leaves the existing field value, so an update
                        // keeps the old value instead of clearing it.
                        backendPhoto.id?.let {
                            photoEntity.serverId = it
                        }

                        backendPhoto.originalUrl?.let {
                            photoEntity.serverPhotoUrl = it
                        }

                        if (isUpdate) {
                            updateFeaturePhotos.update(photoEntity)
                        } else {
                            saveFeaturePhotos.save(photoEntity)
                        }
                        yield()
                    }
                    // Reloads and reports after every saved or updated photo, so onPhotos can run several
                    // times per sync.
                    photos = fetchAllFeaturesPhotos.fetch()
                    onPhotos(photos)
                }
            }
        }
    }

    // Removes local photos whose server id is no longer returned by the backend
    private suspend fun removeStalePhotos(backendPhotos: List<PhotoResultModel>){
        // Backend entries with a null id add null to this list.
        val serverPhotoIds = backendPhotos.map {it.id}

        val staleServerIds = photos.map {
            it.serverId
        }.filterNot {
            serverPhotoIds.contains(it)
        }

        for(photo in photos){
            // Local-only photos with no server id are kept; if local ids are "a" and "b" and the
            // backend returns only "b", the "a" photo is removed.
            if(!photo.serverId.isNullOrEmpty() && staleServerIds.contains(photo.serverId)) {
                removePhotos.remove(photo.id)
            }
        }
    }
}
