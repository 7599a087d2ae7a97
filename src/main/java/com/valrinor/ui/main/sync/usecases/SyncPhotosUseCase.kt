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

    private var photos: List<PhotosEntity> = emptyList()

    suspend fun sync(k: (List<PhotosEntity>)->Unit){
        io {
            // Must run first: removeStalePhotos and the matching loop below both read this cached
            // list.
            photos = fetchAllFeaturesPhotos.fetch()
            val result = fetchAllPhotosBackend.fetch()
            // Any non-success result leaves local photos untouched and never calls k.
            if(result is BinaryResult.Success){
                val backendPhotos = result.data!!.results

                // A null or empty backend list deletes every local photo and returns without
                // calling k.
                if(backendPhotos.isNullOrEmpty()) {
                    for (p in photos) {
                        removePhotos.remove(p.id)
                        yield()
                    }
                    return@io
                }

                removeStalePhotos(backendPhotos)

                for (p in backendPhotos) {
                    // Backend photos with no feature ids are neither saved nor updated.
                    if ((p.featureIds?.size ?: 0) > 0) {
                        var s = PhotosEntity()
                        var update = false
                        // No break: if several local photos share this server id, the last one is
                        // updated.
                        for (bp in photos) {
                            if (p.id == bp.serverId) {
                                s = bp
                                update = true
                            }
                        }

                        p.id?.let {
                            s.serverId = it
                        }

                        p.originalUrl?.let {
                            s.serverPhotoUrl = it
                        }

                        if (update) {
                            updateFeaturePhotos.update(s)
                        } else {
                            saveFeaturePhotos.save(s)
                        }
                        yield()
                    }
                    // Reloads and reports after every saved or updated photo, so k can run several
                    // times per sync.
                    photos = fetchAllFeaturesPhotos.fetch()
                    k(photos)
                }
            }
        }
    }

    // Removes local photos whose server id is no longer returned by the backend
    private suspend fun removeStalePhotos(backendPhotos: List<PhotoResultModel>){
        val serverPhotoIds = backendPhotos.map {it.id}

        val deviceServerIds = photos.map {
            it.serverId
        }.filterNot {
            serverPhotoIds.contains(it)
        }

        for(p in photos){
            // Local photos with a null or empty server id are never removed here.
            if(!p.serverId.isNullOrEmpty() && deviceServerIds.contains(p.serverId)) {
                removePhotos.remove(p.id)
            }
        }
    }
}
