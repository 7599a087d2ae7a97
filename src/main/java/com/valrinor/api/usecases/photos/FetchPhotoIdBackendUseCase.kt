/*
 * Gets a photo id by sending the given FeaturePhotosFetchIdGenModel to MapsAPI and returns the
 * response wrapped by safeCall as a BinaryResult.
 */
package com.valrinor.api.usecases.photos

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.photos.FeaturePhotosFetchIdGenModel
import com.valrinor.api.models.response.photos.getid.FetchPhotoIdModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchPhotoIdBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI
) {

    suspend fun getId(model: FeaturePhotosFetchIdGenModel): BinaryResult<FetchPhotoIdModel> {
        // No resource string goes to safeCall here, only the request block.
        return safeCall { mapsAPI.getPhotoId(model) }
    }

}
