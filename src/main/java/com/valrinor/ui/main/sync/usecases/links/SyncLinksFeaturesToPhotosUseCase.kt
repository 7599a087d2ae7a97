/*
 * Links downloaded server photos to the local features they belong to. `sync` fetches every
 * feature photo from the backend on the IO dispatcher and passes each one to `syncPhotoLinks`.
 * `syncPhotoLinks` matches the photo to local photos by server id, then to local features whose
 * server id appears in the photo's `featureIds`. A link is added only if one is not already
 * recorded. `setLocalLists` must be called before `sync`; with the default empty lists nothing is
 * linked.
 */
package com.valrinor.ui.main.sync.usecases.links

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.photos.PhotoResultModel
import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.ui.main.home.usecases.photos.FindPhotoLinkExistenceUseCase
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncLinksFeaturesToPhotosUseCase @Inject constructor(
    private val fetchAllFeaturesPhotosBackendUseCase: FetchAllFeaturesPhotosBackendUseCase,
    private val findLinkExistenceUseCase: FindPhotoLinkExistenceUseCase,
    private val linkPhotoToFeatureUseCase: LinkPhotoToFeatureUseCase
) {

    /**
     * Replaced wholesale by `setLocalLists`; a `sync` that runs while these are empty matches
     * nothing.
     */
    var localPhotos: List<PhotosEntity> = emptyList()
    var localFeatures: List<FeaturesEntity> = emptyList()

    /**
     * For each local photo and feature pair, it checks whether the server photo refers to both, so
     * the work grows with photos times features.
     */
    private suspend fun syncPhotoLinks(photo: PhotoResultModel) {

        for (localPhoto in localPhotos) {
            if (photo.id?.equals(localPhoto.serverId)!!) {

                for (localFeature in localFeatures) {
                    // Photos with null or empty `featureIds` are skipped. For example,
                    // `featureIds` [5, 7] against local features with server ids 5, 6 and 7 yields
                    // two link candidates.
                    if (!photo.featureIds.isNullOrEmpty() && photo.featureIds.contains(
                            (localFeature.serverId)
                        )
                    ) {
                        /**
                         * Verify if the link is already existing.
                         * Otherwise, we must add the link
                         */
                        if (findLinkExistenceUseCase.doesNotExist(
                                featureId = localFeature.id,
                                photoId = localPhoto.id
                            )
                        ) {
                            // Reached only after the existence check, so running `sync` again does
                            // not add the same pair twice.
                            linkPhotoToFeatureUseCase.addLink(localPhoto, localFeature)
                        }
                    }
                }
            }
        }
    }

    fun setLocalLists(photosEntity: List<PhotosEntity>, featuresEntity: List<FeaturesEntity>) {
        this.localPhotos = photosEntity
        this.localFeatures = featuresEntity
    }

    suspend fun sync() {

        withContext(Dispatchers.IO){
            val serverResponse = fetchAllFeaturesPhotosBackendUseCase.fetch()
            // Any result other than `Success` leaves all links untouched.
            if (serverResponse !is BinaryResult.Success) {
                return@withContext
            }

            val photos = serverResponse.data.results

            // Photos are processed one after another; null results end the sync without any
            // change.
            photos?.forEach { photo ->
                syncPhotoLinks(photo)
            } ?: run {
                return@withContext
            }
        }
    }
}
