/*
 * Requests all feature photos from MapsAPI without arguments and returns safeCall's BinaryResult;
 * safeCall receives only the request block.
 */
package com.valrinor.api.usecases.photos

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.photos.PhotoModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchAllFeaturesPhotosBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI
) {

    suspend fun fetch(): BinaryResult<PhotoModel> {
        return safeCall {
            mapsAPI.getAllPhotos()
        }
    }
}
